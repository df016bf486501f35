/*
 * A future that is complete and failed from the start: isSuccess is false, cause returns the
 * stored throwable, getNow returns null, and both sync methods rethrow the cause instead of
 * waiting.
 */
package unnamed;

import io.netty.util.concurrent.CompleteFuture;
import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.Future;
import io.netty.util.internal.PlatformDependent;

/**
 * An ExecutorFuture that has already failed with cause; sync rethrows it.
 */
public class FailedExecutorFuture<V> extends CompleteFuture<V> implements ExecutorFuture<V> {

    private final Throwable cause;

    public FailedExecutorFuture(EventExecutor executor, Throwable cause) {
        super(executor);
        // The cause is required, because a non-null cause is what marks this future as failed.
        if (cause == null) {
            throw new NullPointerException("cause");
        }
        this.cause = cause;
    }

    @Override
    public Throwable cause() {
        return cause;
    }

    @Override
    public boolean isSuccess() {
        return false;
    }

    @Override
    public Future<V> sync() {
        // The cause is thrown as it is, even if it is checked, so the return below is never
        // reached.
        PlatformDependent.throwException(cause);
        return this;
    }

    @Override
    public Future<V> syncUninterruptibly() {
        PlatformDependent.throwException(cause);
        return this;
    }

    @Override
    public V getNow() {
        return null;
    }
}
