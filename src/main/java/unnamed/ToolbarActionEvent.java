package unnamed;

/**
 * Posted when a toolbar action of the recharge page is tapped, with the action's tag.
 */
public class ToolbarActionEvent {
    private final String tag;

    public ToolbarActionEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
