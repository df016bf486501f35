package unnamed;

/**
 * The feature switches of a live room (field of BaseLiveDC). No member of it is called.
 */
public class LiveFeatureHelper {
}
