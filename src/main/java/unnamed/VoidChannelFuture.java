/*
 * Implements a channel promise that never records an outcome: it is never done, successful or
 * cancelled, and success calls do nothing. setFailure and tryFailure pass the cause to the channel
 * pipeline's fireExceptionCaught when propagateFailure is on and the channel is registered.
 * Listener registration and every wait except the no-argument await throw IllegalStateException,
 * while listener removal quietly returns this. unvoid returns a real DefaultChannelPromise on the
 * same channel that relays its failure back here for propagation.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelPromise;
import io.netty.channel.DefaultChannelPromise;
import io.netty.util.concurrent.AbstractFuture;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * A future that never completes and rejects waiting or listening; failures set on it
 * are optionally forwarded to the channel's pipeline.
 */
public final class VoidChannelFuture extends AbstractFuture<Void> implements ChannelPromise {

    private final Channel channel;
    private final boolean propagateFailure;

    /**
     * Creates a new instance.
     *
     * @param channel the {@link Channel} associated with this future
     */
    public VoidChannelFuture(Channel channel, boolean fireException) {
        // A null channel fails here with a NullPointerException naming it, not later in
        // fireExceptionIfNeeded.
        Objects.requireNonNull(channel, "channel");
        this.channel = channel;
        propagateFailure = fireException;
    }

    /**
     * Used by the listener in unvoid to send a failure of the replacement promise through this
     * instance's propagation check.
     */
    public static void notifyFailure(final VoidChannelFuture future, final Throwable cause) {
        future.fireExceptionIfNeeded(cause);
    }

    private static void throwUnsupported() {
        throw new IllegalStateException("void future");
    }

    private void fireExceptionIfNeeded(Throwable cause) {
        // With propagateFailure off, or while the channel is not registered, the cause is dropped
        // without a trace.
        if (propagateFailure && channel.isRegistered()) {
            channel.pipeline().fireExceptionCaught(cause);
        }
    }

    @Override
    public boolean awaitUninterruptibly(long timeout, TimeUnit unit) {
        throwUnsupported();
        return false;
    }

    @Override
    public ChannelPromise unvoid() {
        // The new promise can complete and accept listeners normally; without propagateFailure no
        // listener is added, so its failures do not come back here.
        ChannelPromise newFuture = new DefaultChannelPromise(channel);
        if (propagateFailure) {
            newFuture.addListener((ChannelFutureListener) future ->
                    {
                        if (!future.isSuccess()) {
                            VoidChannelFuture.notifyFailure(VoidChannelFuture.this, future.cause());
                        }
                    }
            );
        }
        return newFuture;
    }

    @Override
    public boolean isSuccess() {
        // Always false, as are isDone and isCancelled, so the result always looks pending.
        return false;
    }

    @Override
    public boolean setUncancellable() {
        // Reports true while cancel always returns false, so the future always counts as
        // uncancellable.
        return true;
    }

    @Override
    public boolean isVoid() {
        return true;
    }

    @Override
    public boolean tryFailure(Throwable cause) {
        fireExceptionIfNeeded(cause);
        // Returns false even when the cause was fired, because the future's own state never
        // changes.
        return false;
    }

    @Override
    public VoidChannelFuture setFailure(Throwable cause) {
        fireExceptionIfNeeded(cause);
        return this;
    }

    @Override
    public VoidChannelFuture addListener(GenericFutureListener<? extends Future<? super Void>> listener) {
        throwUnsupported();
        return this;
    }

    @Override
    public VoidChannelFuture addListeners(GenericFutureListener<? extends Future<? super Void>>... listeners) {
        throwUnsupported();
        return this;
    }

    @Override
    public VoidChannelFuture syncUninterruptibly() {
        throwUnsupported();
        return this;
    }

    @Override
    public VoidChannelFuture sync() {
        throwUnsupported();
        return this;
    }

    @Override
    public VoidChannelFuture await() throws InterruptedException {
        // Check for interruption even though we won't throw an exception here.
        if (Thread.interrupted()) {
            // Thread.interrupted also clears the flag, so the interrupt is reported only through
            // this exception.
            throw new InterruptedException();
        }
        return this;
    }

    @Override
    public boolean await(long timeoutMillis) {
        throwUnsupported();
        return false;
    }

    @Override
    public VoidChannelFuture awaitUninterruptibly() {
        throwUnsupported();
        return this;
    }

    @Override
    public boolean awaitUninterruptibly(long timeoutMillis) {
        throwUnsupported();
        return false;
    }

    @Override
    public Void getNow() {
        // null is the only result this future ever gives, and cause likewise returns null.
        return null;
    }

    @Override
    public VoidChannelFuture setSuccess(Void result) {
        // Success is ignored: the state stays not done, and no listeners run because none can be
        // added.
        return this;
    }

    @Override
    public boolean trySuccess(Void result) {
        return false;
    }

    @Override
    public Throwable cause() {
        return null;
    }

    @Override
    public boolean isCancellable() {
        return false;
    }

    @Override
    public boolean trySuccess() {
        return false;
    }

    @Override
    public VoidChannelFuture removeListener(GenericFutureListener<? extends Future<? super Void>> listener) {
        // No listener can ever be added, so removal has nothing to do and just returns this for
        // chaining.
        return this;
    }

    @Override
    public VoidChannelFuture removeListeners(GenericFutureListener<? extends Future<? super Void>>... listeners) {
        return this;
    }

    @Override
    public boolean await(long timeout, TimeUnit unit) {
        throwUnsupported();
        return false;
    }

    @Override
    public Channel channel() {
        return channel;
    }

    @Override
    public VoidChannelFuture setSuccess() {
        return this;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        // Never true, so code polling isDone for this future waits without end.
        return false;
    }
}
