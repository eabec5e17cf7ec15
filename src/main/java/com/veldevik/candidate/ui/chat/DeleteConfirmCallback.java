/*
 * Handles the answer from the delete-confirm dialog. A true answer sends a delete request for the
 * chosen conversation; false does nothing. The request goes through an id proxy given the
 * conversation's project id. The proxy calls the nested action with a string, and the action sends
 * that string together with the conversation's chat id to the delete API.
 */
package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.ui.message.cell.ConversationListCell;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class DeleteConfirmCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    /**
     * The row captured when the dialog was opened; both the chat id and the project id are read
     * from it.
     */
    final ConversationListCell item;

    final class DeleteRequestAction extends Lambda<Observable<Boolean>> implements Function1<String, Observable<Boolean>> {

        DeleteRequestAction() {
            super(1);
        }

        @Override
        @NotNull
        public final Observable<Boolean> invoke(@NotNull String str) {
            return Api.INSTANCE.getIm().deleteConversation(DeleteConfirmCallback.this.item.getConversation().getChatId(), str);
        }
    }

    DeleteConfirmCallback(ConversationListCell conversationListCell) {
        super(1);
        this.item = conversationListCell;
    }

    @Override
    public Unit invoke(Boolean bool) {
        deleteConversation(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void deleteConversation(boolean z) {
        // A cancelled dialog passes false, and no request is made.
        if (z) {
            ProxyFactory.INSTANCE.createIdProxy(new DeleteRequestAction()).request(this.item.getConversation().getProjectId());
        }
    }
}
