package unnamed;

import java.util.List;

/**
 * A treasure (football gift) round in the room: the gift, its transaction, the action (start,
 * update or end), the time left, the gifts it can give and the round's sequence number.
 */
public class TreasureEvent {
    private final FootballGift gift;
    private final String transactionId;
    private final int action;
    private final long timeLeft;
    private final List<GiftModel> subGifts;
    private final long sequence;

    public TreasureEvent(FootballGift gift, String transactionId, int action, long timeLeft, List<GiftModel> subGifts, long sequence) {
        this.gift = gift;
        this.transactionId = transactionId;
        this.action = action;
        this.timeLeft = timeLeft;
        this.subGifts = subGifts;
        this.sequence = sequence;
    }

    public FootballGift getGift() {
        return gift;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getAction() {
        return action;
    }

    public long getTimeLeft() {
        return timeLeft;
    }

    public List<GiftModel> getSubGifts() {
        return subGifts;
    }

    public long getSequence() {
        return sequence;
    }
}
