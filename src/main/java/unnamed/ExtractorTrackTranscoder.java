/*
 * Copies one extractor track's encoded samples straight into the queued muxer without decoding,
 * trimmed to the engine's start time and end bound. The constructor registers the track's format
 * with the muxer and allocates a direct buffer sized for the track's largest sample. A negative
 * track index registers a null format and leaves the transcoder finished from the start. The
 * engine calls processNextSample repeatedly. It returns true when it consumed or wrote something
 * and false when the current sample is not this track's or output has ended.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import androidx.annotation.RequiresApi;

import com.asiainnovations.ppcamerarecord.transcoder.engine.QueuedMuxer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@RequiresApi(18)
public class ExtractorTrackTranscoder extends TrackTranscoder {

    private final MediaExtractor extractor;
    private final QueuedMuxer muxer;
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    private ByteBuffer buffer;

    private final int trackIndex;
    private final QueuedMuxer.SampleType sampleType;
    private final MediaFormat outputFormat;

    private long lastPresentationTimeUs;
    private boolean endReached;
    private int maxInputSize;

    public ExtractorTrackTranscoder(TranscodeEngine engine, MediaExtractor mediaExtractor,
            int trackIndex, QueuedMuxer muxer, QueuedMuxer.SampleType sampleType) {
        super(engine);
        this.extractor = mediaExtractor;
        this.trackIndex = trackIndex;
        this.muxer = muxer;
        this.sampleType = sampleType;

        // A negative index means the source has no such track. The muxer is still told, with a
        // null format, and endReached starts true so processNextSample never touches the
        // extractor.
        if (trackIndex >= 0) {
            outputFormat = extractor.getTrackFormat(trackIndex);
            muxer.setOutputFormat(sampleType, outputFormat);
            // KEY_MAX_INPUT_SIZE is the largest sample size for this track, so every
            // readSampleData for it fits the buffer.
            maxInputSize = outputFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
            buffer = ByteBuffer.allocateDirect(maxInputSize).order(ByteOrder.nativeOrder());
        } else {
            outputFormat = null;
            muxer.setOutputFormat(sampleType, null);
            endReached = true;
            lastPresentationTimeUs = 0;
        }
    }

    @Override
    public void onPrepare() {
        // nothing to do
    }

    @Override
    public void release() {
        // nothing to do
    }

    @Override
    @Assertion("Assert")
    public boolean processNextSample() {
        // Once the final end-of-stream sample has been written, nothing more is produced.
        if (endReached) {
            return false;
        }

        int sampleTrackIndex = extractor.getSampleTrackIndex();
        // A negative sample track index means the extractor is exhausted. If the end bound was
        // never hit, an empty sample flagged end-of-stream is written here.
        if (sampleTrackIndex < 0 && !inputEnded) {
            ((Buffer) buffer).clear();

            bufferInfo.set(0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);

            muxer.writeSampleData(sampleType, buffer, bufferInfo);

            endReached = true;

            extractor.advance();
            return true;
        }
        // The sample belongs to another track, so it is left in place for whichever transcoder
        // reads that track.
        if (sampleTrackIndex != trackIndex) {
            return false;
        }

        // After the end bound was passed, remaining samples of this track are skipped without
        // writing.
        if (inputEnded) {
            extractor.advance();
            return true;
        }

        ((Buffer) buffer).clear();
        int sampleSize = extractor.readSampleData(buffer, 0);
        final TranscodeSettings settings = getEngine().getSettings();
        // Samples before settings.startTimeUs are dropped. With a start of 2000000, a sample at
        // 1500000 is skipped.
        if (extractor.getSampleTime() < settings.startTimeUs) {
            extractor.advance();
            return true;
        }
        // The first sample past the end bound writes end-of-stream and sets inputEnded. endReached
        // stays false, so later calls keep draining this track's samples.
        if (isPastEnd(extractor.getSampleTime())) {
            ((Buffer) buffer).clear();
            bufferInfo.set(0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            muxer.writeSampleData(sampleType, buffer, bufferInfo);

            extractor.advance();

            inputEnded = true;
            return true;
        }

        // The extractor's sync flag is mapped to the codec key-frame flag the muxer expects.
        int flags = ((extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0)
                ? MediaCodec.BUFFER_FLAG_KEY_FRAME
                : 0;

        bufferInfo.set(0, sampleSize, extractor.getSampleTime(), flags);

        muxer.writeSampleData(sampleType, buffer, bufferInfo);
        // Only written samples move lastPresentationTimeUs, and skipped ones leave it unchanged.
        lastPresentationTimeUs = bufferInfo.presentationTimeUs;

        extractor.advance();
        return true;
    }

    @Override
    public MediaFormat getOutputFormat() {
        return outputFormat;
    }

    @Override
    public long getLastPresentationTimeUs() {
        return lastPresentationTimeUs;
    }

    @Override
    public boolean isFinished() {
        // Either marker counts as finished, whether the bound was passed or the source ran out.
        return endReached || inputEnded;
    }
}
