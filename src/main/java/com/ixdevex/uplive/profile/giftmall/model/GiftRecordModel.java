/*
 * Holds one received gift as a serializable bean: its id, name, image URL, count, uid, price and
 * send flag. GiftRecordsActivity reads giftUrl and giftCount from it directly. GiftRecordsHolder
 * instead copies gifId, giftUrl and giftCount into its own items, so later changes to the bean do
 * not reach that grid.
 */
package com.ixdevex.uplive.profile.giftmall.model;

import java.io.Serializable;

/**
 * A gift of the gift wall with how many the user got.
 */
public class GiftRecordModel implements Serializable {
    private int gifId;
    private String giftName;
    private String giftUrl;
    /**
     * Both screens show this as "x" followed by the count, so 3 shows as x3.
     */
    private int giftCount;
    private long uid;
    private long price;
    private boolean send;

    public int getGifId() {
        return gifId;
    }

    public void setGifId(int gifId) {
        this.gifId = gifId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }
}
