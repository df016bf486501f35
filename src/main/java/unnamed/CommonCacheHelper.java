package unnamed;

/**
 * Values of the spare flag columns of cached rows.
 */
public class CommonCacheHelper {
    /**
     * The flag is set.
     */
    public static final String FLAG_ONE = "1";
}
