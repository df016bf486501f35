package unnamed;

import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.zxing.Result;
import com.ixdevex.uplive.databinding.QrcodeBinding;
import com.ixdevex.uplive.qrcode.widget.ViewfinderView;

/**
 * The QR scan screen (qrcode): the camera picture and the viewfinder drawn over it. Once the
 * picture's surface exists and the camera opened on it, the controller is told with 8 to start
 * scanning.
 */
public class QrScanDC extends BaseViewHolder implements SurfaceHolder.Callback {
    private final QrcodeBinding binding;
    private QrCameraManager cameraManager;
    private boolean hasSurface;

    public QrScanDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = QrcodeBinding.inflate(inflater, parent, false);
        contentView = rootView = binding.getRoot();
        binding.previewView.getHolder().addCallback(this);
    }

    public ViewfinderView getViewfinderView() {
        return binding.viewfinderView;
    }

    /**
     * The camera of this showing of the screen; it opens on the surface now or when it exists.
     */
    public void setCameraManager(QrCameraManager cameraManager) {
        this.cameraManager = cameraManager;
        if (hasSurface) {
            openCamera(binding.previewView.getHolder());
        }
    }

    private void openCamera(SurfaceHolder holder) {
        if (cameraManager == null) {
            return;
        }
        try {
            cameraManager.openDriver(holder);
            host.sendEmptyMessage(8);
        } catch (Exception e) {
            Logger2.logException(e);
            host.showToastLong("camera start failed");
        }
    }

    /**
     * Draws the viewfinder again, without the points of the last frame.
     */
    public void drawViewfinder() {
        binding.viewfinderView.invalidate();
    }

    /**
     * A code was read: the viewfinder stops showing the search.
     */
    public void handleDecode(Result result) {
        binding.viewfinderView.invalidate();
    }

    /**
     * Scanning stops (the controller releases the camera); the viewfinder is drawn empty. The
     * surface stays hooked, so the next camera opens on it.
     */
    public void onPause() {
        binding.viewfinderView.invalidate();
    }

    public void onDestroy() {
        binding.previewView.getHolder().removeCallback(this);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        hasSurface = false;
    }
}
