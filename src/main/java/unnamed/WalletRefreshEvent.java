package unnamed;

public class WalletRefreshEvent {
}
