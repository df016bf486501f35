package unnamed;

/**
 * The live text input was closed.
 */
public class InputHiddenEvent {
}
