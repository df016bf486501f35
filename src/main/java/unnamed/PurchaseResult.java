package unnamed;

/**
 * The outcome of a store purchase flow (message 60001): the app's order id and the store's
 * purchase, which is null when the flow ended without one (the order is then checked by id).
 */
public class PurchaseResult {
    private final String orderId;
    private final Object purchase;

    public PurchaseResult(String orderId, Object purchase) {
        this.orderId = orderId;
        this.purchase = purchase;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * The store's purchase object.
     */
    public Object getPurchase() {
        return purchase;
    }

    public Object getData() {
        return purchase;
    }
}
