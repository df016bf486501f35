package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the maker's camera recording SDK (a GLSurfaceView renderer that shows the camera
 * preview and records clips with speed, beauty, sticker, watermark, zoom, flash and camera
 * switch), which can't be had. It keeps the settings it is given, draws no camera frames (the
 * view stays black) and records nothing: there is no camera, so every start is reported to the
 * record callback as a failure of a recording that ran 0 ms, and the camera has no flash.
 */
public class CameraRecorder implements GLSurfaceView.Renderer {

    /**
     * Told when a camera switch is done.
     */
    public interface RecorderListener {
        void onCameraSwitched();
    }

    private final Context context;
    private final GLSurfaceView surfaceView;
    /**
     * Callbacks are posted to the main thread, as the recorder's own thread would deliver them
     * after startRecording returns.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RecordCallback2 recordCallback;
    private long minDuration;
    private WatermarkInfo watermark;
    private float speed = 1.0f;
    private BeautyConfig beautyConfig;
    private String stickerPath;
    private float zoom;

    public CameraRecorder(Context context, GLSurfaceView surfaceView) {
        this.context = context;
        this.surfaceView = surfaceView;
    }

    public void setRecordCallback(RecordCallback2 recordCallback) {
        this.recordCallback = recordCallback;
    }

    /**
     * Clips shorter than this many milliseconds are not kept.
     */
    public void setMinDuration(long minDuration) {
        this.minDuration = minDuration;
    }

    /**
     * The watermark drawn on recorded clips; null for none.
     */
    public void setWatermark(WatermarkInfo watermark) {
        this.watermark = watermark;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setBeautyConfig(BeautyConfig beautyConfig) {
        this.beautyConfig = beautyConfig;
    }

    /**
     * The sticker file drawn on the face, null to remove it.
     *
     * @return whether the sticker was taken
     */
    public boolean setSticker(String path) {
        this.stickerPath = path;
        return true;
    }

    /**
     * Zooms in (positive) or out (negative) by delta.
     */
    public void adjustZoom(float delta) {
        zoom += delta;
    }

    /**
     * No camera, so no flash.
     */
    public boolean isFlashAvailable() {
        return false;
    }

    public void setFlash(boolean on) {
    }

    /**
     * There is no camera to switch to; the listener hears at once that the switch is done.
     */
    public void switchCamera(RecorderListener listener) {
        if (listener != null) {
            listener.onCameraSwitched();
        }
    }

    /**
     * Whether a recorded clip is still being written; nothing ever is.
     */
    public boolean isEncoding() {
        return false;
    }

    /**
     * Would record into file and keep frames for the cover in the folder coverPath. Without a
     * camera the recording can't start: the callback hears the failure.
     */
    public void startRecording(File file, String coverPath) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (recordCallback != null) {
                    recordCallback.onRecordFailed(new IllegalStateException("No camera available"), 0);
                }
            }
        });
    }

    public void stopRecording() {
    }

    public void pausePreview() {
        surfaceView.onPause();
    }

    public void resumePreview() {
        surfaceView.onResume();
    }

    /**
     * Drops the callback and any report still pending.
     */
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
        recordCallback = null;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
