package unnamed;

/**
 * Asks the moments screen to show its pop-up.
 */
public class PopUpEvent {
}
