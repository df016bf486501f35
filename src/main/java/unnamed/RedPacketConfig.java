package unnamed;

/**
 * A share red packet the host chose to send: how long it stays open (milliseconds), into how many
 * parts it splits and its total amount.
 */
public class RedPacketConfig {
    private final int effectiveTime;
    private final int splitNum;
    private final int totalAmount;

    public RedPacketConfig(int effectiveTime, int splitNum, int totalAmount) {
        this.effectiveTime = effectiveTime;
        this.splitNum = splitNum;
        this.totalAmount = totalAmount;
    }

    public int getEffectiveTime() {
        return effectiveTime;
    }

    public int getSplitNum() {
        return splitNum;
    }

    public int getTotalAmount() {
        return totalAmount;
    }
}
