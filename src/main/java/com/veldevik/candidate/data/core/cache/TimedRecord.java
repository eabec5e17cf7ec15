package com.veldevik.candidate.data.core.cache;

/**
 * Record stamped in epoch milliseconds.
 */
public class TimedRecord {
    private long id;
    private String title;
    private String content;
    private boolean read;
    /**
     * The default applies only through the no-arg constructor. The full constructor overwrites it
     * with the value passed in.
     */
    private long timestamp = System.currentTimeMillis();  //记录时间
    public TimedRecord(long id, String title, String content, boolean read, long timestamp) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.read = read;
        this.timestamp = timestamp;
    }

    public long getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isRead() {
        return read;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * Sets timestamp to the creation time and leaves title and content null.
     */
    public TimedRecord() {
    }
}
