/*
 * Adapts single-result callbacks to java.util.concurrent.Future, using the object itself as a
 * latch with a count of one. The first of onSuccess, onError or cancel counts the latch down so
 * that get can return. state holds the upstream Disposable from onSubscribe. Once a result arrives
 * it holds this object, and after a cancel it holds DISPOSED. cancel and onError race on it with
 * compare-and-set. get reports cancellation first, then a stored error wrapped in
 * ExecutionException, and otherwise the value.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingSingleFuture<T> extends CountDownLatch implements SingleObserver<T>, Future<T>, Disposable {

    /**
     * value and error are written before countDown, so a thread returning from await sees them.
     */
    public T value;
    public Throwable error;

    public final AtomicReference<Disposable> state = new AtomicReference<Disposable>();

    public BlockingSingleFuture() {
        super(1);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        for (;;) {
            Disposable current = state.get();
            // state equal to this means a result was already delivered, so there is nothing left
            // to cancel.
            if (current == this) {
                return false;
            }
            if (current == DisposableHelper.DISPOSED) {
                return false;
            }
            // The thread that wins the compare-and-set disposes the upstream and releases waiters;
            // a losing thread loops and re-reads. If cancel comes before onSubscribe, current is
            // null and there is nothing to dispose yet.
            if (state.compareAndSet(current, DisposableHelper.DISPOSED)) {
                if (current != null) {
                    current.dispose();
                }
                countDown();
                return true;
            }
        }
    }

    @Override
    public boolean isCancelled() {
        return DisposableHelper.isDisposed(state.get());
    }

    @Override
    public boolean isDone() {
        // Becomes true after a success, an error or a cancel, because each of them counts the
        // latch down.
        return getCount() == 0;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        if (getCount() != 0) {
            BlockingHelper.verifyNonBlocking();
            await();
        }

        // Cancellation wins over a stored error or value.
        if (isCancelled()) {
            throw new CancellationException();
        }

        Throwable e = error;
        if (e != null) {
            throw new ExecutionException(e);
        }
        return value;
    }

    @Override
    public T get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        if (getCount() != 0) {
            BlockingHelper.verifyNonBlocking();
            // For example, with a one-second timeout and no result yet, await returns false and
            // TimeoutException is thrown.
            if (!await(timeout, unit)) {
                throw new TimeoutException();
            }
        }

        if (isCancelled()) {
            throw new CancellationException();
        }

        Throwable e = error;
        if (e != null) {
            throw new ExecutionException(e);
        }
        return value;
    }

    @Override
    public void onError(Throwable e) {
        for (;;) {
            Disposable current = state.get();
            // Once cancelled, the error goes to RxJavaPlugins.onError instead of being kept for get.
            if (current == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(e);
                return;
            }
            // The error is stored before the compare-and-set; a retry after a lost race stores the
            // same error again.
            error = e;
            if (state.compareAndSet(current, this)) {
                countDown();
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(state, d);
    }

    @Override
    public void onSuccess(T t) {
        Disposable current = state.get();
        // A value that arrives after a cancel is dropped without counting down again.
        if (current == DisposableHelper.DISPOSED) {
            return;
        }
        value = t;
        state.compareAndSet(current, this);
        countDown();
    }

    @Override
    public boolean isDisposed() {
        // Counts as disposed once the latch is at zero, whether a result or a cancel caused it.
        return isDone();
    }

    @Override
    public void dispose() {

    }
}
