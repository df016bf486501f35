/*
 * Lets a decoder written for ByteBuf input sit in a pipeline that carries WrappedMessage objects.
 * Only acceptInboundMessage and decode look inside the message, handing its content() to the
 * delegate. Lifecycle, exception, user-event and writability callbacks, plus the sharable flag, go
 * to the delegate as they are, so the delegate's own state and behaviour stay in charge.
 */
package unnamed;

import java.util.List;

/**
 * Unwraps each {@link WrappedMessage} and hands its content to the wrapped decoder;
 * every other handler callback is forwarded to that decoder unchanged.
 */
public class DelegatingHandler extends MessageHandler<WrappedMessage> {

    private final MessageHandler<io.netty.buffer.ByteBuf> delegate;

    public DelegatingHandler(MessageHandler<io.netty.buffer.ByteBuf> decoder) {
        // The decoder passes through Checks.checkNotNull before it is stored as the single target
        // of every forwarded call.
        this.delegate = Checks.checkNotNull(decoder, "decoder");
    }


    @Override
    public void channelRegistered(HandlerContext ctx) throws Exception {
        delegate.channelRegistered(ctx);
    }

    @Override
    public void channelUnregistered(HandlerContext ctx) throws Exception {
        delegate.channelUnregistered(ctx);
    }

    @Override
    public void channelActive(HandlerContext ctx) throws Exception {
        delegate.channelActive(ctx);
    }

    @Override
    public void exceptionCaught(HandlerContext ctx, Throwable cause) throws Exception {
        delegate.exceptionCaught(ctx, cause);
    }

    @Override
    public void channelInactive(HandlerContext ctx) throws Exception {
        delegate.channelInactive(ctx);
    }

    @Override
    public void handlerAdded(HandlerContext ctx) throws Exception {
        delegate.handlerAdded(ctx);
    }

    @Override
    public void handlerRemoved(HandlerContext ctx) throws Exception {
        delegate.handlerRemoved(ctx);
    }

    @Override
    public void channelReadComplete(HandlerContext ctx) throws Exception {
        delegate.channelReadComplete(ctx);
    }

    /**
     * Sharability comes from the delegate, so this wrapper may be shared only when the decoder it
     * wraps may be.
     */
    @Override
    public boolean isSharable() {
        return delegate.isSharable();
    }

    /**
     * Messages that are not WrappedMessage are rejected here. For wrapped ones, the answer is
     * whether the delegate accepts the unwrapped content, not the wrapper.
     */
    @Override
    public boolean acceptInboundMessage(Object msg) throws Exception {
        if (msg instanceof WrappedMessage) {
            WrappedMessage wrapped = (WrappedMessage) msg;
            return delegate.acceptInboundMessage(wrapped.content());
        }
        return false;
    }

    /**
     * Whatever the delegate decodes from the content goes into out; nothing is added here.
     */
    @Override
    public void decode(HandlerContext ctx, WrappedMessage msg, List<Object> out) throws Exception {
        delegate.decode(ctx, msg.content(), out);
    }

    @Override
    public void channelWritabilityChanged(HandlerContext ctx) throws Exception {
        delegate.channelWritabilityChanged(ctx);
    }

    @Override
    public void userEventTriggered(HandlerContext ctx, Object evt) throws Exception {
        delegate.userEventTriggered(ctx, evt);
    }
}
