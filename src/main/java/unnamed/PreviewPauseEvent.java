package unnamed;

/**
 * The video preview screen was paused (true) or resumed (false), so other players can step
 * back or go on.
 */
public class PreviewPauseEvent {
    private final boolean paused;

    public PreviewPauseEvent(boolean paused) {
        this.paused = paused;
    }

    public boolean isPaused() {
        return paused;
    }
}
