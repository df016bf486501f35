package unnamed;

public class WalletUpdateEvent {
}
