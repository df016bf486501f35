package unnamed;

import io.netty.util.concurrent.Promise;

/**
 * An ExecutorFuture that its owner completes.
 */
public interface ExecutorPromise<V> extends Promise<V>, ExecutorFuture<V> {
}
