/*
 * Adds a list of UserInfo to what ResponseBaseModel carries; the setter stores the given list as
 * is and the getter returns it unchanged.
 */
package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * Users returned by the user-info APIs.
 */
public class UserInfoResponse extends ResponseBaseModel {
    private List<UserInfo> userInfoList;

    public List<UserInfo> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<UserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }
}
