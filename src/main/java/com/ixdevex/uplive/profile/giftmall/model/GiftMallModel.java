/*
 * Holds a serializable server reply with the show switch and the received gift records.
 * GiftRecordsActivity reads it from its "giftMallModel" extra or from the repository and displays
 * giftRecordList.
 */
package com.ixdevex.uplive.profile.giftmall.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * The user's gift wall: whether it is shown and the gifts received.
 */
public class GiftMallModel extends ResponseBaseModel implements Serializable {
    private int switchStatus;
    /**
     * May be null, in which case GiftRecordsActivity shows its no-data view.
     */
    private List<GiftRecordModel> giftRecordList;

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    public List<GiftRecordModel> getGiftRecordList() {
        return giftRecordList;
    }

    public void setGiftRecordList(List<GiftRecordModel> giftRecordList) {
        this.giftRecordList = giftRecordList;
    }
}
