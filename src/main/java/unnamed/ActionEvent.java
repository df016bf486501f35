package unnamed;

/**
 * Event named by an action string, such as "RECHARGE_SUCCESS". Subscribers compare the action to
 * decide whether the event is theirs.
 */
public class ActionEvent {
    private final String action;

    public ActionEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
