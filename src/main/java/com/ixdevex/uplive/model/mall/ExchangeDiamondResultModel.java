package com.ixdevex.uplive.model.mall;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of exchanging income into diamonds: the new diamond and income balances.
 */
public class ExchangeDiamondResultModel extends ResponseBaseModel {
    private long diamond;
    private long bill;

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public long getBill() {
        return bill;
    }

    public void setBill(long bill) {
        this.bill = bill;
    }
}
