package unnamed;

/**
 * Told when the gift panel opens or closes.
 */
public interface GiftPanelListener {

    void onPanelVisibilityChanged(boolean visible);
}
