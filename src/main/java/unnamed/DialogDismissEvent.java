package unnamed;

/**
 * Posted when the diamond dialog of a live room is dismissed.
 */
public class DialogDismissEvent {
}
