package unnamed;

import android.app.Application;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The back camera of the QR scan screen: opened on the preview surface, previewing while the
 * screen scans, and handing single preview frames to the decoder.
 */
@SuppressWarnings("deprecation")
public class QrCameraManager {
    private final Application application;
    private Camera camera;
    private boolean previewing;

    public QrCameraManager(Application application) {
        this.application = application;
    }

    /**
     * Opens the camera (once) and shows its picture on holder.
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
        }
        camera.setPreviewDisplay(holder);
        camera.setDisplayOrientation(90);
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void startPreview() {
        if (camera == null) {
            throw new IllegalStateException("camera not open");
        }
        if (!previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    /**
     * Stops the preview and releases the camera.
     */
    public synchronized void stopPreview() {
        if (camera != null) {
            if (previewing) {
                camera.setOneShotPreviewCallback(null);
                camera.stopPreview();
                previewing = false;
            }
            camera.release();
            camera = null;
        }
    }

    /**
     * The next preview frame goes to handler as message what, with the frame's bytes in obj and
     * its width and height in arg1 and arg2.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera == null || !previewing || handler == null) {
            return;
        }
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera source) {
                Camera.Size size = source.getParameters().getPreviewSize();
                handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
            }
        });
    }

    public Application getApplication() {
        return application;
    }
}
