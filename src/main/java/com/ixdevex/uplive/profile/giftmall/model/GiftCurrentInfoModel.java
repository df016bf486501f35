/*
 * Holds one gift of the current season as a serializable bean: its id, name, image URL, owner uid,
 * price, count and content text. getGiftId, getName and getImageUrl return the same fields as
 * getGifId, getGiftName and getGiftUrl. addGiftCount changes the count in place rather than
 * replacing it.
 */
package com.ixdevex.uplive.profile.giftmall.model;

import java.io.Serializable;

/**
 * A gift of the current gift-wall season.
 */
public class GiftCurrentInfoModel implements Serializable {
    private int gifId;
    private String giftName;
    private String giftUrl;
    private long uid;
    private long price;
    private int giftCount;
    private String content;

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

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Any int is added as it is. With giftCount 3, count 2 gives 5 and count -1 gives 2. Going
     * past Integer.MAX_VALUE wraps around, as Java int arithmetic does.
     */
    public void addGiftCount(int count) {
        giftCount += count;
    }

    public int getGiftId() {
        return gifId;
    }

    public String getName() {
        return giftName;
    }

    public String getImageUrl() {
        return giftUrl;
    }
}
