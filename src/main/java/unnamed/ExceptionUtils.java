package unnamed;

public final class ExceptionUtils {

    /** Utility class. */
    private ExceptionUtils() {
        throw new IllegalStateException("No instances!");
    }

    @Nullability
    public static RuntimeException wrapAsRuntime(@Nullability Throwable ex) {
        throw ExceptionHelper.wrap(ex);
    }

    public static void throwIfFatal(@Nullability Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError)t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath)t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError)t;
        }
    }
}
