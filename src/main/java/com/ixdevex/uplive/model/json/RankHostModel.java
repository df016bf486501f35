/*
 * Holds the anchor shown at the head of a rank list: identity, money amount, badges, live state
 * and guards. Two fields keep protobuf LiveInfo messages and one a list of protobuf guard entries,
 * so plain values sit beside generated message types. Every member is a plain getter or setter,
 * and nothing is derived or validated.
 */
package com.ixdevex.uplive.model.json;

import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.RankingGuardWithGradeHostList;

import java.util.List;

/**
 * The anchor a rank list belongs to.
 */
public class RankHostModel {
    private long uid;
    private String avatar;
    private String username;
    /**
     * A long total stored as given; no conversion or formatting happens here.
     */
    private long moneyAmount;
    private int vipLevel;
    private String familyBrand;
    /**
     * An int, not a boolean, so any auth value sent is kept.
     */
    private int officialAuth;
    private String avatarFrame;
    private int gender;
    private int grade;
    /**
     * false until set; the class does not use it to hide any other field.
     */
    private boolean invisible;
    private boolean showLianFlag;
    /**
     * The anchor's own live info and the linked one's are separate messages, and either may be
     * null when not set.
     */
    private ProfileInfoOuterClass.LiveInfo liveInfo;
    private ProfileInfoOuterClass.LiveInfo lianLiveInfo;
    /**
     * A long kept apart from the guard list; nothing sums the list into it.
     */
    private long guardVal;
    /**
     * The setter keeps the given list itself and the getter returns that same list, so changes
     * made through either reference show in this model. It is null until set.
     */
    private List<RankingGuardWithGradeHostList.guardUserInfo> guardUserInfos;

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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public long getMoneyAmount() {
        return moneyAmount;
    }

    public void setMoneyAmount(long moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getFamilyBrand() {
        return familyBrand;
    }

    public void setFamilyBrand(String familyBrand) {
        this.familyBrand = familyBrand;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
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

    public boolean isInvisible() {
        return invisible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean isShowLianFlag() {
        return showLianFlag;
    }

    public void setShowLianFlag(boolean showLianFlag) {
        this.showLianFlag = showLianFlag;
    }

    public ProfileInfoOuterClass.LiveInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(ProfileInfoOuterClass.LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public ProfileInfoOuterClass.LiveInfo getLianLiveInfo() {
        return lianLiveInfo;
    }

    public void setLianLiveInfo(ProfileInfoOuterClass.LiveInfo lianLiveInfo) {
        this.lianLiveInfo = lianLiveInfo;
    }

    public long getGuardVal() {
        return guardVal;
    }

    public void setGuardVal(long guardVal) {
        this.guardVal = guardVal;
    }

    public List<RankingGuardWithGradeHostList.guardUserInfo> getGuardUserInfos() {
        return guardUserInfos;
    }

    public void setGuardUserInfos(List<RankingGuardWithGradeHostList.guardUserInfo> guardUserInfos) {
        this.guardUserInfos = guardUserInfos;
    }
}
