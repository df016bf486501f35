package unnamed;

public class WalletReloadEvent {
}
