package com.veldevik.candidate.data.core.cache;

/**
 * One row of the area history table (DBHISTORY_AREA), keyed by the time it was last used, in epoch
 * milliseconds.
 */
public class DBHistoryArea {
    private long code;
    private String name;
    private String pinYinName;
    private boolean isCurrent;
    /**
     * The default applies only through the no-arg constructor. The full constructor overwrites it
     * with the value passed in.
     */
    private long lastTime = System.currentTimeMillis();  //记录时间
    public DBHistoryArea(long code, String name, String pinYinName, boolean isCurrent, long lastTime) {
        this.code = code;
        this.name = name;
        this.pinYinName = pinYinName;
        this.isCurrent = isCurrent;
        this.lastTime = lastTime;
    }

    public long getCode() {
        return code;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }

    public String getName() {
        return name;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public boolean getIsCurrent() {
        return isCurrent;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setIsCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    /**
     * Sets lastTime to the creation time and leaves name and pinYinName null.
     */
    public DBHistoryArea() {
    }
}
