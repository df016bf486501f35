/*
 * Single-use bridge from RxJava's push callbacks to blocking calls. A latch with count 1 is
 * released by whichever terminal callback arrives first: `onSuccess`, `onError` or `onComplete`.
 * Each callback stores its value or error before counting down. Each blocking getter waits on the
 * latch, then rethrows a stored error or returns the value. `cancel` and `onSubscribe` share
 * `cancelled` and `upstream`, so a cancel that happens before subscription still disposes the
 * upstream once it arrives.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Because the latch starts at 1 and never resets, only the first terminal signal releases waiters;
 * an instance cannot be reused.
 */
public final class BlockingFuture<T> extends CountDownLatch implements SingleObserver<T>, CompletableObserver, MaybeObserver<T> {
    public T value;

    public Throwable error;

    public Disposable upstream;

    public volatile boolean cancelled;

    public BlockingFuture() {
        super(1);
    }

    /**
     * Returns true when a signal arrived without error. On timeout it cancels the upstream and
     * returns false. A stored error is rethrown after `ExceptionHelper.wrapOrThrow`, which wraps
     * checked exceptions in a RuntimeException.
     */
    public boolean awaitResult(long timeout, TimeUnit unit) {

        if (getCount() != 0) {
            try {
                // Lets RxJava's BlockingHelper reject blocking on threads it marks as
                // non-blocking, before any wait begins.
                BlockingHelper.verifyNonBlocking();
                if (!await(timeout, unit)) {
                    cancel();
                    return false;
                }
            } catch (InterruptedException ex) {
                cancel();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        Throwable localError = error;
        if (localError != null) {
            throw ExceptionHelper.wrapOrThrow(localError);
        }
        return true;
    }

    public T blockingGet() {
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                cancel();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        Throwable localError = error;
        if (localError != null) {
            throw ExceptionHelper.wrapOrThrow(localError);
        }
        return value;
    }

    /**
     * An empty completion, where `onComplete` sets no value, leaves `value` null, so
     * `defaultValue` is returned.
     */
    public T blockingGetOr(T defaultValue) {
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                cancel();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        Throwable localError = error;
        if (localError != null) {
            throw ExceptionHelper.wrapOrThrow(localError);
        }
        T v = value;
        if (v != null) {
            return v;
        }
        return defaultValue;
    }

    /**
     * An interrupt is returned as the result instead of thrown, after cancelling the upstream.
     */
    public Throwable blockingGetError() {
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                cancel();
                return ex;
            }
        }
        return error;
    }

    /**
     * On timeout it throws a wrapped TimeoutException. When the source completed or succeeded, it
     * returns null.
     */
    public Throwable awaitError(long timeout, TimeUnit unit) {
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                if (!await(timeout, unit)) {
                    cancel();
                    throw ExceptionHelper.wrapOrThrow(new TimeoutException());
                }
            } catch (InterruptedException ex) {
                cancel();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }
        return error;
    }

    public void cancel() {
        cancelled = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public void onComplete() {
        countDown();
    }

    @Override
    public void onError(Throwable t) {
        error = t;
        countDown();
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        // Covers a `cancel()` that ran before the upstream was known.
        if (cancelled) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(T t) {
        value = t;
        countDown();
    }
}
