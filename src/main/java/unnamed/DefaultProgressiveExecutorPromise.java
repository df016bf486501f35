package unnamed;

import io.netty.util.concurrent.DefaultProgressivePromise;
import io.netty.util.concurrent.EventExecutor;

/**
 * A ProgressiveExecutorPromise whose listeners are told on executor.
 */
public class DefaultProgressiveExecutorPromise<V> extends DefaultProgressivePromise<V> implements ProgressiveExecutorPromise<V> {

    public DefaultProgressiveExecutorPromise(EventExecutor executor) {
        super(executor);
    }
}
