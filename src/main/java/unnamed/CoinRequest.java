package unnamed;

/**
 * Asks the screen to show (or hide) the recharge dialog. It is posted on the event bus and then
 * kept by the dialog as its listener. The amount is the diamonds (or coins, for the gold dialog of
 * type 1) the user lacks; the user id is the account the recharge is for. The request key marks
 * which recharge a later result belongs to.
 */
public class CoinRequest {
    private final boolean show;
    private final long amount;
    private final long userId;
    private final int dialogType;
    private final int bonusDiamonds;
    private final String requestKey;
    private final String resultKey;

    public CoinRequest(boolean show, long amount, long userId) {
        this(show, amount, userId, 0);
    }

    public CoinRequest(boolean show, long amount, long userId, int dialogType) {
        this(show, amount, userId, dialogType, 0, null);
    }

    public CoinRequest(boolean show, long amount, long userId, int dialogType, int bonusDiamonds, String requestKey) {
        this.show = show;
        this.amount = amount;
        this.userId = userId;
        this.dialogType = dialogType;
        this.bonusDiamonds = bonusDiamonds;
        this.requestKey = requestKey == null ? "" : requestKey;
        this.resultKey = this.requestKey;
    }

    public boolean isShow() {
        return show;
    }

    public long getAmount() {
        return amount;
    }

    public long getDiamonds() {
        return amount;
    }

    public long getDiamondAmount() {
        return amount;
    }

    public long getDiamondInfo() {
        return amount;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * 0 shows the diamond dialog, any other type the gold dialog.
     */
    public int getDialogType() {
        return dialogType;
    }

    public int getBonusDiamonds() {
        return bonusDiamonds;
    }

    public String getRequestKey() {
        return requestKey;
    }

    public String getResultKey() {
        return resultKey;
    }
}
