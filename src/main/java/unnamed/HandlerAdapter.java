package unnamed;

/**
 * A pipeline handler that passes every inbound event on to the next handler; subclasses override
 * the events they handle.
 */
public abstract class HandlerAdapter implements Encodable {

    public void channelRegistered(HandlerContext ctx) throws Exception {
        ctx.fireChannelRegistered();
    }

    public void channelAccepted(HandlerContext ctx) throws Exception {
        ctx.fireChannelAccepted();
    }

    public void onUserEvent(HandlerContext ctx, Object event) throws Exception {
        ctx.fireUserEvent(event);
    }
}
