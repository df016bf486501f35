package unnamed;

/**
 * Asks the wallet screen to refresh.
 */
public class WalletRefreshEvent {
}
