package unnamed;

/**
 * Posted when a share red packet has been set up in the red packet page; the live screens send
 * it. It is a {@link RedPacketConfig}.
 */
public class WatchSwitchEvent extends RedPacketConfig {

    public WatchSwitchEvent(int effectiveTime, int splitNum, int totalAmount) {
        super(effectiveTime, splitNum, totalAmount);
    }
}
