package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A pipeline handler that decodes each inbound message of type I into zero or more messages:
 * acceptInboundMessage picks the messages it takes, decode turns one into what it adds to out.
 * The connection callbacks pass their event on to the next handler where the context can carry
 * it, and otherwise leave it here.
 *
 * @param <I> the type of message decoded
 */
public abstract class MessageHandler<I> implements Encodable {

    /**
     * The channel was registered: passed on.
     */
    public void channelRegistered(HandlerContext ctx) throws Exception {
        ctx.fireChannelRegistered();
    }

    /**
     * The channel was unregistered.
     */
    public void channelUnregistered(HandlerContext ctx) throws Exception {
    }

    /**
     * The channel became active: passed on as accepted.
     */
    public void channelActive(HandlerContext ctx) throws Exception {
        ctx.fireChannelAccepted();
    }

    /**
     * An error reached this handler: the connection is closed.
     */
    public void exceptionCaught(HandlerContext ctx, Throwable cause) throws Exception {
        Logger2.logException(cause);
        ctx.close();
    }

    /**
     * The channel became inactive.
     */
    public void channelInactive(HandlerContext ctx) throws Exception {
    }

    /**
     * This handler was added to a pipeline.
     */
    public void handlerAdded(HandlerContext ctx) throws Exception {
    }

    /**
     * This handler was removed from its pipeline.
     */
    public void handlerRemoved(HandlerContext ctx) throws Exception {
    }

    /**
     * A read of the channel finished.
     */
    public void channelReadComplete(HandlerContext ctx) throws Exception {
    }

    /**
     * Whether one instance may sit in several pipelines: only when its class is marked
     * {@link Encodable.Shared}.
     */
    public boolean isSharable() {
        return getClass().isAnnotationPresent(Encodable.Shared.class);
    }

    /**
     * Whether msg is of the type this handler decodes, read from the subclass's type argument.
     */
    public boolean acceptInboundMessage(Object msg) throws Exception {
        Class<?> type = messageType();
        return type == null ? msg != null : type.isInstance(msg);
    }

    public abstract void decode(HandlerContext ctx, I msg, List<Object> out) throws Exception;

    /**
     * The channel's writability changed.
     */
    public void channelWritabilityChanged(HandlerContext ctx) throws Exception {
    }

    /**
     * A user event reached this handler: passed on.
     */
    public void userEventTriggered(HandlerContext ctx, Object evt) throws Exception {
        ctx.fireUserEvent(evt);
    }

    private Class<?> messageType() {
        Class<?> c = getClass();
        while (c != null && c.getSuperclass() != MessageHandler.class) {
            c = c.getSuperclass();
        }
        if (c == null) {
            return null;
        }
        Type superType = c.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
            if (arg instanceof ParameterizedType && ((ParameterizedType) arg).getRawType() instanceof Class) {
                return (Class<?>) ((ParameterizedType) arg).getRawType();
            }
        }
        return null;
    }
}
