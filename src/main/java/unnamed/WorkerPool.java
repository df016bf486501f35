/*
 * Gives each registered channel a TaskWorker of its own. It reuses one from idleWorkers when
 * nextWorker can poll one, and otherwise builds a new one with this pool. Workers handed out are
 * kept in activeWorkers. The shutdown and status methods work on a snapshot of both collections
 * and ask every worker in it. The pool's terminationFuture completes when every known worker has
 * terminated. This is checked by a listener on each new worker's termination and again directly
 * after a shutdown call, which covers a pool that never made a worker. Once a shutdown method has
 * run, every register call returns a failed future instead of a worker.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelPromise;
import io.netty.channel.DefaultChannelPromise;
import io.netty.channel.EventLoop;
import io.netty.channel.EventLoopGroup;
import io.netty.util.concurrent.AbstractEventExecutorGroup;
import io.netty.util.concurrent.DefaultPromise;
import io.netty.util.concurrent.DefaultThreadFactory;
import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.FutureListener;
import io.netty.util.concurrent.GlobalEventExecutor;
import io.netty.util.concurrent.Promise;
import io.netty.util.concurrent.ThreadPerTaskExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * The group of {@link TaskWorker}s: each registered channel gets a worker of its own, an idle one
 * when a worker has been released back to the pool, else a new one running on executor. It does
 * what Netty's ThreadPerChannelEventLoopGroup does, whose worker fields its workers cannot reach
 * from outside Netty's package.
 */
public class WorkerPool extends AbstractEventExecutorGroup implements EventLoopGroup {

    /**
     * Package-visible like the two collections below; each TaskWorker is constructed with this
     * pool as its argument.
     */
    final Executor executor;
    /**
     * A concurrent set, so registrations can add workers while shutdown and the status methods
     * copy it.
     */
    final Set<TaskWorker> activeWorkers = Collections.newSetFromMap(new ConcurrentHashMap<TaskWorker, Boolean>());
    final Queue<TaskWorker> idleWorkers = new ConcurrentLinkedQueue<TaskWorker>();

    /**
     * Volatile so that a register call on any thread sees the flag once a shutdown method has set
     * it.
     */
    private volatile boolean shuttingDown;
    /**
     * Bound to GlobalEventExecutor because it belongs to no single worker; trySuccess lets the
     * listener and the shutdown methods all attempt completion without failing on the second try.
     */
    private final Promise<?> terminationFuture = new DefaultPromise<Void>(GlobalEventExecutor.INSTANCE);
    /**
     * Runs each time any worker terminates and rechecks all workers, so only the last one
     * completes the pool future: with three workers, the first two terminations find isTerminated
     * false and the third finds it true.
     */
    private final FutureListener<Object> workerTerminationListener = new FutureListener<Object>() {
        @Override
        public void operationComplete(Future<Object> future) throws Exception {
            if (isTerminated()) {
                terminationFuture.trySuccess(null);
            }
        }
    };

    /**
     * @param executor runs each worker's loop; null starts a new thread for each worker
     */
    public WorkerPool(Executor executor) {
        // With a null executor, DefaultThreadFactory named after this class gives every worker a
        // fresh thread through ThreadPerTaskExecutor.
        this.executor = executor != null ? executor : new ThreadPerTaskExecutor(new DefaultThreadFactory(getClass()));
    }

    /**
     * Copies both collections into one list, so callers iterate a fixed snapshot while
     * registrations keep changing the live sets.
     */
    private List<TaskWorker> workers() {
        List<TaskWorker> workers = new ArrayList<TaskWorker>(activeWorkers);
        workers.addAll(idleWorkers);
        return workers;
    }

    @Override
    public Iterator<EventExecutor> iterator() {
        // Only active workers are iterated; idle ones are left out, and the unmodifiable view
        // stops callers removing through the iterator.
        return Collections.<EventExecutor>unmodifiableSet(activeWorkers).iterator();
    }

    /**
     * Unsupported: a worker is only handed out by registering a channel.
     */
    @Override
    public EventLoop next() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Future<?> shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit) {
        // Set before the workers are asked to stop, so nextWorker rejects registrations from this
        // point on.
        shuttingDown = true;
        for (TaskWorker worker : workers()) {
            worker.shutdownGracefully(quietPeriod, timeout, unit);
        }
        // Completes here when there are no workers to wait for.
        if (isTerminated()) {
            terminationFuture.trySuccess(null);
        }
        return terminationFuture();
    }

    @Override
    public Future<?> terminationFuture() {
        return terminationFuture;
    }

    @Override
    @Deprecated
    public void shutdown() {
        shuttingDown = true;
        for (TaskWorker worker : workers()) {
            worker.shutdown();
        }
        if (isTerminated()) {
            terminationFuture.trySuccess(null);
        }
    }

    @Override
    public boolean isShuttingDown() {
        // True only if every worker is shutting down; with no workers at all the loop never runs
        // and the result is true.
        for (TaskWorker worker : workers()) {
            if (!worker.isShuttingDown()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isShutdown() {
        for (TaskWorker worker : workers()) {
            if (!worker.isShutdown()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isTerminated() {
        // With no workers this is true, which is what lets the shutdown methods complete
        // terminationFuture at once.
        for (TaskWorker worker : workers()) {
            if (!worker.isTerminated()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // One deadline is shared across all workers, so each wait gets only the time that is left:
        // with a 10 s timeout and a first worker that takes 4 s, the second may wait about 6 s.
        // The loop stops at the first worker that misses the deadline, and the answer comes from a
        // fresh isTerminated check.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        for (TaskWorker worker : workers()) {
            long timeLeft = deadline - System.nanoTime();
            if (timeLeft <= 0 || !worker.awaitTermination(timeLeft, TimeUnit.NANOSECONDS)) {
                break;
            }
        }
        return isTerminated();
    }

    @Override
    public ChannelFuture register(Channel channel) {
        // Any Throwable, including the rejection during shutdown, becomes a failed promise on
        // GlobalEventExecutor, since no worker exists to bind it to.
        try {
            TaskWorker worker = nextWorker();
            // The promise is bound to the worker that registers the channel.
            return worker.register(new DefaultChannelPromise(channel, worker));
        } catch (Throwable t) {
            return new DefaultChannelPromise(channel, GlobalEventExecutor.INSTANCE).setFailure(t);
        }
    }

    @Override
    public ChannelFuture register(ChannelPromise promise) {
        try {
            // Here the caller's own promise is failed rather than a new one made.
            return nextWorker().register(promise);
        } catch (Throwable t) {
            return promise.setFailure(t);
        }
    }

    @Deprecated
    @Override
    public ChannelFuture register(Channel channel, ChannelPromise promise) {
        try {
            return nextWorker().register(channel, promise);
        } catch (Throwable t) {
            return promise.setFailure(t);
        }
    }

    /**
     * A reused worker keeps the listener it got when it was created, so the listener is added only
     * to new workers. Either way, the worker is put in activeWorkers before it is returned.
     */
    private TaskWorker nextWorker() {
        if (shuttingDown) {
            throw new RejectedExecutionException("shutting down");
        }
        TaskWorker worker = idleWorkers.poll();
        if (worker == null) {
            worker = new TaskWorker(this);
            worker.terminationFuture().addListener(workerTerminationListener);
        }
        activeWorkers.add(worker);
        return worker;
    }
}
