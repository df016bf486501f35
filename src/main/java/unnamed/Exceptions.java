package unnamed;

/**
 * Rethrows errors that must never be swallowed (b is the short name of throwIfFatal).
 */
public final class Exceptions {

    private Exceptions() {
    }

    public static void b(Throwable t) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(t);
    }
}
