/*
 * Lets the user choose at most 15 seconds of a video, preview that range in a loop, and transcode
 * it for a feed post. initViews reads the video duration and sizes the frame strip and range
 * indicator once the indicator is measured. It also starts frame extraction on a background thread
 * and a 100 ms timer that seeks back to the range start whenever playback passes the range end.
 * Pixel positions (strip scroll offset plus the indicator's start or end offset) map to
 * milliseconds at totalWidth pixels per 15000 ms. The finish button transcodes that range with a
 * watermark and opens the publish screen; transcodeTask lets the loading dialog cancel the
 * transcode.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.proto.DynamicTypeOuterClass;
import com.ixdevex.uplive.record.clip.VideoClipFrameAdapter;
import com.ixdevex.uplive.record.clip.VideoClipperIndicator;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Future;

public class VideoClipFragment extends BaseViewHolder implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener, VideoClipperIndicator.Callback {

    public static final String VIDEO_PATH_KEY = "video_path";

    private SimpleDraweeView backgroundView;
    private TextView timeLabel;
    private VideoClipperIndicator clipIndicator;
    private RecyclerView frameRecycler;
    private LockableLayoutManager layoutManager;
    private VideoClipFrameAdapter frameAdapter;
    private VideoView videoView;

    /**
     * Full indicator width stands for this many milliseconds, so it is the pixel-to-time scale in
     * every seek and label calculation.
     */
    private final int maxClipMs = 15000;
    private final int minClipMs = 3000;
    private final String logTag = "VideoClip";
    private String videoPath;
    /**
     * Directory that receives the extracted frames; the timestamp suffix gives each instance its
     * own directory.
     */
    private String outputName;
    private Timer playbackTimer;
    /**
     * Set by onResume2 and onPause2 and read by the timer thread, which loops playback only while
     * it is true.
     */
    private boolean playing;
    /**
     * startOffset and endOffset are the pixel positions of the range edges within the indicator,
     * set by the initial layout and by onRangeChanged.
     */
    private int startOffset;
    private int endOffset;
    /**
     * Measured indicator width; it stays 0 until the post in initViews runs.
     */
    private int totalWidth;
    /**
     * Makes onPrepared resize the video view only on the first prepare, although playback restarts
     * on every prepare.
     */
    private boolean prepared;
    private List<File> frameFiles;
    private int thumbWidth;
    /**
     * Non-null while a transcode runs; each listener callback clears it, and the cancel listener
     * cancels it and clears it.
     */
    private Future transcodeTask;

    public VideoClipFragment(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(host, inflater, container);
        inflateView(R.layout.activity_videoclip, inflater, container);
        String videoPath = host.getContext().getIntent().getStringExtra(VIDEO_PATH_KEY);
        this.videoPath = videoPath;
        outputName = ActivityStack.frameCacheDir + System.currentTimeMillis();
    }

    /**
     * Runs on a new thread. The minimum frame interval depends on the duration (under 1, 5 or 10
     * minutes, or longer) and is written at 1000 times the scale of the millisecond thresholds,
     * e.g. a 4-minute video gets 10 * 1000 * 1000.
     */
    private void extractFrames(long totalDurationMs) {
        host.showloading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                long minimumIntervalMs;
                if (totalDurationMs < 60 * 1000) {
                    minimumIntervalMs = 3 * 1000 * 1000;
                } else if (totalDurationMs < 5 * 60 * 1000) {
                    minimumIntervalMs = 10 * 1000 * 1000;
                } else if (totalDurationMs < 10 * 60 * 1000) {
                    minimumIntervalMs = 15 * 1000 * 1000;
                } else {
                    minimumIntervalMs = 30 * 1000 * 1000;
                }
                VideoFrameExtractor.extract(videoPath, outputName, minimumIntervalMs, new VideoFrameExtractor.FrameCallback() {
                    @Override
                    public void finish() {
                        host.dismissLoading();
                        frameFiles = new ArrayList<>();
                        File[] files = new File(outputName).listFiles(new FilenameFilter() {
                            @Override
                            public boolean accept(File dir, String name) {
                                return name.endsWith(".jpg");
                            }
                        });
                        // When extraction produced no .jpg files, the user gets the error alert,
                        // and its button finishes the activity.
                        if (files == null || files.length == 0) {
                            showErrorAndFinish();
                        } else {
                            // The listing comes in no set order: frame_0.jpg, frame_1.jpg, ... are
                            // put in time order, a shorter name holding a smaller index.
                            Arrays.sort(files, new Comparator<File>() {
                                @Override
                                public int compare(File a, File b) {
                                    int byLength = Integer.compare(a.getName().length(), b.getName().length());
                                    return byLength != 0 ? byLength : a.getName().compareTo(b.getName());
                                }
                            });
                            frameFiles.addAll(Arrays.asList(files));
                            // Adapter and image updates are posted to the host so they run on the
                            // UI thread; the background shows the first sorted frame.
                            host.post(new Runnable() {
                                @Override
                                public void run() {
                                    frameAdapter.setFrames(frameFiles);
                                    frameAdapter.notifyDataSetChanged();
                                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                                            .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(frameFiles.get(0))).build()).build();
                                    backgroundView.setController(controller);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable err) {
                        host.dismissLoading();
                        showErrorAndFinish();
                    }
                });
            }
        }).start();

    }

    /** Shows the unknown-error alert; its button finishes the activity. */
    private void showErrorAndFinish() {
        // Posting lets this be called from the extractor's callback thread.
        host.post(new Runnable() {
            @Override
            public void run() {
                host.showAlert(0, R.string.unknown_error, 0, R.string.ok, null, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        host.context.finish();
                    }
                });
            }
        });
    }

    /**
     * When the strip stops scrolling, the preview jumps to the start of the range that is now
     * under the indicator.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                videoView.seekTo(computeStartSeekPosition());
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * For example, with a 1000 px indicator, a strip scrolled by 500 px and a start offset of 200
     * px, the position is 700 / 1000 * 15000 = 10500 ms; the cast truncates any fraction.
     */
    private int computeStartSeekPosition() {
        return (int) ((frameRecycler.computeHorizontalScrollOffset() + startOffset) / (float) totalWidth * maxClipMs);
    }

    /**
     * Same mapping as the start position but using endOffset; the timer and the transcode use it
     * as the range end.
     */
    private int computeEndSeekPosition() {
        return (int) ((frameRecycler.computeHorizontalScrollOffset() + endOffset) / (float) totalWidth * maxClipMs);
    }

    @Override
    public void initViews() {
        backgroundView = rootView.findViewById(R.id.background);
        clipIndicator = rootView.findViewById(R.id.indicator);
        clipIndicator.setCallback(this);

        // The retriever is released in finally even if setDataSource throws, and that exception
        // still propagates; a missing duration makes parseLong throw.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String durationText;
        try {
            retriever.setDataSource(videoPath);
            durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
        final long duration = Long.parseLong(durationText);

        // Posted so the indicator has been measured. Each thumbnail is a fifth of the width, and
        // the minimum range is 20% of it, which is 3000 ms at the 15000 ms scale.
        clipIndicator.post(new Runnable() {
            @Override
            public void run() {
                totalWidth = clipIndicator.getMeasuredWidth();
                thumbWidth = clipIndicator.getMeasuredWidth() / 5;
                startOffset = 0;
                frameAdapter.setItemWidth(thumbWidth);
                clipIndicator.setMinWidth((int) (clipIndicator.getMeasuredWidth() * 0.2F));
                ViewGroup.LayoutParams layoutParams = clipIndicator.getLayoutParams();
                // A video shorter than the full scale gets a proportionally narrower indicator and
                // a fixed strip, e.g. a 6000 ms video on a 1000 px indicator gives 400 px;
                // otherwise the range spans the whole width.
                if (duration < maxClipMs) {
                    layoutParams.width = (int) (clipIndicator.getMeasuredWidth() * (duration / (float) maxClipMs));
                    endOffset = layoutParams.width;
                    layoutManager.setScrollEnabled(false);
                } else {
                    endOffset = clipIndicator.getMeasuredWidth();
                }
                layoutParams.height = thumbWidth;
                // Sets the initial length label from the end offset, since the start offset is 0
                // at this point.
                onTimeChanged(endOffset);
                clipIndicator.setLayoutParams(layoutParams);
                // The indicator and the strip share one LayoutParams object, so both get the same
                // width and thumbnail-high height.
                frameRecycler.setLayoutParams(layoutParams);
                clipIndicator.requestLayout();
                frameAdapter.notifyDataSetChanged();
            }
        });

        rootView.findViewById(R.id.back).setOnClickListener(this);
        rootView.findViewById(R.id.finish).setOnClickListener(this);

        timeLabel = rootView.findViewById(com.facebook.R.id.text);

        videoView = rootView.findViewById(R.id.preview);
        videoView.setVideoPath(videoPath);
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnCompletionListener(this);

        frameRecycler = rootView.findViewById(R.id.recyclerView);
        frameRecycler.setLayoutManager(layoutManager = new LockableLayoutManager(host.context, RecyclerView.HORIZONTAL, false));
        frameRecycler.setAdapter(frameAdapter = new VideoClipFrameAdapter());
        frameRecycler.addOnScrollListener(scrollListener);

        extractFrames(duration);

        // Checks every 100 ms on the Timer thread; IllegalStateException from the video view, such
        // as when it is not in a playable state, is ignored so the timer keeps running.
        playbackTimer = new Timer();
        playbackTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (playing) {
                    try {
                        if (videoView.getCurrentPosition() >= computeEndSeekPosition()) {
                            videoView.seekTo(computeStartSeekPosition());
                        }
                    } catch (IllegalStateException ignore) {
                    }
                }
            }
        }, 100, 100);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // A cancelled Timer accepts no new tasks, so looping needs the new Timer that initViews
        // creates.
        playbackTimer.cancel();
        videoView.stopPlayback();
    }

    @Override
    public void onPause2() {
        super.onPause2();
        // Clearing the flag first stops the timer from seeking a paused video.
        playing = false;
        videoView.pause();
    }

    @Override
    public void onResume2() {
        super.onResume2();
        playing = true;
        videoView.start();
    }

    @Override
    public void onTimeChanged(int offset) {
        // Converts a pixel length to whole seconds, e.g. 600 px on a 1000 px indicator gives 9000
        // ms and a label of 9.
        float clippedTime = offset / (float) totalWidth * maxClipMs;
        timeLabel.setText(StringFormatUtils.format(host.context.getString(
                R.string.video_clip_time_length), (int) clippedTime / 1000));
    }

    @Override
    public void onRangeChanged(int start, int end) {
        startOffset = start;
        endOffset = end;
        // Restarts the preview at the new range start.
        videoView.seekTo(computeStartSeekPosition());
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back:
                host.context.onBackPressed();
                break;
            case R.id.finish:
                AnalyticsTracker.onEvent("Video_cropping_finish_click");
                VideoTranscoder transcoder = new VideoTranscoder();
                transcoder.setInputPath(videoPath);
                final String outputPath = ActivityStack.videoCacheDir + System.currentTimeMillis() + ".mp4";
                transcoder.setOutputPath(outputPath);
                // The returned dialog may be null, and then there is no cancel hook for the
                // transcode.
                android.app.Dialog loadingDialog = host.showloading();
                if (loadingDialog != null) {
                    loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Cancels with interruption only if a transcode is still running; a
                            // finished transcode has already cleared the field.
                            if (transcodeTask != null) {
                                transcodeTask.cancel(true);
                                transcodeTask = null;
                                dialog.cancel();
                            }
                        }
                    });
                }

                try {
                    // Range edges are passed as milliseconds times 1000, e.g. 10500 ms becomes
                    // 10500000. The returned Future is kept so the loading dialog can cancel it.
                    transcodeTask = transcoder.transcode(computeStartSeekPosition() * 1000, computeEndSeekPosition() * 1000, WatermarkHelper.createWatermark(host.context), new TranscodeEngine.Listener() {
                        @Override
                        public void onSuccess() {
                            host.dismissLoading();
                            // The publish model carries the transcoded file path as its only
                            // resource. The topic and config from this activity's intent are
                            // optional and copied only when present.
                            FeedContentModel model = new FeedContentModel();
                            model.setDynamicType(DynamicTypeOuterClass.DynamicType.VIDEO_CAPTURE.getNumber());
                            model.setNeedClearTop(true);
                            List<String> urls = new ArrayList<>();
                            urls.add(outputPath);
                            model.setResourceUrls(urls);
                            DynamicTopicOuterClass.DynamicTopic topic = (DynamicTopicOuterClass.DynamicTopic) host.getContext().getIntent().getSerializableExtra("KEY_TOPIC");
                            if (topic != null) model.setTopic(topic);

                            FeedConfig config = host.getContext().getIntent().getParcelableExtra("config");
                            if (config != null) model.setFrom(config.getFrom());
                            AppNavigator.startActivityWithParcelable(host.context, FeedPublishActivity.class, "feedPublish", model);
                            transcodeTask = null;
                        }

                        @Override
                        public void onCancel() {
                            host.dismissLoading();
                            transcodeTask = null;
                        }

                        @Override
                        public void onError(final Exception e) {
                            host.dismissLoading();
                            transcodeTask = null;
                            // The alert is posted to the UI thread, because the listener may call
                            // this from another thread.
                            host.post(new Runnable() {
                                @Override
                                public void run() {
                                    host.showAlert(e.getMessage());
                                }
                            });
                        }

                        @Override
                        public void onProgress(double progress) {
                            Logger2.debug(logTag, "onTranscodeProgress " + progress);
                            // Progress is a fraction, so the percent format turns 0.42 into "42%"
                            // inside the loading text.
                            NumberFormat formatter = NumberFormat.getPercentInstance();
                            formatter.setMinimumFractionDigits(0);
                            host.showloading(StringFormatUtils.format(host.context.getString(R.string.transcode_progress),
                                    formatter.format(progress)));
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    host.dismissLoading();
                    host.showAlert(e.getMessage());
                }
                break;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        videoView.setVideoPath(videoPath);
        videoView.seekTo(computeStartSeekPosition());
        videoView.start();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        host.showAlertSingleBtn(StringFormatUtils.format("what = %d , extra = %d", what, extra));
        videoView.stopPlayback();
        return true;
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        // On the first prepare, the view is fitted to the video's aspect ratio after layout.
        // Portrait video keeps the measured height and scales the width, e.g. 720x1280 in a
        // 1080x1920 view gives 1080x1920. Landscape video keeps the measured width and scales the
        // height, e.g. 1920x1080 in a 1080 px wide view gives 1080x607.
        if (!prepared) {
            final int videoWidth = mp.getVideoWidth();
            final int videoHeight = mp.getVideoHeight();
            host.post(new Runnable() {
                @Override
                public void run() {
                    int height = videoView.getMeasuredWidth();
                    int width = videoView.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
                    if (videoWidth < videoHeight) {
                        layoutParams.width = videoWidth * width / videoHeight;
                        layoutParams.height = width;
                    } else {
                        layoutParams.width = height;
                        layoutParams.height = height * videoHeight / videoWidth;
                    }
                    videoView.setLayoutParams(layoutParams);
                    prepared = true;
                }
            });
        }
        mp.start();
    }

    /**
     * Wraps LinearLayoutManager so horizontal scrolling can be switched off; initViews does this
     * for videos shorter than 15000 ms, whose frames all fit on the indicator.
     */
    public class LockableLayoutManager extends LinearLayoutManager {

        private boolean scrollEnabled = true;

        public void setScrollEnabled(boolean enabled) {
            scrollEnabled = enabled;
        }

        @Override
        public boolean canScrollHorizontally() {
            return scrollEnabled && super.canScrollHorizontally();
        }

        public LockableLayoutManager(Context context) {
            super(context);
        }

        public LockableLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public LockableLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }
    }
}
