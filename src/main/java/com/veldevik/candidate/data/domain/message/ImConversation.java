/*
 * Represents one chat session as a Parcelable value that Android components can pass to each
 * other; lastMessage is its only mutable field. The constructor rejects null for the four non-null
 * fields. equals and hashCode cover all eleven fields. writeToParcel and Creator.createFromParcel
 * must keep the same field order. createUnRead builds a stripped-down instance that carries only
 * an id and an unread count.
 */
package com.veldevik.candidate.data.domain.message;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 会话. targetAccount is the other side of the chat, title the line shown under its name,
 * projectId the position talked about; unreadCount counts the messages not read yet.
 */
public final class ImConversation implements Parcelable {

    /**
     * Android looks this field up by the name CREATOR when it rebuilds an ImConversation from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ImConversation.Creator();

    @NotNull
    private final String chatId;
    private final long updateTime;
    @NotNull
    private final ImUser targetAccount;
    @Nullable
    private final String title;
    private final long unreadCount;
    @Nullable
    private ImMessage lastMessage;
    @NotNull
    private final String projectId;
    /**
     * Boxed so that it may be null; writeValue and readValue carry that null through a parcel,
     * which writeInt could not do.
     */
    @Nullable
    private final Boolean isInterview;
    @Nullable
    private final String interviewId;
    @Nullable
    private final String orderId;
    @NotNull
    private final String name;

    public ImConversation(@NotNull String chatId, long updateTime, @NotNull ImUser targetAccount, @Nullable String title,
                          long unreadCount, @Nullable ImMessage lastMessage, @NotNull String projectId,
                          @Nullable Boolean isInterview, @Nullable String interviewId, @Nullable String orderId,
                          @NotNull String name) {
        // Each check throws before any field is assigned, so a parcel with a null chatId,
        // projectId, name or targetAccount fails in createFromParcel instead of producing a
        // half-filled object.
        Intrinsics.checkParameterIsNotNull(chatId, "chatId");
        Intrinsics.checkParameterIsNotNull(targetAccount, "targetAccount");
        Intrinsics.checkParameterIsNotNull(projectId, "projectId");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.chatId = chatId;
        this.updateTime = updateTime;
        this.targetAccount = targetAccount;
        this.title = title;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
        this.projectId = projectId;
        this.isInterview = isInterview;
        this.interviewId = interviewId;
        this.orderId = orderId;
        this.name = name;
    }

    /**
     * A conversation known only by its id and unread count, as the socket reports counts; its
     * target is ImUser.EMPTY.
     */
    @NotNull
    public static ImConversation createUnRead(@NotNull String chatId, long unreadCount) {
        // E.g. createUnRead("c1", 3) gives updateTime 0, an empty title, projectId and name, and
        // no last message; it equals only another instance built the same way, not the full
        // conversation "c1".
        return new ImConversation(chatId, 0L, ImUser.EMPTY, "", unreadCount, null, "", null, null, null, "");
    }

    @NotNull
    public final String getChatId() {
        return this.chatId;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    @NotNull
    public final ImUser getTargetAccount() {
        return this.targetAccount;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final long getUnreadCount() {
        return this.unreadCount;
    }

    @Nullable
    public final ImMessage getLastMessage() {
        return this.lastMessage;
    }

    public final void setLastMessage(@Nullable ImMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    @NotNull
    public final String getProjectId() {
        return this.projectId;
    }

    @Nullable
    public final Boolean isInterview() {
        return this.isInterview;
    }

    @Nullable
    public final String getInterviewId() {
        return this.interviewId;
    }

    @Nullable
    public final String getOrderId() {
        return this.orderId;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImConversation)) {
            return false;
        }
        ImConversation that = (ImConversation) other;
        // Every field takes part, so two snapshots of the same chat that differ only in
        // unreadCount or updateTime are not equal.
        return Intrinsics.areEqual(this.chatId, that.chatId) && this.updateTime == that.updateTime
                && Intrinsics.areEqual(this.targetAccount, that.targetAccount) && Intrinsics.areEqual(this.title, that.title)
                && this.unreadCount == that.unreadCount && Intrinsics.areEqual(this.lastMessage, that.lastMessage)
                && Intrinsics.areEqual(this.projectId, that.projectId) && Intrinsics.areEqual(this.isInterview, that.isInterview)
                && Intrinsics.areEqual(this.interviewId, that.interviewId) && Intrinsics.areEqual(this.orderId, that.orderId)
                && Intrinsics.areEqual(this.name, that.name);
    }

    @Override
    public int hashCode() {
        // The two long fields are boxed into Long here, and Arrays.hashCode combines the eleven
        // hashes in order, covering the same fields that equals compares.
        Object[] fields = {this.chatId, this.updateTime, this.targetAccount, this.title, this.unreadCount,
                this.lastMessage, this.projectId, this.isInterview, this.interviewId, this.orderId, this.name};
        return java.util.Arrays.hashCode(fields);
    }

    @NotNull
    @Override
    public String toString() {
        return "ImConversation(chatId=" + this.chatId + ", updateTime=" + this.updateTime + ", targetAccount="
                + this.targetAccount + ", title=" + this.title + ", unreadCount=" + this.unreadCount + ", lastMessage="
                + this.lastMessage + ", projectId=" + this.projectId + ", isInterview=" + this.isInterview
                + ", interviewId=" + this.interviewId + ", orderId=" + this.orderId + ", name=" + this.name + ")";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.chatId);
        parcel.writeLong(this.updateTime);
        // Nested Parcelables are written together with their class name, so the read side needs a
        // class loader that can find ImUser and ImMessage.
        parcel.writeParcelable(this.targetAccount, flags);
        parcel.writeString(this.title);
        parcel.writeLong(this.unreadCount);
        parcel.writeParcelable(this.lastMessage, flags);
        parcel.writeString(this.projectId);
        // writeValue tags the type and keeps null, which a plain writeInt could not do for a
        // nullable Boolean.
        parcel.writeValue(this.isInterview);
        parcel.writeString(this.interviewId);
        parcel.writeString(this.orderId);
        parcel.writeString(this.name);
    }

    public static final class Creator implements Parcelable.Creator {

        @NotNull
        public final Object createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // readParcelable and readValue resolve the written class names through this loader.
            ClassLoader loader = ImConversation.class.getClassLoader();
            // Arguments are evaluated left to right, so the reads follow the write order.
            return new ImConversation(in.readString(), in.readLong(), (ImUser) in.readParcelable(loader), in.readString(),
                    in.readLong(), (ImMessage) in.readParcelable(loader), in.readString(), (Boolean) in.readValue(loader),
                    in.readString(), in.readString(), in.readString());
        }

        @NotNull
        public final Object[] newArray(int size) {
            // Android calls this to make typed arrays when a list or array of conversations is
            // read back.
            return new ImConversation[size];
        }
    }
}
