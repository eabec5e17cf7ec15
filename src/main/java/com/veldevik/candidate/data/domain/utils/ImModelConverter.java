/*
 * Converts chat data between three shapes: the AutoValue* storage records, the Im* domain models,
 * and the remote protocol types (RemoteConversation, RemoteMessage, UserProfile, and the project
 * and interview protos). Conversions toward storage pass text through mapTextOrEmpty, which
 * encrypts when isEncrpyt is true and never returns null. Conversions from storage pass text
 * through mapText, which decrypts, so a record round-trips only when both sides use the same flag.
 * Message attachments are stored as Gson JSON: toAutoValueImObj serialises the Parcelable and
 * toMessageObject parses it back by message type. Remote conversions apply no encryption and build
 * millisecond times from protobuf Timestamp seconds.
 */
package com.veldevik.candidate.data.domain.utils;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.veldevik.candidate.data.domain.message.ImConversation;
import com.veldevik.candidate.data.domain.message.ImImage;
import com.veldevik.candidate.data.domain.message.ImInterview;
import com.veldevik.candidate.data.domain.message.ImMessage;
import com.veldevik.candidate.data.domain.message.ImPosition;
import com.veldevik.candidate.data.domain.message.ImUser;
import com.veldevik.candidate.data.domain.message.auto.AutoValueConversation;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImMessage;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImObj;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImUser;
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmType;
import com.veldevik.candidate.data.domain.message.modeltype.ImDisplayType;
import com.veldevik.candidate.data.domain.message.modeltype.ImOperationType;
import com.veldevik.candidate.data.domain.message.modeltype.ImSendStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType;
import com.veldevik.candidate.data.domain.message.socket.SMessage;
import com.veldevik.candidate.data.domain.modeltype.BooleanEntity;
import com.veldevik.candidate.data.domain.modeltype.FinancingType;

import app.remote.grpc.proto.attention.InterviewProto;
import app.remote.grpc.proto.attention.ProjectProto;
import app.user.profile.RemoteConversation;
import app.user.profile.RemoteMessage;
import app.user.profile.RemoteUserRole;
import app.user.profile.UserProfile;

import com.google.protobuf.Timestamp;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 聊天模型转换器
 */
public final class ImModelConverter {


    /**
     * Shared instance behind the private constructor; toImConversation(RemoteConversation, ImUser)
     * calls back through it to build the last message.
     */
    public static final ImModelConverter INSTANCE = new ImModelConverter();
    private ImModelConverter() {
    }

    /**
     * Builds a domain conversation from a stored one, reading the name, talker, content and last
     * message through the isEncrpyt flag. A stored isInterview of null stays null rather than
     * becoming false. The last message is converted only when the record holds one, otherwise it
     * is null.
     */
    @NotNull
    public final ImConversation toImConversation(@NotNull AutoValueConversation create_,  boolean isEncrpyt) {
        String name = mapText(create_.getName(),isEncrpyt);
        // The trailing name argument is the value decrypted above, so the null-to-empty fallback
        // applies after decryption.
        return new ImConversation(create_.getChatId(), create_.getUpdateTime(), toImUser(create_.getTalker(),isEncrpyt), mapText(create_.getContent(),isEncrpyt), create_.getUnread(),
                create_.getLastMessageId() != null ? toImMessage(create_.getLastMessageId(),isEncrpyt) : null, create_.getProjcetId(),
                create_.isInterview() !=null ?create_.isInterview().getBooleanValue() : null, create_.getInterviewId(), create_.getOrderId(), name != null ? name : "");
    }

    /**
     * Name, channels and company name are decrypted when isEncrpyt is true; the avatar is stored
     * as given (see toAutoValueImUser), so it is read as it is. The trailing
     * null, 128, null arguments match the UserProfile overload.
     */
    @NotNull
    public final ImUser toImUser(@NotNull AutoValueImUser autoValueImUser, boolean isEncrpyt) {
        // Id and imid are passed in the reverse order from toAutoValueImUser, whose create call
        // takes imid first, so swapping either call would mix the two ids.
        return new ImUser(autoValueImUser.getId(), autoValueImUser.getImid(), mapText(autoValueImUser.getName(),isEncrpyt), mapText(autoValueImUser.getChannels(),isEncrpyt), autoValueImUser.getCompanyId(),
                mapText(autoValueImUser.getCompanyName(),isEncrpyt), autoValueImUser.getAvatar(), null, 128, null);
    }

