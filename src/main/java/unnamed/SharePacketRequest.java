package unnamed;

/**
 * A red packet to share in the live room: the coins in it, how many parts it splits into and how
 * long it can be taken (milliseconds). It is the {@link WatchSwitchEvent} the live screens send.
 */
public class SharePacketRequest extends WatchSwitchEvent {

    public SharePacketRequest(int totalAmount, int splitNum, long effectiveTime) {
        super((int) effectiveTime, splitNum, totalAmount);
    }
}
