package unnamed;

/**
 * Tells the room menus whether the user is on a multi-guest seat.
 */
public class MultiStateEvent {
    private final boolean active;

    public MultiStateEvent(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isOpen() {
        return active;
    }

    @Override
    public String toString() {
        return "MultiStateEvent{active=" + active + "}";
    }
}
