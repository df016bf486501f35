package unnamed;

/**
 * A gift in the user's pack (a pack grid): the grid id, how many are left, when they expire and
 * when the grid last grew, the gift's id and worth, and the gift model once the gift list has been
 * matched to it. The SORT_ constants are the orders the pack can be sorted in.
 */
public class InputGiftModel extends BaseGiftItem {
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_VALUE = 1;
    public static final int SORT_EXPIRE = 2;

    private String gridId;
    private int amount;
    private long expireTime;
    private long lastIncreaseTime;
    private int giftId;
    private String valuable;
    private GiftModel giftModel;
    private boolean firstRecharge;

    public String getGridId() {
        return gridId;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * How many of the gift are left in the grid.
     */
    public int getCount() {
        return amount;
    }

    /**
     * When the grid expires, in milliseconds.
     */
    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getLastIncreaseTime() {
        return lastIncreaseTime;
    }

    public void setLastIncreaseTime(long lastIncreaseTime) {
        this.lastIncreaseTime = lastIncreaseTime;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getValuable() {
        return valuable;
    }

    public void setValuable(String valuable) {
        this.valuable = valuable;
    }

    public GiftModel getGiftModel() {
        return giftModel;
    }

    public void setGiftModel(GiftModel giftModel) {
        this.giftModel = giftModel;
    }

    /**
     * The gift of this grid, the same model as {@link #getGiftModel()}.
     */
    public GiftModel getGift() {
        return giftModel;
    }

    /**
     * True for a gift given by a first recharge, which the gift panel shows in its own layout.
     */
    public boolean isFirstRecharge() {
        return firstRecharge;
    }

    public void setFirstRecharge(boolean firstRecharge) {
        this.firstRecharge = firstRecharge;
    }
}
