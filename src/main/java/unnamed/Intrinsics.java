package unnamed;

/**
 * Null checks and helpers that compiled Kotlin code calls. g, m, o and p are the short names of
 * areEqual, checkNotNull, checkNotNullExpressionValue and checkNotNullParameter.
 */
public class Intrinsics {

    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean g(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException();
        }
    }

    public static void m(Object object) {
        checkNotNull(object);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void o(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    public static void p(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static String stringPlus(String self, Object other) {
        return self + other;
    }
}
