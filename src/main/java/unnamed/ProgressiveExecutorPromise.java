package unnamed;

import io.netty.util.concurrent.ProgressivePromise;

/**
 * An ExecutorPromise that also reports the progress of its operation.
 */
public interface ProgressiveExecutorPromise<V> extends ProgressivePromise<V>, ExecutorPromise<V> {
}
