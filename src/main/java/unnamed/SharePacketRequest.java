package unnamed;

/**
 * A red packet to share in the live room: the coins in it, how many parts it splits into and how
 * long it can be taken (milliseconds).
 */
public class SharePacketRequest {
    private final int totalAmount;
    private final int splitNum;
    private final long effectiveTime;

    public SharePacketRequest(int totalAmount, int splitNum, long effectiveTime) {
        this.totalAmount = totalAmount;
        this.splitNum = splitNum;
        this.effectiveTime = effectiveTime;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getSplitNum() {
        return splitNum;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }
}
