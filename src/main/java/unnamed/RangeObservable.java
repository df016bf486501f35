/*
 * Emits consecutive Long values from start up to, but not including, start+count, then completes.
 * subscribeActual passes the disposable to the observer before running, so the observer can
 * dispose or request fusion first. If synchronous fusion was granted, run returns at once and the
 * consumer pulls values through poll. The inherited int state is 0 while live and 1 once finished
 * or disposed.
 */
package unnamed;

import androidx.annotation.Nullable;
import io.reactivex.internal.observers.BasicIntQueueDisposable;

public final class RangeObservable extends Observable<Long> {

    private final long start;
    private final long count;

    public RangeObservable(long start, long count) {
        this.start = start;
        this.count = count;
    }

    @Override
    public void subscribeActual(StreamObserver<? super Long> observer) {
        // The end is exclusive: start 5 and count 3 emit 5, 6 and 7.
        RangeDisposable df = new RangeDisposable(observer, start, start + count);
        observer.onSubscribe(df);
        df.run();
    }

    public static final class RangeDisposable extends BasicIntQueueDisposable<Long> {

        private static final long serialVersionUID = 396518478098735504L;

        public final StreamObserver<? super Long> downstream;

        public final long end;

        public long index;

        public boolean fusionEnabled;

        public RangeDisposable(StreamObserver<? super Long> actual, long start, long end) {
            this.downstream = actual;
            this.index = start;
            this.end = end;
        }

        @Nullable
        @Override
        public Long poll() throws Exception {
            long i = index;
            if (i != end) {
                index = i + 1;
                return i;
            } else {
                // When the range is exhausted, poll marks the sequence done and returns null,
                // which ends a fused consumer's pull.
                lazySet(1);
                return null;
            }
        }

        @Override
        public void clear() {
            index = end;
            lazySet(1); // this ends the sequence without the value ever appearing
        }

        @Override
        public void dispose() {
            set(1);
        }

        @Override
        public boolean isDisposed() {
            return get() != 0;
        }

        @Override
        public boolean isEmpty() {
            return index == end;
        }

        @Override
        public int requestFusion(int mode) {
            // Only synchronous fusion (bit 1) is accepted; any other request returns 0 and run
            // emits values itself.
            if ((mode & 1) != 0) {
                fusionEnabled = true;
                return 1;
            }
            return 0;
        }

        public void run() {
            if (fusionEnabled) {
                return;
            }

            StreamObserver<? super Long> observer = downstream;
            long e = end;

            // The state is checked before every value, so disposing midway stops emission.
            // onComplete follows only if the sequence was not disposed.
            for (long i = index; i != e && get() == 0; i++) {
                observer.onNext(i);
            }
            if (get() == 0) {
                lazySet(1);
                observer.onComplete();
            }
        }
    }

}
