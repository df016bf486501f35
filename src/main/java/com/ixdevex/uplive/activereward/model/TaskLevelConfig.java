/*
 * A plain holder for one level's settings: what the level needs, a discount, a goods name and URL,
 * three privilege-goods values, a receive flag and the privileges the level unlocks. Instances sit
 * in ActivityBeanConfigModel's list, and each one carries its own PrivilegeConfigModel list. There
 * is no logic: every field is set and read as it is.
 */
package com.ixdevex.uplive.activereward.model;

import java.util.List;

/**
 * One activity-bean level: what it needs, what it gives and the privileges it unlocks.
 */
public class TaskLevelConfig {
    /**
     * Two level and experience pairs sit side by side, userLevel with userExp and level with exp.
     * Nothing in this class links or compares the two pairs.
     */
    private int userLevel;
    private long userExp;
    private int level;
    private long exp;
    /**
     * No range is enforced on the discount, so any int can be stored.
     */
    private int discount;
    private String goodsName;
    private String goodsUrl;
    /**
     * The three privilege-goods amounts are independent longs. Nothing here keeps one of them
     * below or equal to another.
     */
    private long privilegeGoodsOriDiamond;
    private long privilegeGoodsDiamond;
    private long privilegeGoodsBean;
    /**
     * This is a single int here, while ActivityBeanConfigModel keeps receiveGoods as an int array.
     */
    private int receiveGoods;
    /**
     * Null until it is set. The list is stored and returned by reference, not copied.
     */
    private List<PrivilegeConfigModel> privilegeConfig;

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public long getUserExp() {
        return userExp;
    }

    public void setUserExp(long userExp) {
        this.userExp = userExp;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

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

    public long getPrivilegeGoodsOriDiamond() {
        return privilegeGoodsOriDiamond;
    }

    public void setPrivilegeGoodsOriDiamond(long privilegeGoodsOriDiamond) {
        this.privilegeGoodsOriDiamond = privilegeGoodsOriDiamond;
    }

    public long getPrivilegeGoodsDiamond() {
        return privilegeGoodsDiamond;
    }

    public void setPrivilegeGoodsDiamond(long privilegeGoodsDiamond) {
        this.privilegeGoodsDiamond = privilegeGoodsDiamond;
    }

    public long getPrivilegeGoodsBean() {
        return privilegeGoodsBean;
    }

    public void setPrivilegeGoodsBean(long privilegeGoodsBean) {
        this.privilegeGoodsBean = privilegeGoodsBean;
    }

    public int getReceiveGoods() {
        return receiveGoods;
    }

    public void setReceiveGoods(int receiveGoods) {
        this.receiveGoods = receiveGoods;
    }

    public List<PrivilegeConfigModel> getPrivilegeConfig() {
        return privilegeConfig;
    }

    public void setPrivilegeConfig(List<PrivilegeConfigModel> privilegeConfig) {
        this.privilegeConfig = privilegeConfig;
    }
}
