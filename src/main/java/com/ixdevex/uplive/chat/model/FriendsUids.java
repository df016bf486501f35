package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * Uids of the current user's friends, as the friend-uid API returns them.
 */
public class FriendsUids extends ResponseBaseModel {
    private List<Long> uids;

    public List<Long> getUids() {
        return uids;
    }

    public void setUids(List<Long> uids) {
        this.uids = uids;
    }
}
