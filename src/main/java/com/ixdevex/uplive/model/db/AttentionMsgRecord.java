package com.ixdevex.uplive.model.db;

/**
 * When the follow hint was last shown for an anchor, one row per anchor uid.
 */
public class AttentionMsgRecord {
    private Long uid;
    private long time;

    public AttentionMsgRecord(Long uid, long time) {
        this.uid = uid;
        this.time = time;
    }

    public AttentionMsgRecord() {
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
