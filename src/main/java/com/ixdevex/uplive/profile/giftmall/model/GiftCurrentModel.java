/*
 * Carries a server reply, through ResponseBaseModel, with three parts: switchStatus, the current
 * season's gifts in infos, and the gifts the user received in giftRecordList.
 */
package com.ixdevex.uplive.profile.giftmall.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * The gifts of the current gift-wall season and those the user got.
 */
public class GiftCurrentModel extends ResponseBaseModel {
    private int switchStatus;
    /**
     * Entries of this type are what GiftRecordsHolder.setUserGifts takes. Passing null there
     * leaves its grid empty.
     */
    private List<GiftCurrentInfoModel> infos;
    private List<GiftRecordModel> giftRecordList;

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    public List<GiftCurrentInfoModel> getInfos() {
        return infos;
    }

    public void setInfos(List<GiftCurrentInfoModel> infos) {
        this.infos = infos;
    }

    public List<GiftRecordModel> getGiftRecordList() {
        return giftRecordList;
    }

    public void setGiftRecordList(List<GiftRecordModel> giftRecordList) {
        this.giftRecordList = giftRecordList;
    }
}
