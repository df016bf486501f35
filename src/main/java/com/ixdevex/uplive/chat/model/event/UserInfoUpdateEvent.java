/*
 * Carries one UserInfo, set in the constructor and read back unchanged through getUserInfo.
 */
package com.ixdevex.uplive.chat.model.event;

import com.ixdevex.uplive.chat.model.UserInfo;

/**
 * A user's info was updated.
 */
public class UserInfoUpdateEvent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public UserInfoUpdateEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
