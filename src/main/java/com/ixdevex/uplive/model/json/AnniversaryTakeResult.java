package com.ixdevex.uplive.model.json;

/**
 * What a user got from a treasure box: the gift, its type and how many.
 */
public class AnniversaryTakeResult {
    private Long giftId;
    private Integer giftType;
    private int num;

    public Long getGiftId() {
        return giftId;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public Integer getGiftType() {
        return giftType;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
