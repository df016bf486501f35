package unnamed;

/**
 * Holds the functions of the {@link Utils2} facade, which extends it.
 */
public class BaseUtils {
}
