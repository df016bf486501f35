/*
 * A plain holder for a user's id, name, avatar, gender, grade and code, read and written through
 * getters and setters with no checks, so an unset number stays 0 and an unset string stays null.
 */
package com.ixdevex.uplive.model.user;

/**
 * The basic profile of a user as lists show it.
 */
public class BaseUserModel {
    /**
     * Stays 0 until setUid is called; nothing here ties it to upliveCode.
     */
    private long uid;
    private String username;
    private String avatar;
    private int gender;
    private int grade;
    private String upliveCode;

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

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getUpliveCode() {
        return upliveCode;
    }

    public void setUpliveCode(String upliveCode) {
        this.upliveCode = upliveCode;
    }
}
