package unnamed;

/**
 * Intrinsics' null checks under the name the code gives them: o checks a value an expression
 * produced, p a parameter.
 */
public final class ln4 {

    private ln4() {
    }

    public static void o(Object value, String expression) {
        Intrinsics.o(value, expression);
    }

    public static void p(Object value, String paramName) {
        Intrinsics.p(value, paramName);
    }
}
