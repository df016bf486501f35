/*
 * Holds one liking user's profile values, with getters and setters only and no logic. Every field
 * starts at 0 or null until it is set, and nothing here checks that any field has been filled.
 */
package com.ixdevex.uplive.feed.model;

/**
 * A user who liked a feed.
 */
public class FeedLikeUserModel {
    private long uid;
    private String userName;
    private String avatar;
    private int gender;
    private int grade;
    private String countryCode;
    private String signature;
    private long dynamicId;
    private int vipLevel;
    private String premiumInfo;
    private String fixedAvartarFramInfo;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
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
}
