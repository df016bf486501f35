/*
 * A plain holder for a user's activity-bean state: a level, two experience counts, a time limit, a
 * bean count, the TaskLevelConfig for each level and two int arrays. It has getters and setters
 * only, with no logic and no checks.
 */
package com.ixdevex.uplive.activereward.model;

import java.util.List;

/**
 * The user's activity-bean level and the configs of all levels, with which rewards were received.
 */
public class ActivityBeanConfigModel {
    private int level;
    private long exp;
    private long totalExp;
    private long limitTime;
    private long currentBean;
    /**
     * Null until setList is called. The getter and setter pass the same list reference, so any
     * change a caller makes is seen by every holder of this model.
     */
    private List<TaskLevelConfig> list;
    /**
     * Both arrays are stored and returned as they are, not copied, and stay null until they are
     * set.
     */
    private int[] receivePrivilege;
    private int[] receiveGoods;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public long getTotalExp() {
        return totalExp;
    }

    public void setTotalExp(long totalExp) {
        this.totalExp = totalExp;
    }

    public long getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(long limitTime) {
        this.limitTime = limitTime;
    }

    public long getCurrentBean() {
        return currentBean;
    }

    public void setCurrentBean(long currentBean) {
        this.currentBean = currentBean;
    }

    public List<TaskLevelConfig> getList() {
        return list;
    }

    public void setList(List<TaskLevelConfig> list) {
        this.list = list;
    }

    public int[] getReceivePrivilege() {
        return receivePrivilege;
    }

    public void setReceivePrivilege(int[] receivePrivilege) {
        this.receivePrivilege = receivePrivilege;
    }

    public int[] getReceiveGoods() {
        return receiveGoods;
    }

    public void setReceiveGoods(int[] receiveGoods) {
        this.receiveGoods = receiveGoods;
    }
}
