/*
 * Counts the items an upstream source emits and, on completion, sends that single total downstream
 * followed by completion. CountObserver subscribes to the source and presents itself downstream as
 * the Disposable, forwarding dispose and isDisposed to the stored upstream handle. Errors pass
 * straight through and no count is sent.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class FlowableCount<T> extends SourceOperator<T, Long> {

    public FlowableCount(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(StreamObserver<? super Long> s) {
        source.subscribe(new CountObserver(s));
    }

    public static final class CountObserver implements StreamObserver<Object>, Disposable {
        public final StreamObserver<? super Long> downstream;

        public Disposable upstream;

        public long count;

        public CountObserver(StreamObserver<? super Long> actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second upstream; storing upstream before handing this downstream
            // lets a dispose from inside downstream.onSubscribe reach it.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            count++;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // An empty source emits 0 here, because count starts at the field default.
            downstream.onNext(count);
            downstream.onComplete();
        }
    }
}
