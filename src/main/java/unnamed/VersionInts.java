package unnamed;

import freemarker.template._VersionInts;

/**
 * Version thresholds, as {@link freemarker.template.Version#intValue()} numbers.
 */
public final class VersionInts {

    /**
     * From 2.3.22 on, object wrappers wrap containers strictly by default.
     */
    public static final int STRICT_WRAPPING_MIN_VERSION = _VersionInts.V_2_3_22;

    private VersionInts() {
    }
}
