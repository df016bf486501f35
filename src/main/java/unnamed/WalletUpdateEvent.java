package unnamed;

/**
 * Posted when the wallet balance has been updated.
 */
public class WalletUpdateEvent {
}
