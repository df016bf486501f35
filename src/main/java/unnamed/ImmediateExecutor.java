/*
 * Runs each submitted task at once on the calling thread. A thread-local queue and a running flag
 * make nested submissions wait: a task submitted from inside a running task is queued and run
 * after the outer task returns, in submission order, so the stack does not grow. Shutdown calls
 * change nothing, and the termination future is built already failed. Promises made here skip the
 * deadlock check, since inEventLoop reports true for every thread.
 */
package unnamed;

import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.FastThreadLocal;
import io.netty.util.concurrent.GlobalEventExecutor;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public final class ImmediateExecutor extends AbstractEventExecutorService {
    private static final Logger3 logger = LoggerFactoryBase.getLogger(ImmediateExecutor.class);

    /**
     * The only instance, since the constructor is private.
     */
    public static final ImmediateExecutor INSTANCE = new ImmediateExecutor();
    // Tasks submitted while another task is running on this thread
    private static final FastThreadLocal<Queue<Runnable>> taskQueue = new FastThreadLocal<Queue<Runnable>>() {
        @Override
        public Queue<Runnable> initialValue() throws Exception {
            return new ArrayDeque<Runnable>();
        }
    };
    private static final FastThreadLocal<Boolean> running = new FastThreadLocal<Boolean>() {
        @Override
        public Boolean initialValue() throws Exception {
            return false;
        }
    };

    /**
     * Returned by both terminationFuture and shutdownGracefully; it carries an
     * UnsupportedOperationException because this executor never reaches a terminated state.
     */
    private final ExecutorFuture<?> terminationFuture = new FailedExecutorFuture<Object>(GlobalEventExecutor.INSTANCE, new UnsupportedOperationException());

    private ImmediateExecutor() {
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public ExecutorFuture<?> shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit) {
        return terminationFuture();
    }

    @Override
    public ExecutorFuture<?> terminationFuture() {
        return terminationFuture;
    }

    @Override
    @Deprecated
    public void shutdown() {
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return false;
    }

    @Override
    public boolean inEventLoop() {
        return true;
    }

    @Override
    public <V> ExecutorPromise<V> newPromise() {
        return new ImmediatePromise<>(this);
    }

    @Override
    public <V> ProgressiveExecutorPromise<V> newProgressivePromise() {
        return new ImmediateFuture<V>(this);
    }

    @Override
    public void execute(Runnable command) {
        Objects.requireNonNull(command, "command");

        // Only the outermost call on a thread runs the command directly; calls made while that
        // command or a queued task is running take the else branch.
        if (!running.get()) {

            running.set(true);
            try {
                try {
                    command.run();
                } catch (Throwable cause) {
                    // Throwables are logged at info level and not rethrown, so the caller of
                    // execute never sees a task's failure.
                    logger.info("Throwable caught while executing Runnable {}", command, cause);
                }
            } finally {
                // Run the tasks queued by nested calls before leaving
                Queue<Runnable> queue = taskQueue.get();
                Runnable task;
                // Tasks queued by the tasks run here land in the same queue and run in this same
                // loop: if A submits B and C, and B submits D, the order is A, B, C, D.
                while ((task = queue.poll()) != null) {
                    try {
                        task.run();
                    } catch (Throwable cause) {
                        logger.info("Throwable caught while executing Runnable {}", task, cause);
                    }
                }
                // Cleared only after the queue is empty; until then, nested submissions keep being
                // queued rather than run inline.
                running.set(false);
            }
        } else {

            taskQueue.get().add(command);
        }
    }

    @Override
    public boolean isShuttingDown() {
        return false;
    }

    @Override
    public boolean inEventLoop(Thread thread) {
        return true;
    }

    public static class ImmediatePromise<V> extends DefaultExecutorPromise<V> {
        public ImmediatePromise(EventExecutor executor) {
            super(executor);
        }

        /**
         * Empty, so this promise performs no deadlock check when it is waited on.
         */
        @Override
        public void checkDeadLock() {
        }
    }

    public static class ImmediateFuture<V> extends DefaultProgressiveExecutorPromise<V> {
        public ImmediateFuture(EventExecutor executor) {
            super(executor);
        }

        @Override
        public void checkDeadLock() {
        }
    }

}
