/*
 * Abstract scheduler: submit returns a TaskScheduler, allowing chained submissions; isRunning
 * reports state.
 */
package unnamed;

public abstract class TaskScheduler {
	public abstract TaskScheduler submit(Runnable eventTask);
	
	public abstract boolean isRunning();
}
