package unnamed;

/**
 * Hears how the live room's scene changes: shown or hidden, its mode, and its orientation.
 */
public interface SceneListener {

    void onVisibilityChanged(boolean visible);

    void onModeChanged(int mode);

    void onOrientationChanged(int orientation);
}
