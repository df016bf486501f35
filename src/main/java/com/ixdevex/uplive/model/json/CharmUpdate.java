/*
 * Carries one uid with its new charm total, readable through accessors and printed whole by
 * toString for logging.
 */
package com.ixdevex.uplive.model.json;

/**
 * Room message with a user's new charm value.
 */
public class CharmUpdate {
    private long uid;
    private long charm;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getCharm() {
        return charm;
    }

    public void setCharm(long charm) {
        this.charm = charm;
    }

    @Override
    public String toString() {
        // Prints both fields, for example CharmUpdate{uid=7, charm=120}.
        return "CharmUpdate{uid=" + uid + ", charm=" + charm + "}";
    }
}
