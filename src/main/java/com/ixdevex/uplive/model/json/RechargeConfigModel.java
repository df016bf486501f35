/*
 * Describes one recharge choice: diamond amounts, price, currency, labels and limits, plus a
 * PendingOrderInfo for the order tied to it. Members are plain getters and setters, but money,
 * currency and info are also public and can be changed without them.
 */
package com.ixdevex.uplive.model.json;

import unnamed.PendingOrderInfo;

/**
 * A diamond recharge option: how many diamonds, its price and currency, labels and limits, and
 * the pending order it opens.
 */
public class RechargeConfigModel {
    private int configId;
    private String description;
    private long amount;
    /**
     * Stored beside amount as a separate long; the class does not compute one from the other.
     */
    private long amountDiscount;
    private String icon;
    /**
     * The price as a double, kept apart from the currency code and symbol below.
     */
    public double money;
    private int type;
    public String currency;
    private String currencySymbol;
    /**
     * Residue, label and status are raw ints, and their meaning lies with the code reading them.
     */
    private int residue;
    private int label;
    private int status;
    /**
     * Null until set. getInfo returns the same object, so changes made through it reach this
     * model.
     */
    public PendingOrderInfo info;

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

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getAmountDiscount() {
        return amountDiscount;
    }

    public void setAmountDiscount(long amountDiscount) {
        this.amountDiscount = amountDiscount;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public int getResidue() {
        return residue;
    }

    public void setResidue(int residue) {
        this.residue = residue;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public PendingOrderInfo getInfo() {
        return info;
    }

    public void setInfo(PendingOrderInfo info) {
        this.info = info;
    }
}
