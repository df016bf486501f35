package unnamed;

import androidx.collection.LongSparseArray;

import java.util.Comparator;

/**
 * An item of the user's pack as the gift panels show it: a gift grid (InputGiftModel) or a prop
 * (PackCouponItem). It carries what every item has: its type, grid, gift id, name, icon, count,
 * expiry (-1 for never) and the function code of an input item; subclasses give their own values.
 */
public class BaseGiftItem {

    /**
     * The type of an item that opens the text input with a function (a bullet or loudspeaker
     * card) instead of being sent as a gift.
     */
    public static final int TYPE_INPUT = 1;

    /**
     * Kotlin-style holder of the type constants.
     */
    public static final class Companion {
        public int getInputType() {
            return TYPE_INPUT;
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * The pack as a whole: the id the pack's icon is tagged with.
     */
    public static final class PackInfo {
        private String packId = "";

        public String getPackId() {
            return packId;
        }

        public void setPackId(String packId) {
            this.packId = packId == null ? "" : packId;
        }
    }

    public static final PackInfo packInfo = new PackInfo();

    /**
     * Orders the pack: the more valuable gift first (by the price of the gift it holds), then the
     * one that expires first (items that never expire last). A sort type of InputGiftModel's
     * SORT_VALUE or SORT_EXPIRE orders by that alone.
     */
    public static class SortComparator implements Comparator<BaseGiftItem> {
        private final LongSparseArray<GiftModel> giftById;
        private int sortType = InputGiftModel.SORT_DEFAULT;

        public SortComparator(LongSparseArray<GiftModel> giftById) {
            this.giftById = giftById;
        }

        private int priceOf(BaseGiftItem item) {
            GiftModel model = giftById == null ? null : giftById.get(item.getGiftId());
            return model == null ? 0 : model.getPrice();
        }

        private long expiryOf(BaseGiftItem item) {
            Long expire = item.getExpireTime();
            return expire == null || expire < 0 ? Long.MAX_VALUE : expire;
        }

        public void setSortType(int sortType) {
            this.sortType = sortType;
        }

        @Override
        public int compare(BaseGiftItem a, BaseGiftItem b) {
            if (sortType == InputGiftModel.SORT_VALUE) {
                return Integer.compare(priceOf(b), priceOf(a));
            }
            if (sortType == InputGiftModel.SORT_EXPIRE) {
                return Long.compare(expiryOf(a), expiryOf(b));
            }
            int byPrice = Integer.compare(priceOf(b), priceOf(a));
            return byPrice != 0 ? byPrice : Long.compare(expiryOf(a), expiryOf(b));
        }
    }

    private int type;
    private String name;
    private String packTitle;
    private int funCode;
    private boolean disabled;
    private boolean firstRechargeItem;
    private boolean rechargeRequired;
    private Integer amount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isInputGift() {
        return type == TYPE_INPUT;
    }

    public String getGridId() {
        return null;
    }

    public int getGiftId() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The title shown in place of a price.
     */
    public String getPackTitle() {
        return packTitle != null ? packTitle : name;
    }

    public void setPackTitle(String packTitle) {
        this.packTitle = packTitle;
    }

    public String getIconUrl() {
        return null;
    }

    /**
     * How many are left; null when the item has no count.
     */
    public Integer getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getCount() {
        Integer count = getAmount();
        return count == null ? 0 : count;
    }

    /**
     * When the item expires, in milliseconds; -1 for never.
     */
    public Long getExpireTime() {
        return -1L;
    }

    public boolean isExpired(long serverTime) {
        Long expire = getExpireTime();
        return expire != null && expire != -1L && serverTime > expire;
    }

    public int getFunCode() {
        return funCode;
    }

    public void setFunCode(int funCode) {
        this.funCode = funCode;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isFirstRechargeItem() {
        return firstRechargeItem;
    }

    public void setFirstRechargeItem(boolean firstRechargeItem) {
        this.firstRechargeItem = firstRechargeItem;
    }

    /**
     * True when the item can only be used after a recharge.
     */
    public boolean isRechargeRequired() {
        return rechargeRequired;
    }

    public void setRechargeRequired(boolean rechargeRequired) {
        this.rechargeRequired = rechargeRequired;
    }
}
