package com.ixdevex.uplive.model.json;

/**
 * Room message that a user became a guardian: their avatar, guard level and the text in the
 * current language.
 */
public class GuardExtraInfo {
    private String avatar;
    private int guardLevelUser;
    private String contentCurrentLan;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGuardLevelUser() {
        return guardLevelUser;
    }

    public void setGuardLevelUser(int guardLevelUser) {
        this.guardLevelUser = guardLevelUser;
    }

    public String getContentCurrentLan() {
        return contentCurrentLan;
    }

    public void setContentCurrentLan(String contentCurrentLan) {
        this.contentCurrentLan = contentCurrentLan;
    }
}
