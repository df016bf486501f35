package unnamed;

import java.util.List;

/**
 * Unwraps each {@link WrappedMessage} and hands its content to the wrapped decoder;
 * every other handler callback is forwarded to that decoder unchanged.
 */
public class DelegatingHandler extends MessageHandler<WrappedMessage> {

    private final MessageHandler<io.netty.buffer.ByteBuf> delegate;

    public DelegatingHandler(MessageHandler<io.netty.buffer.ByteBuf> decoder) {
        this.delegate = Checks.checkNotNull(decoder, "decoder");
    }


    @Override
    public void Q(HandlerContext ctx) throws Exception {
        delegate.Q(ctx);
    }

    @Override
    public void R(HandlerContext ctx) throws Exception {
        delegate.R(ctx);
    }

    @Override
    public void S(HandlerContext ctx) throws Exception {
        delegate.S(ctx);
    }

    @Override
    public void exceptionCaught(HandlerContext ctx, Throwable cause) throws Exception {
        delegate.exceptionCaught(ctx, cause);
    }

    @Override
    public void b0(HandlerContext ctx) throws Exception {
        delegate.b0(ctx);
    }

    @Override
    public void c(HandlerContext ctx) throws Exception {
        delegate.c(ctx);
    }

    @Override
    public void e(HandlerContext ctx) throws Exception {
        delegate.e(ctx);
    }

    @Override
    public void f(HandlerContext ctx) throws Exception {
        delegate.f(ctx);
    }

    @Override
    public boolean h() {
        return delegate.h();
    }

    @Override
    public boolean acceptInboundMessage(Object msg) throws Exception {
        // Only a wrapped message whose content the decoder accepts is taken; anything else returns
        // false, so the decoder is never handed a type it did not approve.
        if (msg instanceof WrappedMessage) {
            WrappedMessage wrapped = (WrappedMessage) msg;
            return delegate.acceptInboundMessage(wrapped.content());
        }
        return false;
    }

    @Override
    public void decode(HandlerContext ctx, WrappedMessage msg, List<Object> out) throws Exception {
        // The decoder receives the unwrapped content, the same object it was asked about in
        // acceptInboundMessage; the wrapper itself is never passed on.
        delegate.decode(ctx, msg.content(), out);
    }

    @Override
    public void k0(HandlerContext ctx) throws Exception {
        delegate.k0(ctx);
    }

    @Override
    public void o0(HandlerContext ctx, Object evt) throws Exception {
        delegate.o0(ctx, evt);
    }
}
