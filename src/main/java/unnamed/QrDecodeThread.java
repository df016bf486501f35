package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Decodes the camera's preview frames off the main thread. Its handler takes 1 (a frame: bytes in
 * obj, width and height in arg1 and arg2) and 5 (quit). A read code goes to the scan handler as 3
 * with its Result, a frame without one as 2, so that the next frame is asked for. The formats
 * (QR codes when none are given), further hints and the character set are the decoder's.
 */
public class QrDecodeThread extends Thread {
    private final QrScanHandler scanHandler;
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private final CountDownLatch ready = new CountDownLatch(1);
    private Handler handler;

    public QrDecodeThread(QrScanHandler scanHandler, Collection<BarcodeFormat> formats, Map<DecodeHintType, ?> baseHints,
                          String characterSet, ResultPointCallback resultPointCallback) {
        this.scanHandler = scanHandler;
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats == null || formats.isEmpty() ? EnumSet.of(BarcodeFormat.QR_CODE) : formats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        if (resultPointCallback != null) {
            hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
        }
    }

    /**
     * The thread's handler, once it runs.
     */
    public Handler getHandler() {
        try {
            ready.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        final MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    decode(reader, (byte[]) msg.obj, msg.arg1, msg.arg2);
                } else if (msg.what == 5) {
                    Looper myLooper = Looper.myLooper();
                    if (myLooper != null) {
                        myLooper.quit();
                    }
                }
            }
        };
        ready.countDown();
        Looper.loop();
    }

    private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
        Result result = null;
        if (data != null && width > 0 && height > 0) {
            try {
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException | IllegalArgumentException e) {
                result = null;
            } finally {
                reader.reset();
            }
        }
        if (result != null) {
            Message.obtain(scanHandler, 3, result).sendToTarget();
        } else {
            Message.obtain(scanHandler, 2).sendToTarget();
        }
    }
}
