package unnamed;

/**
 * Posted when the live room's emoji window is shown (visible) or closed.
 */
public class EmojiWindowVisibilityEvent {
    private final boolean visible;

    public EmojiWindowVisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
