/*
 * Turns a Reactive Streams publisher into a blocking Iterable. Each call to iterator() subscribes
 * a new BlockingIterator to the materialized source, so values, errors and completion all arrive
 * through onNext as Notification objects. onNext keeps only the newest notification in a one-slot
 * mailbox and releases a semaphore permit. hasNext blocks on that semaphore, moves the
 * notification into current and rethrows errors; next hands out the value and clears current, so
 * the following hasNext waits again.
 */
package unnamed;

import io.reactivex.Notification;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subscribers.DisposableSubscriber;

import org.reactivestreams.Publisher;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingIterable<T> implements Iterable<T> {
    public final Publisher<? extends T> source;

    public BlockingIterable(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        // Each iterator has its own subscription to the source, separate from any other
        // iterator's.
        BlockingIterator<T> bi = new BlockingIterator<T>();
        AbstractObservable.<T>fromPublisher(source).materialize().subscribe(bi);
        return bi;
    }

    public static final class BlockingIterator<T>
            extends DisposableSubscriber<Notification<T>>
            implements Iterator<T> {

        /**
         * A permit is released when a notification lands in an empty mailbox; hasNext acquires one
         * before it reads the mailbox.
         */
        public final Semaphore signal = new Semaphore(0);

        /**
         * One slot: a newer notification overwrites an unread one instead of queuing behind it.
         */
        public final AtomicReference<Notification<T>> mailbox = new AtomicReference<Notification<T>>();
        public Notification<T> current;

        @Override
        public void onNext(Notification<T> args) {
            // Only the change from empty to filled releases a permit, so replacing an unread
            // notification adds no second permit, and the next acquire picks up the newest one.
            if (mailbox.getAndSet(args) == null) {
                signal.release();
            }
        }

        @Override
        public boolean hasNext() {
            if (current != null) {
                if (current.isOnError()) {
                    throw ExceptionHelper.wrapOrThrow(current.getError());
                }
            }
            // If current still holds an unconsumed value, hasNext returns without waiting. If
            // current holds the completion, this block is skipped and false is returned.
            if (current == null || current.isOnNext()) {
                if (current == null) {
                    try {
                        // Checks with RxJava that blocking is allowed on this thread before
                        // waiting.
                        BlockingHelper.verifyNonBlocking();
                        signal.acquire();
                        Notification<T> n = mailbox.getAndSet(null);
                        current = n;
                        // The error stays in current, so every later hasNext call throws it again
                        // from the first check.
                        if (n.isOnError()) {
                            throw ExceptionHelper.wrapOrThrow(n.getError());
                        }
                    } catch (InterruptedException ex) {
                        // On interrupt the subscription is disposed and the interruption is kept
                        // in current before being rethrown through ExceptionHelper.wrapOrThrow.
                        dispose();
                        current = Notification.createOnError(ex);
                        throw ExceptionHelper.wrapOrThrow(ex);
                    }
                }
            }
            return current.isOnNext();
        }

        @Override
        public T next() {
            if (hasNext()) {
                if (current.isOnNext()) {
                    T obj = current.getValue();
                    // Clearing current makes the next hasNext wait for a fresh notification.
                    current = null;
                    return obj;
                }
            }
            // Reached once current holds the completion notification.
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read-only iterator.");
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
            // Only failures of the materialized stream itself get here; errors from the source
            // arrive as notifications through onNext.
            RxJavaPlugins.onError(e);
        }
    }

}
