package unnamed;

import io.netty.util.concurrent.DefaultPromise;
import io.netty.util.concurrent.EventExecutor;

/**
 * An ExecutorPromise whose listeners are told on executor.
 */
public class DefaultExecutorPromise<V> extends DefaultPromise<V> implements ExecutorPromise<V> {

    public DefaultExecutorPromise(EventExecutor executor) {
        super(executor);
    }
}
