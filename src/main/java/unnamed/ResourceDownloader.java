package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads the gift resources (animations, previews) the gift list names, one batch at a time:
 * requests are gathered in a queue and started together by startDownload. The files land in the
 * file cache's default folder, where isDownloaded and getFile find them.
 */
public class ResourceDownloader {
    public static final ResourceDownloader INSTANCE = new ResourceDownloader();
    public static final ResourceDownloader instance = INSTANCE;

    private final List<DownloadRequest> queue = new ArrayList<>();

    private ResourceDownloader() {
    }

    /**
     * Adds a download to the next batch.
     */
    public synchronized void add(DownloadRequest request) {
        if (request != null) {
            queue.add(request);
        }
    }

    /**
     * Drops the downloads gathered so far, before a new batch is gathered.
     */
    public synchronized void resetQueue() {
        queue.clear();
    }

    /**
     * Starts every gathered download whose file is not there yet.
     */
    public void startDownload() {
        List<DownloadRequest> batch;
        synchronized (this) {
            batch = new ArrayList<>(queue);
            queue.clear();
        }
        for (DownloadRequest request : batch) {
            FileCacheUtil.INSTANCE.downloadIfNeeded(request, false);
        }
    }

    /**
     * Drops every download not started yet.
     */
    public synchronized void cancelAll() {
        queue.clear();
    }

    public boolean isDownloaded(String url) {
        return FileCacheUtil.INSTANCE.isCached(url);
    }

    public File getFile(String url) {
        return FileCacheUtil.INSTANCE.getCachedFile(url);
    }
}
