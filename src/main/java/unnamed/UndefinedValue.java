package unnamed;

/**
 * This class represents a value that is undefined.
 * <p/>
 */
public final class UndefinedValue extends BaseValue {

    /**
     * The instance of this class.
     */
    public static final UndefinedValue INSTANCE = new UndefinedValue();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private UndefinedValue() {
    }

    @Override
    public String getRawValue() {
        // There is no raw form, so this is null.
        return null;
    }

    @Override
    public String getDisplayText() {
        return "undefined";
    }

    @Override
    public boolean isUndefined() {
        return true;
    }

}
