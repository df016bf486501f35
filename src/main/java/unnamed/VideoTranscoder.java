package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Cuts the clip the user picked out of a video (the clip screen): the samples from startUs to
 * endUs of the input are copied to the output on a background thread, the listener told on the
 * main thread how it goes. The copy does not re-encode, so the cut falls on the key frame at or
 * before the start and the watermark is not drawn into the clip.
 */
public class VideoTranscoder {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private String inputPath;
    private String outputPath;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void setInputPath(String inputPath) {
        this.inputPath = inputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    /**
     * Starts the cut; cancelling the returned task stops it (the listener is then told onCancel).
     *
     * @param watermark the watermark the clip should carry; not applied by this copy
     * @throws IOException when the input is missing or the output cannot be written
     */
    public Future<?> transcode(final long startUs, final long endUs, WatermarkInfo watermark,
                               final TranscodeEngine.Listener listener) throws IOException {
        if (inputPath == null || !new File(inputPath).exists()) {
            throw new IOException("input not found: " + inputPath);
        }
        if (outputPath == null) {
            throw new IOException("no output path");
        }
        File parent = new File(outputPath).getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot write " + outputPath);
        }
        return EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean completed = Mp4Remuxer.trim(inputPath, outputPath, startUs, endUs, new Mp4Remuxer.Progress() {
                        private double reported = -1;

                        @Override
                        public boolean onProgress(final double progress) {
                            if (Thread.currentThread().isInterrupted()) {
                                return false;
                            }
                            if (progress - reported >= 0.01) {
                                reported = progress;
                                mainHandler.post(() -> listener.onProgress(progress));
                            }
                            return true;
                        }
                    });
                    if (completed && !Thread.currentThread().isInterrupted()) {
                        mainHandler.post(listener::onSuccess);
                    } else {
                        new File(outputPath).delete();
                        mainHandler.post(listener::onCancel);
                    }
                } catch (final Exception e) {
                    Logger2.logError(e);
                    new File(outputPath).delete();
                    mainHandler.post(() -> listener.onError(e));
                }
            }
        });
    }
}
