package unnamed;

/**
 * Asks list screens opened for a pick, such as sharing to friends, to close.
 */
public class DestroyEvent {
}
