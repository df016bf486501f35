/*
 * A channel future that has already failed. The non-null cause is fixed when it is built,
 * `isSuccess` is always false, `sync` rethrows that cause, and `await` returns at once.
 */
package unnamed;

import io.netty.util.internal.PlatformDependent;

import java.util.Objects;

public final class FailedResult extends CompletedFuture {
    private final Throwable cause;

    public FailedResult(Entity entity, EventLoopExecutor executor, Throwable cause) {
        super(entity, executor);
        // A null cause throws a NullPointerException with the message "cause" before the field is
        // set.
        Objects.requireNonNull(cause, "cause");
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    @Override
    public ChannelFuture sync() {
        // Waiting is pointless, so the stored cause is handed to PlatformDependent.throwException.
        PlatformDependent.throwException(this.cause);
        return this;
    }

    @Override
    public ChannelFuture await() {
        return this;
    }

    @Override
    public boolean isSuccess() {
        return false;
    }
}
