package unnamed;

/**
 * Tells the cash-profits screen whether a WeChat account is now bound for withdrawals.
 */
public class BindWeChatStatusEvent {
    private final boolean bound;

    public BindWeChatStatusEvent(boolean bound) {
        this.bound = bound;
    }

    public boolean isBound() {
        return bound;
    }
}
