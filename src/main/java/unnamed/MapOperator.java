/*
 * Maps each upstream item through mapper before it reaches the subscriber. subscribeActual wraps
 * the subscriber in a conditional or plain map subscriber, and that wrapper subscribes to the
 * source. Each wrapper supports queue fusion by applying mapper inside poll.
 */
package unnamed;

import androidx.annotation.Nullable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber;
import io.reactivex.internal.subscribers.BasicFuseableSubscriber;

public final class MapOperator<T, U> extends UpstreamObservable<T, U> {
    public final Function<? super T, ? extends U> mapper;

    public MapOperator(AbstractObservable<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber<? super U> t) {
        // A conditional subscriber gets the wrapper with tryOnNext, so its accept-or-skip answer
        // passes through to the source.
        if (t instanceof ConditionalSubscriber) {
            source.subscribe(new MapOperator.ConditionalMapSubscriber<T, U>((ConditionalSubscriber<? super U>) t, mapper));
        } else {
            source.subscribe(new MapOperator.MapSubscriber<T, U>(t, mapper));
        }
    }

    public static final class MapSubscriber<T, U> extends BasicFuseableSubscriber<T, U> {

        public final Function<? super T, ? extends U> mapper;

        public MapSubscriber(Subscriber<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // A non-zero sourceMode means fused mode: items are pulled through poll, where mapper
            // runs, so onNext only signals downstream with null.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            U v;

            try {
                // A null mapper result counts as an error. fail cancels upstream and sends
                // onError, so later items are dropped because done is set.
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            downstream.onNext(v);
        }

        @Nullable
        @Override
        public U poll() throws Exception {
            T t = qs.poll();
            // A null from the queue means it is empty, so null is returned without calling mapper.
            return t != null ? ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }

        @Override
        public int requestFusion(int mode) {
            // Boundary fusion is refused, because mapper would otherwise run on the thread that
            // drains the queue.
            return transitiveBoundaryFusion(mode);
        }
    }

    public static final class ConditionalMapSubscriber<T, U> extends BasicFuseableConditionalSubscriber<T, U> {

        public final Function<? super T, ? extends U> mapper;

        public ConditionalMapSubscriber(ConditionalSubscriber<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            U v;

            try {
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            downstream.onNext(v);
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            U v;

            try {
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                // Returning true after a failure stops upstream from sending a replacement item.
                return true;
            }
            // Returns the downstream answer, so an item that downstream rejects lets upstream send
            // another without a new request.
            return downstream.tryOnNext(v);
        }

        @Nullable
        @Override
        public U poll() throws Exception {
            T t = qs.poll();
            return t != null ? ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }
    }
}
