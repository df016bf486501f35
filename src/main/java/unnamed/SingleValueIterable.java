/*
 * Makes an Iterable that, on each iterator() call, subscribes a new subscriber to the source and
 * yields whatever value it saw last, starting from the given initial value. The subscriber keeps
 * only the latest notification, so values emitted between reads are skipped and one value can be
 * returned more than once. hasNext turns false once the source completes, and an error is rethrown
 * from next.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.subscribers.DefaultSubscriber;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleValueIterable<T> implements Iterable<T> {

    public final AbstractObservable<T> source;

    public final T value;

    public SingleValueIterable(AbstractObservable<T> source, T value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public Iterator<T> iterator() {
        LatestValueSubscriber<T> valueSubscriber = new LatestValueSubscriber<T>(value);
        source.subscribe(valueSubscriber);
        return valueSubscriber.createIterator();
    }

    /**
     * Holds only the latest notification, wrapped by NotificationLite so that a value, an error or
     * completion can share one field.
     */
    public static final class LatestValueSubscriber<T> extends DefaultSubscriber<T> {

        /**
         * volatile because the source may write from its own thread while the iterator reads from
         * another.
         */
        public volatile Object latest;

        public LatestValueSubscriber(T value) {
            this.latest = NotificationLite.next(value);
        }

        @Override
        public void onNext(T t) {
            latest = NotificationLite.next(t);
        }

        @Override
        public void onError(Throwable e) {
            latest = NotificationLite.error(e);
        }

        @Override
        public void onComplete() {
            latest = NotificationLite.complete();
        }

        public LatestIterator createIterator() {
            return new LatestIterator();
        }

        public final class LatestIterator implements Iterator<T> {

            private Object notification;

            /**
             * Captures the current notification so that next returns the same one hasNext checked.
             */
            @Override
            public boolean hasNext() {
                notification = latest;
                return !NotificationLite.isComplete(notification);
            }

            @Override
            public T next() {
                try {
                    // When next is called without a preceding hasNext, it reads the latest
                    // notification itself.
                    if (notification == null) {
                        notification = latest;
                    }
                    if (NotificationLite.isComplete(notification)) {
                        throw new NoSuchElementException();
                    }
                    if (NotificationLite.isError(notification)) {
                        throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(notification));
                    }
                    return NotificationLite.getValue(notification);
                } finally {
                    notification = null;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }

        }
    }

}
