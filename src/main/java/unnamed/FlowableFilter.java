/*
 * Filters a stream with a predicate that may throw and passes on only the items it accepts.
 * subscribeActual picks the conditional subscriber when the downstream can accept or reject items
 * itself. In that case an item is requested again only when neither stage takes the current one.
 * When the upstream is fused, onNext does not test the item. poll reads the upstream queue and
 * skips rejected items itself. A predicate exception ends the stream through fail.
 */
package unnamed;

import androidx.annotation.Nullable;
import io.reactivex.internal.fuseable.QueueSubscription;

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class FlowableFilter<T> extends UpstreamObservable<T, T> {

    public final ThrowingPredicate<? super T> predicate;

    public FlowableFilter(AbstractObservable<T> source,
                          ThrowingPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        if (s instanceof ConditionalSubscriber) {
            source.subscribeDirect(new FilterConditionalSubscriber<T>((ConditionalSubscriber<? super T>) s, predicate));
        } else {
            source.subscribeDirect(new FilterSubscriber<T>(s, predicate));
        }
    }

    public static final class FilterSubscriber<T> extends FuseableSubscriberBase<T, T> implements ConditionalSubscriber<T> {

        public final ThrowingPredicate<? super T> predicate;

        public FilterSubscriber(Subscriber<? super T> actual, ThrowingPredicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // A rejected item used up one unit of demand without reaching downstream, so one more
            // is requested to keep delivered items in step with what downstream asked for.
            if (!filterOne(t)) {
                upstream.request(1);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Nullable
        @Override
        public T poll() throws Exception {
            QueueSubscription<T> qs = this.qs;
            ThrowingPredicate<? super T> predicate = this.predicate;

            for (;;) {
                T v = qs.poll();
                if (v == null) {
                    return null;
                }

                if (predicate.test(v)) {
                    return v;
                }

                // In mode 2 a skipped item still counts against upstream demand, so one
                // replacement is requested. Other fused modes request nothing.
                if (sourceMode == 2) {
                    qs.request(1);
                }
            }
        }

        @Override
        public boolean filterOne(T t) {
            if (done) {
                return false;
            }
            // In any fused mode the item is not looked at here. The null only signals downstream
            // to pull through poll, where the predicate runs.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return true;
            }
            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                fail(e);
                // Returning true stops onNext from requesting a replacement after the stream has
                // failed.
                return true;
            }
            if (b) {
                downstream.onNext(t);
            }
            // The result tells onNext whether the item was used up: true only when it was sent
            // downstream.
            return b;
        }
    }

    public static final class FilterConditionalSubscriber<T> extends ConditionalFuseableSubscriberBase<T, T> {

        public final ThrowingPredicate<? super T> predicate;

        public FilterConditionalSubscriber(ConditionalSubscriber<? super T> actual, ThrowingPredicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (!filterOne(t)) {
                upstream.request(1);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Nullable
        @Override
        public T poll() throws Exception {
            QueueSubscription<T> qs = this.qs;
            ThrowingPredicate<? super T> predicate = this.predicate;

            for (;;) {
                T v = qs.poll();
                if (v == null) {
                    return null;
                }

                if (predicate.test(v)) {
                    return v;
                }

                if (sourceMode == 2) {
                    qs.request(1);
                }
            }
        }

        @Override
        public boolean filterOne(T t) {
            if (done) {
                return false;
            }
            if (sourceMode != 0) {
                // In fused mode, acceptance is whatever downstream reports for the signal.
                return downstream.filterOne(null);
            }
            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                fail(e);
                return true;
            }
            // An item counts as taken only if this predicate and the downstream both accept it.
            // Otherwise onNext requests one more.
            return b && downstream.filterOne(t);
        }
    }
}
