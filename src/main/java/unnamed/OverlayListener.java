package unnamed;

/**
 * Told when an overlay is to be removed from its manager.
 */
public interface OverlayListener {

    void removeOverlay(DefaultOverlay overlay);
}
