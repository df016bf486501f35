package unnamed;

/**
 * The gift panel's gift lists must be loaded again.
 */
public class GiftPanelRefreshEvent {
}
