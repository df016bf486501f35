package unnamed;

/**
 * Runs a task off the main thread, on the app's shared pool (TaskExecutor).
 */
public final class BackgroundExecutor {

    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        TaskExecutor.getInstance().execute(task);
    }
}
