package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of a gift sent during a co-host game (message 4143): the code and the gift.
 */
public class GiftSentResult extends ResponseBaseModel {
    private long giftId;

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    @Override
    public String toString() {
        return "GiftSentResult{code=" + code + ", giftId=" + giftId + "}";
    }
}
