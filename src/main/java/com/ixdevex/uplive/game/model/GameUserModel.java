package com.ixdevex.uplive.game.model;

/**
 * A player of a game: who it is (uid, openId, name, avatar, gender, grade), whether a robot plays
 * for them, and in a multi-user room their seat index and stream.
 */
public class GameUserModel {
    private long uid;
    /** The id the game knows the player by. */
    private String openId;
    private String username;
    private String avatar;
    private int gender;
    private int grade;
    private int userType;
    private boolean robot;
    /** The seat in a multi-user room. */
    private int index;
    private long streamId;
    private String httpFlvPlayUrl;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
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

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean getRobot() {
        return robot;
    }

    public void setRobot(boolean robot) {
        this.robot = robot;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getStreamId() {
        return streamId;
    }

    public void setStreamId(long streamId) {
        this.streamId = streamId;
    }

    public String getHttpFlvPlayUrl() {
        return httpFlvPlayUrl;
    }

    public void setHttpFlvPlayUrl(String httpFlvPlayUrl) {
        this.httpFlvPlayUrl = httpFlvPlayUrl;
    }
}
