package unnamed;

/**
 * The menu of the live room (field of BaseLiveDC). No member of it is called.
 */
public class LiveMenuHolder {
}
