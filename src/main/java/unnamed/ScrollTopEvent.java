package unnamed;

/**
 * Asks the home screen to scroll its list to the top.
 */
public class ScrollTopEvent {
}
