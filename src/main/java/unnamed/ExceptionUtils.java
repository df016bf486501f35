package unnamed;

import androidx.annotation.NonNull;

public final class ExceptionUtils {

    /** Utility class. */
    private ExceptionUtils() {
        throw new IllegalStateException("No instances!");
    }

    @NonNull
    public static RuntimeException wrapAsRuntime(@NonNull Throwable ex) {
        throw ExceptionHelper.wrap(ex);
    }

    public static void throwIfFatal(@NonNull Throwable t) {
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
