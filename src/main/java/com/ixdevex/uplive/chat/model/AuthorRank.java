package com.ixdevex.uplive.chat.model;

/**
 * The anchor's rank shown in the live-room author panel, from the room's extension JSON.
 */
public class AuthorRank {
    private boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
