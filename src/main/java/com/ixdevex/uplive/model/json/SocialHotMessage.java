/*
 * Holds one ticker entry built by one of three constructors: avatar and type only, with a single
 * content string, or with an array of values, so the other of content and values stays null until
 * its setter is called.
 */
package com.ixdevex.uplive.model.json;

/**
 * A line of the social hot-message ticker: whose avatar, its kind and its values.
 */
public class SocialHotMessage {
    private String avatar;
    private int infoType;
    private String content;
    private String[] values;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values;
    }

    public SocialHotMessage(String avatar, int infoType) {
        this.avatar = avatar;
        this.infoType = infoType;
    }

    public SocialHotMessage(String avatar, int infoType, String content) {
        // The two-argument constructor runs first, so content is the only field this one adds.
        this(avatar, infoType);
        this.content = content;
    }

    public SocialHotMessage(String avatar, int infoType, String[] values) {
        this(avatar, infoType);
        // The array reference itself is stored and getValues returns that same array, so later
        // changes to the caller's array show up in this message.
        this.values = values;
    }
}
