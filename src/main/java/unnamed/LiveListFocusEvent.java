package unnamed;

public class LiveListFocusEvent {
}
