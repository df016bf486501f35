package unnamed;

import android.text.TextUtils;

/**
 * One file to download: its URL, the directory and name to save it under, the MD5 it must have,
 * and the listener told of progress and outcome. FileCacheUtil and DownloadTaskManager run it. The
 * setters return the request so they can be chained; several callers use their own names for the
 * same setting.
 */
public class DownloadRequest {
    private String url;
    private String dir;
    private String fileName;
    private String md5;
    private DownloadListener listener;
    private boolean forceDownload;
    private boolean resumable;
    private String tag;
    private String downloadType;
    private boolean gift;
    private boolean gifto;
    private long giftId;
    private String version;
    private int retryCount;

    public String getUrl() {
        return url;
    }

    public DownloadRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public DownloadRequest setDownloadUrl(String url) {
        return setUrl(url);
    }

    /**
     * The directory the file is saved in.
     */
    public String getDir() {
        return dir;
    }

    public DownloadRequest setDir(String dir) {
        this.dir = dir;
        return this;
    }

    public DownloadRequest setDirectory(String dir) {
        return setDir(dir);
    }

    public DownloadRequest setSaveDir(String dir) {
        return setDir(dir);
    }

    public DownloadRequest setSavePath(String dir) {
        return setDir(dir);
    }

    public DownloadRequest setPath(String dir) {
        return setDir(dir);
    }

    public DownloadRequest setBussinessDirPath(String dir) {
        return setDir(dir);
    }

    /**
     * The name to save the file under, or null to name it after the URL.
     */
    public String getFileName() {
        return fileName;
    }

    public DownloadRequest setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadRequest setName(String fileName) {
        return setFileName(fileName);
    }

    public DownloadRequest setSaveName(String fileName) {
        return setFileName(fileName);
    }

    /**
     * The MD5 the downloaded file must have, or null to accept any content.
     */
    public String getMd5() {
        return md5;
    }

    public DownloadRequest setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public DownloadRequest setDownloadMd5(String md5) {
        return setMd5(md5);
    }

    public DownloadListener getListener() {
        return listener;
    }

    public DownloadRequest setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public DownloadRequest setDownloadListener(DownloadListener listener) {
        return setListener(listener);
    }

    public DownloadRequest setCallback(DownloadListener listener) {
        return setListener(listener);
    }

    /**
     * Download again even when the file is already there.
     */
    public boolean isForceDownload() {
        return forceDownload;
    }

    public DownloadRequest setForceDownload(boolean forceDownload) {
        this.forceDownload = forceDownload;
        return this;
    }


    public DownloadRequest setResumable(boolean resumable) {
        this.resumable = resumable;
        return this;
    }


    public DownloadRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }


    public DownloadRequest setDownloadType(String downloadType) {
        this.downloadType = downloadType;
        return this;
    }


    public DownloadRequest setGift(boolean gift) {
        this.gift = gift;
        return this;
    }


    public DownloadRequest setGifto(boolean gifto) {
        this.gifto = gifto;
        return this;
    }


    public DownloadRequest setGiftId(long giftId) {
        this.giftId = giftId;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public DownloadRequest setVersion(String version) {
        this.version = version;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Identifies the download; it is also the name the file is saved under, so the file is found
     * at the directory plus the task id. Without a file name it is the URL.
     */
    public String getTaskId() {
        return TextUtils.isEmpty(fileName) ? url : fileName;
    }

    @Override
    public String toString() {
        return "DownloadRequest{url=" + url + ", dir=" + dir + ", fileName=" + fileName + ", md5=" + md5 + "}";
    }
}
