package unnamed;

public class FocusSuccessEvent {
}
