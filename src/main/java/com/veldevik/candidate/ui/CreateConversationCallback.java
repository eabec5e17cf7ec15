package com.veldevik.candidate.ui;

import android.content.Context;

import com.veldevik.candidate.data.domain.message.ImConversation;
import com.veldevik.candidate.data.model.ConversationRequest;
import com.veldevik.candidate.data.proxy.ProxyFactory;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "", "invoke"}, k = 3, mv = {1, 1, 15})
final class CreateConversationCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final Context context;
    final String projectId;
    final long userId;
    final long imid;

    CreateConversationCallback(Context context, String str, long j, long j2) {
        super(1);
        this.context = context;
        this.projectId = str;
        this.userId = j;
        this.imid = j2;
    }

    public final void createConversation(boolean z) {
        if (z) {
            ProxyFactory.INSTANCE.createIdProxy(ConversationFetcher.INSTANCE).onSuccess(new Function2<ConversationRequest, ImConversation, Unit>() {

                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(ConversationRequest conversationRequest, ImConversation imConversation) {
                    openConversation(conversationRequest, imConversation);
                    return Unit.INSTANCE;
                }

                public final void openConversation(@NotNull ConversationRequest noName_0, @NotNull ImConversation data) {
                    Intrinsics.checkParameterIsNotNull(noName_0, "<anonymous parameter 0>");
                    Intrinsics.checkParameterIsNotNull(data, "data");
                    CommonActivity.Companion.openConversation(CreateConversationCallback.this.context, data);
                }
            }).onFailed(ConversationErrorAlert.INSTANCE).request(new ConversationRequest(this.projectId, this.userId, this.imid));
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean bool) {
        createConversation(bool);
        return Unit.INSTANCE;
    }
}
