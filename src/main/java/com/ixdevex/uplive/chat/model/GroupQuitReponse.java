package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of leaving a group, with the group's new member total.
 */
public class GroupQuitReponse extends ResponseBaseModel {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
