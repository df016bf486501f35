/*
 * Provides an empty default for onSeekFinished that takes the seeker as a plain Object and does
 * nothing.
 */
package unnamed;

public final class SeekFinishedDefaults {
    public static void $default$onSeekFinished(Object timestampSeeker) {
    }
}
