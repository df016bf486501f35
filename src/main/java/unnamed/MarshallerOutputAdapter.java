package unnamed;

import io.netty.buffer.ByteBuf;
import org.jboss.marshalling.ByteOutput;

/**
 * A JBoss Marshalling ByteOutput that appends what is written to a buffer.
 */
public class MarshallerOutputAdapter implements ByteOutput {

    private final ByteBuf buffer;

    public MarshallerOutputAdapter(ByteBuf buffer) {
        this.buffer = buffer;
    }

    @Override
    public void write(int b) {
        buffer.writeBytes(new byte[] {(byte) b});
    }

    @Override
    public void write(byte[] bytes) {
        buffer.writeBytes(bytes);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        byte[] part = new byte[length];
        System.arraycopy(bytes, offset, part, 0, length);
        buffer.writeBytes(part);
    }

    @Override
    public void close() {
        // The buffer belongs to the caller.
    }

    @Override
    public void flush() {
        // Bytes go to the buffer as they are written.
    }
}
