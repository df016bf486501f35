package unnamed;

import java.util.concurrent.Executor;

/**
 * The app's threads under the name these callers use: background work and main-thread posts go
 * to TaskExecutor's pools.
 */
public class ThreadPool {

    private static final ThreadPool INSTANCE = new ThreadPool();

    private final TaskExecutor executor = TaskExecutor.getInstance();

    public static ThreadPool getInstance() {
        return INSTANCE;
    }

    /**
     * The background executor.
     */
    public static Executor getExecutor() {
        return TaskExecutor.getInstance();
    }

    /**
     * Runs task in the background.
     */
    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void runInBackground(Runnable task) {
        execute(task);
    }

    /**
     * Posts task to the main thread, to run after what the main thread is doing now.
     */
    public void post(Runnable task) {
        executor.postDelayed(task, 0L);
    }

    public void postDelayed(Runnable task, long delayMs) {
        executor.postDelayed(task, delayMs);
    }

    /**
     * Runs task on the main thread: at once when called there, otherwise posted.
     */
    public void runOnMainThread(Runnable task) {
        executor.runOnMainThread(task);
    }
}
