package unnamed;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;

import java.util.ArrayList;
import java.util.List;

/**
 * One gift sent from a red packet: the gift, its transaction, its combo count and the red
 * packets it carried; the room echoes it as a gift message.
 */
public class GiftRecordItem {
    private final long giftId;
    private final String transactionId;
    private final int numContinuous;
    private final List<ConnectorUser.RedPacket> redPackets = new ArrayList<>();

    public GiftRecordItem(long giftId, String transactionId, int numContinuous, List<ConnectorUser.RedPacket> redPackets) {
        this.giftId = giftId;
        this.transactionId = transactionId == null ? "" : transactionId;
        this.numContinuous = numContinuous;
        if (redPackets != null) {
            this.redPackets.addAll(redPackets);
        }
    }

    public long getGiftId() {
        return giftId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getNumContinuous() {
        return numContinuous;
    }

    public List<ConnectorUser.RedPacket> getRedPackets() {
        return redPackets;
    }
}
