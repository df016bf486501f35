package unnamed;

/**
 * Asks the live controller to start mixing the audio file at {@link #path} into the stream.
 */
public class AudioMixEvent {
    public final String path;

    public AudioMixEvent(String path) {
        this.path = path;
    }
}
