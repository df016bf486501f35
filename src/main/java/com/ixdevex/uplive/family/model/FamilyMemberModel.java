/*
 * A plain bean with getters and setters and no parceling. FamilyRankFragment reads its uid,
 * nickname, avatar, hot and liveId to fill the member rank header and rows.
 */
package com.ixdevex.uplive.family.model;

/**
 * A family member as the member and rank lists show them; on the apply list, someone asking to
 * join, whose request runs out at expireTime.
 */
public class FamilyMemberModel {
    /**
     * Passed with liveId when the member's room is opened, or alone with the avatar when the
     * profile is opened.
     */
    private long uid;
    private String nickname;
    private String avatar;
    private int grade;
    private int gradeLevel;
    /**
     * The contribution value the member rank rows print as a plain number.
     */
    private long hot;
    /**
     * Non-zero means the member is live: the rank row then shows its live animation, and a tap
     * opens this room instead of the profile.
     */
    private long liveId;
    private int gender;
    private long expireTime;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public long getHot() {
        return hot;
    }

    public void setHot(long hot) {
        this.hot = hot;
    }

    public long getLiveId() {
        return liveId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
