package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the live room's resources (gift animations, sounds, stickers, decorations) into local
 * folders and finds them there again. A file is kept under the last part of its URL's path, in the
 * folder the request names or, by default, the app's resource folder. A request with an md5 is
 * kept only when the downloaded bytes match it. The request's listener hears the outcome on the
 * main thread.
 */
public class FileCacheUtil {
    public static final FileCacheUtil INSTANCE = new FileCacheUtil();
    public static final FileCacheUtil instance = INSTANCE;
    public static final FileCacheUtil downloader = INSTANCE;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Target paths being downloaded, so the same file is not fetched twice at once.
     */
    private final Set<String> running = new HashSet<>();
    /**
     * Requests for a target path that is already being downloaded; they hear that download's outcome.
     */
    private final Map<String, List<DownloadRequest>> waiting = new HashMap<>();

    // Finding files.

    /**
     * The name a URL's file is kept under: the last part of its path, or the URL's md5 when the
     * path has none.
     */
    public static String fileNameOf(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return TextUtils.isEmpty(name) ? md5(url) : name;
    }

    private static String defaultDir() {
        return TextUtils.isEmpty(ActivityStack.resourceDir) ? "" : ActivityStack.resourceDir;
    }

    /**
     * Where url's file lives in dir (the default folder when dir is empty), whether or not it is
     * there yet; null for an empty url.
     */
    public File getFile(String url, String dir) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return new File(TextUtils.isEmpty(dir) ? defaultDir() : dir, fileNameOf(url));
    }

    public File getCachedFile(String url, String dir) {
        return getFile(url, dir);
    }

    public File getCachedFile(String url) {
        return getFile(url, null);
    }

    public File getDownloadedFile(String url) {
        return getFile(url, null);
    }

    public File getLocalFile(String url) {
        return getFile(url, null);
    }

    public File getSavedFile(String url, String dir) {
        return getFile(url, dir);
    }

    /**
     * The file called fileName in dir, or null for an empty name.
     */
    public File getFileInDir(String fileName, String dir) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        return new File(TextUtils.isEmpty(dir) ? defaultDir() : dir, fileName);
    }

    public File getDefaultFile(String fileName) {
        return getFileInDir(fileName, null);
    }

    /**
     * The file of path (a URL or a file name) in dir when it is there, else null.
     */
    public File findFile(String path, String dir) {
        File file = getFile(path, dir);
        return file != null && file.exists() ? file : null;
    }

    public boolean isCached(String url, String dir) {
        File file = getFile(url, dir);
        return file != null && file.exists() && file.length() > 0;
    }

    public boolean isCached(String url) {
        return isCached(url, null);
    }

    /**
     * Kotlin's default-argument form of isCached(url, inDefaultDir); the flag only picks the
     * default folder, which is where these callers look anyway.
     */
    public static boolean isCached$default(FileCacheUtil util, String url, boolean inDefaultDir, int mask, Object unused) {
        return util.isCached(url, null);
    }

    public boolean isDownloaded(String url, String dir) {
        return isCached(url, dir);
    }

    /**
     * True when url's file is in dir; when it is not, its download starts.
     */
    public boolean ensureCached(String url, String dir) {
        if (isCached(url, dir)) {
            return true;
        }
        if (!TextUtils.isEmpty(url)) {
            download(new DownloadRequest().setUrl(url).setDir(dir));
        }
        return false;
    }

    // Downloading.

    public void download(DownloadRequest request) {
        enqueue(request, false);
    }

    /**
     * Downloads the request's file unless it is already there. Every download here starts at once,
     * so a high-priority one needs no queue of its own.
     */
    public void downloadIfNeeded(DownloadRequest request, boolean highPriority) {
        enqueue(request, false);
    }

    /**
     * Starts the download in the background. A file already there is fetched again only when the
     * request forces it or force is true.
     */
    public void enqueue(final DownloadRequest request, boolean force) {
        if (request == null || TextUtils.isEmpty(request.getUrl())) {
            return;
        }
        final String url = request.getUrl();
        final File target = TextUtils.isEmpty(request.getFileName())
                ? getFile(url, request.getDir())
                : getFileInDir(request.getFileName(), request.getDir());
        if (!force && !request.isForceDownload() && target.exists() && target.length() > 0) {
            notifySuccess(request);
            return;
        }
        synchronized (running) {
            if (!running.add(target.getAbsolutePath())) {
                List<DownloadRequest> list = waiting.get(target.getAbsolutePath());
                if (list == null) {
                    list = new ArrayList<>();
                    waiting.put(target.getAbsolutePath(), list);
                }
                list.add(request);
                return;
            }
        }
        TaskExecutor.getInstance().getNetworkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Exception failure = null;
                List<DownloadRequest> waiters;
                try {
                    fetch(request, url, target);
                } catch (final Exception e) {
                    Logger2.logException(e);
                    failure = e;
                } finally {
                    synchronized (running) {
                        running.remove(target.getAbsolutePath());
                        waiters = waiting.remove(target.getAbsolutePath());
                    }
                }
                List<DownloadRequest> all = new ArrayList<>();
                all.add(request);
                if (waiters != null) {
                    all.addAll(waiters);
                }
                for (DownloadRequest each : all) {
                    if (failure == null) {
                        notifySuccess(each);
                    } else {
                        notifyFailure(each, failure);
                    }
                }
            }
        });
    }

    private void fetch(final DownloadRequest request, String url, File target) throws Exception {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        File part = new File(target.getAbsolutePath() + ".part");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("download failed: " + response.code() + " " + url);
            }
            final long total = response.body().contentLength();
            long done = 0;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    notifyProgress(request, total > 0 ? (float) done / total : 0f, total, done);
                }
            }
        }
        String md5 = request.getMd5();
        if (!TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(md5(part))) {
            part.delete();
            throw new IllegalStateException("md5 mismatch: " + url);
        }
        if (target.exists()) {
            target.delete();
        }
        if (!part.renameTo(target)) {
            throw new IllegalStateException("cannot keep " + target);
        }
    }

    private void notifySuccess(final DownloadRequest request) {
        final DownloadListener listener = request.getListener();
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess();
                }
            });
        }
    }

    private void notifyFailure(DownloadRequest request, final Throwable error) {
        final DownloadListener listener = request.getListener();
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(error);
                }
            });
        }
    }

    private void notifyProgress(DownloadRequest request, final float progress, final long total, final long written) {
        final DownloadListener listener = request.getListener();
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(progress, written, total);
                }
            });
        }
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return String.format("%032x", new BigInteger(1, digest.digest(text.getBytes("UTF-8"))));
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }

    private static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (Exception e) {
            Logger2.logException(e);
            return "";
        }
    }
}
