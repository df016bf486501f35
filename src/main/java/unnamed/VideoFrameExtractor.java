package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Takes frames out of a video, one every interval, and saves them as JPEG files into a folder
 * (frame_0.jpg, frame_1.jpg, ...). It runs on the caller's thread, and the callback hears on that
 * thread when it is done.
 */
public final class VideoFrameExtractor {

    private VideoFrameExtractor() {
    }

    /**
     * Told that the frames are saved, or why they could not be.
     */
    public interface FrameCallback {
        void finish();

        void onError(Throwable t);
    }

    /**
     * As extract.
     */
    public static void extractFrames(String videoPath, String outputDir, long intervalUs, FrameCallback callback) {
        extract(videoPath, outputDir, intervalUs, callback);
    }

    /**
     * @param intervalUs the time between two frames, in microseconds
     */
    public static void extract(String videoPath, String outputDir, long intervalUs, FrameCallback callback) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (TextUtils.isEmpty(videoPath) || TextUtils.isEmpty(outputDir) || intervalUs <= 0) {
                throw new IllegalArgumentException("video " + videoPath + " to " + outputDir + " every " + intervalUs);
            }
            File dir = new File(outputDir);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IllegalStateException("cannot create " + outputDir);
            }
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long durationUs = TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration) * 1000L;
            int index = 0;
            for (long timeUs = 0; timeUs <= durationUs; timeUs += intervalUs) {
                Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    continue;
                }
                FileOutputStream out = new FileOutputStream(new File(dir, "frame_" + index++ + ".jpg"));
                try {
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } finally {
                    out.close();
                    frame.recycle();
                }
            }
        } catch (Throwable t) {
            Logger2.logException(t);
            if (callback != null) {
                callback.onError(t);
            }
            return;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (callback != null) {
            callback.finish();
        }
    }
}
