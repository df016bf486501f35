package unnamed;

import io.netty.buffer.ByteBuf;
import javax.net.ssl.SSLEngine;

/**
 * The handler that encrypts and decrypts a connection through its SSLEngine.
 */
public class TlsHandler implements Encodable {

    private final SSLEngine engine;

    public TlsHandler(SSLEngine engine) {
        if (engine == null) {
            throw new NullPointerException("engine");
        }
        this.engine = engine;
    }

    public SSLEngine engine() {
        return engine;
    }

    /**
     * Whether the bytes at the reader index start an SSL or TLS record: a TLS record begins with a
     * content type from 20 to 23 and major version 3, an SSLv2 one with a two or three byte length
     * header followed by version 2 or 3. Needs at least 5 readable bytes.
     */
    public static boolean isEncrypted(ByteBuf buffer) {
        if (buffer.readableBytes() < 5) {
            throw new IllegalArgumentException("buffer must have at least 5 readable bytes");
        }
        int offset = buffer.readerIndex();
        int contentType = buffer.getUnsignedByte(offset);
        if (contentType >= 20 && contentType <= 23 && buffer.getUnsignedByte(offset + 1) == 3) {
            return true;
        }
        int headerLength = (contentType & 0x80) != 0 ? 2 : 3;
        int majorVersion = buffer.getUnsignedByte(offset + headerLength + 1);
        return majorVersion == 2 || majorVersion == 3;
    }
}
