package unnamed;

import android.text.TextUtils;

import java.util.List;

/**
 * Keeps the gift list's animation files in step with the file cache: the cache state each gift
 * records (GiftAnimResource's per-gift flags) is dropped and read again, and the animation of a
 * gift that is not cached goes into ResourceDownloader's next batch.
 */
public final class GiftWebpCache {

    public static final GiftWebpCache INSTANCE = new GiftWebpCache();

    private GiftWebpCache() {
    }

    /**
     * Reads the file cache state of each gift's animation again.
     */
    public void cacheGifts(List<GiftModel> gifts) {
        if (gifts == null) {
            return;
        }
        for (GiftModel model : gifts) {
            if (model instanceof GiftAnimResource) {
                ((GiftAnimResource) model).refreshCache();
            }
        }
    }

    /**
     * Drops the cache state recorded for these gifts, so the next check reads the files again.
     */
    public void clearGifts(List<GiftModel> gifts) {
        if (gifts == null) {
            return;
        }
        for (GiftModel model : gifts) {
            if (model != null) {
                long id = model.getGiftId();
                GiftAnimResource.getIsWepCachedCache().remove(id);
                GiftAnimResource.getIsWepGiftoCachedCache().remove(id);
                GiftAnimResource.getIsMp4CachedCache().remove(id);
                GiftAnimResource.getIsMp4GiftoCachedCache().remove(id);
            }
        }
    }

    /**
     * Checks the gift's animation in the file cache and, when it is missing, queues its download
     * for ResourceDownloader's next batch.
     */
    public void cacheGift(GiftModel model) {
        if (!(model instanceof GiftAnimResource)) {
            return;
        }
        GiftAnimResource res = (GiftAnimResource) model;
        res.refreshCacheIfNeeded();
        if (!res.isWebpGiftInCache() && !TextUtils.isEmpty(res.getAnimUrl())) {
            ResourceDownloader.INSTANCE.add(new DownloadRequest().setUrl(res.getAnimUrl()).setMd5(res.getAnimMD5()).setDir(res.getDownloadPath()));
        }
    }
}
