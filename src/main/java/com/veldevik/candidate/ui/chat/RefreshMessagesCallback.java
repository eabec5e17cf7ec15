/*
 * Runs when a scheduled message refresh completes. It looks up cached text for the current chat,
 * sends a read notice over the socket when that text is non-empty, then refreshes the chat
 * delegate and moves it to the last message. It reaches the fragment through the ScheduledRefresh
 * that created it.
 */
package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.core.cache.CacheHelper;
import com.veldevik.candidate.data.domain.message.ImMessage;
import com.veldevik.candidate.message.util.ImSocket;
import com.veldevik.candidate.ui.base.delegate.BaseViewDelegate;
import com.veldevik.candidate.ui.message.ChatDelegate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

import java.util.List;

final class RefreshMessagesCallback extends Lambda implements Function2 {
    final ScheduledRefresh this$0;

    RefreshMessagesCallback(ScheduledRefresh scheduledRefresh) {
        super(2);
        this.this$0 = scheduledRefresh;
    }

    /**
     * The int argument is not used, and the list is only checked for null.
     */
    public final void invoke(int i, @NotNull List<ImMessage> list) {
        Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        boolean z = true;
        // The lookup is keyed by the conversation's chat id, the target account's imid and the
        // current time in milliseconds.
        String draft = CacheHelper.INSTANCE.getChatCache(this.this$0.chatFragment.getContext()).findMessageText(this.this$0.chatFragment.getConversation().getChatId(), this.this$0.chatFragment.getConversation().getTargetAccount().getImid(), System.currentTimeMillis());
        CharSequence charSequence = draft;
        // z ends false only for non-null, non-empty text: null or "" skips the send, while "abc"
        // sends it.
        if (charSequence != null) {
            if (charSequence.length() != 0) {
                z = false;
            }
        }
        if (!z) {
            ImSocket.INSTANCE.sendReadMessage(draft, this.this$0.chatFragment.getConversation().getChatId());
        }
        // The delegate is read again before each call, and either call is skipped when it is null.
        ChatDelegate access$getDelegate$p = ChatFragment.getDelegate(this.this$0.chatFragment);
        if (access$getDelegate$p != null) {
            access$getDelegate$p.refresh();
        }
        ChatDelegate companyPositionsDelegate = ChatFragment.getDelegate(this.this$0.chatFragment);
        if (companyPositionsDelegate != null) {
            // mask 1: the first argument takes its default value
            companyPositionsDelegate.moveToLast();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke(((Number) obj).intValue(), (List) obj2);
        return Unit.INSTANCE;
    }
}
