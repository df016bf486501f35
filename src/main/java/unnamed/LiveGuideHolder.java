package unnamed;

/**
 * The guide tips of the live room (field of BaseLiveDC). No member of it is called.
 */
public class LiveGuideHolder {
}
