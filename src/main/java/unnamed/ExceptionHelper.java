package unnamed;

/**
 * Rethrows an error from a blocking wait: runtime exceptions and errors as they are, checked
 * exceptions wrapped in a RuntimeException.
 */
public final class ExceptionHelper {

    private ExceptionHelper() {
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        return io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(error);
    }

    /**
     * Same as {@link #wrapOrThrow(Throwable)}.
     */
    public static RuntimeException wrap(Throwable error) {
        return wrapOrThrow(error);
    }

    /**
     * Same as {@link #wrapOrThrow(Throwable)}.
     */
    public static RuntimeException e(Throwable error) {
        return wrapOrThrow(error);
    }

    /**
     * Same as {@link #wrapOrThrow(Throwable)}.
     */
    public static RuntimeException propagate(Throwable error) {
        return wrapOrThrow(error);
    }
}
