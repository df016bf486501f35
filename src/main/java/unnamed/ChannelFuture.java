package unnamed;

/**
 * The result of an I/O operation on an Entity: listeners added through addListener are told once
 * it completes.
 */
public interface ChannelFuture {

    Entity getEntity();

    boolean isSuccess();

    /**
     * Why the operation failed, or null if it succeeded or is not complete.
     */
    Throwable getCause();

    ChannelFuture sync() throws InterruptedException;

    ChannelFuture await() throws InterruptedException;

    ChannelFuture addListener(ResultCallback listener);
}
