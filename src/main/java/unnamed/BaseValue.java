package unnamed;

/**
 * A value with a raw form and a form for display; the undefined value has no raw form.
 */
public abstract class BaseValue {

    /**
     * The value as given, or null when there is none.
     */
    public abstract String getRawValue();

    public abstract String getDisplayText();

    public abstract boolean isUndefined();
}
