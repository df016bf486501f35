package unnamed;

/**
 * Posted when the recharge page closes. code is 1 when the diamond balance did not change and 0
 * when it did; handled tells whether the recharge page has already dealt with it.
 */
public class BalanceChangeEvent {
    private final int code;
    private final boolean handled;

    public BalanceChangeEvent(int code, boolean handled) {
        this.code = code;
        this.handled = handled;
    }

    public int getCode() {
        return code;
    }

    public boolean isHandled() {
        return handled;
    }
}
