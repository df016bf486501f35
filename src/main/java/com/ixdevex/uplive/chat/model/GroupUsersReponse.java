/*
 * Holds two values, each null until its setter runs: the member list and the request it came back
 * for, kept together so the list can be matched to its query.
 */
package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupUsers;

import java.util.List;

/**
 * Members of a group.
 */
public class GroupUsersReponse extends ResponseBaseModel {
    private List<UserInfo> userInfos;
    private ImGroupUsers.Request request;

    /**
     * Returns the list as stored, not a copy.
     */
    public List<UserInfo> getUserInfos() {
        return userInfos;
    }

    public void setUserInfos(List<UserInfo> userInfos) {
        this.userInfos = userInfos;
    }

    /**
     * The query these members answer.
     */
    public ImGroupUsers.Request getRequest() {
        return request;
    }

    public void setRequest(ImGroupUsers.Request request) {
        this.request = request;
    }
}
