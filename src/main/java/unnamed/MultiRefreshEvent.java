package unnamed;

/**
 * Asks the multi-guest holder to refresh its seats.
 */
public class MultiRefreshEvent {
}
