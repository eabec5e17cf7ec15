package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.login.exception.ApiException;
import com.veldevik.candidate.dialog.FeedbackUtil;

import i.o2.s.p;
import i.o2.t.i0;
import i.o2.t.j0;
import i.w1;

/**
 * Shared stateless instance, since the class has no fields. The Boolean argument is ignored, and
 * only the exception's message is shown.
 */
final class ResumeConfirmHandler extends j0 implements p {
    public static final ResumeConfirmHandler INSTANCE = new ResumeConfirmHandler();

    ResumeConfirmHandler() {
        super(2);
    }

    public final void onConfirm(boolean z, @l.e.a.d_2 ApiException apiException) {
        i0.f(apiException, "e");
        FeedbackUtil.showAlert(apiException.getErrorMessage());
    }

    @Override
    public Object a(Object obj, Object obj2) {
        // obj must be a non-null Boolean and obj2 an ApiException, otherwise the unboxing or the
        // cast throws.
        onConfirm(((Boolean) obj).booleanValue(), (ApiException) obj2);
        return w1.a;
    }
}
