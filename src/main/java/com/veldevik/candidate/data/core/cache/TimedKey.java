/*
 * Pairs a string key with a millisecond timestamp; the no-arg constructor keeps the creation time
 * from the field initializer, while the two-argument one replaces it.
 */
package com.veldevik.candidate.data.core.cache;

public class TimedKey {
    private String key;
    private long timestamp = System.currentTimeMillis();  //记录时间
    public TimedKey(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }

    public String getKey() {
        return key;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public TimedKey() {
    }
}
