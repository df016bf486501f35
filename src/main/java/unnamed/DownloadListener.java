package unnamed;

/**
 * Progress and outcome of a DownloadRequest, delivered on the main thread. Progress and failure
 * are optional; a listener that only cares about the finished file overrides onSuccess alone.
 */
public interface DownloadListener {

    /**
     * @param progress the fraction done, 0 to 1
     */
    default void onProgress(float progress, long current, long total) {
    }

    default void onFailure(Throwable throwable) {
    }

    void onSuccess();
}
