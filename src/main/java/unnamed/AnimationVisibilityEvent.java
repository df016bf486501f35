package unnamed;

/**
 * Tells the room's animation holder whether gift animations are shown.
 */
public class AnimationVisibilityEvent {
    private final boolean show;

    public AnimationVisibilityEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