    /**
     * Rebuilds a domain message from its stored record, the reverse of toAutoValueImMessage. A
     * missing read flag counts as unread (false), and a missing sender record gives a null sender.
     * The message, my and others texts all go through mapText. The attachment is parsed only when
     * a message type is stored, because toMessageObject needs the type to pick the target class.
     */
    @NotNull
    public final ImMessage toImMessage(@NotNull AutoValueImMessage autoValueImMessage,boolean isEncrpyt) {
        // Confirm type, confirm status, operation, display type, send status and sequence number
        // are copied unchanged; only the texts, the nested sender and the attachment depend on
        // isEncrpyt.
        ImMessage imMessage = new ImMessage(autoValueImMessage.getMessageId(), autoValueImMessage.getChatId(), autoValueImMessage.getSendTime(), autoValueImMessage.getFrom_imid() != null ? toImUser(autoValueImMessage.getFrom_imid(),isEncrpyt) : null, autoValueImMessage.getRequestId(),
                autoValueImMessage.isRead() == null  ? false : autoValueImMessage.isRead().getBooleanValue(), autoValueImMessage.getMessageType(), autoValueImMessage.getRefreenceId(), autoValueImMessage.getConfirmType(), autoValueImMessage.getConfirmStatus(),
                autoValueImMessage.getOperationType(), autoValueImMessage.getDisplayType(), autoValueImMessage.getSendStatus(), autoValueImMessage.getSeqNo(), mapText(autoValueImMessage.getMessage_text(),isEncrpyt),
                mapText(autoValueImMessage.getMyText(),isEncrpyt), mapText(autoValueImMessage.getOthersText(),isEncrpyt),  autoValueImMessage.getMessageType() != null ? toMessageObject(autoValueImMessage.getMessageType(),autoValueImMessage.getMessage_obj(),isEncrpyt) : null);


        return imMessage;
    }


