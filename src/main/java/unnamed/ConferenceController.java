package unnamed;

/**
 * The state of the room's conference (multi-guest) session: running until stopped or released,
 * and whether the audio frames are passed to the room's callback.
 */
public class ConferenceController {

    private boolean running = true;
    private boolean audioCallbackEnabled;

    public void enableAudioCallback(boolean enabled) {
        this.audioCallbackEnabled = enabled;
    }

    public boolean isAudioCallbackEnabled() {
        return audioCallbackEnabled;
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        running = false;
    }

    /**
     * Stops the session and drops the audio callback.
     */
    public void release() {
        stop();
        audioCallbackEnabled = false;
    }
}
