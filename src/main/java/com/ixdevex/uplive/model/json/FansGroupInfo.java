package com.ixdevex.uplive.model.json;

/**
 * A user's fans-group badge: the group name and the user's level in it.
 */
public class FansGroupInfo {
    private String fansGroupName;
    private int fansLevel;
    private int rankNo;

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

    /**
     * The group's place in the fans-group rank, 0 or below when unranked.
     */
    public int getRankNo() {
        return rankNo;
    }

    public void setRankNo(int rankNo) {
        this.rankNo = rankNo;
    }
}
