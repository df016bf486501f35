/*
 * Base for a Netty EventExecutor that is its own one-member group: next() returns this instance
 * and iterator() walks a singleton holding it. Promises and completed futures it creates are bound
 * to this executor. The submit methods go through AbstractExecutorService, which wraps each task
 * with the final newTaskFor into a PromiseTask and passes it to execute, so the result can be cast
 * to a Netty Future. Subclasses supply execute, shutdown and the thread test, and every scheduling
 * method throws UnsupportedOperationException.
 */
package unnamed;

import io.netty.util.concurrent.DefaultProgressivePromise;
import io.netty.util.concurrent.DefaultPromise;
import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.EventExecutorGroup;
import io.netty.util.concurrent.FailedFuture;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.ProgressivePromise;
import io.netty.util.concurrent.Promise;
import io.netty.util.concurrent.ScheduledFuture;
import io.netty.util.concurrent.SucceededFuture;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public abstract class AbstractEventExecutorService extends AbstractExecutorService implements EventExecutor {

    private static final Logger3 LOGGER = LoggerFactoryBase.getLogger(AbstractEventExecutorService.class);

    /**
     * Quiet period and timeout passed by the no-argument shutdownGracefully, both in seconds.
     */
    public static final long QUIET_PERIOD_SECONDS = 2L;
    public static final long SHUTDOWN_TIMEOUT_SECONDS = 15L;

    /**
     * Null when the no-argument constructor is used; parent() returns it as stored.
     */
    private final EventExecutorGroup parent;
    /**
     * Built once per instance, so iterator() allocates no new collection; as a singleton it holds
     * exactly this executor and cannot be changed through its iterator.
     */
    private final Collection<EventExecutor> selfAsCollection = Collections.singleton(this);

    /**
     * Runs the given {@link Runnable} but catches any {@link Throwable} and logs a message.
     * @param runnable The {@link Runnable} to run safely.
     */
    public static void runSafely(final Runnable runnable) {
        // Errors are caught as well as exceptions, so nothing reaches the caller, and it cannot
        // tell a failed task from a successful one; only the warning log records the failure.
        try {
            runnable.run();
        } catch (final Throwable throwable) {
            LOGGER.warn("A task raised an exception. Task: {}", runnable, throwable);
        }
    }

    /**
     * Create a new {@link AbstractEventExecutorService} with a null parent.
     */
    public AbstractEventExecutorService() {
        this(null);
    }

    /**
     * Create a new {@link AbstractEventExecutorService} with the given parent.
     *
     * @param parent The parent {@link EventExecutorGroup}.
     */
    public AbstractEventExecutorService(final EventExecutorGroup parent) {
        this.parent = parent;
    }

    @Override
    public EventExecutor next() {
        return this;
    }

    @Override
    public Iterator<EventExecutor> iterator() {
        return selfAsCollection.iterator();
    }

    @Override
    public EventExecutorGroup parent() {
        return parent;
    }

    @Override
    public boolean inEventLoop() {
        // Delegates to the thread-taking overload, which subclasses implement, passing the calling
        // thread.
        return inEventLoop(Thread.currentThread());
    }

    @Override
    public <V> Promise<V> newPromise() {
        // DefaultPromise notifies its listeners through the executor given here, so listeners on
        // promises from this method run on this executor.
        return new DefaultPromise<>(this);
    }

    @Override
    public <V> ProgressivePromise<V> newProgressivePromise() {
        return new DefaultProgressivePromise<>(this);
    }

    @Override
    public <V> Future<V> newSucceededFuture(final V result) {
        return new SucceededFuture<>(this, result);
    }

    @Override
    public <V> Future<V> newFailedFuture(final Throwable cause) {
        return new FailedFuture<>(this, cause);
    }

    @Override
    @Deprecated
    public abstract void shutdown();

    @Override
    @Deprecated
    public List<Runnable> shutdownNow() {
        // Returns an empty list whatever is still queued, so callers of shutdownNow never get
        // pending tasks back.
        shutdown();
        return Collections.emptyList();
    }

    @Override
    public Future<?> shutdownGracefully() {
        // Shuts down with a 2 s quiet period and a 15 s timeout.
        return shutdownGracefully(QUIET_PERIOD_SECONDS, SHUTDOWN_TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Final so that every task AbstractExecutorService builds in submit is a PromiseTask bound to
     * this executor; the casts in the submit methods below depend on that.
     */
    @Override
    public final <T> RunnableFuture<T> newTaskFor(final Runnable runnable, final T value) {
        return new PromiseTask<T>(this, runnable, value);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(final Callable<T> callable) {
        return new PromiseTask<T>(this, callable);
    }

    @Override
    public Future<?> submit(final Runnable task) {
        // AbstractExecutorService.submit returns the object made by newTaskFor after passing it to
        // execute, hence the cast.
        return (Future<?>) super.submit(task);
    }

    @Override
    public <T> Future<T> submit(final Runnable task, final T result) {
        return (Future<T>) super.submit(task, result);
    }

    @Override
    public <T> Future<T> submit(final Callable<T> task) {
        return (Future<T>) super.submit(task);
    }

    @Override
    public ScheduledFuture<?> schedule(final Runnable task, final long delay, final TimeUnit unit) {
        // Scheduling is not supported: this method and the three below throw without reading their
        // arguments.
        throw new UnsupportedOperationException();
    }

    @Override
    public <V> ScheduledFuture<V> schedule(final Callable<V> callable, final long delay, final TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(final Runnable command, final long initialDelay, final long period, final TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(final Runnable command, final long initialDelay, final long delay, final TimeUnit unit) {
        throw new UnsupportedOperationException();
    }
}
