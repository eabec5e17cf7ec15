package com.ixlanor.app.imkitsrc.model.auto.utils;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.veldevik.candidate.data.domain.message.auto.AutoValueConversation;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImMessage;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImObj;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImUser;
import com.veldevik.candidate.data.domain.modeltype.BooleanEntity;
import com.veldevik.candidate.data.domain.utils.ImModelConverter;
import com.veldevik.candidate.domain.beans.Im_user_profile;
import com.veldevik.candidate.domain.message.QueryForConversation;
import com.veldevik.candidate.domain.message.QueryImMessageByIds;
import com.veldevik.candidate.domain.message.QueryImMessage;
import com.veldevik.candidate.domain.message.QueryMessageBySendTime;
import com.veldevik.candidate.domain.message.QueryImMessageBySeqNum;
import com.veldevik.candidate.domain.message.ImMessageEntity;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u000e\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fJ\u000e\u0010\t\u001a\u00020\r2\u0006\u0010\u000b\u001a\u00020\u000eJ\u000e\u0010\t\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011J\u000e\u0010\t\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0012J\u000e\u0010\t\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0013J\u000e\u0010\t\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0014J\u000e\u0010\t\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0015\u00a8\u0006\u0016", d2 = {"Lcom/ixlanor/app/imkitsrc/model/auto/utils/AutoValueMapper;", "", "()V", "createAutoImObj", "Lcom/veldevik/candidate/data/domain/message/auto/AutoValueImObj;", "id", "", "bodyObj", "Landroid/os/Parcelable;", "transFer", "Lcom/veldevik/candidate/data/domain/message/auto/AutoValueImUser;", "query_item", "Lcom/veldevik/candidate/domain/beans/Im_user_profile;", "Lcom/veldevik/candidate/data/domain/message/auto/AutoValueConversation;", "Lcom/veldevik/candidate/domain/beans/Query_for_conversation;", "Lcom/veldevik/candidate/data/domain/message/auto/AutoValueImMessage;", "queryItem", "Lcom/veldevik/candidate/domain/beans/Query_for_message_with_chatid_and_requestid;", "Lcom/veldevik/candidate/domain/beans/Query_for_message_with_id;", "Lcom/veldevik/candidate/domain/beans/Query_message_by_send_time;", "Lcom/veldevik/candidate/domain/beans/Query_message_by_seqnm;", "Lcom/veldevik/candidate/domain/beans/Select_for_message_desc;", "data_release"}, k = 1, mv = {1, 1, 15})
public final class AutoValueMapper {

    private AutoValueMapper() {
    }

    @NotNull
    public final AutoValueImObj createAutoImObj(@NotNull String id, @NotNull Parcelable bodyObj) {
        return AutoValueImObj.Companion.create(id, ImModelConverter.INSTANCE.mapTextOrEmpty(new Gson().toJson(bodyObj), true));
    }

    @NotNull
    public final AutoValueConversation transFer(@NotNull QueryForConversation query_item) {
        return AutoValueConversation.Companion.create(query_item.getChatId(), BooleanEntity.FALSE, BooleanEntity.FALSE, query_item.isInterview(), query_item.getInterviewId(), query_item.getLastMessageId(), query_item.getContent(), query_item.getName(), query_item.getUnread(), query_item.getUpdateTime(), query_item.getTalker(), query_item.getGroupNum(), query_item.getOrderId(), query_item.getProjcetId());
    }

    @NotNull
    public final AutoValueImUser transFer(@NotNull Im_user_profile query_item) {
        return AutoValueImUser.Companion.create(query_item.getImid(), query_item.getId(), query_item.getName(), query_item.getChannels(), query_item.getCompanyId(), query_item.getCompanyName(), query_item.getAvatar());
    }

