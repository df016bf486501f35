package unnamed;

/**
 * The view helper of the live room (field of BaseLiveDC). No member of it is called.
 */
public class LiveViewHelper {
}
