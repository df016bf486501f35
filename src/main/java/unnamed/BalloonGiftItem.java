package unnamed;

/**
 * A gift of the balloon game: a gift with animation resources whose preview animation (the
 * balloon) is shown in place of the send button once it is downloaded.
 */
public class BalloonGiftItem extends GiftAnimResource {

    /**
     * The address of the balloon's preview animation.
     */
    public String getPreviewPath() {
        return getPreviewAnimation();
    }
}
