package unnamed;

import io.netty.util.concurrent.EventExecutorGroup;

/**
 * A group of executors that handlers can be bound to.
 */
public interface ExecutorGroup extends EventExecutorGroup {
}
