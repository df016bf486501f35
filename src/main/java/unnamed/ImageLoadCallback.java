package unnamed;

/**
 * Told whether an image asked to be loaded ahead is now in the cache.
 */
public interface ImageLoadCallback {

    void onLoadResult(boolean isSuccess);
}
