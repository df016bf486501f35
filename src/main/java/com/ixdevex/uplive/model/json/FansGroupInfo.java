package com.ixdevex.uplive.model.json;

/**
 * A user's fans-group badge: the group name and the user's level in it.
 */
public class FansGroupInfo {
    private String fansGroupName;
    private int fansLevel;

    public String getFansGroupName() {
        return fansGroupName;
    }

    public void setFansGroupName(String fansGroupName) {
        this.fansGroupName = fansGroupName;
    }

    public int getFansLevel() {
        return fansLevel;
    }

    public void setFansLevel(int fansLevel) {
        this.fansLevel = fansLevel;
    }
}
