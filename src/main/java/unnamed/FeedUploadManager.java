package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.main.upload.DynamicUploadThread;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the local media of feeds the user publishes, one DynamicUploadThread per feed, and
 * hands each feed whose media are all uploaded to the publisher given with it. Progress and
 * failures are posted as PublishCallback so the lists showing the publishing feeds refresh.
 */
public class FeedUploadManager implements DynamicUploadThread.UploadCallback {

    /**
     * Publishes a feed once its media are uploaded.
     */
    public interface Publisher {
        void publishFeed(FeedPublishLocalModel model);
    }

    private static final FeedUploadManager instance = new FeedUploadManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DynamicUploadThread> running = new ArrayList<>();
    private final List<Publisher> publishers = new ArrayList<>();

    private FeedUploadManager() {
    }

    public static FeedUploadManager getInstance() {
        return instance;
    }

    /**
     * Starts uploading the feed's media in the background. The publisher gets the feed on the main
     * thread when all its media are uploaded.
     */
    public void upload(FeedPublishLocalModel model, Publisher publisher) {
        if (model == null) {
            return;
        }
        DynamicUploadThread thread = new DynamicUploadThread(model, this);
        synchronized (running) {
            running.add(thread);
            publishers.add(publisher);
        }
        TaskExecutor.getInstance().getNetworkExecutor().execute(thread);
    }

    @Override
    public void onProgressChanged() {
        mainHandler.post(() -> EventBus.getDefault().post(new PublishCallback()));
    }

    @Override
    public void onUploadComplete(DynamicUploadThread thread, FeedPublishLocalModel feedModel) {
        Publisher publisher = finish(thread);
        Logger2.d("FeedPublish", "upload complete");
        if (publisher != null) {
            mainHandler.post(() -> publisher.publishFeed(feedModel));
        }
    }

    @Override
    public void onUploadFailed(DynamicUploadThread thread, FeedPublishLocalModel feedModel) {
        finish(thread);
        Logger2.d("FeedPublish", "upload failed");
        onProgressChanged();
    }

    @Override
    public void onUploadError(DynamicUploadThread thread, FeedPublishLocalModel feedModel, Exception exception) {
        finish(thread);
        Logger2.d("FeedPublish", "upload error " + exception);
        onProgressChanged();
    }

    private Publisher finish(DynamicUploadThread thread) {
        synchronized (running) {
            int index = running.indexOf(thread);
            if (index < 0) {
                return null;
            }
            running.remove(index);
            return publishers.remove(index);
        }
    }
}
