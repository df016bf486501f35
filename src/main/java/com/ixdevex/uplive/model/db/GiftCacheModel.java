package com.ixdevex.uplive.model.db;

/**
 * A cached list response (Base64 protobuf bytes in giftResponse), one row per scene.
 */
public class GiftCacheModel {
    private Long sence;
    private String giftResponse;
    private String countryCode;
    private long updateTime;
    private long uid;

    public GiftCacheModel(Long sence, String giftResponse, String countryCode, long updateTime, long uid) {
        this.sence = sence;
        this.giftResponse = giftResponse;
        this.countryCode = countryCode;
        this.updateTime = updateTime;
        this.uid = uid;
    }

    public GiftCacheModel() {
    }

    public Long getSence() {
        return sence;
    }

    public void setSence(Long sence) {
        this.sence = sence;
    }

    public String getGiftResponse() {
        return giftResponse;
    }

    public void setGiftResponse(String giftResponse) {
        this.giftResponse = giftResponse;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Scene ids of caches that are not gift-list scenes: the gold-gift list (added to its scene) and
     * the room treasure box.
     */
    public static final long CACHE_GOLD_GIFT = 10000L;
    public static final long CACHE_ROOMINFO_BOX = 20000L;
}
