package unnamed;

/**
 * The purchase time the billing receipt gives for each order, kept in the session's preferences
 * under the receipt's order id.
 */
public final class PurchaseTimeStore {

    public static final PurchaseTimeStore instance = new PurchaseTimeStore();

    private PurchaseTimeStore() {
    }

    public void saveOrderTime(String orderId, long purchaseTime) {
        UserSession.setLongPref("purchaseTime_" + orderId, purchaseTime);
    }
}
