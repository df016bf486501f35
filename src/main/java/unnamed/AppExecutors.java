/*
 * Holds one process-wide set of executors, built eagerly when the class loads and handed out by
 * static getters. The I/O pool and the computation executor come from ExecutorFactory; the third
 * is a direct executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * App全局线程池。
 */
public final class AppExecutors {

    private static final AppExecutors INSTANCE = new AppExecutors();

    private final ExecutorService ioExecutor;
    private final Executor directExecutor;
    private final Executor computationExecutor;

    private AppExecutors() {
        ioExecutor = ExecutorFactory.newIoExecutor();
        directExecutor = new DirectExecutor();
        computationExecutor = ExecutorFactory.newComputationExecutor();
    }

    public static ExecutorService getIoExecutor() {
        return INSTANCE.ioExecutor;
    }

    public static Executor getDirectExecutor() {
        return INSTANCE.directExecutor;
    }

    public static Executor getComputationExecutor() {
        return INSTANCE.computationExecutor;
    }

    /**
     * Runs each task synchronously on the thread that calls execute, so any exception from the
     * task reaches that caller.
     */
    public static final class DirectExecutor implements Executor {

        @Override
        public final void execute(Runnable task) {
            task.run();
        }
    }
}
