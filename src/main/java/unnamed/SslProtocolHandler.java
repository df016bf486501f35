/*
 * Looks at the first bytes of a connection and replaces itself in the pipeline with a TLS handler
 * built from SslUtils or with a plain-protocol handler. Handler names and the plain response come
 * from overridable methods. These return null here, so a plain connection simply removes this
 * handler.
 */
package unnamed;

import io.netty.util.ReferenceCountUtil;

import java.util.List;

public class SslProtocolHandler extends AbstractHandler{
	private final SslUtils sslContext;

	public SslProtocolHandler(SslUtils sslUtils) {
		sslContext = Checks.checkNotNull(sslUtils, "sslContext");
	}

	@Override
	public void decode(HandlerContext context, io.netty.buffer.ByteBuf input, List<Object> objs) throws Exception {
		// A TLS record header is five bytes long. With fewer bytes, nothing is read, so the input
		// waits for the next decode call.
		if(input.readableBytes()<5) return;
		boolean isSAL = TlsHandler.isEncrypted(input);
		if(isSAL) {
			handleSslRequest(context);
		} else {
			handlePlainRequest(context);
		}
	}

	private void handleSslRequest(HandlerContext context) {
		TlsHandler sslEngine = null;
		try {
			sslEngine = createSslEngine(context, sslContext);
			context.pipeline().replace(this, getSslProtocol(), sslEngine);
		} catch (Throwable e) {
			if(sslEngine!=null) {
				// If building or replacing fails, the new handler's engine is released before the
				// error is rethrown.
				ReferenceCountUtil.safeRelease(sslEngine.engine());
			}
			throw e;
		}
	}

	private void handlePlainRequest(HandlerContext context) {
		Encodable resp = createPlainResponse(context);

		if(resp!=null) {
			context.pipeline().replace(this, getPlainProtocol(), resp);
		} else {
			context.pipeline().remove(this);
		}
	}

	public String getSslProtocol() {
		return null;
	}

	public String getPlainProtocol() {
		return null;
	}

	public TlsHandler createSslEngine(HandlerContext context, SslUtils sslUtils) {
		return sslUtils.newHandler(context.alloc());
	}

	public Encodable createPlainResponse(HandlerContext context) {
		return null;
	}

}