    @NotNull
    public final AutoValueImMessage transFer(@NotNull QueryImMessageByIds queryItem) {
        return AutoValueImMessage.Companion.create(queryItem.getMessageId(), queryItem.getChatId(), queryItem.getRequestId(), queryItem.isRead(), queryItem.getSendStatus(), queryItem.getMessageType(), queryItem.getDisplayType(), queryItem.getOperationType(), queryItem.getConfirmType(), queryItem.getConfirmStatus(), queryItem.getRefreenceId(), queryItem.getMessage_text(), queryItem.getMyText(), queryItem.getOthersText(), queryItem.getSendTime(), queryItem.getUnreadUpdatetime(), queryItem.getMessage_obj(), queryItem.getFrom_imid(), queryItem.getSeqNo(), queryItem.getMemberCount(), queryItem.getTo_imid());
    }

    @NotNull
    public final AutoValueImMessage transFer(@NotNull QueryImMessage queryItem) {
        return AutoValueImMessage.Companion.create(queryItem.getMessageId(), queryItem.getChatId(), queryItem.getRequestId(), queryItem.isRead(), queryItem.getSendStatus(), queryItem.getMessageType(), queryItem.getDisplayType(), queryItem.getOperationType(), queryItem.getConfirmType(), queryItem.getConfirmStatus(), queryItem.getRefreenceId(), queryItem.getMessage_text(), queryItem.getMyText(), queryItem.getOthersText(), queryItem.getSendTime(), queryItem.getUnreadUpdatetime(), queryItem.getMessage_obj(), queryItem.getFrom_imid(), queryItem.getSeqNo(), queryItem.getMemberCount(), queryItem.getTo_imid());
    }

    @NotNull
    public final AutoValueImMessage transFer(@NotNull QueryMessageBySendTime queryItem) {
        return AutoValueImMessage.Companion.create(queryItem.getMessageId(), queryItem.getChatId(), queryItem.getRequestId(), queryItem.isRead(), queryItem.getSendStatus(), queryItem.getMessageType(), queryItem.getDisplayType(), queryItem.getOperationType(), queryItem.getConfirmType(), queryItem.getConfirmStatus(), queryItem.getRefreenceId(), queryItem.getMessage_text(), queryItem.getMyText(), queryItem.getOthersText(), queryItem.getSendTime(), queryItem.getUnreadUpdatetime(), queryItem.getMessage_obj(), queryItem.getFrom_imid(), queryItem.getSeqNo(), queryItem.getMemberCount(), queryItem.getTo_imid());
    }

    @NotNull
    public final AutoValueImMessage transFer(@NotNull QueryImMessageBySeqNum queryItem) {
        return AutoValueImMessage.Companion.create(queryItem.getMessageId(), queryItem.getChatId(), queryItem.getRequestId(), queryItem.isRead(), queryItem.getSendStatus(), queryItem.getMessageType(), queryItem.getDisplayType(), queryItem.getOperationType(), queryItem.getConfirmType(), queryItem.getConfirmStatus(), queryItem.getRefreenceId(), queryItem.getMessage_text(), queryItem.getMyText(), queryItem.getOthersText(), queryItem.getSendTime(), queryItem.getUnreadUpdatetime(), queryItem.getMessage_obj(), queryItem.getFrom_imid(), queryItem.getSeqNo(), queryItem.getMemberCount(), queryItem.getTo_imid());
    }

    @NotNull
    public final AutoValueImMessage transFer(@NotNull ImMessageEntity queryItem) {
        return AutoValueImMessage.Companion.create(queryItem.getMessageId(), queryItem.getChatId(), queryItem.getRequestId(), queryItem.isRead(), queryItem.getSendStatus(), queryItem.getMessageType(), queryItem.getDisplayType(), queryItem.getOperationType(), queryItem.getConfirmType(), queryItem.getConfirmStatus(), queryItem.getRefreenceId(), queryItem.getMessage_text(), queryItem.getMyText(), queryItem.getOthersText(), queryItem.getSendTime(), queryItem.getUnreadUpdatetime(), queryItem.getMessage_obj(), queryItem.getFrom_imid(), queryItem.getSeqNo(), queryItem.getMemberCount(), queryItem.getTo_imid());
    }

    public static final AutoValueMapper INSTANCE = new AutoValueMapper();
}
