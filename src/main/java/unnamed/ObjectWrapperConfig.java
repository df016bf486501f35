package unnamed;

import freemarker.template.Version;

/**
 * Base configuration for object wrappers, holding the strict bean wrapping,
 * cache and hidden member exposure settings.
 */
public abstract class ObjectWrapperConfig extends WrapperConfigBase {

    /**
     * Field initializers run after the super constructor, so getVersion() below already returns
     * the normalized version.
     */
    private boolean exposeHidden;
    // On by default from the threshold version onwards.
    private boolean strictBeanWrapping = getVersion().intValue() >= VersionInts.STRICT_WRAPPING_MIN_VERSION;
    /**
     * Caching starts enabled. Like the other two flags, it takes part in equals and hashCode.
     */
    private boolean cacheEnabled = true;

    /**
     * Creates a new instance for the normalized form of the given version.
     *
     * @param incompatibleImprovements the version to normalize and pass on.
     */
    public ObjectWrapperConfig(final Version incompatibleImprovements) {
        // The version is normalized before it reaches the base class, so versions that normalize
        // to the same value configure the same defaults.
        super(ObjectWrapperBase.normalizeVersion(incompatibleImprovements), true);
    }

    /**
     * Tells if hidden members are exposed.
     *
     * @see #setExposeHidden(boolean)
     */
    public boolean isExposeHidden() {
        return exposeHidden;
    }

    /**
     * Tells if strict bean wrapping is used.
     *
     * @see #setStrictBeanWrapping(boolean)
     */
    public boolean isStrictBeanWrapping() {
        return strictBeanWrapping;
    }

    /**
     * Tells whether object wrapper caching is enabled.
     *
     * @see #setCacheEnabled(boolean)
     */
    public boolean isCacheEnabled() {
        return this.cacheEnabled;
    }

    /**
     * Sets whether object wrapper caching is enabled.
     *
     * @see #isCacheEnabled()
     */
    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    /**
     * Sets whether hidden members are exposed.
     *
     * <p>
     * The default value is {@code false.}
     *
     * @see #isExposeHidden()
     */
    public void setExposeHidden(boolean exposeHidden) {
        this.exposeHidden = exposeHidden;
    }

    /**
     * Sets if strict bean wrapping is used.
     *
     * @param strictMode the new setting.
     * @see #isStrictBeanWrapping()
     */
    public void setStrictBeanWrapping(boolean strictMode) {
        this.strictBeanWrapping = strictMode;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }

        // This cast is reached only when super.equals returned true, and it relies on that to
        // guarantee o is an ObjectWrapperConfig.
        ObjectWrapperConfig ocfg = (ObjectWrapperConfig) o;
        return this.strictBeanWrapping == ocfg.isStrictBeanWrapping()
                && this.cacheEnabled == ocfg.cacheEnabled
                && this.exposeHidden == ocfg.exposeHidden;
    }

    @Override
    public int hashCode() {
        // Uses the same three flags as equals, with 1231/1237 as the true/false hashes. With a
        // super hash of 0 and all flags false, the result is 1237 * 993 = 1228341.
        return (((super.hashCode() * 31
                + (strictBeanWrapping ? 1231 : 1237)) * 31
                + (cacheEnabled ? 1231 : 1237)) * 31
                + (exposeHidden ? 1231 : 1237));
    }

}
