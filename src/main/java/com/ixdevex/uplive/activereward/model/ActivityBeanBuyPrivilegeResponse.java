/*
 * Holds the level and the protobuf response of buying an activity-bean privilege; the controller
 * hands a non-null one to the reward dialogs.
 */
package com.ixdevex.uplive.activereward.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ActivityBeanLevelBuyPrivilege;

/**
 * Result of buying an activity-bean privilege for a level.
 */
public class ActivityBeanBuyPrivilegeResponse extends ResponseBaseModel {
    /**
     * An Integer, so it stays null until a setter sets it.
     */
    private Integer level;
    private ActivityBeanLevelBuyPrivilege.Response response;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public ActivityBeanLevelBuyPrivilege.Response getResponse() {
        return response;
    }

    public void setResponse(ActivityBeanLevelBuyPrivilege.Response response) {
        this.response = response;
    }

    /**
     * The int overload boxes into the same field.
     */
    public void setLevel(int level) {
        this.level = level;
    }
}
