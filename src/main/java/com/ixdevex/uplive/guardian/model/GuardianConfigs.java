package com.ixdevex.uplive.guardian.model;

/**
 * How the guardian list is shown: for whom, and whether with its header and from a profile.
 */
public class GuardianConfigs {
    private boolean mine;
    private long uid;
    private boolean showHeader;
    private boolean fromProfile;

    public boolean isMine() {
        return mine;
    }

    public long getUid() {
        return uid;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public boolean isFromProfile() {
        return fromProfile;
    }

    public void setFromProfile(boolean fromProfile) {
        this.fromProfile = fromProfile;
    }

    public GuardianConfigs(boolean mine, long uid) {
        this.mine = mine;
        this.uid = uid;
    }
}
