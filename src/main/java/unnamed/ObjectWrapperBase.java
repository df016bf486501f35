package unnamed;

import freemarker.template.Configuration;
import freemarker.template.DefaultObjectWrapper;
import freemarker.template.Version;

/**
 * The default object wrapper's rules on incompatible-improvements versions.
 */
public final class ObjectWrapperBase extends DefaultObjectWrapper {

    private ObjectWrapperBase() {
        super(Configuration.VERSION_2_3_0);
    }

    /**
     * The lowest version that behaves the same as the given one.
     */
    public static Version normalizeVersion(Version incompatibleImprovements) {
        return normalizeIncompatibleImprovementsVersion(incompatibleImprovements);
    }
}
