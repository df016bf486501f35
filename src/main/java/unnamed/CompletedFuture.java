package unnamed;

import java.util.Objects;

/**
 * A ChannelFuture that is already complete: sync and await return at once, and a listener is told
 * as soon as it is added, on the executor's thread.
 */
public abstract class CompletedFuture implements ChannelFuture {

    private final Entity entity;

    private final EventLoopExecutor executor;

    public CompletedFuture(Entity entity, EventLoopExecutor executor) {
        Objects.requireNonNull(entity, "entity");
        this.entity = entity;
        this.executor = executor;
    }

    @Override
    public Entity getEntity() {
        return entity;
    }

    @Override
    public ChannelFuture addListener(ResultCallback listener) {
        Objects.requireNonNull(listener, "listener");
        if (executor == null || executor.inEventLoop()) {
            notifyListener(listener);
        } else {
            executor.execute(() -> notifyListener(listener));
        }
        return this;
    }

    private void notifyListener(ResultCallback listener) {
        try {
            listener.operationComplete(this);
        } catch (Exception e) {
            Logger2.warn("An exception was thrown by " + listener.getClass().getName() + ".operationComplete(): " + e);
        }
    }

    @Override
    public ChannelFuture sync() throws InterruptedException {
        return this;
    }

    @Override
    public ChannelFuture await() throws InterruptedException {
        return this;
    }
}
