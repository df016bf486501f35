package unnamed;

import freemarker.ext.beans.BeansWrapperConfiguration;
import freemarker.template.Version;

/**
 * Base of the object wrapper settings; getVersion is the incompatible-improvements version they
 * were made for.
 */
public abstract class WrapperConfigBase extends BeansWrapperConfiguration {

    protected WrapperConfigBase(Version incompatibleImprovements, boolean alreadyNormalized) {
        super(incompatibleImprovements, alreadyNormalized);
    }

    public Version getVersion() {
        return getIncompatibleImprovements();
    }
}
