package unnamed;

/**
 * A system notice shown by the current screen.
 */
public class SystemEvent {
}
