/*
 * Runs when an account-removal request succeeds: it clears every phone countdown, shows a toast
 * and logs out through the app manager. RemoveAccountFragment hands this singleton to its id
 * proxy's onSuccess.
 */
package com.veldevik.candidate.ui.me;

import com.veldevik.candidate.data.core.AppManager;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.dialog.PhoneCountdownTimer;

final class RemoveSuccessCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<java.lang.String, java.lang.Boolean, kotlin.Unit> {
    public static final com.veldevik.candidate.ui.me.RemoveSuccessCallback INSTANCE = new RemoveSuccessCallback();
    
    @java.lang.Override()
    public kotlin.Unit invoke(java.lang.String $noName_0, java.lang.Boolean $noName_1) {
        // Both arguments are passed on, but onRemoveSuccess never reads them; the result is always
        // Unit.
        onRemoveSuccess($noName_0, $noName_1.booleanValue());
        return kotlin.Unit.INSTANCE;
    }
    
    public final void onRemoveSuccess(@org.jetbrains.annotations.NotNull()
    java.lang.String $noName_0, boolean $noName_1) {
        PhoneCountdownTimer.instance.clearAll();
        FeedbackUtil.showToast("\u6ce8\u9500\u6210\u529f!");
        AppManager.Companion.getInstance().logOut();
    }
    
    RemoveSuccessCallback() {
        super(2);
    }
}
