package unnamed;

/**
 * Switches the watched room between audio-only mode (true) and video mode (false).
 */
public class AudioModeEvent {
    public final boolean audioMode;

    public AudioModeEvent(boolean audioMode) {
        this.audioMode = audioMode;
    }
}
