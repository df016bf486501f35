/*
 * One withdrawal record in which bill is what was taken from income and money is what was paid
 * out, together with the currency code and symbol, a creation time and an int trade status.
 * getAmount, getTime and getStatus are aliases that return money, createTime and tradeStatus.
 */
package com.ixdevex.uplive.model.mall;

/**
 * One withdrawal: how much (bill taken, money paid out), in which currency, when and its state.
 */
public class WithdrawRecordModel {
    private long bill;
    private long money;
    private String currency;
    private String currencySymbol;
    private long createTime;
    private int tradeStatus;

    public long getBill() {
        return bill;
    }

    public void setBill(long bill) {
        this.bill = bill;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public long getAmount() {
        // Returns money, not bill; e.g. bill 1000 and money 10 give getAmount 10.
        return money;
    }

    public long getTime() {
        // The raw createTime long is returned with no unit conversion or formatting.
        return createTime;
    }

    public int getStatus() {
        // The raw status code; its values are not interpreted in this class.
        return tradeStatus;
    }
}
