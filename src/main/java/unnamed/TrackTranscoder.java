package unnamed;

import android.media.MediaFormat;

/**
 * Moves the samples of one track of the input to the muxer, within the time range of the engine's
 * settings. processNextSample is called until isFinished.
 */
public abstract class TrackTranscoder {

    private final TranscodeEngine engine;

    /**
     * Set once a sample past the end of the time range has been met.
     */
    protected boolean inputEnded;

    protected TrackTranscoder(TranscodeEngine engine) {
        this.engine = engine;
    }

    public TranscodeEngine getEngine() {
        return engine;
    }

    /**
     * Whether a sample at timeUs lies past the end of the time range.
     */
    protected boolean isPastEnd(long timeUs) {
        long endTimeUs = engine.getSettings().endTimeUs;
        return endTimeUs > 0 && timeUs > endTimeUs;
    }

    public abstract void onPrepare();

    public abstract void release();

    /**
     * Handles one sample; false when there was nothing to do for this track.
     */
    public abstract boolean processNextSample();

    public abstract MediaFormat getOutputFormat();

    public abstract long getLastPresentationTimeUs();

    public abstract boolean isFinished();
}
