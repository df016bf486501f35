package unnamed;

/**
 * The live room's gift panel was opened (true) or closed (false).
 */
public class GiftPanelVisibilityEvent {
    private final boolean visible;

    public GiftPanelVisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
