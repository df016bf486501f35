/*
 * Holds one recommended user's id, code, name, avatar, gender, grade, signature and official-auth
 * value as plain fields, with getters and setters that apply no checks. An unset number stays 0
 * and an unset string stays null.
 */
package com.ixdevex.uplive.model.user;

/**
 * A recommended anchor.
 */
public class RecommendUserModel {
    /**
     * uid and upliveCode are stored separately; nothing here checks one against the other.
     */
    private long uid;
    private String upliveCode;
    private String username;
    private String avatar;
    private int gender;
    private int grade;
    private String signature;
    /**
     * An int kept exactly as given; this class gives its values no meaning.
     */
    private int officialAuth;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUpliveCode() {
        return upliveCode;
    }

    public void setUpliveCode(String upliveCode) {
        this.upliveCode = upliveCode;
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }
}
