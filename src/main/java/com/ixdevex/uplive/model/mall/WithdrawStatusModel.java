/*
 * Response for the withdraw page holding the bill and diamond balances, today's use (count and
 * money already withdrawn), what is left today and in total, the daily limits on times and amount,
 * two separate factors (ratio and rate), which accounts are bound, the currency, the withdrawal
 * type, a web withdrawal page and the min and max amounts. Each field is a plain value that is set
 * and read back with no checks or derived values, so any relation between them, such as left money
 * against the daily quota, holds only if whoever fills the model keeps it.
 */
package com.ixdevex.uplive.model.mall;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * What the user may withdraw: balances, today's use and limits, the rate, the bound accounts and
 * the withdrawal rule.
 */
public class WithdrawStatusModel extends ResponseBaseModel {
    private long bill;
    private long diamond;
    private int todayAlreadyCount;
    /**
     * The money values are doubles, unlike the long bill and diamond counts, so they can hold
     * fractions; binary doubles do not store every decimal exactly, e.g. 0.1 + 0.2 is not exactly
     * 0.3.
     */
    private double todayAlreadyMoney;
    private double totalLeftMoney;
    private double todayLeftMoney;
    /**
     * Nothing here computes the withdrawals left for the day; e.g. timesPerDay 3 and
     * todayAlreadyCount 2 leave the caller to derive 1.
     */
    private int timesPerDay;
    private double quotaPerDay;
    /**
     * ratio and rate are separate fields; nothing in this class ties one to the other or uses
     * either in a calculation.
     */
    private double ratio;
    private boolean hasBindWechat;
    private String currency;
    private double rate;
    private boolean hasBindPayPal;
    /**
     * Stored and returned as given, with no check against the bind flags.
     */
    private String bindOpenid;
    private int withdrawType;
    private String currencySymbol;
    /**
     * The web page address is returned as stored, without any check.
     */
    private String h5WithdrawUrl;
    /**
     * minValue and maxValue are not checked against each other or against the balances; e.g. a min
     * of 10 and a max of 5 are kept as they are.
     */
    private double maxValue;
    private double minValue;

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

    public int getTodayAlreadyCount() {
        return todayAlreadyCount;
    }

    public void setTodayAlreadyCount(int todayAlreadyCount) {
        this.todayAlreadyCount = todayAlreadyCount;
    }

    public double getTodayAlreadyMoney() {
        return todayAlreadyMoney;
    }

    public void setTodayAlreadyMoney(double todayAlreadyMoney) {
        this.todayAlreadyMoney = todayAlreadyMoney;
    }

    public double getTotalLeftMoney() {
        return totalLeftMoney;
    }

    public void setTotalLeftMoney(double totalLeftMoney) {
        this.totalLeftMoney = totalLeftMoney;
    }

    public double getTodayLeftMoney() {
        return todayLeftMoney;
    }

    public void setTodayLeftMoney(double todayLeftMoney) {
        this.todayLeftMoney = todayLeftMoney;
    }

    public int getTimesPerDay() {
        return timesPerDay;
    }

    public void setTimesPerDay(int timesPerDay) {
        this.timesPerDay = timesPerDay;
    }

    public double getQuotaPerDay() {
        return quotaPerDay;
    }

    public void setQuotaPerDay(double quotaPerDay) {
        this.quotaPerDay = quotaPerDay;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    /**
     * A boolean getter with the get prefix, so under the JavaBeans rules the property is named
     * hasBindWechat; the same holds for getHasBindPayPal.
     */
    public boolean getHasBindWechat() {
        return hasBindWechat;
    }

    public void setHasBindWechat(boolean hasBindWechat) {
        this.hasBindWechat = hasBindWechat;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public boolean getHasBindPayPal() {
        return hasBindPayPal;
    }

    public void setHasBindPayPal(boolean hasBindPayPal) {
        this.hasBindPayPal = hasBindPayPal;
    }

    public String getBindOpenid() {
        return bindOpenid;
    }

    public void setBindOpenid(String bindOpenid) {
        this.bindOpenid = bindOpenid;
    }

    public int getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getH5WithdrawUrl() {
        return h5WithdrawUrl;
    }

    public void setH5WithdrawUrl(String h5WithdrawUrl) {
        this.h5WithdrawUrl = h5WithdrawUrl;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public double getMinValue() {
        return minValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }
}
