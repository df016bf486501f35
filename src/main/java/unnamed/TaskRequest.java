package unnamed;

/**
 * A connection operation's future that the operation itself completes: it is marked succeeded
 * or failed once, and listeners added to it are then told. A void request takes no listeners and
 * is never waited on; unvoid gives a real one on the same channel.
 */
public interface TaskRequest extends ChannelFuture {

    Entity channel();

    TaskRequest setSuccess();

    boolean trySuccess();

    TaskRequest setFailure(Throwable cause);

    boolean tryFailure(Throwable cause);

    /**
     * Makes the request impossible to cancel; false when it already was cancelled.
     */
    boolean setUncancellable();

    boolean isVoid();

    TaskRequest unvoid();
}
