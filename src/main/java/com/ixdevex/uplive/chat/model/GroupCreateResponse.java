package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupCreate;

/**
 * Result of creating a group: the server's reply and the name the group was created with.
 */
public class GroupCreateResponse extends ResponseBaseModel {
    private ImGroupCreate.Response response;
    private String name;

    public ImGroupCreate.Response getResponse() {
        return response;
    }

    public void setResponse(ImGroupCreate.Response response) {
        this.response = response;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
