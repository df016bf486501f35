/*
 * Plain holder for one set of red-packet texts and its id, with no logic of its own. It is filled
 * through the four-argument constructor, or through the setters after the no-arg constructor.
 */
package com.ixdevex.uplive.model.db;

/**
 * Texts of the room red packet: its content, the message shown when one is sent, and the
 * best-luck title.
 */
public class LiveRedpacInfo {
    /**
     * Boxed Long, so it stays null after the no-arg constructor until setId or the full
     * constructor gives it a value.
     */
    private Long id;
    private String redPacketContent;
    private String redPacketMessage;
    private String redPacketBestLucky;

    /**
     * Arguments go id, content, message, best-luck title; the three texts share the String type,
     * so swapping two compiles and stores them in the wrong fields.
     */
    public LiveRedpacInfo(Long id, String redPacketContent, String redPacketMessage, String redPacketBestLucky) {
        this.id = id;
        this.redPacketContent = redPacketContent;
        this.redPacketMessage = redPacketMessage;
        this.redPacketBestLucky = redPacketBestLucky;
    }

    public LiveRedpacInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRedPacketContent() {
        return redPacketContent;
    }

    public void setRedPacketContent(String redPacketContent) {
        this.redPacketContent = redPacketContent;
    }

    public String getRedPacketMessage() {
        return redPacketMessage;
    }

    public void setRedPacketMessage(String redPacketMessage) {
        this.redPacketMessage = redPacketMessage;
    }

    public String getRedPacketBestLucky() {
        return redPacketBestLucky;
    }

    public void setRedPacketBestLucky(String redPacketBestLucky) {
        this.redPacketBestLucky = redPacketBestLucky;
    }
}
