package unnamed;

/**
 * A recharge order that has been paid but not yet confirmed by the server, kept in the local
 * ORDER_INFO table until it is. The receipt is the payment's purchase JSON ("purchase_data" and
 * "data_signature"), which is also what the order is validated with. status is the validation
 * status and payType the payment type the order was made with; neither is stored.
 */
public class PendingOrderInfo {
    private String orderId;
    private String receipt;
    private int status;
    private int payType;

    public PendingOrderInfo() {
    }

    public PendingOrderInfo(String orderId, String receipt) {
        this.orderId = orderId;
        this.receipt = receipt;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    /**
     * The purchase JSON of the order, its receipt.
     */
    public String getPurchaseJson() {
        return receipt;
    }

    /**
     * The order data sent for validation, its receipt.
     */
    public String getOrderInfo() {
        return receipt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
