package unnamed;

/**
 * Gets gifts' animation files ready before they are sent: a gift whose animation is not in the
 * cache has its download asked for (DownloadEvent2, which the gift downloader takes).
 */
public final class GiftCacheHelper {

    public static final GiftCacheHelper INSTANCE = new GiftCacheHelper();

    private GiftCacheHelper() {
    }

    /**
     * Checks the gift's cache and asks for the download of what is missing.
     *
     * @param refreshState read the cache state again first
     * @param download     ask for the download when the animation is not cached
     */
    public void preload(GiftModel model, boolean refreshState, boolean download) {
        if (!(model instanceof GiftAnimResource)) {
            return;
        }
        GiftAnimResource res = (GiftAnimResource) model;
        if (refreshState) {
            res.refreshCacheIfNeeded();
        }
        if (download && !res.getCouldAnimShow()) {
            DownloadEvent2 event = new DownloadEvent2(res.getAnimUrl(), res.getDownloadPath(), model.getId());
            event.setGifto(res.isGifto());
            EventDispatcher.post(event);
        }
    }
}
