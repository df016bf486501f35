package unnamed;

import io.netty.buffer.ByteBuf;

/**
 * Encodes outbound messages of type I into bytes.
 */
public abstract class ObjectEncoder<I> {

    public abstract void encode(HandlerContext ctx, I msg, ByteBuf out) throws Exception;
}
