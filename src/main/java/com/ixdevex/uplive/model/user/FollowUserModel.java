/*
 * Holds one listed user's profile, relation, membership and list-state values as plain fields
 * behind getters and setters, and extends ResponseBaseModel so it carries that type's members too.
 * No setter checks its value: an unset number stays 0, a flag false and a string null. Beyond
 * plain access, premiumInfo can be written but not read back here, and three differently named
 * setters all write avatarFrame, so getAvatarFrame returns whatever the last of them stored.
 */
package com.ixdevex.uplive.model.user;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * A user in the follow, fan, friend, block and search lists: profile basics, how the current
 * user and they follow each other (followType 1 and 3 mean followed), membership and frame, and
 * list state (checked, hidden, cloaked, mystery).
 */
public class FollowUserModel extends ResponseBaseModel {
    private long uid;
    private String username;
    private String avatar;
    private int gender;
    private String signature;
    private int grade;
    /**
     * Kept apart from grade; nothing here derives one from the other or keeps them consistent.
     */
    private int gradeLevel;
    private String location;
    /**
     * Stored as given; the setter accepts any int and nothing here maps it to a relation.
     */
    private int followType;
    private String upliveCode;
    private int officialAuth;
    private String officialAuthContent;
    private int qualityAuth;
    private int vipLevel;
    private int vipGrade;
    private int vipType;
    private String countryCode;
    /**
     * Written by setAvatarFrame, setFixedAvatarFrameInfo and setFixedAvartarFramInfo alike. Each
     * call overwrites the others, so when two of them run on the same object, the later call
     * decides the frame.
     */
    private String avatarFrame;
    /**
     * Has a setter but no getter, so code outside this class cannot read it back through this
     * type.
     */
    private String premiumInfo;
    private int memberShip;
    private String brand;
    /**
     * The flags here and their companion ids or times are set independently. Turning hide,
     * cloaking or mystery off does not clear hideUid, cloakingTime or mysteryId.
     */
    private boolean hide;
    private long hideUid;
    private boolean cloaking;
    private long cloakingTime;
    private boolean mystery;
    private long mysteryId;
    /**
     * The only floating-point field; it reads 0.0 when never set, the same as a real distance of
     * zero.
     */
    private double distance;
    /**
     * Two separate time values of different widths, long and int; neither is computed from the
     * other.
     */
    private long lastActiveTime;
    private int lastTime;
    /**
     * Selection state for a list row, false until setChecked is called; it is a plain field with
     * no link to the other values.
     */
    private boolean checked;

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getGradeLevel() {
        return gradeLevel;
    }

    public void setGradeLevel(int gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public String getUpliveCode() {
        return upliveCode;
    }

    public void setUpliveCode(String upliveCode) {
        this.upliveCode = upliveCode;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public String getOfficialAuthContent() {
        return officialAuthContent;
    }

    public void setOfficialAuthContent(String officialAuthContent) {
        this.officialAuthContent = officialAuthContent;
    }

    public int getQualityAuth() {
        return qualityAuth;
    }

    public void setQualityAuth(int qualityAuth) {
        this.qualityAuth = qualityAuth;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public int getMemberShip() {
        return memberShip;
    }

    public void setMemberShip(int memberShip) {
        this.memberShip = memberShip;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public long getHideUid() {
        return hideUid;
    }

    public void setHideUid(long hideUid) {
        this.hideUid = hideUid;
    }

    public boolean isCloaking() {
        return cloaking;
    }

    public void setCloaking(boolean cloaking) {
        this.cloaking = cloaking;
    }

    public long getCloakingTime() {
        return cloakingTime;
    }

    public void setCloakingTime(long cloakingTime) {
        this.cloakingTime = cloakingTime;
    }

    public boolean isMystery() {
        return mystery;
    }

    public void setMystery(boolean mystery) {
        this.mystery = mystery;
    }

    public long getMysteryId() {
        return mysteryId;
    }

    public void setMysteryId(long mysteryId) {
        this.mysteryId = mysteryId;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public long getLastActiveTime() {
        return lastActiveTime;
    }

    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public int getLastTime() {
        return lastTime;
    }

    public void setLastTime(int lastTime) {
        this.lastTime = lastTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The value stays in premiumInfo with no matching getter in this class.
     */
    public void setPremiumInfo(String premiumInfo) {
        this.premiumInfo = premiumInfo;
    }

    /**
     * Writes the same field as setAvatarFrame, so the frame read back is the one from the most
     * recent of the two calls.
     */
    public void setFixedAvatarFrameInfo(String fixedAvatarFrameInfo) {
        this.avatarFrame = fixedAvatarFrameInfo;
    }

    /**
     * Same effect as setFixedAvatarFrameInfo under a different name; calling both leaves the value
     * from the later call.
     */
    public void setFixedAvartarFramInfo(String fixedAvartarFramInfo) {
        this.avatarFrame = fixedAvartarFramInfo;
    }
}
