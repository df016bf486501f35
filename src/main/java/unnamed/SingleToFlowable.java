/*
 * Adapts a MaybeSource into a Subscriber-based stream that emits at most one value. A success goes
 * through DeferredScalarSubscription.complete, which holds the value until downstream requests it
 * and then emits it with completion. An empty completion or an error passes straight through.
 * Cancelling cancels the deferred subscription and also disposes the upstream Maybe.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.HasUpstreamMaybeSource;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

public final class SingleToFlowable<T> extends AbstractObservable<T> implements HasUpstreamMaybeSource<T> {

    public final MaybeSource<T> source;

    public SingleToFlowable(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new SingleToFlowableSubscriber<T>(s));
    }

    @Override
    public MaybeSource<T> source() {
        return source;
    }

    public static final class SingleToFlowableSubscriber<T>
            extends DeferredScalarSubscription<T>
            implements MaybeObserver<T> {

        private static final long serialVersionUID = 7603343402964826922L;

        public Disposable disposable;

        public SingleToFlowableSubscriber(Subscriber<? super T> actual) {
            super(actual);
        }

        @Override
        public void cancel() {
            super.cancel();
            disposable.dispose();
        }

        @Override
        public void onComplete() {
            // A Maybe that completes empty gives downstream completion with no item.
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.disposable, d)) {
                // Stored before downstream sees this subscription, so a cancel issued inside
                // downstream.onSubscribe can reach it.
                this.disposable = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // The value is emitted only once downstream has requested, and onComplete follows it.
            complete(value);
        }
    }
}
