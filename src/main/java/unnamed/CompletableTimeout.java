/*
 * Completes or fails the downstream observer with whichever of the source and a second completion
 * signal ends first. subscribeActual builds one TimeoutMainObserver, gives it to downstream as its
 * Disposable, passes its inner TimeoutOtherObserver to other.onValue, and only then subscribes to
 * the source. Both observers share the parent's done flag. The first terminal event to flip it
 * wins and disposes the other side's subscription. A later error goes to RxJavaPlugins.onError,
 * and a later completion is dropped.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Terminates as soon as either the source or the other source terminates.
 */
public final class CompletableTimeout extends Completable {

    public final Completable source;

    public final ValueListener other;

    public CompletableTimeout(Completable source, ValueListener other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        TimeoutMainObserver parent = new TimeoutMainObserver(observer);
        // Downstream receives the parent before either side starts, so it can dispose both before
        // any event arrives.
        observer.onSubscribe(parent);

        // If the other side ends at once, done is already set when the source subscribes, and the
        // parent's reference is already disposed, so setOnce disposes the source's Disposable as
        // soon as it arrives.
        other.onValue(parent.otherObserver);
        source.subscribe(parent);
    }

    public static final class TimeoutMainObserver extends AtomicReference<Disposable>
            implements CompletableObserver, Disposable {

        private static final long serialVersionUID = 3533011714830024923L;
        public final CompletableObserver downstream;

        /**
         * Set exactly once by whichever of the two terminal paths or dispose() runs first. Every
         * later call sees true and does nothing.
         */
        public final AtomicBoolean done;

        public final TimeoutOtherObserver otherObserver;

        public TimeoutMainObserver(CompletableObserver downstream) {
            this.downstream = downstream;
            this.otherObserver = new TimeoutOtherObserver(this);
            this.done = new AtomicBoolean();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts one Disposable. If dispose() already ran, the incoming one is
            // disposed immediately.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onComplete() {
            if (done.compareAndSet(false, true)) {
                DisposableHelper.dispose(otherObserver);
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done.compareAndSet(false, true)) {
                DisposableHelper.dispose(otherObserver);
                downstream.onError(e);
            } else {
                // Errors that lose the race are sent to the global plugin handler, so they are not
                // lost silently.
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void dispose() {
            // Also sets done, so terminal events that arrive after disposal never reach
            // downstream.
            if (done.compareAndSet(false, true)) {
                DisposableHelper.dispose(this);
                DisposableHelper.dispose(otherObserver);
            }
        }

        @Override
        public boolean isDisposed() {
            // Reads done, so it also returns true after normal completion or an error, not only
            // after dispose().
            return done.get();
        }

        public void innerError(Throwable e) {
            if (done.compareAndSet(false, true)) {
                DisposableHelper.dispose(this);
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        public void innerComplete() {
            if (done.compareAndSet(false, true)) {
                // When the other side wins, the source subscription held in this reference is
                // disposed before downstream is signalled.
                DisposableHelper.dispose(this);
                downstream.onComplete();
            }
        }

        public static final class TimeoutOtherObserver extends AtomicReference<Disposable>
                implements CompletableObserver {
            private static final long serialVersionUID = 5176264485428790318L;
            public final TimeoutMainObserver parent;

            public TimeoutOtherObserver(TimeoutMainObserver parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onComplete() {
                parent.innerComplete();
            }

            @Override
            public void onError(Throwable e) {
                parent.innerError(e);
            }
        }
    }
}
