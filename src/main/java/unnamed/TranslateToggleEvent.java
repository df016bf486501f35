package unnamed;

/**
 * Posted when live translation is turned on or off.
 */
public class TranslateToggleEvent {
    private final boolean on;

    public TranslateToggleEvent(boolean on) {
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }
}
