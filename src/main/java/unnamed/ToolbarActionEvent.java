package unnamed;

public class ToolbarActionEvent {
}
