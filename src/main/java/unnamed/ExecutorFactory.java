package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Creates the executors of {@link AppExecutors}.
 */
public final class ExecutorFactory {

    private ExecutorFactory() {
    }

    /**
     * Grows as needed, for tasks that wait on disk or network.
     */
    public static ExecutorService newIoExecutor() {
        return Executors.newCachedThreadPool();
    }

    /**
     * One thread per processor, for work that keeps the processor busy.
     */
    public static Executor newComputationExecutor() {
        return Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors()));
    }
}
