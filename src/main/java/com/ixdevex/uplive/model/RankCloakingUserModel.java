/*
 * Holds one user row for the rank cloaking list as a plain bean: private fields with a getter and
 * setter each, and no logic, validation or constructor other than the default.
 */
package com.ixdevex.uplive.model;

/**
 * A user the current user may hide from (cloaking) on rank lists.
 */
public class RankCloakingUserModel {
    /**
     * uid is a primitive long, so a model whose uid was never set reads 0, not null.
     */
    private long uid;
    private String username;
    private String avatar;
    /**
     * gender, grade and officialAuth are raw ints with no range checks here. They read 0 until
     * set.
     */
    private int gender;
    private int grade;
    private int officialAuth;
    private String signature;
    private String upliveCode;
    /**
     * Both flags default to false until a setter runs.
     */
    private boolean focused;
    private boolean cloakingAdded;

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

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getUpliveCode() {
        return upliveCode;
    }

    public void setUpliveCode(String upliveCode) {
        this.upliveCode = upliveCode;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public boolean isCloakingAdded() {
        return cloakingAdded;
    }

    public void setCloakingAdded(boolean cloakingAdded) {
        this.cloakingAdded = cloakingAdded;
    }
}
