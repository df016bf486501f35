package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class TestScheduler extends Scheduler {

	/**
	 * Tasks are ordered by time, then by sequence number, so tasks due at the same moment run in
	 * scheduling order.
	 */
	public final Queue<TimedRunnable> runQueue = new PriorityBlockingQueue<TimedRunnable>(11);

	public long sequence;

	/** The current time in nanoTime. */
	public volatile long time;

	public static final class TimedRunnable implements Comparable<TimedRunnable> {
				public final long time;
				public final Runnable run;
				public final TestWorker worker;
				public final long count;

				public TimedRunnable(TestWorker worker, long time, Runnable run, long count) {
						this.time = time;
						this.run = run;
						this.worker = worker;
						this.count = count;
				}

				@Override
				public int compareTo(TimedRunnable o) {
						// Equal times fall back to sequence order, which gives first-in first-out
						// for immediate tasks.
						if (time == o.time) {
								// For equal execution time the sequence decides
								return ObjectHelper.compare(count, o.count);
						}
						return ObjectHelper.compare(time, o.time);
				}

				@Override
				public String toString() {
						return String.format("TimedRunnable(time = %d, run = %s)", time, run.toString());
				}
		}

	public TestScheduler() {
	}

	/**
	 * Constructs a TestScheduler with initial virtual time.
	 * @param time the point in time to move the Scheduler's clock to
	 * @param unit the units of time as a TimeUnit
	 */
	public TestScheduler(long time, TimeUnit unit) {
		this.time = unit.toNanos(time);
	}

	@Override
	public long now(@NonNull  TimeUnit unit) {
		return unit.convert(time, TimeUnit.NANOSECONDS);
	}

	/**
	 * Moves the Scheduler's clock forward by a specified amount of time.
	 *
	 * @param delayTime
	 *            the amount of time to move the Scheduler's clock forward
	 * @param unit
	 *            the units of time that {@code delayTime} is expressed in
	 */
	public void advanceTimeBy(long delayTime, TimeUnit unit) {
		// The offset is added to the current virtual clock. For example, at 5 s, advancing by 3 s
		// triggers everything due up to 8 s.
		advanceTimeTo(time + unit.toNanos(delayTime), TimeUnit.NANOSECONDS);
	}

	/**
	 * Moves the Scheduler's clock to a particular moment in time.
	 *
	 * @param delayTime
	 *            the point in time to move the Scheduler's clock to
	 * @param unit
	 *            the units of time that {@code delayTime} is expressed in
	 */
	public void advanceTimeTo(long delayTime, TimeUnit unit) {
		long targetTimeInNanoseconds = unit.toNanos(delayTime);
		triggerActions(targetTimeInNanoseconds);
	}

	/**
	 * Triggers any actions that have not yet been triggered and that are scheduled to be triggered at or
	 * before this Scheduler's present time.
	 */
	public void triggerActions() {
		triggerActions(time);
	}

	private void triggerActions(long targetTimeInNanoseconds) {
		while (true) {
			TimedRunnable current = runQueue.peek();
			if (current == null) {
				break;
			}
			if (current.time > targetTimeInNanoseconds) {
				break;
			}
			// Immediate tasks carry time 0 and sort ahead of delayed ones. Running them leaves the
			// clock where it is.
			time = current.time == 0 ? time : current.time;
			runQueue.remove(current);

			// Only execute if not disposed
			if (!current.worker.disposed) {
				current.run.run();
			}
		}
		// Tasks added during the loop run in the same pass if they are due by the target. The
		// clock then always ends at the target, even with no tasks.
		time = targetTimeInNanoseconds;
	}

	@NonNull 
	@Override
	public Worker createWorker() {
		return new TestWorker();
	}

	public final class TestWorker extends Worker {

		public volatile boolean disposed;

		@Override
		public long now(@NonNull TimeUnit unit) {
			return TestScheduler.this.now(unit);
		}

		@Override
		@NonNull 
		public Disposable schedule(@NonNull Runnable run) {
			if (disposed) {
				return EmptyDisposable.INSTANCE;
			}

			// Time 0 marks the task as immediate. It runs at the next triggerActions without
			// advancing the clock.
			TimedRunnable timedAction = new TimedRunnable(this, 0, run, sequence++);
			runQueue.add(timedAction);

			// Disposing the returned handle removes only this task. Worker.dispose stops all of
			// its pending tasks.
			return Disposables.fromRunnable(new Remover(timedAction));
		}

		@Override
		@NonNull 
		public Disposable schedule(@NonNull Runnable run, long delayTime, @NonNull TimeUnit unit) {
			if (disposed) {
				return EmptyDisposable.INSTANCE;
			}

			// The due time is measured from the current virtual clock, not real time.
			TimedRunnable timedAction = new TimedRunnable(this, time + unit.toNanos(delayTime), run, sequence++);
			runQueue.add(timedAction);

			return Disposables.fromRunnable(new Remover(timedAction));
		}

		@Override
		public void dispose() {
			disposed = true;
		}

		@Override
		public boolean isDisposed() {
			return disposed;
		}

		public final class Remover implements Runnable {

			public final TimedRunnable timedRunnable;

			public Remover(TimedRunnable timedRunnable) {
				this.timedRunnable = timedRunnable;
			}

			@Override
			public void run() {
				runQueue.remove(timedRunnable);
			}
		}
	}
}
