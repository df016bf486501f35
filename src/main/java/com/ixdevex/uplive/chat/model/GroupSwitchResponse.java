package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of switching a group's do-not-disturb setting.
 */
public class GroupSwitchResponse extends ResponseBaseModel {
    private int onOff;

    /**
     * The switch's new status, set on success.
     */
    public int getOnOff() {
        return onOff;
    }

    public void setOnOff(int onOff) {
        this.onOff = onOff;
    }
}
