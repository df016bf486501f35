package unnamed;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

public final class SeekFinishedDefaults {
    /**
     * Does nothing; the seeker argument is ignored.
     */
    public static void $default$onSeekFinished(BinarySearchSeeker.TimestampSeeker timestampSeeker) {
    }
}
