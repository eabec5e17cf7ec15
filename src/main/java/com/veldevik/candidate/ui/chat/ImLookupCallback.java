package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.login.exception.ApiException;
import com.veldevik.candidate.dialog.FeedbackUtil;

import i.o2.s.p;
import i.o2.t.i0;
import i.o2.t.j0;
import i.w1;

/**
 * Shared stateless instance. The String argument is ignored, and each error shows only its message
 * as an alert.
 */
final class ImLookupCallback extends j0 implements p {
    public static final ImLookupCallback INSTANCE = new ImLookupCallback();

    ImLookupCallback() {
        super(2);
    }

    public final void onEvent(@l.e.a.d_2 String str, @l.e.a.d_2 ApiException apiException) {
        i0.f(str, "<anonymous parameter 0>");
        i0.f(apiException, "e");
        FeedbackUtil.showAlert(apiException.getErrorMessage());
    }

    @Override
    public Object a(Object obj, Object obj2) {
        // obj must be a String and obj2 an ApiException, or the casts throw.
        onEvent((String) obj, (ApiException) obj2);
        return w1.a;
    }
}
