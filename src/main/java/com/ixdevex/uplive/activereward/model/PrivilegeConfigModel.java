/*
 * A plain holder for one privilege entry: a name, a URL, an amount, a price, a type and a time. It
 * has getters and setters only.
 */
package com.ixdevex.uplive.activereward.model;

/**
 * A privilege a level unlocks.
 */
public class PrivilegeConfigModel {
    /**
     * The two strings stay null and the numbers stay zero until they are set. No range or sign is
     * enforced on the amount, the price or the time.
     */
    private String goodsName;
    private String goodsUrl;
    private int goodsAmount;
    private long goodsPrice;
    private int type;
    private long time;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public long getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(long goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
