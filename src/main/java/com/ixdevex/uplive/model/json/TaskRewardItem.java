/*
 * One reward of a task, with its display name, icon and count; num stays 0 until it is set.
 */
package com.ixdevex.uplive.model.json;

/**
 * One reward of a task.
 */
public class TaskRewardItem {
    private String name;
    private String icon;
    private int num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