    /**
     * Picks the attachment class by message type: NEW_DISCUSS_PROJECT and SWITCH_DISCUSS_PROJECT
     * carry an ImPosition, IMAGE carries an ImImage, and the other listed types, UNKNOWN included,
     * carry none. The stored JSON first passes through mapText, so with isEncrpyt true it is
     * decrypted before Gson reads it into the chosen class.
     */
    @Nullable
    public final Parcelable toMessageObject(@NotNull ImTextContentType messageType,@Nullable AutoValueImObj obj,boolean isEncrpyt) {
        switch (messageType) {
            case TEXT:
            case INVITE_DELIVER_RESUME:
            case AGREE_DELIVER_RESUME:
            case REJECT_DELIVER_RESUME:
            case INVITE_INTERVIEW:
            case AGREE_INTERVIEW:
            case REJECT_INTERVIEW:
            case SIMPLE_CONFIRM:
            case TIP:
            case CANCELMSG:
                return null;

            case NEW_DISCUSS_PROJECT:
            case SWITCH_DISCUSS_PROJECT:
                return new Gson().fromJson(mapText(obj.getObj_text(),isEncrpyt),ImPosition.class);

            case IMAGE:
                return new Gson().fromJson(mapText(obj.getObj_text(),isEncrpyt), ImImage.class);

            case UNKNOWN:
                return null;
            default:
                // Reached only for an ImTextContentType constant with no case above, so a newly
                // added type fails here until it gets one.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds the stored form of a user; name, channels and company name go through mapTextOrEmpty,
     * so a null is stored as an empty string and, with isEncrpyt true, text is stored encrypted.
     */
    @NotNull
    public final AutoValueImUser toAutoValueImUser(@NotNull ImUser targetAccount,boolean isEncrpyt) {
        return AutoValueImUser.Companion.create(targetAccount.getImid(), targetAccount.getId(), mapTextOrEmpty(targetAccount.getName(),isEncrpyt), mapTextOrEmpty(targetAccount.getChannels(),isEncrpyt), targetAccount.getCompanyId(),
                mapTextOrEmpty(targetAccount.getCompanyName(),isEncrpyt), targetAccount.getAvatar());
    }


    /**
     * For a user whose imid is known: the update time goes into its own slot. No decryption.
     */
    @NotNull
    public final ImUser toImUser(@NotNull UserProfile targetAccount, long imid) {
        return new ImUser(targetAccount.getId(), imid, targetAccount.getName(), targetAccount.getChannels(), targetAccount.getCompanyId(),
                targetAccount.getCompanyName(), targetAccount.getAvatar(), targetAccount.getUpdateTime());
    }

    /**
     * This path applies no decryption. The profile carries no imid, so the account id stands in
     * for it; the update time goes into its own slot.
     */
    @NotNull
    public final ImUser toImUser(@NotNull UserProfile targetAccount) {
        // This overload is used for a conversation's target account; its trailing 0 and null
        // differ from the 128 and null passed when a stored user is converted.
        return new ImUser(targetAccount.getId(), targetAccount.getId(), targetAccount.getName(), targetAccount.getChannels(),targetAccount.getCompanyId(),
                targetAccount.getCompanyName(), targetAccount.getAvatar(), targetAccount.getUpdateTime(),0, null);
    }

    /**
     * Stores an attachment as JSON text under the given id (toAutoValueImMessage passes the
     * message request id). A null Parcelable gives a null record rather than an empty one.
     * Otherwise Gson serialises the object and mapTextOrEmpty encrypts the JSON when isEncrpyt is
     * true, which is the form toMessageObject reverses.
     */
    @Nullable
    public final AutoValueImObj toAutoValueImObj(@NotNull String id, @Nullable Parcelable parcelable,boolean isEncrpyt) {
        if (parcelable == null) {
            return null;
        }

        return AutoValueImObj.Companion.create(id, mapTextOrEmpty(new Gson().toJson(parcelable),isEncrpyt));
    }

    /**
     * Maps a remote role to a fixed Chinese display label. URE_UN and protobuf's UNRECOGNIZED
     * share the unknown-role label, and any other constant throws NoWhenBranchMatchedException.
     */
    @NotNull
    public final String roleToText(@NotNull RemoteUserRole userRoleEnum) {
        switch (userRoleEnum) {
            case URE_UN:
            case UNRECOGNIZED:
                return "未知角色";
            case URE_HH:
                return "猎头";
            case URE_CW:
                return "1对1顾问";
            case URE_HR:
                return "招聘者";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Converts a message received from the server. For each known type, the content string is
     * parsed as JSON into SMessage. The reference id, confirm type, operations, display type and
     * the three texts all come from that body, while UNKNOWN and CANCELMSG throw
     * NotImplementedError. The chat id comes from the caller, the send status is always SUCCESS
     * and the confirm status is left null.
     */
    @NotNull
    public final ImMessage toImMessage(@NotNull RemoteMessage message,@NotNull String chatId, @NotNull ImUser user) {
        String referenceId;
        SMessage body;
        ImTextContentType type;
        ImOperationType operationType;

        // The type is resolved by passing the remote enum constant's name to transFer, and the
        // same lookup is repeated for the attachment switch and the type field below.
        switch (ImTextContentType.Companion.transFer(message.getMessageType().name())) {


            case TEXT:
            case IMAGE:
            case SIMPLE_CONFIRM:
            case INVITE_DELIVER_RESUME:
            case INVITE_INTERVIEW:
            case TIP:
            case AGREE_INTERVIEW:
            case AGREE_DELIVER_RESUME:
            case REJECT_DELIVER_RESUME:
            case REJECT_INTERVIEW:
            case SWITCH_DISCUSS_PROJECT:
            case NEW_DISCUSS_PROJECT:
                body = new Gson().fromJson(message.getContent(), SMessage.class);
                break;
            case UNKNOWN:
            case CANCELMSG:
                throw new NotImplementedError();

            default:
                // A type outside the cases above leaves the body null, and each body-derived field
                // below then takes its fallback: null texts and reference id, UNKNOWN confirm
                // type, ALL display type.
                body = null;
        }
        Parcelable imImage = null;
        // This second pass builds an attachment only for IMAGE; project-discussion messages get no
        // ImPosition on this path.
        switch (ImTextContentType.Companion.transFer(message.getMessageType().name())) {


            case IMAGE:
                // The image name is always empty here, and the request id falls back to the
                // message's own request id when the body has none.
                String name = "";
                long size = 0L;
                String imageRequestId = body != null ? body.getRequestId() : null;
                if (imageRequestId == null) {
                    imageRequestId = message.getRequestId();
                }
                String url = body != null ? body.getUrl() : null;
                if (url == null) {
                    url = "";
                }
                Double sizeValue = body != null ? body.getSize() : null;
                if (sizeValue != null) {
                    // Size, width and height arrive as doubles and are truncated toward zero by
                    // the cast, e.g. 2048.7 becomes 2048; a missing value stays 0.
                    size = (long) sizeValue.doubleValue();
                }
                Double widthValue = body != null ? body.getWidth() : null;
                long width = widthValue != null ? (long) widthValue.doubleValue() : 0L;
                Double heightValue = body != null ? body.getHeight() : null;
                long height = heightValue != null ? (long) heightValue.doubleValue() : 0L;
                imImage = new ImImage(imageRequestId, name, url, size, false, width, height);
                break;
        }

        String messageId = message.getId();
        Long sendTime = message.getSendTime();
        // The EMPTY placeholder user is turned into a null sender, so such a message carries no
        // sender at all.
        ImUser valueNullForUser = user.equals(ImUser.Companion.getEMPTY()) ? null : user;
        String requestId = message.getRequestId();
        boolean isRead = message.getIsRead();
        type = ImTextContentType.Companion.transFer(message.getMessageType().name());

        referenceId = body != null ? body.getReferenceId() : null;

        ImConfirmType imConfirmType = body != null ? body.getImConfirmType() : null;
        // Null confirm and display types are replaced with UNKNOWN and ALL, so the constructor
        // never receives null for either.
        if (imConfirmType == null) {
            imConfirmType = ImConfirmType.UNKNOWN;
        }

        SMessage.Meta meta = body != null ? body.getMeta() : null;
        // 取第一个操作类型, 没有时为空串
        List<String> operations = meta != null ? meta.getOperations() : null;
        String firstOperation = operations != null ? CollectionsKt.firstOrNull(operations) : null;
        operationType = ImOperationType.Companion.transFer(firstOperation != null ? firstOperation : "");

        ImDisplayType displayType = meta != null ? meta.getDisplayType() : null;
        if (displayType == null) {
            displayType = ImDisplayType.ALL;
        }

        return new ImMessage(messageId, chatId, sendTime, valueNullForUser, requestId, isRead, type, referenceId, imConfirmType, null, operationType,
                displayType, ImSendStatus.SUCCESS, message.getSeqNo(), body != null ? body.getTextContent() : null,
                body != null ? body.getMyText() : null, body != null ? body.getOthersText() : null, imImage);
    }


    /**
     * Builds a conversation from a server list entry. The target account goes through
     * toImUser(UserProfile), so its imid equals its account id. The title fills both the title and
     * name slots, and the interview id is always empty. The last message is built only for a real
     * sender; passing ImUser EMPTY gives a null last message.
     */
    @NotNull
    public final ImConversation toImConversation(@NotNull RemoteConversation conversation, @NotNull ImUser sender) {
        String conversationId = conversation.getConversationId();
        Timestamp updatedAt = conversation.getUpdatedAt();
        // Only whole seconds are kept: a Timestamp of 12 seconds and 500000000 nanos gives 12000
        // ms, dropping the half second.
        long updateTime = updatedAt.getSeconds() * 1000;
        ImUser targetUser = toImUser(conversation.getTargetAccount());
        String title = conversation.getTitle();
        long unread = conversation.getUnreadCount();
        ImMessage lastMessage;
        if (sender.equals(ImUser.Companion.getEMPTY())) {
            lastMessage = null;
        } else {
            lastMessage = INSTANCE.toImMessage(conversation.getMessage(), conversation.getConversationId(), sender);
        }
        // The project id is turned into text with toString, whatever type getProjectId returns.
        String projectId = conversation.getProjectId().toString();
        Boolean isInterview = conversation.getIsInterview();
        String orderId = conversation.getOrderId();
        String name = conversation.getTitle();
        return new ImConversation(conversationId, updateTime, targetUser, title, unread, lastMessage, projectId, isInterview, "", orderId, name);
    }


    /**
     * Stores a domain message, or returns null for a null message. Texts go through
     * mapTextOrEmpty, so nulls become empty strings and encryption follows isEncrpyt. The
     * attachment is keyed by the message request id, and the sender is converted with the same
     * flag. The send time fills two slots and the chat id is passed twice.
     */
    @Nullable
    public final AutoValueImMessage toAutoValueImMessage(@Nullable ImMessage message,boolean isEncrpyt) {
        if (message != null) {
            return AutoValueImMessage.Companion.create(message.getId(), message.getChatId(), message.getRequestId(), BooleanEntity.Companion.fromBoolean(message.isRead()), message.getSendStatus(),
                    message.getMessageType(), message.getImDisplayType(), message.getImOperationType(), message.getImConfirmType(), message.getImConfirmStatus(),
                    message.getReferenceId(), mapTextOrEmpty(message.getText(),isEncrpyt), mapTextOrEmpty(message.getMyText(),isEncrpyt), mapTextOrEmpty(message.getOthersText(),isEncrpyt),
                    message.getSendTime(), message.getSendTime(), toAutoValueImObj(message.getRequestId(), message.getObject(),isEncrpyt), toAutoValueImUser(message.getSenderUser(),isEncrpyt), message.getSeqNo(), 2L, message.getChatId());
        }
        return null;
    }


    /**
     * Builds the project card: the financing code becomes its status name through FinancingType.
     * The three labels keep the order first, second, third. The two trailing empty strings and
     * isEncrpyt are handed to ImPosition unchanged.
     */
    @NotNull
    public final ImPosition toImPosition(@NotNull ProjectProto.RemoteProject project,boolean isEncrpyt) {
        String projectId = project.getProjectId();
        String projectName = project.getProjectName();
        String salaryText = project.getProjectSalaryText();
        String companyName = project.getCompanyName();
        String name = FinancingType.Companion.fromCode(project.getFinancing()).getStatusName();
        List<String> labels = CollectionsKt.listOf(project.getFirstLabel(), project.getSecondLabel(), project.getThirdLabel());
        return new ImPosition(projectId, projectName, salaryText, companyName, name, labels, "", "",isEncrpyt);
    }


    /**
     * Copies a remote interview into the domain model; the id becomes its String.valueOf text and
     * the status is passed through.
     */
    @NotNull
    public final ImInterview toImInterview(@NotNull InterviewProto.RemoteInterview interview) {
        String interviewId = String.valueOf(interview.getInterviewId());
        String locationText = interview.getProjectLocationText();
        Timestamp interviewTime = interview.getInterviewTime();
        // 秒转换为毫秒
        long interviewTimeMillis = interviewTime.getSeconds() * 1000;
        String mobile = interview.getInterviewMobile();
        String address = interview.getInterviewAddress();
        return new ImInterview(interviewId, locationText, interviewTimeMillis, mobile, address, interview.getInterviewStatus());
    }




    /**
     * isEncrpyt 为 true 时解密文本
     */
    @Nullable
    public final String mapText(@Nullable String text,boolean isEncrpyt) {
        // With the flag off the text, null included, is returned untouched; with it on, the result
        // is whatever AESUtils.decrypt returns, so callers must handle null either way.
        if (isEncrpyt) {

            return AESUtils.decrypt(text);
        }
        return text;
    }

    /**
     * isEncrpyt 为 true 时加密文本, 结果为空时返回空串
     */
    @NotNull
    public final String mapTextOrEmpty(@Nullable String text,boolean isEncrpyt) {
        // This encrypts, the reverse of mapText, and unlike mapText it never returns null: with
        // the flag off a null text also becomes "".
        if (isEncrpyt) {
            String encrypt = AESUtils.encrypt(text);
            return encrypt != null ? encrypt : "";
        }




        return text != null ? text : "";
    }










}
