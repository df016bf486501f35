package com.ixdevex.uplive.chat.model;

/**
 * Who entered the room through whose share, from the room's extension JSON.
 */
public class ShareIntoModel {
    private String userName;
    private String sharedUserName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSharedUserName() {
        return sharedUserName;
    }

    public void setSharedUserName(String sharedUserName) {
        this.sharedUserName = sharedUserName;
    }
}
