/*
 * Adds the level that a reward was received for to the fields of ResponseBaseModel.
 */
package com.ixdevex.uplive.activereward.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of receiving an activity-bean level reward.
 */
public class ActivityBeanReceiveResponse extends ResponseBaseModel {
    private Integer level;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * The int is boxed, so getLevel returns null only when neither setter has run.
     */
    public void setLevel(int level) {
        this.level = level;
    }
}
