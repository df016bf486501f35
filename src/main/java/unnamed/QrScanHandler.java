/*
 * Runs a QR scan screen as a message-driven state machine over a camera manager and a decode
 * thread. onResume creates a fresh camera manager. Message 8 starts decoding and the preview, then
 * requests a frame. Message 3 opens the PC login screen with the decoded text and finishes the
 * activity, and message 2 asks for another frame. onPause stops everything.
 */
package unnamed;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.qrcode.ui.PCLogInActivity;
import com.google.zxing.Result;

public class QrScanHandler extends BaseDialogView {
    private QrScanDC previewView;
    private QrCameraManager cameraManager;
    private ScanState state;
    private QrDecodeThread decodeThread;


    public enum ScanState {
        PREVIEW,
        SUCCESS,
        DONE
    }

    public QrScanHandler(@NonNull BaseActivity context) {
        super(context);
        previewView = new QrScanDC(this, LayoutInflater.from(context), null);
        setMainDC(previewView);
    }

    private void stopScanning() {
        state = ScanState.DONE;
        cameraManager.stopPreview();
        if (decodeThread != null) {
            // Sends message 5 to the decode thread's handler, then waits up to 500 ms for the
            // thread to end; an interrupt only cuts the wait short.
            Message.obtain(decodeThread.getHandler(), 5).sendToTarget();
            try {
                decodeThread.join(500);
            } catch (InterruptedException e) {
            }
        }
        // Drops queued messages 3 and 2 so no stale result or frame request runs after stopping.
        removeMessages(3);
        removeMessages(2);
    }

    private void restartPreviewIfSuccess() {
        // Works only in SUCCESS and flips to PREVIEW first, so a second call before the next
        // result does nothing.
        if (state == ScanState.SUCCESS) {
            state = ScanState.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), 1);
            previewView.drawViewfinder();

        }

    }

    public QrCameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public DataController getDC() {
        return mainDC;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 3:
                state = ScanState.SUCCESS;
                Result result = (Result) msg.obj;
                previewView.handleDecode(result);

                Intent intent = new Intent(context, PCLogInActivity.class);
                intent.putExtra("randomCode", result.getText());

                context.startActivity(intent);
                context.finish();
                break;
            case 2:
                state = ScanState.PREVIEW;
                cameraManager.requestPreviewFrame(decodeThread.getHandler(), 1);
                break;
            case 6:
                restartPreviewIfSuccess();
                break;

            case 8:
                // Skipped once stopScanning has set DONE, until onResume sets PREVIEW again.
                if (state != ScanState.DONE) {
                    decodeThread = new QrDecodeThread(this, null, null, null, new ViewfinderCallback(previewView.getViewfinderView()));
                    decodeThread.start();
                    try {
                        cameraManager.startPreview();
                    } catch (Exception e) {
                        showToastLong("camera start failed");
                        // On camera failure a toast is shown, no frame is requested and the state
                        // is left as it was.
                        break;
                    }
                    // Setting SUCCESS lets restartPreviewIfSuccess request the first frame and
                    // draw the viewfinder.
                    state = ScanState.SUCCESS;
                    restartPreviewIfSuccess();
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        previewView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        previewView.onPause();
        stopScanning();
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraManager = new QrCameraManager(context.getApplication());
        previewView.setCameraManager(cameraManager);
        state = ScanState.PREVIEW;
    }
}
