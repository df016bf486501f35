package com.ixdevex.uplive.model.json;

/**
 * The gift and combo count of a combo gift animation.
 */
public class CommonboWebpGiftInfo {
    private long giftId;
    private int comboSum;

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public int getComboSum() {
        return comboSum;
    }

    public void setComboSum(int comboSum) {
        this.comboSum = comboSum;
    }
}
