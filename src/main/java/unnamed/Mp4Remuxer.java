/*
 * Copies encoded samples from MediaExtractor inputs into a MediaMuxer output. trim sends one input
 * through copy, which keeps a time window, shifts it to start at zero and reports progress. concat
 * reads its inputs in turn and uses copyAll to push each later file's times past the last time
 * already written. Both add tracks with addTracks before muxer.start, because MediaMuxer takes
 * tracks only before it starts. Both end in release, which stops the muxer only if it started.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Copies the audio and video samples of MP4 files into a new MP4 without re-encoding them: a time
 * range of one file (a clip) or several files one after another (recorded segments of the same
 * format). Samples are cut on the video's key frames, as copying allows.
 */
final class Mp4Remuxer {
    /**
     * Each sample is read whole into one buffer of this size (1 MiB), and that buffer is reused
     * for every sample of a copy.
     */
    private static final int BUFFER_SIZE = 1024 * 1024;

    /**
     * Told how far the copy is (0 to 1); returns false to stop it.
     */
    interface Progress {
        boolean onProgress(double progress);
    }

    private Mp4Remuxer() {
    }

    /**
     * Copies the samples from startUs to endUs (endUs 0 or less: to the end) of input into output.
     *
     * @return false when stopped through progress
     */
    static boolean trim(String input, String output, long startUs, long endUs, Progress progress) throws IOException {
        MediaMuxer muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        MediaExtractor extractor = new MediaExtractor();
        // MediaMuxer.stop throws on a muxer that never started, so release checks this flag.
        boolean started = false;
        try {
            extractor.setDataSource(input);
            int[] trackMap = addTracks(extractor, muxer);
            muxer.start();
            started = true;
            boolean completed = copy(extractor, muxer, trackMap, startUs, endUs, 0, progress);
            return completed;
        } finally {
            extractor.release();
            release(muxer, started);
        }
    }

    /**
     * Writes the inputs one after another into output; they must share their track formats (the
     * first input's tracks are used).
     */
    static void concat(List<String> inputs, String output) throws IOException {
        // Thrown before the muxer is created, so an empty list leaves no output file behind.
        if (inputs == null || inputs.isEmpty()) {
            throw new IOException("no input");
        }
        MediaMuxer muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        boolean started = false;
        try {
            long offsetUs = 0;
            int[] trackMap = null;
            for (String input : inputs) {
                MediaExtractor extractor = new MediaExtractor();
                try {
                    extractor.setDataSource(input);
                    // The first input sets the output tracks and starts the muxer. A muxer can
                    // start only once, after all its tracks are added.
                    if (trackMap == null) {
                        trackMap = addTracks(extractor, muxer);
                        muxer.start();
                        started = true;
                    } else {
                        // A later input selects the same track indexes the first one mapped, so
                        // its tracks must match the first input's by position.
                        for (int i = 0; i < extractor.getTrackCount() && i < trackMap.length; i++) {
                            if (trackMap[i] >= 0) {
                                extractor.selectTrack(i);
                            }
                        }
                    }
                    long last = copyAll(extractor, muxer, trackMap, offsetUs);
                    // The next input starts 1 µs after the latest time written. For example, if
                    // the last sample was at 4,000,000 µs, the next file's sample at 0 is written
                    // at 4,000,001.
                    offsetUs = last + 1;
                } finally {
                    extractor.release();
                }
            }
        } finally {
            release(muxer, started);
        }
    }

    /**
     * Maps each extractor track index to its muxer track, or to -1 when the track is neither video
     * nor audio. Only mapped tracks are selected, so the extractor returns samples only from them.
     */
    private static int[] addTracks(MediaExtractor extractor, MediaMuxer muxer) {
        int[] trackMap = new int[extractor.getTrackCount()];
        for (int i = 0; i < trackMap.length; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                trackMap[i] = muxer.addTrack(format);
                extractor.selectTrack(i);
                // The rotation is written as the orientation hint, which MediaMuxer accepts only
                // before start.
                if (mime.startsWith("video/") && format.containsKey("rotation-degrees")) {
                    muxer.setOrientationHint(format.getInteger("rotation-degrees"));
                }
            } else {
                trackMap[i] = -1;
            }
        }
        return trackMap;
    }

    private static boolean copy(MediaExtractor extractor, MediaMuxer muxer, int[] trackMap, long startUs, long endUs,
                                long offsetUs, Progress progress) {
        // SEEK_TO_PREVIOUS_SYNC lands on the key frame at or before startUs, so the clip can begin
        // slightly earlier than asked.
        if (startUs > 0) {
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        }
        // Times are shifted by the first sample read. For example, if the seek lands at 4,800,000
        // µs, a sample at 5,000,000 is written at 200,000.
        long firstUs = -1;
        ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int track = extractor.getSampleTrackIndex();
            if (track < 0) {
                break;
            }
            long timeUs = extractor.getSampleTime();
            if (endUs > 0 && timeUs > endUs) {
                break;
            }
            if (firstUs < 0) {
                firstUs = timeUs;
            }
            info.offset = 0;
            info.size = extractor.readSampleData(buffer, 0);
            if (info.size < 0) {
                break;
            }
            if (track < trackMap.length && trackMap[track] >= 0) {
                info.presentationTimeUs = Math.max(0, timeUs - firstUs) + offsetUs;
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(trackMap[track], buffer, info);
            }
            // Progress is reported only when endUs lies after startUs. Values before startUs, from
            // the seek, are clamped to 0. For example, with start 2,000,000 and end 6,000,000, a
            // sample at 3,000,000 gives 0.25.
            if (progress != null && endUs > startUs) {
                double done = (timeUs - Math.max(0, startUs)) / (double) (endUs - Math.max(0, startUs));
                if (!progress.onProgress(Math.max(0, Math.min(1, done)))) {
                    // Stopping here leaves a partial clip. trim's finally block still stops and
                    // releases the muxer.
                    return false;
                }
            }
            extractor.advance();
        }
        return true;
    }

    /**
     * Copies every sample shifted by offsetUs; returns the last time written.
     */
    private static long copyAll(MediaExtractor extractor, MediaMuxer muxer, int[] trackMap, long offsetUs) {
        // Starting at offsetUs means an input with no written samples returns the offset
        // unchanged.
        long lastUs = offsetUs;
        ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int track = extractor.getSampleTrackIndex();
            if (track < 0) {
                break;
            }
            info.offset = 0;
            info.size = extractor.readSampleData(buffer, 0);
            if (info.size < 0) {
                break;
            }
            if (track < trackMap.length && trackMap[track] >= 0) {
                // Unlike copy, this does not rebase times to the first sample, so an input whose
                // first sample is at 33,000 µs keeps that gap after the offset.
                info.presentationTimeUs = extractor.getSampleTime() + offsetUs;
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(trackMap[track], buffer, info);
                lastUs = Math.max(lastUs, info.presentationTimeUs);
            }
            extractor.advance();
        }
        return lastUs;
    }

    /**
     * An error from stop is logged instead of thrown, so muxer.release still runs.
     */
    private static void release(MediaMuxer muxer, boolean started) {
        try {
            if (started) {
                muxer.stop();
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
        muxer.release();
    }
}
