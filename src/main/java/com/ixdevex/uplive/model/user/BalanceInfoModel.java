package com.ixdevex.uplive.model.user;

/**
 * The user's balances: income (bill, inBill), diamonds (diamond, outDiamond sent), beans and game
 * coins.
 */
public class BalanceInfoModel {
    private long bill;
    private long diamond;
    private long inBill;
    private long outDiamond;
    private long uBean;
    private long sharkGameCoin;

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

    public long getInBill() {
        return inBill;
    }

    public void setInBill(long inBill) {
        this.inBill = inBill;
    }

    public long getOutDiamond() {
        return outDiamond;
    }

    public void setOutDiamond(long outDiamond) {
        this.outDiamond = outDiamond;
    }

    public long getUBean() {
        return uBean;
    }

    public void setUBean(long uBean) {
        this.uBean = uBean;
    }

    public long getSharkGameCoin() {
        return sharkGameCoin;
    }

    public void setSharkGameCoin(long sharkGameCoin) {
        this.sharkGameCoin = sharkGameCoin;
    }

    /**
     * The diamonds the user has sent (shown as "sent" and as the out-diamond total).
     */
    public long getPrice() {
        return outDiamond;
    }

    public long getSendCount() {
        return outDiamond;
    }

    public long getOutDiamondTotal() {
        return outDiamond;
    }

    /**
     * The income the user has received in all.
     */
    public long getCoinTotal() {
        return inBill;
    }
}
