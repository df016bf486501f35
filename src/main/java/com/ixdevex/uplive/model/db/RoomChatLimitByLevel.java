/*
 * Holds one row of the per-level chat throttle: a level and the minimum gap allowed between that
 * level's chat messages, set through the constructor or plain accessors.
 */
package com.ixdevex.uplive.model.db;

/**
 * Minimum interval, in seconds, between two chat messages for users of a level.
 */
public class RoomChatLimitByLevel {
    private Long id;
    private int level;
    /**
     * Seconds as a float, so a gap under one second, such as 0.5, can be stored.
     */
    private float interval;

    public RoomChatLimitByLevel(Long id, int level, float interval) {
        this.id = id;
        this.level = level;
        this.interval = interval;
    }

    public RoomChatLimitByLevel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public float getInterval() {
        return interval;
    }

    public void setInterval(float interval) {
        this.interval = interval;
    }
}
