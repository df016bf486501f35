/*
 * Holds one side of a PK as plain getters and setters: the anchor's identity, VIP and decoration
 * strings, and fight level. There are no checks or derived values.
 */
package com.ixdevex.uplive.model.json;

/**
 * One side of a PK: the anchor and their fight level.
 */
public class PkUserInfo {
    private long uid;
    private String username;
    private String avatar;
    /**
     * VIP level as an int; 0 until set.
     */
    private int vip;
    /**
     * Both decoration fields are kept as raw strings. No parsing happens here, so their format is
     * up to whoever reads them.
     */
    private String premiumInfo;
    private String fixedAvartarFramInfo;
    private String fightLevelName;
    private String fightLevelPic;
    /**
     * The level is described by name, picture and star count, kept separately. Nothing keeps them
     * consistent with each other or with fight.
     */
    private int fightLevelStarNum;
    /**
     * A float, unlike the long fight exp in LiveListPkInfo, so a fractional value is kept here.
     */
    private float fight;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getPremiumInfo() {
        return premiumInfo;
    }

    public void setPremiumInfo(String premiumInfo) {
        this.premiumInfo = premiumInfo;
    }

    public String getFixedAvartarFramInfo() {
        return fixedAvartarFramInfo;
    }

    public void setFixedAvartarFramInfo(String fixedAvartarFramInfo) {
        this.fixedAvartarFramInfo = fixedAvartarFramInfo;
    }

    public String getFightLevelName() {
        return fightLevelName;
    }

    public void setFightLevelName(String fightLevelName) {
        this.fightLevelName = fightLevelName;
    }

    public String getFightLevelPic() {
        return fightLevelPic;
    }

    public void setFightLevelPic(String fightLevelPic) {
        this.fightLevelPic = fightLevelPic;
    }

    public int getFightLevelStarNum() {
        return fightLevelStarNum;
    }

    public void setFightLevelStarNum(int fightLevelStarNum) {
        this.fightLevelStarNum = fightLevelStarNum;
    }

    public float getFight() {
        return fight;
    }

    public void setFight(float fight) {
        this.fight = fight;
    }
}
