package unnamed;

/**
 * The live room's streaming mode changed: on while a PK stream runs, which makes the more panel
 * offer the other audio mode.
 */
public class ModeEvent {
    private final boolean on;

    public ModeEvent(boolean on) {
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }
}
