package unnamed;

import io.reactivex.exceptions.Exceptions;

/**
 * Rethrows errors that must never be swallowed.
 */
public final class ErrorHelper {

    private ErrorHelper() {
    }

    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
