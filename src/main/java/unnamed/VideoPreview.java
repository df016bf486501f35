/*
 * Previews one feed video: initViews creates the player presenter and the swipe-down container,
 * then binds and plays the content. Swiping down far enough pauses playback and finishes the host,
 * while pause and resume drive the player and post a PreviewPauseEvent. Saving first checks for an
 * existing album copy, then copies from the download cache, and finally downloads from the network
 * into the album directory. Every path uses the first resource URL.
 */
package unnamed;

import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.widget.OnScrollDownListener;
import com.ixdevex.uplive.widget.ScrollDownFinishView;

import java.io.File;
import java.io.IOException;

public class VideoPreview extends BaseMediaPreviewer {
    private FeedContentModel feedContent;
    public VideoPlayerPresenter videoPresenter;
    private FrameLayout videoChildLayout;
    private ScrollDownFinishView scrollDownView;

    public VideoPreview(@NonNull BaseDialogView dialogView, @NonNull LayoutInflater inflater, ViewGroup container, FeedContentModel contentModel) {
        super(dialogView, inflater, container);
        this.feedContent = contentModel;
        inflateLayout(R.layout.media_preview_layout, inflater, container);
    }

    /**
     * Downloads the first resource URL into the album directory. A missing list entry
     * throws before any request is built.
     */
    public void saveVideoFromNetwork() {
        // The external DCIM directory only decides whether saving goes ahead; the download target
        // is the album directory name.
        File filesDir = this.dialogView.getContext().getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (TextUtils.isEmpty(filesDir != null ? filesDir.getPath() : "")) {
            this.dialogView.showToastSys(R.string.save_video_failed);
        } else {
            // Progress and failure callbacks are empty, so a failed download shows no message; on
            // success the gallery is rescanned for the album file and a toast is shown.
            FileCacheUtil.instance.download(new DownloadRequest().setUrl(this.feedContent.getResourceUrls().get(0)).setPath(ActivityStack.albumDirName).setListener(new DownloadListener() {
                @Override
                public void onProgress(float progress, long current, long total) {
                }

                @Override
                public void onFailure(Throwable th) {
                }


                @Override
                public void onSuccess() {
                    VideoPreview.this.refreshGallery(VideoPreview.this.getAlbumFile());
                    VideoPreview.this.dialogView.showToastSys(R.string.save_success);
                }
            }).setPath(ActivityStack.albumDirName));
        }
    }

    /**
     * Only http and https URLs are looked up in the download cache; anything else is taken as a
     * local path. A null first URL becomes an empty path. The scheme check ignores case; both
     * branches use the original string.
     */
    public File getCacheFile() {
        String path;
        String firstUrl = this.feedContent.getResourceUrls().get(0);
        if (firstUrl == null) {
            path = "";
        } else {
            path = firstUrl;
        }
        if (path.toLowerCase().startsWith("http://") || path.toLowerCase().startsWith("https://")) {
            return FileCacheUtil.instance.getCachedFile(path);
        }
        return new File(path);
    }

    public File getAlbumFile() {
        // The album file comes from the first URL plus the album directory, the same pair used in
        // onSaveClick and the download callback, so both point at the same file.
        return FileCacheUtil.instance.getSavedFile(this.feedContent.getResourceUrls().get(0), getDirectoryName());
    }

    public String getDirectoryName() {
        return ActivityStack.albumDirName;
    }


    @Override
    public void initViews() {
        super.initViews();
        // The presenter is only created here, so onPause, onResume and bindFeed need initViews to
        // have run first.
        this.videoPresenter = new VideoPlayerPresenter(this.dialogView);
        this.videoPresenter.setPreviewMode(true);
        this.videoPresenter.initViews(this.rootView);
        this.videoChildLayout = (FrameLayout) this.rootView.findViewById(R.id.flVideoChild);
        this.scrollDownView = (ScrollDownFinishView) this.rootView.findViewById(R.id.flVideoParent);
        this.scrollDownView.setBackgroundColor(this.dialogView.getColor(R.color.black));
        // Player controls stay hidden in preview mode.
        this.videoPresenter.setControlsVisible(false);
        this.scrollDownView.setChildView(this.videoChildLayout);
        this.scrollDownView.setCanScrollDown(true);
        // The drag area is sized to the full screen.
        this.scrollDownView.setWidthAndHeight(AppUtil.getScreenWidth(this.dialogView.getContext()), AppUtil.getScreenHeight(this.dialogView.getContext()));
        this.scrollDownView.setOnScrollDownListener(new OnScrollDownListener() {

            @Override
            public void onMoveStart(MotionEvent motionEvent) {
            }

            @Override
            public void onMoveFinish(MotionEvent motionEvent, int i) {
                // Below 80 the preview is closed, otherwise the view springs back.
                if (i < 80) {
                    // Pausing first stops playback and posts the pause event before the host
                    // activity finishes.
                    VideoPreview.this.onPause();
                    VideoPreview.this.dialogView.getContext().finish();
                } else {
                    VideoPreview.this.scrollDownView.reset();
                }
            }

            @Override
            public void onMoving(MotionEvent motionEvent) {
            }

            @Override
            public void onLongPress(MotionEvent motionEvent) {
                // A long press opens the long-press menu.
                VideoPreview.this.showLongPressMenu();
            }
        });
        // Binding comes last so that the presenter's views are already set up when playback
        // starts.
        bindFeed(this.feedContent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.videoPresenter.pause();
        // The event carries true on pause and false on resume, so listeners can follow the
        // preview's play state.
        EventDispatcher.post(new PreviewPauseEvent(true));
    }

    @Override
    public void onResume() {
        super.onResume();
        this.videoPresenter.play();
        EventDispatcher.post(new PreviewPauseEvent(false));
    }

    @Override
    public void onSaveClick() {
        if (this.feedContent != null) {
            AnalyticsTracker.trackEventWithParam("feed_details_preview_save_click", "feed_video");
            // The album copy is checked first so an already saved video is not copied or
            // downloaded again.
            if (getAlbumFile().exists()) {
                Logger2.d("feedlistdc", "视频已经保存到相册了");
                this.dialogView.showToastSys(R.string.save_success);
            } else if (getCacheFile().exists()) {
                Logger2.d("feedlistdc", "视频已在缓存,拷贝到相册");
                try {
                    // The cache and album files are worked out again on each call from the same
                    // first URL.
                    FileHelper.copy(getCacheFile(), getAlbumFile());
                    this.dialogView.showToastSys(R.string.save_success);
                    // The gallery is rescanned so the copied file shows up there.
                    refreshGallery(getAlbumFile());
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger2.d("feedlistdc", "拷贝缓存视频异常,下载到相册");
                    // If copying the cached file fails, the video is downloaded from the network
                    // instead.
                    saveVideoFromNetwork();
                }
            } else {
                saveVideoFromNetwork();
            }
        }
    }

    @Override
    public void bindFeed(FeedContentModel feedContentModel) {
        // Null content is ignored and the player is left untouched.
        if (feedContentModel != null) {
            this.videoPresenter.bindContent(feedContentModel, VideoPlayerPresenter.Companion.getDefaultMode());
            this.videoPresenter.play();
        }
    }
}
