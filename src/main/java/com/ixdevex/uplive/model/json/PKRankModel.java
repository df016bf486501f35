/*
 * Carries one top-three PK contributor together with the drawable resources chosen for that place,
 * as plain getters and setters.
 */
package com.ixdevex.uplive.model.json;

/**
 * One entry of the PK contribution top three, with the resources to draw it.
 */
public class PKRankModel {
    /**
     * The rank is stored as given; nothing here ties it to rankBgResId.
     */
    private int rank;
    private long uid;
    private String avatar;
    private long score;
    /**
     * Android resource ids stored as ints. Until set they are 0, which Android never assigns to a
     * resource, so 0 here means no resource was chosen.
     */
    private int rankBgResId;
    private int defaultAvatarResId;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public int getRankBgResId() {
        return rankBgResId;
    }

    public void setRankBgResId(int rankBgResId) {
        this.rankBgResId = rankBgResId;
    }

    public int getDefaultAvatarResId() {
        return defaultAvatarResId;
    }

    public void setDefaultAvatarResId(int defaultAvatarResId) {
        this.defaultAvatarResId = defaultAvatarResId;
    }
}
