package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupQuit;

/**
 * Result of leaving a group, with the group's new member total.
 */
public class GroupQuitReponse extends ResponseBaseModel {
    private int total;
    private ImGroupQuit.Request request;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The quit request this answers.
     */
    public ImGroupQuit.Request getRequest() {
        return request;
    }

    public void setRequest(ImGroupQuit.Request request) {
        this.request = request;
    }
}
