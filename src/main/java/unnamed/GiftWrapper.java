package unnamed;

/**
 * A gift as an animation shows it: the gift and the picture of it.
 */
public class GiftWrapper {

    /**
     * The gift's picture.
     */
    public static class ImageInfo {
        private final String thumbUrl;

        public ImageInfo(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }
    }

    private final GiftModel gift;
    private final ImageInfo imageInfo;

    public GiftWrapper(GiftModel gift) {
        this.gift = gift;
        this.imageInfo = new ImageInfo(gift != null ? gift.getIconUrl() : null);
    }

    public GiftModel getGift() {
        return gift;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }
}
