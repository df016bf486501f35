package com.ixdevex.uplive.model.json;

/**
 * Asks pages to refresh the profile, carrying the new diamond balance.
 */
public class ProfileRefresh {
    private long diamond;

    public long getDiamond() {
        return diamond;
    }

    public ProfileRefresh(long diamond) {
        this.diamond = diamond;
    }
}
