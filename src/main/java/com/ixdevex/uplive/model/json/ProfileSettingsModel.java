/*
 * Mirrors the profile's settings object as int fields: modify permissions, display switches, push
 * switches and chat options. Most fields have a getter and setter, but the last two are public
 * with no accessors and are read and written directly. No method interprets or validates a value,
 * so the meaning of each number lies with the code that reads it.
 */
package com.ixdevex.uplive.model.json;

/**
 * The user's settings kept as JSON in the profile ("setting"): what may be changed, what is
 * shown and which pushes are on.
 */
public class ProfileSettingsModel {
    /**
     * The three modify fields are ints, not booleans, so any number the settings carry is kept
     * unchanged.
     */
    private int sexModify;
    private int birthDayModify;
    private int userInfoModify;
    /**
     * Display switches. An unset one reads as 0, the same as an explicit 0, so absence and zero
     * cannot be told apart here.
     */
    private int locationShowSwitch;
    private int highLevelText;
    private int thirdFriendShowFB;
    private int thirdFriendShowAdressBook;
    /**
     * Push settings: an overall push value followed by per-kind ones. Nothing here makes the
     * per-kind values depend on push.
     */
    private int push;
    private int notSetDND;
    private int gameMessagePush;
    private int dynamicMessagePush;
    private int imMessagePush;
    private int imGroupInvitation;
    /**
     * Kept apart from locationShowSwitch; the class does not tie the two together.
     */
    private int positionSwitch;
    /**
     * Public with no getter or setter, unlike the fields above, so callers access it directly.
     */
    public int msgChatWithStrangers;
    public int msgChatWithStrangersNotif;

    public int getSexModify() {
        return sexModify;
    }

    public void setSexModify(int sexModify) {
        this.sexModify = sexModify;
    }

    public int getBirthDayModify() {
        return birthDayModify;
    }

    public void setBirthDayModify(int birthDayModify) {
        this.birthDayModify = birthDayModify;
    }

    public int getUserInfoModify() {
        return userInfoModify;
    }

    public void setUserInfoModify(int userInfoModify) {
        this.userInfoModify = userInfoModify;
    }

    public int getLocationShowSwitch() {
        return locationShowSwitch;
    }

    public void setLocationShowSwitch(int locationShowSwitch) {
        this.locationShowSwitch = locationShowSwitch;
    }

    public int getHighLevelText() {
        return highLevelText;
    }

    public void setHighLevelText(int highLevelText) {
        this.highLevelText = highLevelText;
    }

    public int getThirdFriendShowFB() {
        return thirdFriendShowFB;
    }

    public void setThirdFriendShowFB(int thirdFriendShowFB) {
        this.thirdFriendShowFB = thirdFriendShowFB;
    }

    public int getThirdFriendShowAdressBook() {
        return thirdFriendShowAdressBook;
    }

    public void setThirdFriendShowAdressBook(int thirdFriendShowAdressBook) {
        this.thirdFriendShowAdressBook = thirdFriendShowAdressBook;
    }

    public int getPush() {
        return push;
    }

    public void setPush(int push) {
        this.push = push;
    }

    public int getNotSetDND() {
        return notSetDND;
    }

    public void setNotSetDND(int notSetDND) {
        this.notSetDND = notSetDND;
    }

    public int getGameMessagePush() {
        return gameMessagePush;
    }

    public void setGameMessagePush(int gameMessagePush) {
        this.gameMessagePush = gameMessagePush;
    }

    public int getDynamicMessagePush() {
        return dynamicMessagePush;
    }

    public void setDynamicMessagePush(int dynamicMessagePush) {
        this.dynamicMessagePush = dynamicMessagePush;
    }

    public int getImMessagePush() {
        return imMessagePush;
    }

    public void setImMessagePush(int imMessagePush) {
        this.imMessagePush = imMessagePush;
    }

    public int getImGroupInvitation() {
        return imGroupInvitation;
    }

    public void setImGroupInvitation(int imGroupInvitation) {
        this.imGroupInvitation = imGroupInvitation;
    }

    public int getPositionSwitch() {
        return positionSwitch;
    }

    public void setPositionSwitch(int positionSwitch) {
        this.positionSwitch = positionSwitch;
    }
}
