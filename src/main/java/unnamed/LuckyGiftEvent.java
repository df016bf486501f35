package unnamed;

/**
 * Tells the room's more menu whether the gift list of the room has a lucky gift.
 */
public class LuckyGiftEvent {
    public final boolean hasLuckyGift;

    public LuckyGiftEvent(boolean hasLuckyGift) {
        this.hasLuckyGift = hasLuckyGift;
    }
}
