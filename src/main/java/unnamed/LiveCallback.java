package unnamed;

/**
 * Answers questions about the room a BaseLiveDC shows.
 */
public class LiveCallback {
    private final BaseLiveDC liveDC;

    public LiveCallback(BaseLiveDC liveDC) {
        this.liveDC = liveDC;
    }

    /**
     * True for a voice (audio-only) room.
     */
    public boolean isVoiceLive() {
        return liveDC.isVoiceMode();
    }
}
