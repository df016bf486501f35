package com.ixdevex.uplive.model.db;

/**
 * When the follow hint was last shown for a user, one row per uid.
 */
public class FollowHintRecord {
    private Long uid;
    private long time;

    public FollowHintRecord(Long uid, long time) {
        this.uid = uid;
        this.time = time;
    }

    public FollowHintRecord() {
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
