/*
 * Runs RxJava work on an Android Handler's thread. Each scheduled Runnable is passed through
 * RxJavaPlugins.onSchedule, wrapped in a ScheduledRunnable and posted with its delay converted to
 * milliseconds. Direct scheduling returns the wrapper as the Disposable, which unposts itself on
 * dispose. Workers tag each message with themselves, so disposing a worker removes all its pending
 * tasks at once, and later schedule calls return an already-disposed Disposable.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    private final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(this.handler);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        } else if (unit == null) {
            throw new NullPointerException("unit == null");
        } else {
            run = RxJavaPlugins.onSchedule(run);
            HandlerScheduler.ScheduledRunnable scheduled = new HandlerScheduler.ScheduledRunnable(this.handler, run);
            // The delay goes through toMillis, so sub-millisecond delays truncate; for example,
            // 900 microseconds becomes 0 ms.
            this.handler.postDelayed(scheduled, unit.toMillis(delay));
            return scheduled;
        }
    }

    /**
     * The same instance is both posted to the handler and returned as the handle, so dispose can
     * cancel by removing exactly this callback from the queue.
     */
    public static final class ScheduledRunnable implements Runnable, Disposable {
        private final Handler handler;
        private final Runnable delegate;
        private volatile boolean disposed;

        public ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void dispose() {
            // The flag only feeds isDisposed; cancellation comes from removing the posted
            // callback, so a task that is already running is not interrupted.
            this.disposed = true;
            this.handler.removeCallbacks(this);
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public void run() {
            // Errors go to RxJavaPlugins.onError instead of being thrown on the handler's thread.
            try {
                this.delegate.run();
            } catch (Throwable error) {
                RxJavaPlugins.onError(error);
            }

        }
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        private final Handler handler;
        private volatile boolean disposed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) {
                throw new NullPointerException("run == null");
            } else if (unit == null) {
                throw new NullPointerException("unit == null");
            } else if (this.disposed) {
                return Disposables.disposed();
            } else {
                run = RxJavaPlugins.onSchedule(run);
                HandlerScheduler.ScheduledRunnable scheduled = new HandlerScheduler.ScheduledRunnable(this.handler, run);
                // Message.obtain sets the wrapper as the message callback, and obj = this makes
                // the worker the token that removeCallbacksAndMessages(this) matches in dispose.
                Message message = Message.obtain(this.handler, scheduled);
                message.obj = this;
                this.handler.sendMessageDelayed(message, unit.toMillis(delay));
                // This re-check covers a dispose that ran between the first check and
                // sendMessageDelayed; the task just sent is removed and a disposed handle is
                // returned.
                if (this.disposed) {
                    this.handler.removeCallbacks(scheduled);
                    return Disposables.disposed();
                } else {
                    return scheduled;
                }
            }
        }

        @Override
        public void dispose() {
            this.disposed = true;
            // This removes only messages whose obj is this worker, so other work on the same
            // handler stays queued.
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
