package unnamed;

/**
 * The game holder of the live room (field of BaseLiveDC). No member of it is called.
 */
public class LiveGameHolder {
}
