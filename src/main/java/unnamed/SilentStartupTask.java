/*
 * Runs StartupTasks.initialize on whatever thread executes it and swallows any Throwable, so
 * startup failures never propagate.
 */
package unnamed;

public final class SilentStartupTask implements Runnable {
    public SilentStartupTask() {
    }

    @Override
    public final void run() {
        try {
            StartupTasks.initialize();
        } catch (Throwable e) {
            // failures are ignored
        }

    }
}
