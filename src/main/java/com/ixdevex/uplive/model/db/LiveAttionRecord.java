/*
 * Stores, for one room and one user, the day key on which the follow hint was last shown, and
 * tells whether that day is today. Callers check hasHintToday before showing the hint and call
 * recordDate after it. The boxed id may be null for a record that has none yet.
 */
package com.ixdevex.uplive.model.db;

import unnamed.LiveRoomUtils;

/**
 * The day (LiveRoomUtils.currentDateKey) the follow hint was last shown to a user in a room.
 */
public class LiveAttionRecord {
    private Long id;
    private long roomId;
    private long uid;
    private String date;

    public LiveAttionRecord(Long id, long roomId, long uid, String date) {
        this.id = id;
        this.roomId = roomId;
        this.uid = uid;
        this.date = date;
    }

    public LiveAttionRecord() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Compares today's key with the stored one. A null date, as in a new record, gives false
     * because equals never matches null.
     */
    public boolean hasHintToday() {
        return LiveRoomUtils.currentDateKey().equals(date);
    }

    public void recordDate() {
        date = LiveRoomUtils.currentDateKey();
    }
}
