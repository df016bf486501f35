package unnamed;

/**
 * Carries the new state of the automatic multi-guest invite switch.
 */
public class AvoidSwitchEvent {
    private final boolean enabled;

    public AvoidSwitchEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
