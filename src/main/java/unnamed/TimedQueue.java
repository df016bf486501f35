package unnamed;

import io.reactivex.internal.queue.SpscLinkedArrayQueue;

/**
 * Single-producer, single-consumer queue over SpscLinkedArrayQueue that takes a timestamp and its
 * item together through offer(time, item); they are polled back in that order.
 */
public final class TimedQueue<T> {

    private final SpscLinkedArrayQueue<T> queue;

    public TimedQueue(int bufferSize) {
        this.queue = new SpscLinkedArrayQueue<T>(bufferSize);
    }

    public boolean offer(T first, T second) {
        return queue.offer(first, second);
    }

    public T peek() {
        return queue.peek();
    }

    public T poll() {
        return queue.poll();
    }

    public void clear() {
        queue.clear();
    }
}
