package unnamed;

/**
 * Asks the live room to open its gift panel on a gift: the label (tab) it is under and its id; 0
 * leaves either unchosen.
 */
public class ShowGiftEvent {
    private final int labelId;
    private final int giftId;

    public ShowGiftEvent(int labelId, int giftId) {
        this.labelId = labelId;
        this.giftId = giftId;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getGiftId() {
        return giftId;
    }
}
