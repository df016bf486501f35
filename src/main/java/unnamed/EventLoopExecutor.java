package unnamed;

import io.netty.util.concurrent.EventExecutor;

/**
 * The executor of an event loop, on whose thread its entities' events run.
 */
public interface EventLoopExecutor extends EventExecutor {
}
