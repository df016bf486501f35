package unnamed;

/**
 * Told when a connection operation's future completes. CLOSE closes the future's channel once
 * it does, whatever the outcome.
 */
public interface ResultCallback {

    ResultCallback CLOSE = future -> {
        Entity.InternalOps ops = future.getEntity().internalOps();
        ops.close(ops.noopPromise());
    };

    void operationComplete(ChannelFuture future) throws Exception;
}
