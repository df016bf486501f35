package unnamed;

/**
 * Loads the gifts of the live room (field of BaseLiveDC). No member of it is called.
 */
public class GiftLoader {
}
