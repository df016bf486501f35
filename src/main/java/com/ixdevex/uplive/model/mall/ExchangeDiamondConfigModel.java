/*
 * One exchange option, described by an id, text and icon, in which spending the bill amount yields
 * the diamond amount; getCount and getPrice are read-only aliases that return diamond and bill.
 */
package com.ixdevex.uplive.model.mall;

/**
 * An option for exchanging income (bill) into diamonds.
 */
public class ExchangeDiamondConfigModel {
    private int configId;
    private String description;
    private long bill;
    private long diamond;
    private String icon;

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getBill() {
        return bill;
    }

    public void setBill(long bill) {
        this.bill = bill;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * The diamonds this option gives.
     */
    public long getCount() {
        // Same value as getDiamond; e.g. an option with diamond 100 and bill 500 gives count 100
        // and price 500.
        return diamond;
    }

    /**
     * What the option costs, in income.
     */
    public long getPrice() {
        // Same value as getBill.
        return bill;
    }
}
