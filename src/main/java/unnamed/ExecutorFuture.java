package unnamed;

import io.netty.util.concurrent.Future;

/**
 * The result of an operation run by an executor.
 */
public interface ExecutorFuture<V> extends Future<V> {
}
