package unnamed;

/**
 * The coins a new game player is given on registering, and whether the reward is to be shown.
 */
public class RegisterRewardResult {
    private final long coinAmount;
    private final boolean showStatus;

    public RegisterRewardResult(long coinAmount, boolean showStatus) {
        this.coinAmount = coinAmount;
        this.showStatus = showStatus;
    }

    public long getCoinAmount() {
        return coinAmount;
    }

    public boolean getShowStatus() {
        return showStatus;
    }
}
