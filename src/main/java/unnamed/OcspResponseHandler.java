package unnamed;

import io.netty.util.internal.ThrowableUtil;

import javax.net.ssl.SSLHandshakeException;

/**
 * Handler that removes itself on the first {@link OcspResponse} event and fails with an
 * {@link SSLHandshakeException} when a successful response is rejected by {@link #checkResponse}.
 */
public abstract class OcspResponseHandler extends HandlerAdapter {

    /**
     * One shared instance with a trimmed stack trace is thrown for every rejected response.
     */
    private static final SSLHandshakeException badResponseError = ThrowableUtil.unknownStackTrace(
    		new SSLHandshakeException("Bad OCSP response"), OcspResponseHandler.class, "verify(...)");

    private final CertEngine engine;

    public OcspResponseHandler(CertEngine engine) {
        this.engine = Checks.checkNotNull(engine, "engine");
    }

    @Override
    public void onUserEvent(HandlerContext ctx, Object msg) throws Exception {
        if (msg instanceof OcspResponse) {
            // The handler is removed before checking, so only the first response is handled, even
            // when the check fails or throws.
            ctx.pipeline().remove(this);
            if (((OcspResponse) msg).isSuccess() && !checkResponse(ctx, engine)) {
                throw badResponseError;
            }
        }
        // All other events, and accepted responses, pass on to the next handler.
        ctx.fireUserEvent(msg);
    }

    /**
     * Called once a {@link OcspResponse} was received. It is left to the implementation to actually
     * verify the response.
     *
     * @param ctx the {@link HandlerContext} which is bound to this handler
     * @param engine the engine to verify against
     * @return whether the response is accepted
     */
    public abstract boolean checkResponse(HandlerContext ctx, CertEngine engine) throws Exception;
}
