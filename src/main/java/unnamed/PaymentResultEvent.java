package unnamed;

/**
 * A web page reported how a payment went: success is the page's result code, 1 when paid.
 */
public class PaymentResultEvent {
    private final int success;

    public PaymentResultEvent(int success) {
        this.success = success;
    }

    public int getSuccess() {
        return success;
    }
}
