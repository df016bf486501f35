package unnamed;

/**
 * Downloads the files of the host's decorations (stickers) into the decor folder. When a file is
 * in, the decoration's state is read again and a DownloadEvent2 with its gift id is posted, on
 * which the decoration picker refreshes.
 */
public final class DownloadManager {

    public static final DownloadManager INSTANCE = new DownloadManager();

    private DownloadManager() {
    }

    /**
     * Reads the decoration's state again and downloads its file when it is missing.
     */
    public void checkDownload(DecorGiftModel gift) {
        startDownload(gift, true, true);
    }

    /**
     * @param refreshState read whether the file is in the decor folder first
     * @param download     download the file when the decoration is not owned
     */
    public void startDownload(final DecorGiftModel gift, boolean refreshState, boolean download) {
        if (gift == null) {
            return;
        }
        if (refreshState) {
            gift.refreshState();
        }
        if (!download || gift.isOwned()) {
            return;
        }
        String url = gift.getAnimUrl();
        if (url == null || url.isEmpty()) {
            url = gift.getImageUrl();
        }
        if (url == null || url.isEmpty()) {
            return;
        }
        FileCacheUtil.INSTANCE.download(new DownloadRequest().setUrl(url)
                .setDir(StorageUtils.PathConfigs.PENGPENG_DECOR_DIR_INTERNAL)
                .setFileName(gift.getFileName())
                .setListener(new DownloadListener() {
                    @Override
                    public void onSuccess() {
                        gift.refreshState();
                        DownloadEvent2 event = new DownloadEvent2();
                        event.setGiftId(gift.getGiftId());
                        EventDispatcher.post(event);
                    }
                }));
    }
}
