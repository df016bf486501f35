/*
 * Runs the screen-recording panel of a live room. The first capture click inflates the panel from
 * a view stub, and a capture-manager singleton is then asked for screen capture. Once projection
 * starts, the panel slides up and the record button handles touches: a press starts or stops
 * recording, and a release held past 100 ms also stops it. Progress callbacks stop clips past 15
 * seconds, and success opens a playback dialog for clips of at least 3 seconds. While recording,
 * audio frames from an event-bus subscription made on resume are written into the capture. Until
 * the stub is inflated, most hooks return early, and capture work needs API 21.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.aig.domino.R;
import com.ixdevex.uplive.live.capture.CapturePlaybackDialog;
import com.ixdevex.uplive.live.dc.holder.LiveMessageHolder;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.service.CaptureScreenService;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.nio.ByteBuffer;

public class LiveRecordHolder extends BaseLiveHolder implements View.OnClickListener, View.OnTouchListener {
    private static final String LOG_TAG = "LiveCaptureHolder";

    /**
     * Room controller used to read anchor and PK state and to reach the main, PK-info and
     * chat-input holders.
     */
    private final BaseLiveDC roomController2;
    /**
     * Sent as the message-1003 payload when restoreScreenAfterRecording closes the panel.
     */
    private boolean allowRecord;
    private ViewGroup captureContainer;
    private View mainLayout;
    private ImageButton recordButton, cancelButton, clearButton;
    private TextView hintText;

    /**
     * True from showRecordingUi until hideRecordingUi. startRecording and stopRecording check it,
     * so repeated touches do not attach or detach the recorder twice.
     */
    private boolean recording = false;
    private ProgressBar progressBar;
    private RecordCallback recordCallback;
    private TextView progressText;
    /**
     * Each animator is built on first use and then reused, so the values it captured (button
     * state, panel height) stay fixed after that.
     */
    private Animator showAnimator, startAnimator, stopAnimator, hideAnimator;

    public LiveRecordHolder(BaseDialogView manager, BaseLiveDC controller) {
        super(manager);
        roomController2 = controller;
    }

    /**
     * 判断子view是否有恢复原始状态，true已经恢复
     *
     * @return 判断子view是否有恢复原始状态
     */
    @Override
    public boolean allChildrenValid() {
        // True before the panel exists (container still null) or once the hide animation has set
        // it GONE.
        return captureContainer == null || captureContainer.getVisibility() == View.GONE;
    }

    /**
     * Root handed to initViews. Both view stubs and mainLayout are looked up under it, so
     * initViews must run before onCaptureClick.
     */
    private View rootView8;

    /**
     * Set once the capture stub has been inflated. Every lifecycle hook checks it, because the
     * panel's views stay null until then.
     */
    protected boolean viewStubInflated = false;

    @Override
    public void initViews(View view) {
        this.rootView8 = view;
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        // Drops the audio-frame subscription made in onLiveResume, so frames stop reaching the
        // capture manager.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        if (!viewStubInflated) {
            return;
        }
    }

    /**
     * mainLayout comes from the root, not from the inflated panel. The progress stub is inflated
     * here too, so progress views exist exactly when capture views do. The tag is seeded with
     * STATE_IDLE because showRecordingUi and hideRecordingUi unbox it as an Integer, and a null
     * tag would throw.
     */
    private void bindCaptureViews(View view) {
        mainLayout = rootView8.findViewById(R.id.mainLayout);
        hintText = view.findViewById(R.id.recordHint);
        cancelButton = view.findViewById(R.id.recordCancel);
        clearButton = view.findViewById(R.id.recordClearScreen);
        // A ViewStub can be inflated only once, so this method must run a single time;
        // onCaptureClick guards it with viewStubInflated.
        bindProgressViews(((ViewStub) rootView8.findViewById(R.id.stubRecordProgress)).inflate());
        captureContainer = view.findViewById(R.id.captureContainer);
        cancelButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        recordButton = view.findViewById(R.id.record);
        recordButton.setOnTouchListener(this);
        recordButton.setTag(STATE_IDLE);
    }

    /**
     * Sizes the progress bar to the status-bar height. On API 21 and up, the container gets the
     * same height and its text is centred, so the bar and its time label fill the strip that
     * createShowAnimator reserves above mainLayout.
     */
    private void bindProgressViews(View view) {
        progressBar = view.findViewById(R.id.recordProgress);
        ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
        layoutParams.height = GenderUtil.getStatusBarHeight(getManager().context);
        progressBar.setLayoutParams(layoutParams);
        progressText = view.findViewById(R.id.recordProgressText);
        progressContainer = view.findViewById(R.id.recordProgressContainer);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutParams = progressContainer.getLayoutParams();
            layoutParams.height = GenderUtil.getStatusBarHeight(getManager().getContext());
            progressContainer.setLayoutParams(layoutParams);
            progressContainer.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) progressText.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            progressText.setLayoutParams(lp);
        }
    }

    private View progressContainer;

    /**
     * The first updateClearButtonVisibility call does nothing until the clear button is bound, so
     * it runs again after inflation. Below API 21, a click only inflates the panel.
     */
    public void onCaptureClick() {
        boolean isStubInflated = viewStubInflated;
        int sdkInt = Build.VERSION.SDK_INT;
        Logger2.d(LOG_TAG, "captureClick.start.viewStubInflated=" + isStubInflated + ",sdkInt=" + sdkInt);
        updateClearButtonVisibility();
        if (!viewStubInflated) {
            bindCaptureViews(((ViewStub) rootView8.findViewById(R.id.stubCapture)).inflate());
            viewStubInflated = true;
            updateClearButtonVisibility();
        }
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            Logger2.d(LOG_TAG, "captureClick.isConferenceStarted=" + roomController2.isPkRunning());
            // During a PK, recording needs confirmation: the cancel button only dismisses, and the
            // second button starts the capture request.
            if (roomController2.isPkRunning()) {
                getManager().showAlert(R.string.hint, R.string.record_when_conference_hint, R.string.cancel, R.string.record_do_record, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tryRecordScreen();
                        AnalyticsTracker.trackRegionEvent(getManager().getContext(), "chatroom_record_screen_click");
                    }
                });
            } else {
                tryRecordScreen();
                AnalyticsTracker.trackRegionEvent(getManager().getContext(), "chatroom_record_screen_click");
            }
        }
        Logger2.d(LOG_TAG, "captureClick.end");
    }

    /**
     * Runs when the hide animation ends or is cancelled. It hides the panel, shows the hint again
     * and restores the bottom bar. For the anchor it sends the current visibility and shows the
     * message list; for others it sends true.
     */
    private void restoreCaptureView() {
        captureContainer.setVisibility(View.GONE);
        hintText.setVisibility(View.VISIBLE);

        roomController2.getMainHolder().setBottomBarVisibility(0);


        if (roomController2.getAnchor()) {
            sendRecordState(visible);
            roomController2.getMainHolder().getLiveTopHolder().setListVisibility(View.VISIBLE);
        } else {
            sendRecordState(true);
        }
        // Messages 4053 and 4074 go out only when this is not the user's own live.
        if (!isSelfLive) {
            getManager().sendEmptyMessage(4053);
            getManager().sendEmptyMessage(4074);
        }
    }

    /**
     * Flips both the icon and the sent state from the inherited visible flag. It does not assign
     * visible itself.
     */
    private void toggleClearScreen() {
        setClearIcon(!visible);
        sendRecordState(!visible);
    }

    /**
     * Values stored as the record button's tag. IDLE and RECORDING match the icon shown; PAUSED is
     * set while the button is shrinking out before the icon swap.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_RECORDING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int MODE_DEFAULT = 1;

    private void setClearIcon(boolean visible) {
        // true shows the clear-screen icon, and false shows the unclear one.
        int id = visible ? R.mipmap.live_record_clear : R.mipmap.live_record_unclear;
        clearButton.setImageResource(id);
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (!viewStubInflated) {
            return;
        }
        if (captureContainer.getVisibility() == View.VISIBLE) {
            setClearIcon(super.visible);
            roomController2.getMainHolder().setBottomBarVisibility(4);
            roomController2.getPkInfoHolder().setVisible(true);
            if (!visible) {
                roomController2.getChatInputHolder().collapse();
                if (roomController2.getAnchor()) {
                    hideMessageHolder();
                }
            } else if (roomController2.getAnchor()) {
                showMessageHolder();
            }
        }
    }

    @Override
    public void releaseHolder() {
        super.releaseHolder();
        if (!viewStubInflated) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            @NonNull ScreenCaptureManager screenCaptureManager = ScreenCaptureManager2.getInstance(getManager().getContext());
            screenCaptureManager.detachRecorder();
        }
    }

    /**
     * Closes the capture panel when no recording is running.
     */
    public void closeCaptureIfIdle() {
        if (!viewStubInflated) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && !ScreenCaptureManager2.getInstance(getManager().getContext()).isRecording()) {
            stopRecordingIfActive();
        }
    }

    @Override
    public void onLivePause() {
        super.onLivePause();
        if (!viewStubInflated) {
            return;
        }
        // On pause, the window and panel are restored without stopping the capture. onLiveFinish
        // stops any capture that is still running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Besides the window and panel, this also stops CaptureScreenService on API 29 and up.
            restoreScreenAfterRecording();
        }
    }

    /**
     * Reflects the holder's UI flag, not the capture manager's own isRecording.
     */
    public boolean isRecording() {
        return recording;
    }

    @Override
    public void setRoomInfo(RoomInfoModel roomInfo) {
        super.setRoomInfo(roomInfo);
        // New room info can change multi-live or self-live state, which decides whether the clear
        // button shows.
        updateClearButtonVisibility();
    }

    private void updateClearButtonVisibility() {
        if (clearButton != null) {
            // The clear button is hidden only when the room is multi-live and also the user's own
            // live.
            clearButton.setVisibility(isMultiLiveMode() && isSelfLive ? View.GONE : View.VISIBLE);
        }
    }

    private void hideMessageHolder() {
        LiveMessageHolder liveMessageHolder = roomController2.getMainHolder().getLiveTopHolder();
        // getLiveTopHolder may return null here, so the list is only touched when a holder exists.
        if (liveMessageHolder != null) {
            liveMessageHolder.setListVisibility(View.GONE);
        }
    }

    private void showMessageHolder() {
        LiveMessageHolder liveMessageHolder = roomController2.getMainHolder().getLiveTopHolder();
        if (liveMessageHolder != null) {
            liveMessageHolder.setListVisibility(View.VISIBLE);
        }
    }

    /**
     * Fires the close event, then slides the panel away and restores the window, then stops
     * projection. This runs whether or not a clip is being recorded.
     */
    private void stopRecordingIfActive() {
        if (!viewStubInflated) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AnalyticsTracker.onEvent("chatroom_record_screen_close");
            restoreScreenAfterRecording();
            ScreenCaptureManager screenCaptureManager = ScreenCaptureManager2.getInstance(getManager().getContext());
            screenCaptureManager.stopProjection();
        }
    }

    /**
     * Stored only; restoreScreenAfterRecording sends it on when the panel closes.
     */
    public void setAllowRecord(boolean allow) {
        allowRecord = allow;
    }

    @Override
    public void onLiveFinish() {
        // Stops projection only if the manager is recording, but always resets the button and
        // progress UI through hideRecordingUi. Then it drops the audio subscription.
        super.onLiveFinish();
        if (!viewStubInflated) {
            return;
        }
        // When the screen pauses, any capture still running is stopped and the button returns to
        // idle before the audio subscription is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            @NonNull ScreenCaptureManager screenCaptureManager = ScreenCaptureManager2.getInstance(getManager().getContext());
            if (screenCaptureManager.isRecording()) {
                screenCaptureManager.stopProjection();
            }

            hideRecordingUi();
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Audio-frame subscription. Non-null from onLiveResume until onLiveFinish or unregisterEvents.
     */
    private Disposable disposable;

    @Override
    public void onLiveResume() {
        // Frames are handled on the io scheduler. Sample rate and channel count are pushed with
        // every frame, even when idle, so they are already set when recording starts. Data is
        // written only while the manager itself reports recording.
        super.onLiveResume();

        if (!viewStubInflated) {
            return;
        }

        if (disposable != null) {
            disposable.dispose();
        }
        // Replaces any earlier audio subscription, so only one is ever active. onLiveFinish
        // disposes it when the screen pauses.
        disposable = LiveEventBus.Companion.audioFrames()
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<AudioFrame>() {
                    @Override
                    public void accept(AudioFrame audioFrame) throws Exception {
                        if (!viewStubInflated) {
                            return;
                        }
                        if (isRecording()) {
                            Logger2.d(LOG_TAG, "accept AudioFrame");
                        }
                        // Handler errors are caught and logged. Under RxJava, an exception thrown
                        // from onNext would end the subscription, and no more frames would arrive
                        // until the next resume.
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                @NonNull ScreenCaptureManager screenCaptureManager = ScreenCaptureManager2.getInstance(getManager().getContext());
                                screenCaptureManager.setAudioSampleRate(audioFrame.getSampleRate());
                                screenCaptureManager.setAudioChannels(audioFrame.getChannels());
                                if (screenCaptureManager.isRecording()) {
                                    screenCaptureManager.writeFrame(ByteBuffer.wrap(audioFrame.getData()),
                                            audioFrame.getSize(), audioFrame.getTimestamp(), audioFrame.getSampleRate(), true);
                                }
                            }
                        } catch (Exception e) {
                            Logger2.e(e);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Upstream errors end the subscription; it is only made again on the next
                    // onLiveResume.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.w(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Cancel closes the panel and stops projection; the clear button toggles the message-1003
        // state and its icon.
        switch (view.getId()) {
            case R.id.recordCancel:
                stopRecordingIfActive();
                break;
            case R.id.recordClearScreen:
                AnalyticsTracker.trackRegionEvent(getManager().getContext(), "chatroom_record_screen_clear");
                toggleClearScreen();
                break;
        }
    }


    /**
     * Time of the last ACTION_DOWN on the record button, compared against CLICK_THRESHOLD_MS on
     * release.
     */
    private long pressTime;
    private static final long CLICK_THRESHOLD_MS = 100;

    /**
     * Trace: idle, press at 0 ms starts recording; release at 50 ms is under 100 ms, so recording
     * continues. Release at 800 ms stops it, so holding the button records only until release. A
     * press while recording stops it, and the later release calls stopRecording again, which
     * returns at once. Returning true on down is what lets the up event reach this listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!viewStubInflated) {
            return false;
        }
        if (v.getId() == R.id.record) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ScreenCaptureManager screenCaptureManager = ScreenCaptureManager2.getInstance(getManager().getContext());
                // Below API 21 nothing is handled, and false is returned.
                int action = MotionEventCompat.getActionMasked(event);
                if (action == MotionEvent.ACTION_DOWN) {
                    pressTime = System.currentTimeMillis();
                    Logger2.d(LOG_TAG, "MotionEvent.ACTION_DOWN.mStarted=" + recording);
                    if (!recording) {
                        startRecording(screenCaptureManager);
                    } else {
                        AnalyticsTracker.onEvent("Live_recording_click_record_usage");
                        stopRecording(screenCaptureManager);
                    }
                    return true;
                } else if (action == MotionEvent.ACTION_UP) {
                    if (System.currentTimeMillis() - pressTime > CLICK_THRESHOLD_MS) {
                        Logger2.d(LOG_TAG, "MotionEvent.ACTION_UP.mStarted=" + recording);
                        AnalyticsTracker.onEvent("Live_recording_long_press_record_usage");
                        stopRecording(screenCaptureManager);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @NonNull
    private Animator createRecordButtonAnimator(final boolean recordSelected) {
        AnimatorSet playSequentially = new AnimatorSet();
        AnimatorSet playTogether1 = new AnimatorSet();
        AnimatorSet playTogether2 = new AnimatorSet();
        FastOutLinearInInterpolator interpolator1 = new FastOutLinearInInterpolator();
        AccelerateDecelerateInterpolator interpolator2 = new AccelerateDecelerateInterpolator();
        ObjectAnimator outScaleX = ObjectAnimator.ofFloat(recordButton, View.SCALE_X, 1f, 0.2f);
        ObjectAnimator outScaleY = ObjectAnimator.ofFloat(recordButton, View.SCALE_Y, 1f, 0.2f);
        ObjectAnimator outAlpha = ObjectAnimator.ofFloat(recordButton, View.ALPHA, 1f, 0f);
        outScaleX.setDuration(167);
        outScaleY.setDuration(167);
        outAlpha.setDuration(167);
        outScaleX.setInterpolator(interpolator1);
        outScaleY.setInterpolator(interpolator1);
        outAlpha.setInterpolator(interpolator1);
        // One listener is enough because the three out animators share a duration and start
        // together.
        outScaleX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                recordButton.setTag(STATE_PAUSED);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                recordButton.setImageResource(recordSelected ? R.mipmap.live_record_button_active : R.mipmap.live_record_button);
                recordButton.setTag(recordSelected ? STATE_RECORDING : STATE_IDLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        ObjectAnimator inScaleX = ObjectAnimator.ofFloat(recordButton, View.SCALE_X, 0.2f, 1.0f);
        ObjectAnimator inScaleY = ObjectAnimator.ofFloat(recordButton, View.SCALE_Y, 0.2f, 1.0f);
        ObjectAnimator inAlpha = ObjectAnimator.ofFloat(recordButton, View.ALPHA, 0f, 1f);
        inScaleX.setDuration(200);
        inScaleY.setDuration(200);
        inAlpha.setDuration(200);
        inScaleX.setInterpolator(interpolator2);
        inScaleY.setInterpolator(interpolator2);
        playTogether1.playTogether(outScaleX, outScaleY, outAlpha);
        playTogether2.playTogether(inScaleX, inScaleY, inAlpha);
        playSequentially.playSequentially(playTogether1, playTogether2);
        return playSequentially;
    }

    /**
     * The panel slides in only after the projection listener fires, not when this method returns.
     * The record callback is built once and reused for every request.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void tryRecordScreen() {
        Logger2.d(LOG_TAG, "tryRecordScreen.start");
        ScreenCaptureManager screenCaptureManager = ScreenCaptureManager2.getInstance(getManager().getContext());
        screenCaptureManager.setProjectionListener(new ScreenCaptureManager.ProjectionListener() {
            @Override
            public void onProjectionStarted(MediaProjection mediaProjection) {
                Logger2.d(LOG_TAG, "onMediaProjectionReady.mediaProjection=" + mediaProjection);
                startRecordingUi();
                // startRecordingUi uses captureContainer, so the stub must already be inflated by
                // the time projection starts.
                AnalyticsTracker.onEvent("chatroom_record_screen_permission");
            }
        });
        if (recordCallback == null) {
            initRecordCallback();
        }
        screenCaptureManager.setRecordCallback(recordCallback);
        screenCaptureManager.requestScreenCapture();
        Logger2.d(LOG_TAG, "tryRecordScreen.end");
    }

    /**
     * Each callback posts its UI work through the manager instead of touching views directly from
     * where it is called.
     */
    private void initRecordCallback() {
        Logger2.d(LOG_TAG, "initRecordCallback.start");
        recordCallback = new RecordCallback() {
            @Override
            public void onRecordFailed(final Throwable throwable, final long ms) {
                Logger2.d(LOG_TAG, "onRecordFailed.e=" + throwable + ",duration=" + ms);
                getManager().post(new Runnable() {
                    @Override
                    public void run() {
                        // Trace: a failure at 2500 ms shows the at-least-3-seconds toast; one at
                        // 5000 ms shows the unknown-error toast. Either way the label resets to
                        // 00:00.
                        updateDuration(0);
                        if (ms < 3000) {
                            getManager().showToastSysCenter(R.string.record_at_least_3_s);
                        } else {
                            getManager().showToastSysCenter(R.string.record_error_unkown);
                        }
                    }
                });
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onRecordProgress(final long ms) {
                getManager().post(new Runnable() {
                    @Override
                    public void run() {
                        // Percentage of the 15-second limit: 7500 ms gives 7500/1000/15*100 = 50,
                        // and 16000 ms gives about 106, which the bar clamps to its maximum.
                        progressBar.setProgress((int) (ms / 1000f / 15f * 100f));
                        // Integer division truncates: 7500 ms gives 7, shown as 00:07.
                        long second = ms / 1000;
                        updateDuration(second);
                        // recording is capped at 15 seconds
                        if (ms > 15000) {
                            Logger2.d(LOG_TAG, "onRecordedDurationChanged.ms=" + ms);
                            @NonNull ScreenCaptureManager screenCaptureManager = ScreenCaptureManager2.getInstance(getManager().getContext());
                            // Past 15000 ms the recorder is detached and the button returns to
                            // idle. Projection stays active, so the panel remains open.
                            screenCaptureManager.detachRecorder();
                            hideRecordingUi();
                        }
                    }
                });
            }

            @Override
            public void onRecordSuccess(final String localPath, final String frameImagePath, final long ms) {
                Logger2.d(LOG_TAG, "onRecordSuccess.filePath=" + localPath + ",coverPath=" + frameImagePath + ",duration=" + ms);
                getManager().post(new Runnable() {
                    @Override
                    public void run() {
                        updateDuration(0);
                        if (ms < 3000) {
                            getManager().showToastSysCenter(R.string.record_at_least_3_s);
                        } else {
                            DialogFragment captureDialog = CapturePlaybackDialog.Companion.newInstance(getManager(), localPath, frameImagePath, userInfo, roomController2.getAuthorUserName(),
                                    UserSession.getUserId(), roomController2.getLiveUserId(), roomController2.getCurrentUserRoomInfo(), false, roomController2.getRoomId());
                            try {
                                FragmentManager supportFragmentManager = getManager().context.getSupportFragmentManager();
                                captureDialog.show(supportFragmentManager, "CaptureDialog");
                                VdsAgent.showDialogFragment(captureDialog, supportFragmentManager, "CaptureDialog");
                            }catch (IllegalStateException e) {
                                Logger2.e(e);
                            }
                            stopRecordingIfActive();
                            //添加埋点 录屏分享事件
                            AnalyticsTracker.onEvent("chatroom_record_screen_sharewindow");

                        }
                    }
                });
            }
        };
        Logger2.d(LOG_TAG, "initRecordCallback.end");
    }

    /**
     * showRecordingUi runs before attachRecorder, so the recording flag is already true when the
     * recorder starts.
     */
    @RequiresSdk(21)
    public void startRecording(ScreenCaptureManager screenCapture) {
        if (recording) {
            return;
        }
        Logger2.d(LOG_TAG, "start(ScreenCapture screenCapture)" + getDebugInfo());
        AnalyticsTracker.trackRegionEvent(getManager().getContext(), "chatroom_record_screen_startrecord");
        showRecordingUi();
        screenCapture.attachRecorder();
    }

    @RequiresSdk(21)
    public void stopRecording(ScreenCaptureManager screenCapture) {
        if (!recording) {
            return;
        }
        Logger2.d(LOG_TAG, "stop(ScreenCapture screenCapture)" + getDebugInfo());
        hideRecordingUi();
        screenCapture.detachRecorder();
    }

    private void sendRecordState(boolean performStart) {
        // Message 1003 carries the boolean as its object.
        getManager().sendMessage(getManager().obtainMessage(1003, performStart));
    }

    @Override
    public boolean isAudience() {
        return !isRecording();
    }

    /**
     * The flag is set first so the touch handler sees recording even if the animation is still
     * running. The swap animation is skipped when the tag already says RECORDING, so a repeat call
     * does not replay it. Progress restarts at 0.
     */
    private void showRecordingUi() {
        recording = true;
        clearKeepScreenOn();
        hintText.setVisibility(View.GONE);

        if (startAnimator == null) {
            startAnimator = createRecordButtonAnimator(true);
        }
        recordButton.clearAnimation();

        // Unboxing relies on the tag set in bindCaptureViews or by the swap animator.
        int currentState = (Integer) recordButton.getTag();
        if (currentState != STATE_RECORDING) {
            startAnimator.start();
        }

        cancelButton.setVisibility(View.GONE);
        clearButton.setVisibility(View.GONE);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);
    }

    private void clearKeepScreenOn() {
        // Clears FLAG_FORCE_NOT_FULLSCREEN from the activity window; createShowAnimator adds it
        // when the panel opens.
        getManager().context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    private void addKeepScreenOn() {
        // Adds FLAG_FORCE_NOT_FULLSCREEN back to the activity window.
        getManager().context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    /**
     * Reverses showRecordingUi. The clear button's visibility is worked out again, not forced
     * visible, so multi-live own streams keep it hidden. The idle icon is set right away, and the
     * stop animation sets the same icon when its out phase ends.
     */
    private void hideRecordingUi() {
        recording = false;
        addKeepScreenOn();
        if (stopAnimator == null) {
            stopAnimator = createRecordButtonAnimator(false);
        }
        recordButton.clearAnimation();

        int currentState = (Integer) recordButton.getTag();
        if (currentState != STATE_IDLE) {
            stopAnimator.start();
        }

        cancelButton.setVisibility(View.VISIBLE);
        updateClearButtonVisibility();
        progressBar.setVisibility(View.GONE);
        progressText.setVisibility(View.GONE);
        recordButton.setImageResource(R.mipmap.live_record_button);
    }

    /**
     * Puts the button back to full size and opacity, since an interrupted swap can leave it at
     * scale 0.2 and alpha 0.
     */
    private void resetRecordButton() {
        recordButton.clearAnimation();
        recordButton.setScaleX(1.0f);
        recordButton.setScaleY(1.0f);
        recordButton.setAlpha(1.0f);
    }

    private void updateDuration(long second) {
        // Only the seconds are formatted: 7 becomes 00:07. The fixed 00 minutes are fine while
        // clips stay near 15 seconds.
        progressText.setText(StringFormatUtils.format("00:%02d", second));
    }

    /**
     * Lets outside code start the capture request without the PK confirmation in onCaptureClick.
     * It needs API 21, and the stub must already be inflated.
     */
    public static void startRecordScreen(LiveRecordHolder recordHolder) {
        recordHolder.tryRecordScreen();
    }

    /**
     * Runs when projection starts. It syncs the clear icon, sets the bottom bar to 4, slides the
     * panel in and resets the button. Message 4059 goes out only when this is not the user's own
     * live. The controller's audio callback is turned on here and off again in
     * restoreScreenAfterRecording.
     */
    private void startRecordingUi() {
        setClearIcon(super.visible);
        roomController2.getMainHolder().setBottomBarVisibility(4);
        if (showAnimator == null) {
            showAnimator = createShowAnimator();
        }
        showAnimator.start();
        resetRecordButton();

        if (!isSelfLive) {
            sendMessageWithArgs(4059, 1, true);
        }
        roomController2.setAudioCallbackEnabled(true);
    }

    private void showProgressContainer() {
        progressContainer.setVisibility(View.VISIBLE);
    }

    private void hideProgressContainer() {
        progressContainer.setVisibility(View.GONE);
    }

    private Animator createShowAnimator() {
        // Width spec 0 is UNSPECIFIED, and height is at most 100000, so the panel reports its
        // natural height even while GONE. That height becomes the slide distance and stays fixed
        // in the cached animator.
        captureContainer.measure(0, View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(captureContainer, View.TRANSLATION_Y,
                captureContainer.getMeasuredHeight()
                , 0);
        objectAnimator.setInterpolator(new FastOutSlowInInterpolator());
        objectAnimator.setDuration(225);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The panel is made visible as the slide starts, so it is drawn while moving up
                // from below.
                captureContainer.setVisibility(View.VISIBLE);
                sendRecordState(visible);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // On API 21 and up, when the slide ends the status bar turns black and the window
                // goes fullscreen. mainLayout is pushed down by the status-bar height, and the
                // progress strip shows in that gap.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getManager().context.getWindow();
                    window.setStatusBarColor(ContextCompat.getColor(getManager().context, R.color.black));
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    ((ConstraintLayout.LayoutParams) mainLayout.getLayoutParams()).topMargin = GenderUtil.getStatusBarHeight(getManager().getContext());
                    showProgressContainer();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return objectAnimator;
    }

    /**
     * Undoes the window changes from createShowAnimator and stops CaptureScreenService on API 29
     * and up. If the panel is already GONE it returns early, skipping the audio-callback and
     * message-1003 steps below.
     */
    private void restoreScreenAfterRecording() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getManager().context.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getManager().context, R.color.black));
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            ((ConstraintLayout.LayoutParams) mainLayout.getLayoutParams()).topMargin = 0;
            mainLayout.requestLayout();
            hideProgressContainer();
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //停止录屏
            Intent captureIntent = new Intent(getManager().getContext(), CaptureScreenService.class);
            getManager().getContext().stopService(captureIntent);
        }
        if (captureContainer.getVisibility() == View.GONE) {
            return;
        }
        if (hideAnimator == null) {
            hideAnimator = createHideAnimator();
        }
        // A running hide animation is not restarted, so repeated calls during the slide do not
        // make it jump.
        if (!hideAnimator.isRunning()) {
            hideAnimator.start();
        }
        // Listeners are swapped out on every call, so a run triggers restoreCaptureView only once.
        // They are attached after start() but before the animation ends, so the end or cancel
        // callback still arrives.
        hideAnimator.removeAllListeners();
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                restoreCaptureView();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                restoreCaptureView();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        roomController2.setAudioCallbackEnabled(false);
        // The stored allowRecord value, not the visibility, decides the state sent when the panel
        // closes.
        sendRecordState(allowRecord);
    }

    private Animator createHideAnimator() {
        // Measured the same way as in createShowAnimator, so the panel slides down by its own
        // height, over 195 ms instead of 225.
        captureContainer.measure(0, View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(captureContainer, View.TRANSLATION_Y, 0,
                captureContainer.getMeasuredHeight());
        objectAnimator.setInterpolator(new FastOutSlowInInterpolator());
        objectAnimator.setDuration(195);
        return objectAnimator;
    }
}
