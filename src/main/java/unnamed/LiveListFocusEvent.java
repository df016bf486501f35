package unnamed;

/**
 * Asks the live list to focus a tab, named by the action (for example "LIVE_LIST_FOCUS_NEW").
 */
public class LiveListFocusEvent {
    private final String action;

    public LiveListFocusEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
