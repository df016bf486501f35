package unnamed;

import io.netty.util.concurrent.DefaultPromise;
import io.netty.util.concurrent.EventExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/**
 * A task submitted to an executor together with the promise of its result: run calls the task
 * and completes the promise with its result or failure, unless it was cancelled first.
 */
public class PromiseTask<V> extends DefaultPromise<V> implements RunnableFuture<V> {

    private final Callable<V> task;

    public PromiseTask(EventExecutor executor, Runnable runnable, V result) {
        this(executor, () -> {
            runnable.run();
            return result;
        });
    }

    public PromiseTask(EventExecutor executor, Callable<V> callable) {
        super(executor);
        this.task = callable;
    }

    @Override
    public void run() {
        try {
            if (setUncancellable()) {
                V result = task.call();
                setSuccess(result);
            }
        } catch (Throwable e) {
            tryFailure(e);
        }
    }
}
