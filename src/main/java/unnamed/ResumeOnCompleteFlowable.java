/*
 * Passes on every item and error from the source. When the source completes, it switches to a
 * single-value fallback whose value is emitted last, followed by completion. ResumeWithSubscriber
 * counts produced items, marks the finished upstream as cancelled and subscribes itself to the
 * fallback as a SingleObserver. pendingDisposable holds the fallback's Disposable so that cancel
 * can stop it as well. SinglePostCompleteSubscriber emits that final value once downstream has
 * demand for it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscribers.SinglePostCompleteSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeOnCompleteFlowable<T> extends UpstreamObservable<T, T> {

    public final Subscribable<? extends T> fallback;

    public ResumeOnCompleteFlowable(AbstractObservable<T> source,
            Subscribable<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new ResumeWithSubscriber<T>(s, fallback));
    }

    public static final class ResumeWithSubscriber<T>
            extends SinglePostCompleteSubscriber<T, T>
            implements SingleObserver<T> {

        private static final long serialVersionUID = -7346385463600070225L;

        public Subscribable<? extends T> fallbackSource;

        public final AtomicReference<Disposable> pendingDisposable;

        public ResumeWithSubscriber(Subscriber<? super T> downstream, Subscribable<? extends T> fallbackSource) {
            super(downstream);
            this.fallbackSource = fallbackSource;
            this.pendingDisposable = new AtomicReference<Disposable>();
        }

        @Override
        public void cancel() {
            super.cancel();
            DisposableHelper.dispose(pendingDisposable);
        }

        @Override
        public void onNext(T t) {
            // complete subtracts produced from the outstanding requests, so the final value is
            // held until there is demand beyond the items already sent.
            produced++;
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // Errors from both the source and the fallback reach downstream here.
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Marking upstream cancelled makes a later cancel skip the source that has already
            // finished.
            upstream = SubscriptionHelper.CANCELLED;

            Subscribable<? extends T> f = fallbackSource;
            // Clears the field so the fallback reference is released once it has been subscribed.
            fallbackSource = null;

            f.subscribe(this);
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(pendingDisposable, d);
        }

        @Override
        public void onSuccess(T t) {
            complete(t);
        }
    }
}
