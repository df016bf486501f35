package unnamed;

/**
 * A gift the viewer sent successfully: the gift and the user it went to.
 */
public class SentGift {
    private final long giftId;
    private final long targetUid;

    public SentGift(long giftId, long targetUid) {
        this.giftId = giftId;
        this.targetUid = targetUid;
    }

    public long getGiftId() {
        return giftId;
    }

    public long getTargetUid() {
        return targetUid;
    }

    @Override
    public String toString() {
        return "SentGift{giftId=" + giftId + ", targetUid=" + targetUid + "}";
    }
}
