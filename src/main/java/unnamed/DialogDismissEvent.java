package unnamed;

public class DialogDismissEvent {
}
