/*
 * Holds one task by id, name and expiry together with its reward items; the item list can be set
 * either from a typed list or from an untyped value that a parser produced.
 */
package com.ixdevex.uplive.model.json;

import java.util.List;

/**
 * A task with its rewards and expiry.
 */
public class TaskReward {
    private int taskId;
    private String taskName;
    private long expireTime;
    private List<TaskRewardItem> taskRewardList;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public List<TaskRewardItem> getTaskRewardList() {
        return taskRewardList;
    }

    public void setTaskRewardList(List<TaskRewardItem> taskRewardList) {
        // Keeps the caller's list reference itself rather than a copy.
        this.taskRewardList = taskRewardList;
    }

    /**
     * Takes what the task-reward JSON parses to; anything but a list of items clears it.
     */
    @SuppressWarnings("unchecked")
    public void setTaskRewardList(Object taskRewardList) {
        // Only the outer type is tested: a List is kept as it is whatever its elements are, while
        // a map, a string or null leaves the field null; e.g. passing an empty ArrayList stores
        // that empty list.
        this.taskRewardList = taskRewardList instanceof List ? (List<TaskRewardItem>) taskRewardList : null;
    }
}
