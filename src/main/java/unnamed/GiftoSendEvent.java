package unnamed;

/**
 * Asks the gift panel to send the given gifto gift.
 */
public class GiftoSendEvent {
    private final GiftModel gift;

    public GiftoSendEvent(GiftModel gift) {
        this.gift = gift;
    }

    public GiftModel getGift() {
        return gift;
    }
}
