/*
 * One shared, stateless failure handler for conversation creation. CreateConversationCallback
 * passes INSTANCE to onFailed, and each failure shows the exception's error message through
 * FeedbackUtil. The request argument is checked for null and then ignored.
 */
package com.veldevik.candidate.ui;

import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.model.ConversationRequest;
import com.veldevik.candidate.dialog.FeedbackUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ConversationErrorAlert extends Lambda<Unit> implements Function2<ConversationRequest, ApiException, Unit> {
    /**
     * The class has no fields, so this one instance can be reused across all requests.
     */
    public final static ConversationErrorAlert INSTANCE = new ConversationErrorAlert();

    public final void showError(@NotNull ConversationRequest conversationRequest, @NotNull ApiException apiException) {
        Intrinsics.checkParameterIsNotNull(conversationRequest, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(apiException, "e");
        // Only the message is shown; the exception is not rethrown or reported anywhere else.
        FeedbackUtil.showError(apiException.getErrorMessage());
    }

    ConversationErrorAlert() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(ConversationRequest conversationRequest, ApiException apiException) {
        showError(conversationRequest, apiException);
        return Unit.INSTANCE;
    }
}
