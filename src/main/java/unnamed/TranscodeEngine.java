package unnamed;

/**
 * Runs one transcode of a video: its track transcoders read the settings from here.
 */
public class TranscodeEngine {

    /**
     * Told how a transcode goes.
     */
    public interface Listener {

        void onProgress(double progress);

        void onSuccess();

        void onCancel();

        void onError(Exception e);
    }

    private final TranscodeSettings settings;

    public TranscodeEngine(TranscodeSettings settings) {
        this.settings = settings;
    }

    public TranscodeSettings getSettings() {
        return settings;
    }
}
