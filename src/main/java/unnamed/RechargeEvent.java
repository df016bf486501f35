package unnamed;

/**
 * A recharge step happened; its type is "RECHARGE_SUCCESS" once the payment went through.
 */
public class RechargeEvent {
    private final String type;

    public RechargeEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
