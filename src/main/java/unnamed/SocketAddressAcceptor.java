package unnamed;

import java.net.SocketAddress;

/**
 * {@link HandlerAdapter} which accepts or rejects a channel
 * based on its {@link SocketAddress}. A rejected channel is closed
 * when {@link #routeChannel} returns no future for it.
 */
public abstract class SocketAddressAcceptor<T extends SocketAddress> extends HandlerAdapter {
	@SuppressWarnings("unchecked")
	private boolean acceptOrReject(final HandlerContext ctx) throws Exception {
		T remoteAddress = (T) ctx.channel().remoteAddress();
		// Without a remote address no decision is made and the handler stays in the pipeline.
		if (remoteAddress == null)
			return false;
		
		// the decision is made only once, so this handler leaves the pipeline
		ctx.pipeline().remove(this);
		if (isAcceptable(ctx, remoteAddress))
			onAccepted(ctx, remoteAddress);
		else {
			ChannelFuture future = routeChannel(ctx, remoteAddress);
			if (future != null)
				future.addListener(ResultCallback.CLOSE);
			else
				ctx.close();
		}
		
		return true;
	}
	
	public abstract boolean isAcceptable(HandlerContext ctx, T remoteAddress) throws Exception;
	
	public void onAccepted(HandlerContext ctx, T remoteAddress) {}
	
	/**
	 * The default returns null, so a rejected channel is closed at once.
	 */
	public ChannelFuture routeChannel(HandlerContext ctx, T remoteAddress) {
		return null;
	}
	
	@Override
	public void channelRegistered(HandlerContext ctx) throws Exception {
		// A missing address here is tolerated; the handler stays to decide on a later event.
		acceptOrReject(ctx);
		ctx.fireChannelRegistered();
	}
	
	@Override
	public void channelAccepted(HandlerContext ctx) throws Exception {
		// An accepted channel must have a remote address; otherwise this throws instead of passing
		// the event on.
		if (!acceptOrReject(ctx)) {throw new IllegalStateException(
				"cannot determine to accept or reject a channel: " + ctx.channel());}
		
		ctx.fireChannelAccepted();
	}
}
