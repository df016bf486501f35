package unnamed;

import io.reactivex.internal.fuseable.SimplePlainQueue;

/**
 * A simple queue whose poll throws no checked exception.
 */
public interface PlainQueue<T> extends SimplePlainQueue<T> {
}
