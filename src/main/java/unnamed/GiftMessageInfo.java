package unnamed;

/**
 * The gift of a room message as the gift animations read it: which gift was shown and which was
 * sent (they differ for a box gift), how many, whether it continues a combo, whom it went to, and
 * whether it came from the pack or is a fans group exclusive gift.
 */
public class GiftMessageInfo {
    private long giftId;
    private long sendGiftId;
    private int numContinuous;
    private int giftAmount;
    private int sendGiftAmount;
    private int totalCount;
    private int continuousFlag;
    private boolean packGift;
    private boolean exclusive;
    private long uid;
    private String sendToName;
    private boolean showSenderName;

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public long getSendGiftId() {
        return sendGiftId;
    }

    public void setSendGiftId(long sendGiftId) {
        this.sendGiftId = sendGiftId;
    }

    public int getNumContinuous() {
        return numContinuous;
    }

    public void setNumContinuous(int numContinuous) {
        this.numContinuous = numContinuous;
    }

    public int getGiftAmount() {
        return giftAmount;
    }

    public void setGiftAmount(int giftAmount) {
        this.giftAmount = giftAmount;
    }

    public int getSendGiftAmount() {
        return sendGiftAmount;
    }

    public void setSendGiftAmount(int sendGiftAmount) {
        this.sendGiftAmount = sendGiftAmount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * 1 when the gift continues a combo.
     */
    public int getContinuousFlag() {
        return continuousFlag;
    }

    public void setContinuousFlag(int continuousFlag) {
        this.continuousFlag = continuousFlag;
    }

    public boolean isPackGift() {
        return packGift;
    }

    public void setPackGift(boolean packGift) {
        this.packGift = packGift;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    /**
     * The uid of the user the gift went to; 0 for the host.
     */
    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getSendToName() {
        return sendToName;
    }

    public void setSendToName(String sendToName) {
        this.sendToName = sendToName;
    }

    public boolean isShowSenderName() {
        return showSenderName;
    }

    public void setShowSenderName(boolean showSenderName) {
        this.showSenderName = showSenderName;
    }
}
