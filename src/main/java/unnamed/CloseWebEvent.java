package unnamed;

/**
 * A web page asked to close the web screens.
 */
public class CloseWebEvent {
}
