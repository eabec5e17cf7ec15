/*
 * Represents one chat message as a Parcelable value whose send state can change in place.
 * sendTime, senderUser, requestId, read, messageType and sendStatus have setters, and the other
 * fields are fixed. getConversationContent picks the preview line for a list, choosing between the
 * sender's text and the receiver's text. equals and hashCode compare all eighteen fields.
 * writeToParcel and Creator.createFromParcel move the fields in constructor order, writing enums
 * as their names and decoding them with readEnum.
 */
package com.veldevik.candidate.data.domain.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmType;
import com.veldevik.candidate.data.domain.message.modeltype.ImDisplayType;
import com.veldevik.candidate.data.domain.message.modeltype.ImOperationType;
import com.veldevik.candidate.data.domain.message.modeltype.ImSendStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 聊天消息. id is the server's message id (null until the server has it), requestId the client's
 * id the socket and the cache key messages by. object is the attachment of image and position
 * messages (ImImage, ImPosition).
 */
public final class ImMessage implements Parcelable {

    /**
     * Android finds this field by the name CREATOR when it rebuilds a message from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ImMessage.Creator();

    @Nullable
    private final String id;
    @NotNull
    private final String chatId;
    @Nullable
    private Long sendTime;
    @Nullable
    private ImUser senderUser;
    /**
     * Mutable through setRequestId; because equals and hashCode include it, changing it, like
     * using any setter here, also changes the message's hash.
     */
    @NotNull
    private String requestId;
    private boolean read;
    @NotNull
    private ImTextContentType messageType;
    @Nullable
    private final String referenceId;
    @Nullable
    private final ImConfirmType imConfirmType;
    @Nullable
    private final ImConfirmStatus imConfirmStatus;
    @Nullable
    private final ImOperationType imOperationType;
    @Nullable
    private final ImDisplayType imDisplayType;
    /**
     * Non-null and mutable, so the same instance can move from one send status to another.
     */
    @NotNull
    private ImSendStatus sendStatus;
    @Nullable
    private final Long seqNo;
    @Nullable
    private final String text;
    @Nullable
    private final String myText;
    @Nullable
    private final String othersText;
    /**
     * Typed only as Parcelable, so any Parcelable attachment makes the round trip, as long as the
     * loader used in createFromParcel can find its class.
     */
    @Nullable
    private final Parcelable object;

