/*
 * An RxJava-style operator that holds each item back until it is older than time, so the items
 * that arrive within time before the upstream ends are dropped. Upstream is requested without
 * bound. onNext queues a timestamp and value pair, and drain emits from the head only items old
 * enough, up to the downstream's request. The AtomicInteger base serves as a work-in-progress
 * counter, so one thread drains at a time while the others only count a miss. Drain runs only from
 * onNext, termination and request, and no timer is scheduled, so an item that ages past time goes
 * out on the next such call.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Subscription;

public final class SkipLastTimed<T> extends UpstreamObservable<T, T> {
    public final int bufferSize;
    public final boolean delayError;

    public final long time;

    public final Scheduler scheduler;

    public final TimeUnit unit;
    /**
     * Its own int value counts the pending drain calls.
     */
    public static final class SkipLastTimedSubscriber<T> extends AtomicInteger
            implements SubscribingObserver<T>, Subscription {

        private static final long serialVersionUID = -5677354903406201275L;

        /**
         * Stores pairs: the Long arrival time, then the value, both offered in one call. It grows
         * in chunks of bufferSize.
         */
        public final SpscLinkedArrayQueue<Object> queue;
        public final Subscriber<? super T> downstream;
        public final Scheduler scheduler;

        public final long time;

        public final TimeUnit unit;

        public final boolean delayError;

        public Subscription upstream;

        public final AtomicLong requested;

        public volatile boolean cancelled;

        public volatile boolean done;

        /**
         * Written before the volatile done, so a drain that sees done also sees the error.
         */
        public Throwable error;

        public SkipLastTimedSubscriber(Subscriber<? super T> actual, long time, TimeUnit unit, Scheduler scheduler, int bufferSize, boolean delayError) {
            this.requested = new AtomicLong();
            this.downstream = actual;
            this.time = time;
            this.unit = unit;
            this.scheduler = scheduler;
            this.queue = new SpscLinkedArrayQueue<>(bufferSize);
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);

                // Unbounded, because every item must be timestamped on arrival; backpressure
                // applies only between the queue and the downstream.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // Uses the same scheduler clock and unit that drain compares against.
            long now = scheduler.now(unit);

            queue.offer(now, t);

            drain();
        }


        @Override
        public void onError(Throwable t) {
            this.error = t;
            this.done = true;
            drain();
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            if (!cancelled) {
                cancelled = true;

                upstream.cancel();

                // If no drain is running, the queue is cleared here and the counter stays raised,
                // so no later drain starts. Otherwise the running drain sees cancelled and clears
                // it.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        public void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            final Subscriber<? super T> actual = downstream;
            final SpscLinkedArrayQueue<Object> q = queue;
            final boolean delayError = this.delayError;
            final TimeUnit unit = this.unit;
            final Scheduler scheduler = this.scheduler;
            final long time = this.time;

            // The number of drain requests this pass has to account for; addAndGet subtracts it,
            // and the loop runs again if more arrived meanwhile.
            int missed = 1;

            for (;;) {

                long requests = requested.get();
                long emitted = 0L;

                while (emitted != requests) {
                    boolean d = done;

                    Long ts = (Long)q.peek();
                    boolean empty = ts == null;
                    long now = scheduler.now(unit);
                    // A head that is too young counts as empty. For example, with time 5 and now
                    // 12, an item stamped 8 waits (8 > 7) while one stamped 7 is emitted.
                    if (!empty && ts > now - time) {
                        empty = true;
                    }

                    if (checkTerminated(d, empty, actual, delayError)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    // The first poll drops the timestamp and the second takes the value.
                    q.poll();
                    @SuppressWarnings("unchecked")
                    T v = (T)q.poll();

                    actual.onNext(v);

                    emitted++;
                }

                if (emitted != 0L) {
                    BackpressureHelper.produced(requested, emitted);
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        /**
         * Returns true when the drain must stop. Cancellation always wins and clears the queue.
         */
        public boolean checkTerminated(boolean d, boolean empty, Subscriber<? super T> a, boolean delayError) {
            if (cancelled) {
                queue.clear();
                return true;
            }

            if (d) {
                if (delayError) {
                    // With delayError, termination waits until the head is missing or too young;
                    // the items still queued at that point are never emitted.
                    if (empty) {
                        Throwable e = error;
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                        return true;
                    }
                } else {
                    // Without delayError, an error clears the queue and is sent at once, while
                    // completion still waits for the same empty condition.
                    Throwable e = error;
                    if (e != null) {
                        queue.clear();
                        a.onError(e);
                        return true;
                    } else
                    if (empty) {
                        a.onComplete();
                        return true;
                    }
                }
            }

            return false;
        }
    }

    public SkipLastTimed(AbstractObservable<T> source, long time, TimeUnit unit, Scheduler scheduler, int bufferSize, boolean delayError) {
        super(source);
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> t) {
        // Each subscriber gets its own queue and counters.
        source.subscribe(new SkipLastTimedSubscriber<>(t, time, unit, scheduler, bufferSize, delayError));
    }
}
