package unnamed;

/**
 * Asks the wallet screen to reload its lists.
 */
public class WalletReloadEvent {
}
