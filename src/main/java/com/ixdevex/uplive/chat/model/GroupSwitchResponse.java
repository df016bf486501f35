package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of switching a group's do-not-disturb setting.
 */
public class GroupSwitchResponse extends ResponseBaseModel {
}
