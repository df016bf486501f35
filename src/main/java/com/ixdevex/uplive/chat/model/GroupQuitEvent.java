package com.ixdevex.uplive.chat.model;

/**
 * Posted when the current user left (or was removed from) a group.
 */
public class GroupQuitEvent {
    private long gid;

    public long getGid() {
        return gid;
    }

    public GroupQuitEvent(long gid) {
        this.gid = gid;
    }
}
