package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Base of the futures that can be awaited: get waits through await and then gives the result, or
 * throws the failure's cause.
 */
public abstract class AbstractFuture<V> implements Future<V> {

    public abstract AbstractFuture<V> await() throws InterruptedException;

    public abstract boolean await(long timeout, TimeUnit unit) throws InterruptedException;

    /**
     * Why the future failed, or null if it succeeded or is not complete.
     */
    public abstract Throwable cause();

    /**
     * The result without waiting, or null if there is none yet.
     */
    public abstract V getNow();

    @Override
    public V get() throws InterruptedException, ExecutionException {
        await();
        return result();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (await(timeout, unit)) {
            return result();
        }
        throw new TimeoutException();
    }

    private V result() throws ExecutionException {
        Throwable cause = cause();
        if (cause == null) {
            return getNow();
        }
        if (cause instanceof CancellationException) {
            throw (CancellationException) cause;
        }
        throw new ExecutionException(cause);
    }
}
