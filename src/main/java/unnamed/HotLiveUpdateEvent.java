package unnamed;

/**
 * An action on the hot lives (such as "e_explore_nearby_click") with the data it carries.
 */
public class HotLiveUpdateEvent {
    private final String action;
    private final Object data;

    public HotLiveUpdateEvent(String action, Object data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }
}
