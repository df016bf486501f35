package unnamed;

/**
 * Whether the live is in audio-only (voice) mode.
 */
public class LiveAudioState {
    private boolean audioMode;

    public boolean isAudioMode() {
        return audioMode;
    }

    public void setAudioMode(boolean audioMode) {
        this.audioMode = audioMode;
    }
}
