package unnamed;

/**
 * Null checks of constructor arguments.
 */
public final class ObjectChecks {

    private ObjectChecks() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Same as {@link #requireNonNull(Object, String)}, the message naming the argument.
     */
    public static <T> T checkNotNull(T value, String name) {
        return requireNonNull(value, name);
    }
}
