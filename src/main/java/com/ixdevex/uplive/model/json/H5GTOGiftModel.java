/*
 * Holds one gift sent from an H5 page as flat fields: who receives it, which gift with its name
 * and big picture url, how many, and whether it is part of a continuous send with its running
 * count. Every member is a plain getter or setter with no checks.
 */
package com.ixdevex.uplive.model.json;

/**
 * A gift sent from an H5 page, to be recorded in the chat with the receiver.
 */
public class H5GTOGiftModel {
    private long sendtoUid;
    private long giftId;
    private String giftName;
    private String giftBigPicUrl;
    private int giftAmount;
    /**
     * Nothing here links it to continuous or giftAmount; each is set on its own.
     */
    private int numContinuous;
    private boolean continuous;

    public long getSendtoUid() {
        return sendtoUid;
    }

    public void setSendtoUid(long sendtoUid) {
        this.sendtoUid = sendtoUid;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftBigPicUrl() {
        return giftBigPicUrl;
    }

    public void setGiftBigPicUrl(String giftBigPicUrl) {
        this.giftBigPicUrl = giftBigPicUrl;
    }

    public int getGiftAmount() {
        return giftAmount;
    }

    public void setGiftAmount(int giftAmount) {
        this.giftAmount = giftAmount;
    }

    public int getNumContinuous() {
        return numContinuous;
    }

    public void setNumContinuous(int numContinuous) {
        this.numContinuous = numContinuous;
    }

    public boolean isContinuous() {
        return continuous;
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }
}
