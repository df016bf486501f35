package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the app's work off the main thread and posts results back to it. Background work goes to a
 * shared pool; blocking file and database work to the io pool and requests to the network pool. A
 * named pool (getPool) is a single thread, so the tasks given to it run one after another in the
 * order they were given, as the IM store needs.
 */
public class TaskExecutor implements Executor {

    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private static final Map<String, ExecutorService> POOLS = new HashMap<>();

    private final ExecutorService backgroundExecutor = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()), new NamedThreadFactory("task"));
    private final ExecutorService ioExecutor = Executors.newCachedThreadPool(new NamedThreadFactory("task-io"));
    private final ExecutorService networkExecutor = Executors.newCachedThreadPool(new NamedThreadFactory("task-net"));
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            runOnMainThread(command);
        }
    };

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public static TaskExecutor getDefault() {
        return INSTANCE;
    }

    /**
     * The shared executor itself: execute runs in the background, executeUi on the main thread.
     */
    public static TaskExecutor getExecutor() {
        return INSTANCE;
    }

    public static ExecutorService getExecutor(String poolName) {
        return getPool(poolName);
    }

    /**
     * The single-thread pool of that name, made on first use.
     */
    public static ExecutorService getPool(String poolName) {
        synchronized (POOLS) {
            ExecutorService pool = POOLS.get(poolName);
            if (pool == null) {
                pool = Executors.newSingleThreadExecutor(new NamedThreadFactory(poolName));
                POOLS.put(poolName, pool);
            }
            return pool;
        }
    }

    /**
     * Runs task on the background pool. A task that throws is logged; it does not kill the pool
     * thread.
     */
    @Override
    public void execute(Runnable task) {
        if (task == null) {
            return;
        }
        backgroundExecutor.execute(guard(task));
    }

    public Future<?> submit(Runnable task) {
        return backgroundExecutor.submit(guard(task));
    }

    public void runInBackground(Runnable task) {
        execute(task);
    }

    public void executeAsync(Runnable task) {
        execute(task);
    }

    /**
     * Runs task on the main thread: at once when called there, otherwise posted to it.
     */
    public void runOnMainThread(Runnable task) {
        if (task == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            guard(task).run();
        } else {
            mainHandler.post(guard(task));
        }
    }

    public void runOnUiThread(Runnable task) {
        runOnMainThread(task);
    }

    public void runOnUi(Runnable task) {
        runOnMainThread(task);
    }

    public void runOnMain(Runnable task) {
        runOnMainThread(task);
    }

    public void executeUi(Runnable task) {
        runOnMainThread(task);
    }

    /**
     * Runs task on the main thread after delayMs. cancel with the same task drops it while it
     * waits.
     */
    public void postDelayed(Runnable task, long delayMs) {
        if (task != null) {
            mainHandler.postDelayed(task, delayMs);
        }
    }

    public void cancel(Runnable task) {
        if (task != null) {
            mainHandler.removeCallbacks(task);
        }
    }

    public ExecutorService getExecutorService() {
        return backgroundExecutor;
    }

    public ExecutorService getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public ExecutorService getIoExecutor() {
        return ioExecutor;
    }

    public ExecutorService getNetworkExecutor() {
        return networkExecutor;
    }

    public Executor getMainExecutor() {
        return mainExecutor;
    }

    private static Runnable guard(final Runnable task) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (Exception e) {
                    Logger2.logException(e);
                }
            }
        };
    }

    private static class NamedThreadFactory implements ThreadFactory {
        private final String name;
        private final AtomicInteger count = new AtomicInteger();

        NamedThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }
}
