/*
 * Static helpers for rethrowing throwables: one turns any throwable into an unchecked throw, the
 * other rethrows only fatal JVM errors.
 */
package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.internal.util.ExceptionHelper;

public final class ExceptionUtils {

    /** Utility class. */
    private ExceptionUtils() {
        throw new IllegalStateException("No instances!");
    }

    @NonNull
    public static RuntimeException wrapAsRuntime(@NonNull Throwable ex) {
        // Never returns normally; the declared return type lets callers write throw
        // wrapAsRuntime(e).
        throw ExceptionHelper.wrapOrThrow(ex);
    }

    public static void throwIfFatal(@NonNull Throwable t) {
        // Any other throwable returns normally, so the caller can go on and handle it.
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
