package unnamed;

/**
 * Tells the live lists whether multi-guest lives are open for the user.
 */
public class MultipleLiveEvent {
    private final boolean opened;

    public MultipleLiveEvent(boolean opened) {
        this.opened = opened;
    }

    public boolean isOpened() {
        return opened;
    }
}
