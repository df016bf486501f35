package unnamed;

/**
 * Shows or hides the network speed view of the live show.
 */
public class SpeechSpeedEvent {
    private final boolean show;

    public SpeechSpeedEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
