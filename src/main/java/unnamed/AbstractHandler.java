package unnamed;

import io.netty.buffer.ByteBuf;
import java.util.List;

/**
 * A handler that decodes the bytes it receives into messages: decode adds what it could decode
 * from input to out, and leaves the rest for the next call.
 */
public abstract class AbstractHandler implements Encodable {

    public abstract void decode(HandlerContext context, ByteBuf input, List<Object> out) throws Exception;
}
