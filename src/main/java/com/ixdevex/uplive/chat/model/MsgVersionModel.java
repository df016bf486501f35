/*
 * A row object with a Long id, which stays null until assigned, and five value fields. The full
 * constructor sets all six at once and the empty one leaves them at their defaults. Beyond getters
 * and setters, it only builds a debug string of every field.
 */
package com.ixdevex.uplive.chat.model;

/**
 * Highest IM message version seen per message type (and, for type 11, per country code), so that
 * offline messages are pulled from there.
 */
public class MsgVersionModel {
    private Long id;
    private int type;
    private long msgVersion;
    private String countryCode;
    private String str1;
    private long l1;

    /**
     * Arguments go in field order: id, type, msgVersion, countryCode, str1, l1. Swapping the two
     * long arguments msgVersion and l1 still compiles.
     */
    public MsgVersionModel(Long id, int type, long msgVersion, String countryCode, String str1, long l1) {
        this.id = id;
        this.type = type;
        this.msgVersion = msgVersion;
        this.countryCode = countryCode;
        this.str1 = str1;
        this.l1 = l1;
    }

    public MsgVersionModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getMsgVersion() {
        return msgVersion;
    }

    public void setMsgVersion(long msgVersion) {
        this.msgVersion = msgVersion;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public long getL1() {
        return l1;
    }

    public void setL1(long l1) {
        this.l1 = l1;
    }

    @Override
    public String toString() {
        // String concatenation prints a null id, countryCode or str1 as the text null rather than
        // failing.
        return "MsgVersionModel{id=" + id + ", type=" + type + ", msgVersion=" + msgVersion
                + ", countryCode=" + countryCode + ", str1=" + str1 + ", l1=" + l1 + "}";
    }
}
