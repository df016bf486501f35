package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * Result of adding members to a group: the group's new member total and the names of those
 * who still have to confirm.
 */
public class GroupApplyReponse extends ResponseBaseModel {
    private int total;
    private List<String> confirmUserNames;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<String> getConfirmUserNames() {
        return confirmUserNames;
    }

    public void setConfirmUserNames(List<String> confirmUserNames) {
        this.confirmUserNames = confirmUserNames;
    }
}
