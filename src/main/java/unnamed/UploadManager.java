package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the screens that follow the user's publishing how the uploads of the posts go: an upload
 * started, failed, or its post was published or not.
 */
public class UploadManager {

    /**
     * Hears about the uploads of posts being published. The calls may come from any thread.
     */
    public interface UploadListener {
        void onUploadStart();

        void onError(Exception exc);

        void onPublishSuccess(FeedPublishLocalModel localPublishModel);

        void onPublishFailure();
    }

    private static final UploadManager INSTANCE = new UploadManager();

    private final List<UploadListener> listeners = new CopyOnWriteArrayList<>();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds a listener once; adding it again changes nothing.
     */
    public void addListener(UploadListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(UploadListener listener) {
        listeners.remove(listener);
    }

    public void notifyUploadStart() {
        for (UploadListener listener : listeners) {
            listener.onUploadStart();
        }
    }

    public void notifyError(Exception exc) {
        for (UploadListener listener : listeners) {
            listener.onError(exc);
        }
    }

    public void notifyPublishSuccess(FeedPublishLocalModel model) {
        for (UploadListener listener : listeners) {
            listener.onPublishSuccess(model);
        }
    }
}
