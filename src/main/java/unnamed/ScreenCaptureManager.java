/*
 * Captures the screen through MediaProjection into a VirtualDisplay and records it to an MP4 file
 * in ActivityStack.recordDir. requestScreenCapture opens the system consent screen; its result
 * Intent, or a ready projection, goes to startProjectionFromIntent or startProjection, which
 * create the display and set running. attachRecorder then starts recording, normally through
 * MediaEncoder, whose input surface becomes the display's surface, and detachRecorder ends it.
 * stopProjection ends any recording and releases the display and projection. After an encoder
 * error the manager switches to MediaRecorder, which also drives progress callbacks and writes a
 * thumbnail.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.TimerTask;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ScreenCaptureManager implements MediaEncoder.ErrorListener {

    private static final String TAG = "ScreenCapture";

    /**
     * Request code used with startActivityForResult in requestScreenCapture, so the activity can
     * pick out the consent result.
     */
    public static final int REQUEST_CODE_PROJECTION = 8080;

    /**
     * Receives the projection as soon as it is obtained, before the virtual display is created.
     */
    public interface ProjectionListener {
        void onProjectionStarted(MediaProjection mediaProjection);
    }

    /**
     * Held weakly, so the manager does not keep the activity alive; get() yields null once the
     * activity is collected.
     */
    private final WeakReference<Activity> activityRef;

    private MediaProjectionManager projectionManager;
    private MediaProjection mediaProjection;

    private VirtualDisplay virtualDisplay;
    private MediaEncoder encoder;

    /**
     * running means a projection and virtual display exist; recording means a recorder is
     * attached, and attachRecorder sets it only while running.
     */
    private boolean running;
    /**
     * usingMediaRecorder is set to true only in startMediaRecorderRecording and is never cleared
     * afterwards. After one encoder failure, every later attachRecorder therefore uses
     * MediaRecorder.
     */
    private boolean recording, usingMediaRecorder;

    /**
     * Debug-only raw copy of the frames given to writeFrame. It is opened in attachRecorder and
     * closed in detachRecorder when DebugFlags is enabled.
     */
    private FileOutputStream rawOutputStream;
    private MediaRecorder mediaRecorder;

    private File videoFile, thumbnailFile;

    private ProjectionListener projectionListener;
    private RecordCallback recordCallback;
    private final int densityDpi;
    /**
     * The capture size is fixed in the constructor. bitRate is 1536 kbit/s and feeds both the
     * MediaRecorder settings and the encoder Config.
     */
    private int width, height, bitRate = 1536000;
    /**
     * audioSampleRate stays -1 until writeFrame or setAudioSampleRate supplies a rate. Both audio
     * values are read only when attachRecorder builds the encoder Config.
     */
    private int audioSampleRate = -1, audioChannels = 1;

    /**
     * Start of a MediaRecorder recording; the elapsed times in progress, finish and error
     * callbacks are measured from it.
     */
    private long startTime;
    private TimerTask progressTask;
    private Timer progressTimer;

    /**
     * Main-thread handler on which projection stop callbacks and progress updates run.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Reads the display density and picks an even capture height for a fixed width of 544 px,
     * keeping the screen's aspect ratio. Example: a 1080x1920 screen gives 544 * 1920 / 1080 =
     * 967.1, truncated to 967 and raised to 968. A 1080x2340 screen gives 1178, which is already
     * even.
     */
    public ScreenCaptureManager(Activity context) {
        activityRef = new WeakReference<>(context);

        Context appContext = context.getApplicationContext();
        projectionManager = (MediaProjectionManager) appContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        densityDpi = displayMetrics.densityDpi;
        // The flag passed to MediaEncoder is false when Build.MANUFACTURER matches either of the
        // two names here, ignoring case, and true otherwise.
        encoder = new MediaEncoder(!"meizu".equalsIgnoreCase(Build.MANUFACTURER) && !"huawei".equalsIgnoreCase(Build.MANUFACTURER));
        encoder.setErrorHandler(this);

        float screenWidth = AppUtil.getScreenWidthFromContext(appContext);
        float screenHeight = GenderUtil.getScreenHeight(appContext);
        width = 544;
        height = (int) (width * (screenHeight / screenWidth));
        // Odd heights are rounded up so both video dimensions are even.
        if (height % 2 != 0) {
            height += 1;
        }
    }

    private void createVirtualDisplay() {
        // From Android 14 a projection takes a callback before it makes a display. When the
        // system stops the projection, the recording ends with it.
        mediaProjection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                stopProjection();
            }
        }, mainHandler);
        // The display starts with no surface, so nothing is captured until a recording path hands
        // it the encoder's or MediaRecorder's surface.
        virtualDisplay = mediaProjection.createVirtualDisplay("LiveScreen",
                width, height, densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                null, null,
                null);
    }

    /**
     * Names the file after the current time in milliseconds. If the directory already exists it is
     * emptied first, so a new recording deletes earlier files there; otherwise the directory is
     * created.
     */
    @NonNull
    private File createOutputFile() {
        File file = new File(ActivityStack.recordDir, System.currentTimeMillis() + ".mp4");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        } else {
            FileUtils.clearDirectory(file.getParentFile());
        }
        return file;
    }

    /**
     * Returns null if the file cannot be opened; writeFrame and detachRecorder both check for null
     * before writing or closing.
     */
    private FileOutputStream createRawFile() {
        String path = ActivityStack.recordDir + System.currentTimeMillis() + "_record_temp.raw";
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileOutputStream;
    }

    /**
     * Builds a fresh MediaRecorder that takes video from a surface: H.264 in MPEG-4 at width x
     * height, 15 fps and bitRate. It writes to a new output file, with a thumbnail path from
     * VideoFiles. Returns false if prepare throws.
     */
    private boolean prepareMediaRecorder() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        videoFile = createOutputFile();
        thumbnailFile = VideoFiles.thumbnailFor(videoFile);
        mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setVideoSize(width, height);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setVideoFrameRate(15);
        mediaRecorder.setVideoEncodingBitRate(bitRate);
        try {
            Logger2.debug(TAG, "mMediaRecorderPath=" + videoFile);
            mediaRecorder.prepare();
            return true;
        } catch (Exception e) {
            Logger2.error(e);
            return false;
        }
    }

    /**
     * Fallback recording path. It clears the encoder's surface listener so the encoder no longer
     * takes the display. It starts a timer that posts the elapsed milliseconds to recordCallback
     * on the main thread every 16 ms. Then it prepares MediaRecorder and routes the display into
     * its surface.
     */
    private void startMediaRecorderRecording() {
        Logger2.debug(TAG, "startRecordUsingMediaRecorder.mRecorder=" + encoder);
        if (encoder != null) {
            encoder.setSurfaceListener(null);
        }
        usingMediaRecorder = true;
        startTime = System.currentTimeMillis();
        progressTask = new TimerTask() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (recordCallback != null) {
                            recordCallback.onProgress(System.currentTimeMillis() - startTime);
                        }
                    }
                });
            }
        };
        progressTimer = new Timer();
        progressTimer.schedule(progressTask, 0, 16);
        boolean success = prepareMediaRecorder();
        Logger2.debug(TAG, "startRecordUsingMediaRecorder.initRecorder=" + success);
        if (success) {
            virtualDisplay.setSurface(mediaRecorder.getSurface());
            mediaRecorder.start();
        } else {
            // On prepare failure the timer is cancelled and both timer fields are nulled;
            // attachRecorder reads a null progressTimer as failure.
            progressTask.cancel();
            progressTimer.cancel();
            progressTask = null;
            progressTimer = null;
            // When recording is already true, as after an encoder error mid-recording, this ends
            // that recording. When called from attachRecorder, recording is still false and it
            // returns at once.
            detachRecorder();
        }
    }

    /**
     * Returns false if no projection is running. An active recording is detached first, while
     * running is still true, because detachRecorder does nothing once running is false.
     */
    public boolean stopProjection() {
        Logger2.debug(TAG, "Start stopProjection.running=" + running + ",recording=" + recording);
        if (!running) {
            return false;
        }
        if (recording) {
            detachRecorder();
        }
        // Cleared before mediaProjection.stop(), so when the registered onStop callback calls back
        // into this method it returns false immediately.
        running = false;
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        return true;
    }

    /**
     * MediaEncoder reports its failure here, and recording restarts through MediaRecorder;
     * usingMediaRecorder stays set for all later recordings.
     */
    @Override
    public void onUncaughtException(Thread t, Throwable e) {
        Logger2.debug(TAG, "onUncaughtException" + e + ",t=" + t);
        startMediaRecorderRecording();
    }

    /**
     * Returns false without recording when no projection exists (after asking for one) or a
     * recording is already active. Otherwise it starts MediaEncoder, or MediaRecorder once
     * usingMediaRecorder is set, and marks recording.
     */
    public synchronized boolean attachRecorder() {
        Logger2.debug(TAG, "Start attachRecorder.running=" + running + ",recording=" + recording + ",mUsingMediaRecorder=" + usingMediaRecorder + ",mRecorder=" + encoder);
        if (!running) {
            requestScreenCapture();
            return false;
        } else if (recording) {
            return false;
        }
        if (!usingMediaRecorder) {
            // Takes whatever EGL context is current on the calling thread (EGL_NO_CONTEXT if none)
            // for the encoder Config. The local videoFile below is not stored in the videoFile
            // field, which belongs to the MediaRecorder path.
            EGLContext eglContext = EGL14.eglGetCurrentContext();
            File videoFile = createOutputFile();
            // top is screen width over screen height; bottom is status bar height plus 5 dp, over
            // screen height. Example: a 1080x2340 screen with a 72 px status bar at density 3
            // gives top = 0.4615 and bottom = (72 + 15) / 2340 = 0.0372.
            float top = ((float) GenderUtil.getScreenWidth(activityRef.get()) / GenderUtil.getScreenHeight(activityRef.get()));
            float bottom = (GenderUtil.getStatusBarHeight(activityRef.get()) + DensityUtils2.dpToPx(activityRef.get(), 5.0F)) /
                    GenderUtil.getScreenHeight(activityRef.get());
            Logger2.debug(TAG, "mRecorder.startRecording.file=" + videoFile + ",width=" + width + ",height=" + height + ",cropTop=" + top + ",cropBottom=" + bottom + ",mBitRate=" + bitRate
                    + ",mAudioSampleRate=" + audioSampleRate + ",mAudioChannels=" + audioChannels + ",eglContext=" + eglContext);
            encoder.startRecording(new MediaEncoder.Config(videoFile,
                    width, height,
                    top, bottom,
                    bitRate,
                    audioSampleRate,
                    audioChannels,
                    eglContext
            ));
            // Once the encoder's input surface is ready, the display is pointed at it. This is
            // skipped if the projection was torn down (display null) or the fallback has taken
            // over the display.
            encoder.setSurfaceListener(new MediaEncoder.SurfaceListener() {
                @Override
                public void onInputSurfacePrepared(Surface surface) {
                    Logger2.debug(TAG, "onInputSurfacePrepared.virtualDisplay=" + virtualDisplay + ",mUsingMediaRecorder=" + usingMediaRecorder + ",surface=" + surface);
                    if (virtualDisplay == null) {
                        return;
                    }
                    if (!usingMediaRecorder) {
                        virtualDisplay.setSurface(surface);
                    }
                }
            });
            usingMediaRecorder = false;
        } else {
            startMediaRecorderRecording();
            // A null progressTimer here means prepare failed, so the recorder is released and
            // nothing is recorded.
            if (progressTimer == null) {
                mediaRecorder.release();
                return false;
            }
        }
        // With DebugFlags on, writeFrame also copies each frame's bytes into a raw file.
        if (DebugFlags.isEnabled()) {
            rawOutputStream = createRawFile();
        }
        recording = true;

        return true;
    }

    /**
     * Returns false unless a recording is active. The encoder path stops encoding and detaches the
     * display surface. The MediaRecorder path stops the recorder and writes a JPEG thumbnail at
     * quality 90. It then reports onRecordFinished, or onRecordError if stopping throws, with the
     * elapsed time, and finally releases the recorder and its progress timer.
     */
    public synchronized boolean detachRecorder() {
        Logger2.debug(TAG, "Start detachRecorder.running=" + running + ",recording=" + recording + ",mUsingMediaRecorder=" + usingMediaRecorder);
        if (!running || !recording) {
            return false;
        }
        // Cleared before any teardown, so later calls return false.
        recording = false;
        if (DebugFlags.isEnabled() && rawOutputStream != null) {
            try {
                rawOutputStream.close();
                rawOutputStream = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!usingMediaRecorder) {
            if (encoder != null) {
                encoder.stopEncoding();
            }
            virtualDisplay.setSurface(null);
        } else {
            try {
                mediaRecorder.stop();
                virtualDisplay.setSurface(null);
                // Builds a MINI_KIND thumbnail from the finished file. If that yields null, no
                // thumbnail is written, but onRecordFinished still reports the thumbnail path.
                Bitmap thumb = ThumbnailUtils.createVideoThumbnail(videoFile.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
                if (thumb != null) {
                    BufferedOutputStream fos;
                    try {
                        fos = new BufferedOutputStream(new FileOutputStream(thumbnailFile));
                        thumb.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        fos.close();
                    } catch (Exception e2) {
                        Logger2.error(e2);
                    }
                }
                if (recordCallback != null) {
                    recordCallback.onRecordFinished(videoFile.getAbsolutePath(), thumbnailFile.getAbsolutePath(), System.currentTimeMillis() - startTime);
                }
            } catch (Exception e) {
                Logger2.error(e);
                if (recordCallback != null) {
                    recordCallback.onRecordError(e, System.currentTimeMillis() - startTime);
                }
            }

            mediaRecorder.release();
            if (progressTimer != null) {
                progressTask.cancel();
                progressTimer.cancel();
                progressTask = null;
                progressTimer = null;
            }
        }
        return true;
    }

    public ProjectionListener getProjectionListener() {
        return projectionListener;
    }

    public RecordCallback getCallback() {
        return recordCallback;
    }

    /**
     * Compares the given activity by identity with the weakly held one. Once that activity is
     * collected this returns false, except when null is passed.
     */
    public boolean isSameActivity(Activity activity) {
        return activityRef.get() == activity;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Opens the system screen-capture consent screen for a result under REQUEST_CODE_PROJECTION;
     * the returned Intent can be passed to startProjectionFromIntent. Any failure, including a
     * collected activity, is logged, and if the activity still exists an error toast is shown.
     */
    public void requestScreenCapture() {
        Logger2.debug(TAG, "Start requestScreenCapture");
        Intent captureIntent = projectionManager.createScreenCaptureIntent();
        try {
            activityRef.get().startActivityForResult(captureIntent, REQUEST_CODE_PROJECTION);
        } catch (Exception e) {
            Logger2.debug(TAG, "没有投屏功能");
            Logger2.error(e);
            if (activityRef.get() != null) {
                try {
                    Toast toast = ToastUtil.makeText(activityRef.get().getApplicationContext(), R.string.record_error_unkown, Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                } catch (Exception e1) {
                    Logger2.error(e1);
                }
            }
        }
    }

    /**
     * Stores the sample rate on every call, even when nothing is encoding, so the next
     * attachRecorder uses it. Frames are dropped until the encoder is started and has an input
     * surface.
     */
    public void writeFrame(ByteBuffer buffer, int size, long presentationTimeMicroSeconds, int sampleRate, boolean isAudio) {
        audioSampleRate = sampleRate;
        if (!encoder.isStarted() || encoder.getInputSurface() == null) {
            return;
        }
        // A duplicate shares the bytes but keeps its own position. The debug copy therefore reads
        // the frame from its original start, whatever encodeFrame does to buffer's position.
        ByteBuffer frame = buffer.duplicate();
        encoder.encodeFrame(buffer, size, presentationTimeMicroSeconds, sampleRate, isAudio);
        if (rawOutputStream != null && DebugFlags.isEnabled()) {
            try {
                byte[] bytes = new byte[size];
                frame.get(bytes);
                rawOutputStream.write(bytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes effect only at the next attachRecorder, which reads the value into the encoder Config.
     */
    public void setAudioChannels(int numChannels) {
        if (audioChannels != numChannels) {
            this.audioChannels = numChannels;
        }
    }

    public void setProjectionListener(ProjectionListener projectionListener) {
        this.projectionListener = projectionListener;
    }

    /**
     * The same callback also goes to the encoder, so both recording paths report to it.
     */
    public void setRecordCallback(RecordCallback recordCallback) {
        this.recordCallback = recordCallback;
        encoder.setCallback(recordCallback);
    }

    public void setAudioSampleRate(int audioSampleRate) {
        if (this.audioSampleRate != audioSampleRate) {
            this.audioSampleRate = audioSampleRate;
        }
    }

    /**
     * Turns the consent result Intent into a projection, always treating it as RESULT_OK. Returns
     * false when the system yields no projection. Otherwise it notifies projectionListener,
     * creates the virtual display and sets running.
     */
    public boolean startProjectionFromIntent(Intent intent) {
        Logger2.debug(TAG, "Start startProjection.intent=" + intent);
        mediaProjection = projectionManager.getMediaProjection(Activity.RESULT_OK, intent);
        Logger2.debug(TAG, "Start startProjection.intent.mediaProjection=" + mediaProjection);
        if (mediaProjection == null) {
            return false;
        }
        if (projectionListener != null) {
            projectionListener.onProjectionStarted(mediaProjection);
        }
        createVirtualDisplay();
        running = true;
        return true;
    }

    /**
     * Same as startProjectionFromIntent, for a projection obtained elsewhere; null is rejected
     * with false.
     */
    public boolean startProjection(MediaProjection mediaProjection) {
        Logger2.debug(TAG, "Start startProjection.mediaProjection=" + mediaProjection);
        if (mediaProjection == null) {
            return false;
        }
        this.mediaProjection = mediaProjection;
        if (projectionListener != null) {
            projectionListener.onProjectionStarted(mediaProjection);
        }
        createVirtualDisplay();
        running = true;
        return true;

    }
}
