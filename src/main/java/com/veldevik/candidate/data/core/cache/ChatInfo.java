package com.veldevik.candidate.data.core.cache;

/**
 * Plain holder for one chat entry. Nothing is validated: strings may be null and setters overwrite
 * freely.
 */
public class ChatInfo {
    private String name;
    private int type;
    private String lastMessage;
    private String avatar;
    private long createTime;
    private int unreadCount;
    private boolean muted;
    private boolean top;

    public long getCreateTime() {
        return createTime;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    /**
     * Argument order differs from field order. unreadCount and type are both int, and muted and
     * top are both boolean, so swapping either pair still compiles.
     */
    public ChatInfo(long createTime, String name, String avatar, String lastMessage, int unreadCount,
                    boolean muted, int type, boolean top) {
        this.createTime = createTime;
        this.name = name;
        this.avatar = avatar;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
        this.muted = muted;
        this.type = type;
        this.top = top;
    }

    /**
     * Leaves name, avatar and lastMessage null, the numbers 0 and both flags false.
     */
    public ChatInfo() {
    }
}
