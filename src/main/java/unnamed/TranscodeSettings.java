package unnamed;

/**
 * The time range of the input that a transcode keeps, in microseconds. An end of 0 or less means
 * the input is kept to its end.
 */
public final class TranscodeSettings {

    public final long startTimeUs;

    public final long endTimeUs;

    public TranscodeSettings(long startTimeUs, long endTimeUs) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
