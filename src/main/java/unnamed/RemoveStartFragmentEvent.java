package unnamed;

/**
 * Asks the live show to remove its start fragment.
 */
public class RemoveStartFragmentEvent {
}