    public ImMessage(@Nullable String id, @NotNull String chatId, @Nullable Long sendTime, @Nullable ImUser senderUser,
                     @NotNull String requestId, boolean read, @NotNull ImTextContentType messageType,
                     @Nullable String referenceId, @Nullable ImConfirmType imConfirmType,
                     @Nullable ImConfirmStatus imConfirmStatus, @Nullable ImOperationType imOperationType,
                     @Nullable ImDisplayType imDisplayType, @NotNull ImSendStatus sendStatus, @Nullable Long seqNo,
                     @Nullable String text, @Nullable String myText, @Nullable String othersText,
                     @Nullable Parcelable object) {
        // These four must be non-null; each check throws before any assignment, so a parcel read
        // that yields null for one of them fails here.
        Intrinsics.checkParameterIsNotNull(chatId, "chatId");
        Intrinsics.checkParameterIsNotNull(requestId, "requestId");
        Intrinsics.checkParameterIsNotNull(messageType, "messageType");
        Intrinsics.checkParameterIsNotNull(sendStatus, "sendStatus");
        this.id = id;
        this.chatId = chatId;
        this.sendTime = sendTime;
        this.senderUser = senderUser;
        this.requestId = requestId;
        this.read = read;
        this.messageType = messageType;
        this.referenceId = referenceId;
        this.imConfirmType = imConfirmType;
        this.imConfirmStatus = imConfirmStatus;
        this.imOperationType = imOperationType;
        this.imDisplayType = imDisplayType;
        this.sendStatus = sendStatus;
        this.seqNo = seqNo;
        this.text = text;
        this.myText = myText;
        this.othersText = othersText;
        this.object = object;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getChatId() {
        return this.chatId;
    }

    @Nullable
    public final Long getSendTime() {
        return this.sendTime;
    }

    public final void setSendTime(@Nullable Long sendTime) {
        this.sendTime = sendTime;
    }

    @Nullable
    public final ImUser getSenderUser() {
        return this.senderUser;
    }

    public final void setSenderUser(@Nullable ImUser senderUser) {
        this.senderUser = senderUser;
    }

    @NotNull
    public final String getRequestId() {
        return this.requestId;
    }

    public final void setRequestId(@NotNull String requestId) {
        // A null argument throws, so requestId never becomes null after construction.
        Intrinsics.checkParameterIsNotNull(requestId, "<set-?>");
        this.requestId = requestId;
    }

    public final boolean isRead() {
        return this.read;
    }

    public final boolean getRead() {
        return this.read;
    }

    public final void setRead(boolean read) {
        this.read = read;
    }

    @NotNull
    public final ImTextContentType getMessageType() {
        return this.messageType;
    }

    public final void setMessageType(@NotNull ImTextContentType messageType) {
        Intrinsics.checkParameterIsNotNull(messageType, "<set-?>");
        this.messageType = messageType;
    }

    @Nullable
    public final String getReferenceId() {
        return this.referenceId;
    }

    @Nullable
    public final ImConfirmType getImConfirmType() {
        return this.imConfirmType;
    }

    @Nullable
    public final ImConfirmStatus getImConfirmStatus() {
        return this.imConfirmStatus;
    }

    @Nullable
    public final ImOperationType getImOperationType() {
        return this.imOperationType;
    }

    @Nullable
    public final ImDisplayType getImDisplayType() {
        return this.imDisplayType;
    }

    @NotNull
    public final ImSendStatus getSendStatus() {
        return this.sendStatus;
    }

    public final void setSendStatus(@NotNull ImSendStatus sendStatus) {
        Intrinsics.checkParameterIsNotNull(sendStatus, "<set-?>");
        this.sendStatus = sendStatus;
    }

    @Nullable
    public final Long getSeqNo() {
        return this.seqNo;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final String getMyText() {
        return this.myText;
    }

    @Nullable
    public final String getOthersText() {
        return this.othersText;
    }

    @Nullable
    public final Parcelable getObject() {
        return this.object;
    }

    /**
     * The line a conversation list shows for this message, as seen by the user imid: the sender's
     * own text (myText) or the other side's (othersText), else text, else the type's label in
     * brackets, e.g. "[图片]".
     */
    @NotNull
    public final String getConversationContent(long imid) {
        // mine needs a non-null senderUser whose imid equals the viewer's: sender 5 viewed by 5
        // picks myText, viewed by 9 picks othersText, and a null senderUser always picks
        // othersText.
        boolean mine = this.senderUser != null && this.senderUser.getImid() == imid;
        String content = mine ? this.myText : this.othersText;
        // An empty string counts as missing, the same as null, at each fallback step.
        if (content == null || content.isEmpty()) {
            content = this.text;
        }
        if (content == null || content.isEmpty()) {
            // E.g. a message from imid 5 read by imid 9, with othersText and text both empty and a
            // type whose getDataType() is "图片", gives "[图片]"; a type with no label gives "" rather
            // than null.
            String label = this.messageType.getDataType();
            content = label == null || label.isEmpty() ? "" : "[" + label + "]";
        }
        return content;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImMessage)) {
            return false;
        }
        ImMessage that = (ImMessage) other;
        // Enums are compared by identity, which is enough for enum constants; object and
        // senderUser are compared with their own equals.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.chatId, that.chatId)
                && Intrinsics.areEqual(this.sendTime, that.sendTime) && Intrinsics.areEqual(this.senderUser, that.senderUser)
                && Intrinsics.areEqual(this.requestId, that.requestId) && this.read == that.read
                && this.messageType == that.messageType && Intrinsics.areEqual(this.referenceId, that.referenceId)
                && this.imConfirmType == that.imConfirmType && this.imConfirmStatus == that.imConfirmStatus
                && this.imOperationType == that.imOperationType && this.imDisplayType == that.imDisplayType
                && this.sendStatus == that.sendStatus && Intrinsics.areEqual(this.seqNo, that.seqNo)
                && Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.myText, that.myText)
                && Intrinsics.areEqual(this.othersText, that.othersText) && Intrinsics.areEqual(this.object, that.object);
    }

    @Override
    public int hashCode() {
        // read and the Long fields are boxed here, and Arrays.hashCode combines the eighteen
        // hashes in the order that equals checks them.
        Object[] fields = {this.id, this.chatId, this.sendTime, this.senderUser, this.requestId, this.read,
                this.messageType, this.referenceId, this.imConfirmType, this.imConfirmStatus, this.imOperationType,
                this.imDisplayType, this.sendStatus, this.seqNo, this.text, this.myText, this.othersText, this.object};
        return java.util.Arrays.hashCode(fields);
    }

    @NotNull
    @Override
    public String toString() {
        // Prints only ten of the fields, so two messages with identical output may still be
        // unequal.
        return "ImMessage(id=" + this.id + ", chatId=" + this.chatId + ", sendTime=" + this.sendTime + ", senderUser="
                + this.senderUser + ", requestId=" + this.requestId + ", read=" + this.read + ", messageType="
                + this.messageType + ", sendStatus=" + this.sendStatus + ", seqNo=" + this.seqNo + ", text=" + this.text + ")";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Written in constructor order; enums as their names, null as null.
     */
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.chatId);
        // writeValue keeps a null Long, which writeLong could not do; seqNo is written the same
        // way.
        parcel.writeValue(this.sendTime);
        parcel.writeParcelable(this.senderUser, flags);
        parcel.writeString(this.requestId);
        // The boolean goes out as 1 or 0, and createFromParcel turns any non-zero int back into
        // true.
        parcel.writeInt(this.read ? 1 : 0);
        // messageType and sendStatus are non-null, so name() is called on them directly; the four
        // nullable enums write null instead.
        parcel.writeString(this.messageType.name());
        parcel.writeString(this.referenceId);
        parcel.writeString(this.imConfirmType != null ? this.imConfirmType.name() : null);
        parcel.writeString(this.imConfirmStatus != null ? this.imConfirmStatus.name() : null);
        parcel.writeString(this.imOperationType != null ? this.imOperationType.name() : null);
        parcel.writeString(this.imDisplayType != null ? this.imDisplayType.name() : null);
        parcel.writeString(this.sendStatus.name());
        parcel.writeValue(this.seqNo);
        parcel.writeString(this.text);
        parcel.writeString(this.myText);
        parcel.writeString(this.othersText);
        // The attachment is written with its class name, and readParcelable resolves that name
        // through the Creator's loader.
        parcel.writeParcelable(this.object, flags);
    }

    public static final class Creator implements Parcelable.Creator {

        @Nullable
        private static <E extends Enum<E>> E readEnum(Parcel in, Class<E> type) {
            // A null name gives null; any other name must match a constant exactly, or
            // Enum.valueOf throws IllegalArgumentException, so renaming a constant breaks parcels
            // written with the old name.
            String name = in.readString();
            return name != null ? Enum.valueOf(type, name) : null;
        }

        @NotNull
        public final Object createFromParcel(@NotNull Parcel in) {
            // A mismatched parcel surfaces here: an unknown enum name throws in readEnum, and null
            // for messageType or sendStatus throws in the constructor's check.
            Intrinsics.checkParameterIsNotNull(in, "in");
            // readValue and readParcelable need this loader to resolve ImUser, Long and the
            // attachment's class from the names written.
            ClassLoader loader = ImMessage.class.getClassLoader();
            // Arguments are evaluated left to right, so the reads follow the write order.
            return new ImMessage(in.readString(), in.readString(), (Long) in.readValue(loader),
                    (ImUser) in.readParcelable(loader), in.readString(), in.readInt() != 0,
                    readEnum(in, ImTextContentType.class), in.readString(), readEnum(in, ImConfirmType.class),
                    readEnum(in, ImConfirmStatus.class), readEnum(in, ImOperationType.class),
                    readEnum(in, ImDisplayType.class), readEnum(in, ImSendStatus.class), (Long) in.readValue(loader),
                    in.readString(), in.readString(), in.readString(), in.readParcelable(loader));
        }

        @NotNull
        public final Object[] newArray(int size) {
            // Android calls this to create typed arrays when messages are read back in bulk.
            return new ImMessage[size];
        }
    }
}
