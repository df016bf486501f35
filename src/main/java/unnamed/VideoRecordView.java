/*
 * Runs a segmented camera recording screen where each press-and-hold or tap records one clip into
 * a stack, with running totals kept against a 3000 ms minimum and a 15000 ms cap. initViews must
 * succeed first: it checks permissions, builds the CameraRecorder and wires every listener, and
 * returns early without any of them if a permission is missing. onTouch decides between hold and
 * tap, and startRecord and stopRecord drive the recorder. The recorder callbacks pass finished
 * clips through addRecordedClip, which updates the progress bar, the clip stack and the database,
 * so restoreClips can rebuild an unfinished session. mergeClips joins the clips on a worker thread
 * and opens playback, and the upload path instead opens a gallery video in the clip editor.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.ppmediaselector.MimeType;
import com.ixdevex.ppmediaselector.internal.entity.Item;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.model.db.RecordFileModel;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.record.clip.VideoClipActivity;
import com.ixdevex.uplive.record.playback.RecordPlaybackActivity;
import com.ixdevex.uplive.record.record.RecordStickerAdapter;
import com.ixdevex.uplive.record.widget.RecordStartButton;
import com.asiainnovations.ppcamerarecord.encoder.QtFastStart;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 录制、拍视频、录视频
 */

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class VideoRecordView extends BaseViewHolder implements RecordCallback2, View.OnTouchListener, BeautyPanel.Listener {

    /**
     * Request code passed to forResult in pickVideoFromGallery and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_PICK_VIDEO = 1001;

    private final String logTag = getClass().getSimpleName();
    /**
     * Total recorded time, after speed scaling, that the next button needs before it shows;
     * revertLastClip hides the button again when the total drops below it.
     */
    private final int minDuration = 3000;
    /**
     * Cap on the scaled total. It also serves as the progress bar maximum and as the denominator
     * that turns a duration into a screen x offset.
     */
    private final int maxDuration = 15000;

    private View bottomBar;
    private ImageView beautyButton;
    private RecordStartButton recordButton;
    private ImageView switchButton;
    private ImageView flashButton;
    private ImageView closeButton;
    private ImageView delayButton;
    private TextView countDownText;
    private TextView stickerHintText;
    private View speedControl;
    private View speedIndicator;
    private View stickerButton;
    private View revertButton;
    private View nextButton;
    private View uploadButton;
    private RecyclerView stickerList;
    private RecordStickerAdapter stickerAdapter;
    private ViewGroup progressContainer;
    private ProgressBar progressBar;
    private View progressIndicator;
    private View gestureArea;

    /**
     * Created only in initViews after the permission check passes, so it stays null when that
     * check fails.
     */
    private CameraRecorder recorder;
    /**
     * Holds the most recent wait-encode toast so a repeat can cancel it before showing a new one;
     * addRecordedClip also cancels it.
     */
    private Toast toast;

    private boolean beautyEnabled = true;
    private boolean recording = false;
    private boolean flashOn = false;
    private boolean delayEnabled = false;
    /**
     * True while a hold, a tap-started recording or a delay countdown owns the record button;
     * onTouch reads it to decide whether an ACTION_UP starts or stops.
     */
    private boolean buttonPressed = false;
    /**
     * Compared against event time minus down time in onTouch, in milliseconds.
     */
    private final int longPressThresholdMs = 300;

    /**
     * Non-null only while a delay countdown is running; onTouch uses this to block a long press
     * from starting a second recording meanwhile.
     */
    private CountDownTimer countDownTimer;
    private Spring scaleSpring;
    /**
     * Set when back is pressed mid-recording; onRecordSuccess then drops that clip. The next
     * start clears it.
     */
    private boolean cancelled = false;

    /**
     * The beauty panel; its listener callbacks arrive in onBeautyChanged and showBottomBar.
     */
    private BeautyPanel orientationHelper;

    /**
     * Clips in recording order, with the newest on top. Revert pops the top, and mergeClips reads
     * a copy.
     */
    private Stack<RecordFileModel> recordedClips = new Stack<>();
    /**
     * Sum of the scaled durations of the clips on the stack, in ms. It must be kept in step with
     * every push and pop.
     */
    private long recordedDuration = 0;
    /**
     * Divisor applied to raw clip and progress durations, so 2x speed counts half the real time
     * and 0.5x counts double.
     */
    private float playbackSpeed = 1.0f;
    /**
     * Guards mergeClips against re-entry until onResume2 or a concat failure clears it.
     */
    private boolean merging = false;
    /**
     * Set in startRecord for each new recording and read in addRecordedClip when that recording's
     * success callback arrives, which pairs each cover with its clip.
     */
    private String coverPath;


    /**
     * Registers on the event bus so onSticker receives StickerEvent; onPrepare unregisters it.
     */
    public VideoRecordView(@NonNull BaseController host, @NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        super(host, inflater, viewGroup);
        inflateView(R.layout.activity_record, inflater, viewGroup);
        EventBusUtil.register(this);
    }

    /**
     * Records one finished clip. It scales the duration, adds it to the total, drops a marker at
     * the new total's screen position, pushes the clip, saves it to the database and merges
     * automatically once the cap is reached. For example, a raw 4000 ms clip at speed 2 adds 2000
     * ms.
     */
    private void addRecordedClip(long duration, String path) {
        // clip length is scaled by the selected speed
        duration /= playbackSpeed;
        recordedDuration += duration;
        if (recordedDuration >= minDuration) {
            nextButton.setVisibility(View.VISIBLE);
        }

        View indicator = LayoutInflater.from(host.context).inflate(R.layout.record_progress_indicator, progressContainer, false);
        progressContainer.addView(indicator);
        // Casting the screen width to float keeps fractional positions. For example, with a width
        // of 1080 and a 5000 ms total, 1080 * 5000 / 15000 puts the marker at 360 px.
        indicator.setX((float) AppUtil.getScreenWidthFromContext(host.context) * recordedDuration / maxDuration);
        progressIndicator.setX((float) AppUtil.getScreenWidthFromContext(host.context) * recordedDuration / maxDuration);
        progressBar.setProgress((int) recordedDuration);
        revertButton.setVisibility(View.VISIBLE);
        // Stores the scaled duration, so revertLastClip subtracts exactly what was added here.
        RecordFileModel recordFile = new RecordFileModel(path, coverPath, duration, indicator);
        recordedClips.push(recordFile);
        // The insert runs off the main thread; these rows are what loadRecordedClips reads back on
        // the next launch.
        TaskExecutor.getInstance().submit(() -> AppDatabase.getInstance().getRecordFileModelDao().insert(recordFile));
        if (toast != null) {
            toast.cancel();
        }
        // Reaching the cap ends the session without a press of the next button; the merging flag
        // stops a double start.
        if (recordedDuration >= maxDuration) {
            mergeClips();
        }
    }

    /**
     * Called from the mergeClips worker thread. It forwards the launching intent's topic and feed
     * config so the playback screen gets the same context, and it passes the cover paths in clip
     * order.
     */
    private void startPlayback(String path, List<String> coverPaths) {
        Intent intent = new Intent(host.getContext(), RecordPlaybackActivity.class);
        DynamicTopicOuterClass.DynamicTopic topic = (DynamicTopicOuterClass.DynamicTopic) host.getContext().getIntent().getSerializableExtra("KEY_TOPIC");
        if (topic != null) {
            intent.putExtra("KEY_TOPIC", topic);
        }
        intent.putExtra("videopath", path);
        intent.putExtra("cover_path", coverPaths.toArray(new String[coverPaths.size()]));
        attachFeedConfig(intent);
        host.getContext().startActivity(intent);
    }

    /**
     * Runs after a camera switch and in onResume2. Flash is reset to off. A camera without flash
     * gets the no-flash icon, and the button stops responding. Icon changes are posted so they run
     * on the UI thread whatever thread calls this.
     */
    private void applyFlashMode() {
        if (recorder.isFlashAvailable()) {
            flashOn = false;
            flashButton.post(new Runnable() {
                @Override
                public void run() {
                    flashButton.setImageResource(R.mipmap.video_icon_flash_s);
                    flashButton.setOnClickListener(VideoRecordView.this);
                }
            });
        } else {
            recorder.setFlash(false);
            flashButton.post(new Runnable() {
                @Override
                public void run() {
                    flashButton.setImageResource(R.mipmap.video_icon_flash_none);
                    flashButton.setOnClickListener(null);
                }
            });
        }
    }

    /**
     * Does nothing on an empty stack. Otherwise the pop and all bookkeeping wait for the OK button
     * in the confirm dialog, so cancelling leaves the state untouched.
     */
    private void revertLastClip() {
        if (recordedClips.isEmpty()) {
            return;
        }

        host.showAlert(0, R.string.record_revert_confirm, R.string.cancel, R.string.ok, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RecordFileModel removed = recordedClips.pop();
                new File(removed.videoPath).delete();
                // Reverses the effect of addRecordedClip: it subtracts the stored scaled duration,
                // then moves the bar and the indicator back to the new total.
                recordedDuration -= removed.duration;
                progressBar.setProgress((int) recordedDuration);
                progressIndicator.setX((float) AppUtil.getScreenWidthFromContext(host.context) * recordedDuration / maxDuration);
                progressContainer.removeView(removed.indicator);
                // Falling back under the minimum hides the next button again.
                if (recordedDuration < minDuration) {
                    nextButton.setVisibility(View.GONE);
                }
                // The database row and the cover files are removed off the main thread.
                TaskExecutor.getInstance().execute(() -> {
                    AppDatabase.getInstance().getRecordFileModelDao().delete(removed);
                    FileUtils.deleteFile(new File(removed.videoPath));
                    FileUtils.deleteRecursively(new File(removed.coverPath));
                });
                // Once the last clip is gone, the screen returns to its starting layout, with
                // upload shown and revert hidden.
                if (recordedClips.isEmpty()) {
                    revertButton.setVisibility(View.GONE);
                    uploadButton.setVisibility(View.VISIBLE);
                    progressIndicator.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Fills the sticker grid; stickerAdapter exists only after initViews has completed.
     */
    public void setStickers(List<WearGiftItem> items) {
        stickerAdapter.setData(items);
    }

    /**
     * Opens a single-choice video picker. The filter rejects videos under 3000 ms at preview time
     * with a too-short message, and the callback hands the first chosen path to handlePickedVideo.
     * The same request code lets onActivityResult handle a result that comes back through the
     * activity.
     */
    private void pickVideoFromGallery() {
        MediaPicker.from(host.getContext())
                .choose(MimeType.ofVideo())
                .theme(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                        ? R.style.MediaSelector_Theme_Below_5_0
                        : R.style.MediaSelector_Theme)
                .addFilter(new MediaFilter() {
                    @Override
                    public Set<MimeType> getMimeTypes() {
                        return MimeType.ofAll();
                    }

                    @Override
                    public MediaPickerError createPreviewItem(Context context, Item item) {
                        // The 3000 ms limit matches minDuration, so an imported video meets the
                        // same floor as recorded clips.
                        if (item.isVideo() && item.duration < 3000) {
                            return new MediaPickerError(host.getString(R.string.video_too_short));
                        }
                        return null;
                    }
                })
                .setOnSelectedListener(new MediaPickerResult.MediaPickerCallback() {
                    @Override
                    public boolean onSelected(List<String> selectedFiles) {
                        // maxSelectable(1) limits the selection, so only the first entry is used.
                        if (selectedFiles != null && selectedFiles.size() > 0) {
                            handlePickedVideo(Uri.fromFile(new File(selectedFiles.get(0))));
                        }
                        return true;
                    }
                })
                .showSingleMediaType(true)
                .spanCount(4)
                .countable(false)
                .maxSelectable(1)
                .forResult(REQUEST_PICK_VIDEO);
    }

    /**
     * Builds a feed post that has the given file as its only resource. The cover URL is that file
     * only when cropCover is true and an empty string otherwise. It copies the caller's "from"
     * value out of the feed config before opening the publish screen.
     */
    private void publishCover(String videoFileName, boolean cropCover) {
        List<String> picture = new ArrayList<>();
        picture.add(videoFileName);
        FeedContentModel dynamic = new FeedContentModel();
        dynamic.setCoverUrl(cropCover ? videoFileName : "");
        dynamic.setResourceUrls(picture);
        dynamic.setDynamicType(2);
        dynamic.setNeedClearTop(true);
        FeedConfig config = host.getContext().getIntent().getParcelableExtra("config");
        if (config != null) {
            dynamic.setFrom(config.getFrom());
        }
        AppNavigator.openFeedPublish(host.getContext(), dynamic);
    }

    /**
     * Copies the launching intent's "config" parcelable onto the outgoing intent when one is
     * present, so later screens keep the same feed settings.
     */
    private void attachFeedConfig(Intent intent) {
        FeedConfig config = host.getContext().getIntent().getParcelableExtra("config");
        if (config != null) {
            intent.putExtra("config", config);
        }
    }

    /**
     * The stored value is also the divisor in addRecordedClip and onRecordProgress, which read
     * whatever value is current when their callbacks run.
     */
    private void setPlaybackSpeed(float speed) {
        playbackSpeed = speed;
        recorder.setSpeed(speed);
    }

    /**
     * Returns the toast so callers can keep it in the toast field and cancel it later.
     */
    public Toast showToast(int textRes) {
        Toast toast = ToastUtil.makeToast(host.context, textRes, Toast.LENGTH_LONG);
        toast.show();
        return toast;
    }

    public Toast showShortToast(int textRes) {
        Toast toast = ToastUtil.makeToast(host.context, textRes, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    /**
     * The guards run in order. If the encoder is still busy, it shows a wait toast and resets the
     * button. If the cap is already reached, it merges and resets. If a recording is already
     * running, it does nothing. Only then does it hide the controls and start a new file named by
     * the current time.
     */
    private void startRecord() {
        Logger2.d(logTag, "startRecord");
        if (recorder.isEncoding()) {
            host.post(new Runnable() {
                @Override
                public void run() {
                    if (toast != null) {
                        toast.cancel();
                    }
                    try {
                        toast = showToast(R.string.wait_encode);
                    } catch (Exception e) {
                        Logger2.e(e);
                    }
                }
            });
            // Clearing the pressed flag means the next ACTION_UP is treated as a fresh start
            // rather than a stop.
            buttonPressed = false;
            Logger2.d(logTag, "recordButtonState = false");
            recordButton.setState(0);
            return;
        }
        if (recordedDuration >= maxDuration) {
            mergeClips();
            stopRecord();
            return;
        }

        if (recording) {
            return;
        }

        // Hides everything except the progress strip while recording; the view changes are posted
        // to the root view's queue.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                progressContainer.setVisibility(View.VISIBLE);
                uploadButton.setVisibility(View.GONE);
                revertButton.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                delayButton.setVisibility(View.GONE);
                beautyButton.setVisibility(View.GONE);
                flashButton.setVisibility(View.GONE);
                switchButton.setVisibility(View.GONE);
                stickerButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
                stickerHintText.setVisibility(View.GONE);
                speedControl.setVisibility(View.GONE);
                progressIndicator.setVisibility(View.GONE);
            }
        });
        // One timestamp names both the video and its cover, which keeps each pair matched on disk.
        long id = System.currentTimeMillis();
        File file = new File(ActivityStack.recordVideoDir, id + ".mp4");
        coverPath = ActivityStack.recordCoverDir + id + "cover";
        // Cleared before starting so a cancel from an earlier back press does not drop this clip
        // in onRecordSuccess.
        cancelled = false;
        recorder.startRecording(file, coverPath);
        this.recording = true;

        float playbackSpeed = this.playbackSpeed;
        if (playbackSpeed != 1.0f) {
            AnalyticsTracker.trackEventWithParam("Variable_speed_recording_usage", String.valueOf(playbackSpeed));
        }
        AnalyticsTracker.trackEventWithParam("Video_record_page_begin_shoot_usage", UserSession.getUserTag());
    }

    /**
     * Always resets the button state and the pressed flag, even when nothing is recording, so
     * callers also use it to reset the button. The recorder is stopped only if a recording is
     * active.
     */
    private void stopRecord() {
        Logger2.d(logTag, "stopRecord");
        buttonPressed = false;
        Logger2.d(logTag, "recordButtonState = false");
        recordButton.setState(0);
        if (!recording) {
            return;
        }

        // Restores only the controls that startRecord hid and that do not depend on the clip
        // count; revert and next come back through addRecordedClip.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                closeButton.setVisibility(View.VISIBLE);
                delayButton.setVisibility(View.VISIBLE);
                flashButton.setVisibility(View.VISIBLE);
                switchButton.setVisibility(View.VISIBLE);
                speedControl.setVisibility(View.VISIBLE);
            }
        });

        // The finished clip is reported through the recorder callbacks below, which are registered
        // in initViews.
        recorder.stopRecording();
        this.recording = false;
    }

    /**
     * The flash state is re-applied after the switch because the new camera may or may not support
     * flash.
     */
    private void switchCamera() {
        AnalyticsTracker.onEvent("Video_record_Turn_camera_usage");
        recorder.switchCamera(new CameraRecorder.RecorderListener() {
            @Override
            public void onCameraSwitched() {
                VideoRecordView.this.applyFlashMode();
            }
        });
    }

    /**
     * Reachable only while applyFlashMode has attached the click listener, which it does only for
     * a camera that supports flash.
     */
    private void toggleFlash() {
        flashOn = !flashOn;
        recorder.setFlash(flashOn);
        flashButton.setImageResource(flashOn ? R.mipmap.video_icon_flash : R.mipmap.video_icon_flash_s);
        if (flashOn) {
            AnalyticsTracker.onEvent("Video_record_flash_usage");
        }
    }

    /**
     * Only checks and never requests. It returns true only when audio, camera, write-storage and
     * read-storage are all granted; API 23 and later use the runtime check, and older versions ask
     * the package manager.
     */
    private boolean hasPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(host.context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ContextCompat.checkSelfPermission(host.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(host.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(host.context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            return permissions.size() > 0 ? false : true;
        } else {
            PackageManager pm = host.context.getPackageManager();
            if (pm.checkPermission(Manifest.permission.RECORD_AUDIO, host.context.getPackageName()) != PackageManager.PERMISSION_GRANTED
                    || pm.checkPermission(Manifest.permission.CAMERA, host.context.getPackageName()) != PackageManager.PERMISSION_GRANTED
                    || pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, host.context.getPackageName()) != PackageManager.PERMISSION_GRANTED
                    || pm.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, host.context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            return true;
        }
    }

    /**
     * Asks for read-storage only. A grant opens the picker, and a denial shows the permission
     * message formatted with an empty argument.
     */
    private void requestStoragePermission() {
        new PermissionRequester(host.getContext())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            pickVideoFromGallery();
                        } else {
                            String missingPermission = StringFormatUtils.format(host.getString(R.string.permission), "");
                            host.showToastSys(missingPermission);
                        }
                    }
                });
    }

    /**
     * The countdown number starts at 4 and is decremented on each timer tick. Each tick also snaps
     * the spring to scale 5 and lets it settle back to 1, so the digit pops. When the timer
     * finishes, it starts recording, hides the text and clears countDownTimer so onTouch accepts
     * long presses again.
     */
    private void startCountDown() {
        scaleSpring = SpringSystem.create().createSpring();
        scaleSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                countDownText.setScaleX((float) spring.getCurrentValue());
                countDownText.setScaleY((float) spring.getCurrentValue());
            }
        });
        scaleSpring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(100, 5));
        scaleSpring.setCurrentValue(1, true);

        // A one-element array gives the anonymous timer a mutable counter, because captured locals
        // must be effectively final.
        final int[] countdown = new int[]{4};
        countDownText.post(new Runnable() {
            @Override
            public void run() {
                countDownText.setText(String.valueOf(countdown[0]));
            }
        });


        countDownTimer = new CountDownTimer(4000, 1000) {
            public void onTick(long millisUntilFinished) {
                countdown[0]--;
                countDownText.post(new Runnable() {
                    @Override
                    public void run() {
                        countDownText.setText(String.valueOf(countdown[0]));
                    }
                });
                scaleSpring.setCurrentValue(5, true);
                scaleSpring.setEndValue(1);
            }

            public void onFinish() {
                startRecord();
                countDownText.post(new Runnable() {
                    @Override
                    public void run() {
                        countDownText.setVisibility(View.GONE);
                    }
                });
                countDownTimer = null;
            }
        };
        countDownText.setVisibility(View.VISIBLE);
        countDownTimer.start();
    }

    /**
     * 把视频路径传给视频剪辑模块
     *
     * @param videoFileName 选择添加的视频文件地址
     */
    private void openVideoClip(String videoFileName) {
        Intent intent = new Intent(host.context, VideoClipActivity.class);
        intent.putExtra("video_path", videoFileName);
        // The topic and the feed config are forwarded the same way as in startPlayback.
        DynamicTopicOuterClass.DynamicTopic topic = (DynamicTopicOuterClass.DynamicTopic) host.getContext().getIntent().getSerializableExtra("KEY_TOPIC");
        if (topic != null) {
            intent.putExtra("KEY_TOPIC", topic);
        }

        attachFeedConfig(intent);
        host.context.startActivity(intent);
    }

    /**
     * Static so it can be called from dialog callbacks. It deletes every saved clip row and both
     * the cover and video directories off the main thread, so the next launch has nothing to
     * restore; failures are only logged.
     */
    public static void clearRecordCache() {
        TaskExecutor.getInstance().execute(() -> {
            try {
                AppDatabase.getInstance().getRecordFileModelDao().deleteAll();
                FileUtils.deleteRecursively(new File(ActivityStack.recordCoverDir));
                FileUtils.deleteRecursively(new File(ActivityStack.recordVideoDir));
            } catch (Exception e) {
                Logger2.e(e);
            }
        });
    }

    /**
     * Despite the name, this opens the beauty panel and hides both the bottom bar and the sticker
     * grid; showBottomBar brings the bar back.
     */
    private void hideStickerPanel() {
        orientationHelper.show();
        bottomBar.setVisibility(View.GONE);
        stickerList.setVisibility(View.GONE);
    }

    /**
     * Runs on a TaskExecutor worker, started from initViews, for the database read, then hands the
     * list to the main thread because restoreClips changes views.
     */
    private void loadRecordedClips() {
        final List<RecordFileModel> recordFileModels = AppDatabase.getInstance().getRecordFileModelDao().loadAll();
        Logger2.d(logTag, "recordFileModels=" + recordFileModels);
        TaskExecutor.getInstance().runOnMainThread(() -> restoreClips(recordFileModels));
    }

    /**
     * Rebuilds the stack and the total in database order. Stored durations are already scaled, so
     * they are added as they are. Indicator views are not saved, so a new one is inflated per
     * clip, offset 1 dp to the left. For example, with a width of 1080 and a 6000 ms running
     * total, a marker sits at 432 px minus 1 dp. Nothing happens on an empty list.
     */
    private void restoreClips(List<RecordFileModel> recordFileModels) {
        if (AppUtil.isListEmpty(recordFileModels)) {
            return;
        }
        for (RecordFileModel recordFile : recordFileModels) {
            recordedClips.push(recordFile);
            recordedDuration += recordFile.duration;
            recordFile.indicator = LayoutInflater.from(host.context).inflate(R.layout.record_progress_indicator, progressContainer, false);
            progressContainer.addView(recordFile.indicator);
            recordFile.indicator.setX((float) AppUtil.getScreenWidthFromContext(host.context) * recordedDuration / maxDuration - DensityUtils2.dp2px(host.context, 1.0f));
        }
        progressBar.setProgress((int) recordedDuration);
        uploadButton.setVisibility(View.GONE);
        revertButton.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.VISIBLE);
        // The same minimum rule as addRecordedClip decides whether next is shown after a restore.
        if (recordedDuration >= minDuration) {
            nextButton.setVisibility(View.VISIBLE);
        }

        try {
            showToast(R.string.record_recovered);
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * Joins all clips into one file and opens playback. The merging flag stops a second call, such
     * as the cap being reached and the next button both firing, from starting another concat.
     * onResume2 clears the flag.
     */
    private void mergeClips() {
        if (merging) {
            return;
        }
        merging = true;
        final List<String> videoPaths = new ArrayList<>();
        final List<String> coverPaths = new ArrayList<>();
        // Pops from a copy so recordedClips keeps every clip in case the merge fails or the user
        // comes back.
        Stack<RecordFileModel> clone = (Stack<RecordFileModel>) recordedClips.clone();
        while (!clone.empty()) {
            RecordFileModel pop = clone.pop();
            videoPaths.add(pop.videoPath);
            coverPaths.add(pop.coverPath);
        }
        // Popping yields the newest clip first, so clips A, B, C come out as C, B, A, and
        // reversing restores the recording order A, B, C.
        Collections.reverse(videoPaths);
        Collections.reverse(coverPaths);
        host.showloading();
        // Concatenation runs on a plain thread; every view update is posted back through host.
        new Thread(new Runnable() {
            @Override
            public void run() {
                VideoConcatenator concatenator = new VideoConcatenator();
                String videoPath = ActivityStack.recordVideoDir + System.currentTimeMillis() + ".mp4";
                concatenator.setOutputPath(videoPath);
                concatenator.setInputPaths(videoPaths);
                try {
                    concatenator.concat();
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure it clears the spinner and the merging flag so the user can try
                    // again, then shows the error text.
                    host.post(new Runnable() {
                        @Override
                        public void run() {
                            host.dismissLoading();
                            merging = false;
                            host.showAlert(e.getMessage());
                        }
                    });
                    return;
                }

                try {
                    // Writes a "_fast" copy. The path is switched to the copy only if fastStart
                    // reports success and the file exists, so any failure falls back to the plain
                    // concatenated file.
                    String newName = videoPath.replace(".mp4", "_fast.mp4");
                    File newVideo = new File(newName);
                    boolean success = QtFastStart.fastStart(new File(videoPath), newVideo);
                    if (success && newVideo.exists()) {
                        videoPath = newName;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Launched from the worker thread; merging stays true until onResume2 runs after
                // returning.
                startPlayback(videoPath, coverPaths);
                host.post(new Runnable() {
                    @Override
                    public void run() {
                        host.dismissLoading();
                    }
                });
            }
        }).start();
    }

    /**
     * Returning true means the back press was handled here. An open sticker grid closes first. A
     * running recording is stopped with cancelled set beforehand, so its success callback discards
     * the clip. With no clips the host handles back; otherwise a dialog asks to discard everything
     * and finish.
     */
    public boolean onBackPressed() {
        if (stickerList.getVisibility() == View.VISIBLE) {
            stickerList.setVisibility(View.GONE);
            bottomBar.setVisibility(View.VISIBLE);
            return true;
        }

        if (recording) {
            cancelled = true;
            stopRecord();
        }

        if (recordedClips.isEmpty()) {
            return false;
        }
        host.showAlert(0, R.string.giveup_record, R.string.cancel, R.string.ok, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clearRecordCache();
                host.context.finish();
                host.context.overridePendingTransition(0, R.anim.activity_close);
            }
        });
        return true;
    }

    @Override
    public void initViews() {
        // Without every permission it shows the alert and returns before any view, listener or
        // recorder is set up.
        if (!hasPermissions()) {
            host.showAlertSingleBtn(R.string.permission);
            return;
        }

        gestureArea = rootView.findViewById(R.id.layout);

        AppUtil.getScreenRealHeight(host.context);
        // A single tap closes the sticker grid. A scroll zooms by a third of its vertical
        // distance, so a 30 px drag passes 10 to adjustZoom.
        final GestureDetector gestureDetector = new GestureDetector(host.context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                stickerList.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Logger2.d("RecordDC", "onScroll " + distanceX + " " + distanceY);

                recorder.adjustZoom(distanceY / 3.0F);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
        gestureArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Always consumes the event so the detector keeps receiving the rest of the
                // gesture.
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });

        rootView.setOnClickListener(this);
        GLSurfaceView glSurfaceView = rootView.findViewById(R.id.glSurfaceView);
        recorder = new CameraRecorder(host.getContext(), glSurfaceView);
        recorder.setRecordCallback(this);
        // The recorder's own minimum, which is separate from this class's minDuration.
        recorder.setMinDuration(250);
        recorder.setWatermark(WatermarkHelper.createWatermark(host.context));

        // GLSurfaceView requires the client version to be set before setRenderer.
        // RENDERMODE_WHEN_DIRTY draws only when a render is requested.
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setRenderer(recorder);
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        beautyButton = rootView.findViewById(R.id.btnBeauty);
        recordButton = rootView.findViewById(R.id.btnStart);
        switchButton = rootView.findViewById(R.id.btnSwitch);
        flashButton = rootView.findViewById(R.id.btnLight);
        closeButton = rootView.findViewById(R.id.btnClose);
        delayButton = rootView.findViewById(R.id.btnDelay);
        countDownText = rootView.findViewById(R.id.tvCountDown);
        stickerHintText = rootView.findViewById(R.id.tvStickerHint);
        revertButton = rootView.findViewById(R.id.btnRevert);
        nextButton = rootView.findViewById(R.id.btnNext);
        speedIndicator = rootView.findViewById(R.id.speedIndicator);
        speedIndicator.setPivotX(0.5f);
        // The five speed buttons are handled in onClick, where each sets a fixed speed.
        rootView.findViewById(R.id.btnExFast).setOnClickListener(this);
        rootView.findViewById(R.id.btnFast).setOnClickListener(this);
        rootView.findViewById(R.id.btnNormal).setOnClickListener(this);
        rootView.findViewById(R.id.btnSlow).setOnClickListener(this);
        rootView.findViewById(R.id.btnExSlow).setOnClickListener(this);
        bottomBar = rootView.findViewById(R.id.bottom);

        stickerButton = rootView.findViewById(R.id.btnSticker);

        beautyButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        recordButton.setOnTouchListener(this);
        switchButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        delayButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        revertButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        uploadButton = rootView.findViewById(R.id.btnUpload);
        uploadButton.setOnClickListener(this);
        speedControl = rootView.findViewById(R.id.speedControll);

        stickerList = rootView.findViewById(R.id.rvStickers);
        stickerList.setLayoutManager(new GridLayoutManager(host.context, 5));
        stickerList.setAdapter(stickerAdapter = new RecordStickerAdapter());
        orientationHelper = new BeautyPanel(host);
        orientationHelper.setListener(this);

        progressContainer = rootView.findViewById(R.id.flProgress);
        progressBar = rootView.findViewById(R.id.progress);
        // With the maximum set to maxDuration, progress values are plain milliseconds.
        progressBar.setMax(maxDuration);
        progressIndicator = rootView.findViewById(R.id.progressIndicator);
        View progressMin = rootView.findViewById(R.id.progressMin);
        // Places the minimum marker at 3000 / 15000 of the width, which is 216 px on a 1080 px
        // screen.
        progressMin.setX(AppUtil.getScreenWidthFromContext(host.context) * 3000f / maxDuration);

        // Neither button is shown again anywhere in this code, including by stopRecord.
        stickerButton.setVisibility(View.GONE);
        beautyButton.setVisibility(View.GONE);

        final SharedPreferences sp = UserSession.defaultPrefs();

        // The flag is cleared at once, so the hint shows only on the first run. It bobs between -3
        // dp and +3 dp every 500 ms and is removed after 5 s.
        if (sp.getBoolean("showStickerHint", true)) {
            sp.edit().putBoolean("showStickerHint", false).apply();
            final int maxDistance = DensityUtils2.dp2px(host.context, 3);

            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -maxDistance, maxDistance);
            translateAnimation.setDuration(500);
            translateAnimation.setRepeatCount(Animation.INFINITE);
            translateAnimation.setRepeatMode(Animation.REVERSE);

            stickerHintText.setVisibility(View.VISIBLE);
            stickerHintText.startAnimation(translateAnimation);
            host.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stickerHintText.clearAnimation();
                    stickerHintText.setVisibility(View.GONE);
                }
            }, 5000);
        }

        // Database restore starts off the main thread once all views exist.
        TaskExecutor.getInstance().execute(() -> loadRecordedClips());

        // When host.userStatusBar() is true, the toolbar is padded down by the status bar height.
        if (host.userStatusBar()) {
            int statusBarHeight = GenderUtil.getStatusBarHeight(host.getContext());
            View toolBar = rootView.findViewById(R.id.layoutToolBar);
            toolBar.setPadding(0, statusBarHeight, 0, 0);
        }

    }

    /**
     * Drops clips from a cancelled recording and clips with no duration. Otherwise it posts to
     * host because addRecordedClip touches views.
     */
    @Override
    public void onRecordSuccess(String file, long duration) {
        Logger2.d(logTag, "onRecordSuccess");
        if (cancelled) {
            return;
        }
        if (duration <= 0) {
            return;
        }
        host.post(() -> addRecordedClip(duration, file));
    }

    /**
     * Always stops, which also resets the record button. Failures under 200 ms are silent; longer
     * ones show the error message and a failure toast.
     */
    @Override
    public void onRecordFailed(final Throwable e, long duration) {
        Logger2.d(logTag, "onRecordFailed");
        e.printStackTrace();
        stopRecord();

        if (duration < 200) {
            return;
        }

        host.post(new Runnable() {
            @Override
            public void run() {
                host.showAlertSingleBtn(e.getMessage());
                try {
                    VideoRecordView.this.showToast(R.string.record_failed);
                } catch (Exception ex) {
                    Logger2.e(ex);
                }
            }
        });
    }

    /**
     * Scales like addRecordedClip. For example, with a 12000 ms total at 0.5x speed, a raw 1600 ms
     * counts as 3200, reaching 15200, so the bar is clamped to the maximum and recording stops.
     */
    @Override
    public void onRecordProgress(long current) {
        current /= playbackSpeed;
        if (recordedDuration + current >= maxDuration) {
            progressBar.setProgress(maxDuration);
            stopRecord();
        } else {
            progressBar.setProgress((int) (recordedDuration + current));
        }
    }

    @Override
    public void showBottomBar() {
        bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * The null check covers an initViews that returned before the recorder was created.
     */
    @Override
    public void onPrepare() {
        if (recorder != null) {
            recorder.release();
        }
        EventBusUtil.unregister(this);
    }

    /**
     * The recorder receives every config. The icon, toast and analytics change only when the
     * enabled flag actually flips.
     */
    @Override
    public void onBeautyChanged(final BeautyConfig beautyConfig) {
        recorder.setBeautyConfig(beautyConfig);
        host.post(new Runnable() {
            @Override
            public void run() {
                if (beautyEnabled != beautyConfig.enabled) {
                    beautyEnabled = beautyConfig.enabled;
                    beautyButton.setImageResource(beautyEnabled ? R.mipmap.video_icon_beauty : R.mipmap.video_icon_beauty_s);
                    showShortToast(beautyEnabled ? R.string.beauty_open : R.string.beauty_off);
                    AnalyticsTracker.trackEventWithParam("Video_record_Beauty_usage", beautyEnabled ? "1" : "2");
                }
            }
        });
    }

    /**
     * Stopping here finishes the current clip before the preview pauses.
     */
    @Override
    public void onPause2() {
        super.onPause2();
        if (recording) {
            stopRecord();
        }
        if (recorder != null) {
            recorder.pausePreview();
        }
    }

    /**
     * Clearing merging lets a later merge run after returning from playback. If initViews bailed
     * out, the null recorder throws here and the exception is only logged.
     */
    @Override
    public void onResume2() {
        super.onResume2();
        try {
            recorder.resumePreview();
            applyFlashMode();
            merging = false;
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * Two start styles. Holding past 300 ms (seen on ACTION_MOVE) starts with button state 1, and
     * releasing stops. A tap (ACTION_UP while not pressed) starts with state 2 or begins the delay
     * countdown, and the next tap stops. For example, down at 0 ms, a move at 350 ms and up at
     * 2000 ms is a hold that records for about 1.65 s.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.btnStart) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE: {
                    Logger2.d(logTag, "ACTION_MOVE");
                    if (!buttonPressed && countDownTimer == null) {
                        if (event.getEventTime() - event.getDownTime() > longPressThresholdMs) {
                            Logger2.d(logTag, "press time long");
                            buttonPressed = true;
                            Logger2.d(logTag, "recordButtonState = true");
                            recordButton.setState(1);
                            AnalyticsTracker.trackEventWithParam("Video_record_page_long_press_shoot_click", UserSession.getUserTag());
                            startRecord();
                            return true;
                        }
                    }
                    break;
                }

                case MotionEvent.ACTION_UP:
                    // During a countdown, a tap of 300 ms or less cancels it, and stopRecord then
                    // only resets the button; a longer press is ignored so the countdown runs on.
                    if (buttonPressed) {
                        if (countDownTimer != null) {
                            if (event.getEventTime() - event.getDownTime() <= longPressThresholdMs) {
                                countDownTimer.cancel();
                                countDownText.setVisibility(View.GONE);
                                countDownTimer = null;
                            } else {
                                return false;
                            }
                        }
                        buttonPressed = false;
                        Logger2.d(logTag, "recordButtonState = false");
                        stopRecord();
                    } else {
                        buttonPressed = true;
                        Logger2.d(logTag, "recordButtonState = true");
                        recordButton.setState(2);
                        if (delayEnabled) {
                            startCountDown();
                        } else {
                            AnalyticsTracker.trackEventWithParam("Video_record_page_shoot_video_click", UserSession.getUserTag());
                            startRecord();
                        }
                    }
                    return true;
            }
        }
        return false;
    }

    /**
     * POSTING mode runs on the thread that posted the event. A sticker missing from the cache
     * clears the current one. If the recorder rejects a sticker, the user gets a toast and the
     * file at event.path is deleted.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSticker(StickerEvent event) {
        File sticker = FileCacheUtil.instance.findFile(event.path, AppConstants.Paths.stickerDir);

        if (sticker == null) {
            recorder.setSticker(null);
        } else {
            boolean applied = recorder.setSticker(sticker.getAbsolutePath());
            if (!applied) {
                showShortToast(R.string.sticker_enable_failed);
                new File(event.path).delete();
            }
            AnalyticsTracker.onEvent("Video_record_face_stickers_usage");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBeauty:
                hideStickerPanel();
                break;
            case R.id.btnSwitch:
                switchCamera();
                break;
            case R.id.btnLight:
                toggleFlash();
                break;
            // With no clips it just closes. Otherwise the negative button does nothing, and the
            // positive one clears the cache and finishes.
            case R.id.btnClose:
                if (recordedClips.isEmpty()) {
                    host.context.finish();
                    host.context.overridePendingTransition(0, R.anim.activity_close);
                } else {
                    host.showAlert(0, R.string.giveup_record, R.string.cancel, R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            clearRecordCache();
                            host.context.finish();
                            host.context.overridePendingTransition(0, R.anim.activity_close);
                        }
                    });
                }
                break;
            case R.id.btnDelay:
                delayEnabled = !delayEnabled;
                showShortToast(delayEnabled ? R.string.delay_open : R.string.delay_off);
                AnalyticsTracker.trackEventWithParam("Video_record_Time_lapse_usage", delayEnabled ? "1" : "2");
                delayButton.setImageResource(delayEnabled ? R.mipmap.video_icon_3s : R.mipmap.video_icon_3s_s);
                break;
            case R.id.btnSticker:
                AnalyticsTracker.onEvent("Video_record_face_stickers_click");
                stickerList.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.GONE);
                break;
            // Each speed button sets a fixed multiplier (4, 2, 1, 0.5 or 0.25) and slides the
            // indicator under itself.
            case R.id.btnExFast:
                setPlaybackSpeed(4f);
                speedIndicator.setX(v.getLeft());
                break;
            case R.id.btnFast:
                setPlaybackSpeed(2f);
                speedIndicator.setX(v.getLeft());
                break;
            case R.id.btnNormal:
                setPlaybackSpeed(1f);
                speedIndicator.setX(v.getLeft());
                break;
            case R.id.btnSlow:
                setPlaybackSpeed(.5f);
                speedIndicator.setX(v.getLeft());
                break;
            case R.id.btnExSlow:
                setPlaybackSpeed(.25f);
                speedIndicator.setX(v.getLeft());
                break;
            case R.id.btnRevert:
                revertLastClip();
                break;
            case R.id.btnNext:
                // Merging while the encoder is busy is refused with the same wait toast as
                // startRecord.
                if (recorder.isEncoding()) {
                    if (toast != null) {
                        toast.cancel();
                    }
                    try {
                        toast = showToast(R.string.wait_encode);
                    } catch (Exception e) {
                        Logger2.e(e);
                    }
                    return;
                }
                mergeClips();

                break;
            case R.id.btnUpload:
                AnalyticsTracker.onEvent("Video_record_upload_button_click");

                // Stops here when the bind-mobile check for publishing returns false; otherwise
                // the storage permission gates the picker.
                if (!BindMobileRightUtils.checkRight(host, BindMobileRightUtils.BindMobileRight.DYNAMIC_PUBLISH, true)) {
                    return;
                }
                requestStoragePermission();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the same error alert for a path that cannot be resolved, an empty file or any
     * exception. A path that is not a video is ignored silently; only a non-empty video reaches
     * the clip editor.
     */
    private void handlePickedVideo(Uri uri) {
        try {
            String videoFileName = UriPathResolver.getPath(host.getContext(), uri);
            if (TextUtils.isEmpty(videoFileName)) {
                host.showAlert(R.string.permission_error);
                return;
            }
            if (UploadUtils.isVideoFile(videoFileName)) {
                File video = new File(videoFileName);
                long length = video.length();
                if (length == 0) {
                    host.showAlert(R.string.permission_error);
                    return;
                }

                openVideoClip(videoFileName);
            }
        } catch (Exception e) {
            host.showAlert(R.string.permission_error);
        }
    }

    /**
     * Only the picker request is handled. OK with data uses the first URI, a cancel does nothing,
     * and any other result code shows the error alert.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_PICK_VIDEO:
                try {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        List<Uri> videoUrls = MediaPicker.obtainResult(data);
                        if (videoUrls != null && videoUrls.size() > 0) {
                            handlePickedVideo(videoUrls.get(0));
                        }
                    } else if (resultCode != Activity.RESULT_CANCELED) {
                        host.showAlert(R.string.permission_error);
                    }
                } catch (Exception e) {
                    host.showAlert(R.string.permission_error);
                }
                break;
        }
    }
}
