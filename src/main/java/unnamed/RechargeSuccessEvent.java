package unnamed;

/**
 * Posted after a recharge has been validated, with the action "RECHARGE_SUCCESS". It is also an
 * {@link ActionEvent}, so subscribers of action events see it too.
 */
public class RechargeSuccessEvent extends ActionEvent {

    public RechargeSuccessEvent(String action) {
        super(action);
    }
}
