package unnamed;

import android.content.Context;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shared state of the video feeds: the video posts loaded lately (feedCache), the start of the
 * videos fetched ahead into the cache folder (videoCache), and the videos on screen now
 * (videoTracker).
 */
public final class DataCenter {
    public static final FeedCache feedCache = new FeedCache();
    public static final VideoCache videoCache = new VideoCache();
    public static final VideoTracker videoTracker = new VideoTracker();

    private DataCenter() {
    }

    /**
     * The video posts loaded lately by dynamic id, the oldest dropped past MAX_SIZE.
     */
    public static final class FeedCache {
        private static final int MAX_SIZE = 200;
        private final Map<Long, FeedInfoModel> feeds = new LinkedHashMap<Long, FeedInfoModel>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Long, FeedInfoModel> eldest) {
                return size() > MAX_SIZE;
            }
        };

        public synchronized void put(FeedInfoModel feed) {
            if (feed != null) {
                feeds.put(feed.getDynamicId(), feed);
            }
        }

        public synchronized FeedInfoModel get(long dynamicId) {
            return feeds.get(dynamicId);
        }
    }

    /**
     * Fetches the first PREFETCH_BYTES of a video into the cache folder in the background, once
     * per URL, so that playback can start from disk.
     */
    public static final class VideoCache {
        private static final int PREFETCH_BYTES = 512 * 1024;
        private final Set<String> requested = new HashSet<>();
        private OkHttpClient client;

        public void prefetch(final String url) {
            if (url == null || !url.startsWith("http")) {
                return;
            }
            synchronized (this) {
                if (!requested.add(url)) {
                    return;
                }
                if (client == null) {
                    client = new OkHttpClient();
                }
            }
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    download(url);
                }
            });
        }

        /**
         * The file the start of url is kept in, or null without a context.
         */
        public File getFile(String url) {
            Context context = ActivityStack.appContext;
            if (context == null || url == null) {
                return null;
            }
            return new File(new File(context.getCacheDir(), "video-prefetch"), Integer.toHexString(url.hashCode()) + ".part");
        }

        private void download(String url) {
            File file = getFile(url);
            if (file == null || file.exists()) {
                return;
            }
            file.getParentFile().mkdirs();
            Request request = new Request.Builder().url(url).header("Range", "bytes=0-" + (PREFETCH_BYTES - 1)).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                File temp = new File(file.getPath() + ".tmp");
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int total = 0;
                    int read;
                    while (total < PREFETCH_BYTES && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        total += read;
                    }
                }
                temp.renameTo(file);
            } catch (Exception e) {
                Logger2.error(e);
                synchronized (this) {
                    requested.remove(url);
                }
            }
        }
    }

    /**
     * The videos of the posts on screen now: a list reports its visible range after reset, and
     * each tracked video is fetched ahead.
     */
    public static final class VideoTracker {
        private final List<String> visible = new ArrayList<>();

        public synchronized void reset() {
            visible.clear();
        }

        public synchronized void track(String url) {
            if (url != null && !visible.contains(url)) {
                visible.add(url);
                videoCache.prefetch(url);
            }
        }

        public synchronized List<String> getVisible() {
            return new ArrayList<>(visible);
        }
    }
}
