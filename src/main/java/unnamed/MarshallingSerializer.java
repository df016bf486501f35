/*
 * Serializes each outbound object into a Netty buffer with a marshaller from the factory, behind a
 * four-byte length prefix that is filled in afterwards.
 */
package unnamed;

import org.jboss.marshalling.Marshaller;

@Encodable.Shared
public class MarshallingSerializer extends ObjectEncoder<Object> {
    private static final byte[] lengthBytes = new byte[4];
    private final MarshallerFactory marshallerFactory;

    public MarshallingSerializer(MarshallerFactory marshallerFactory) {
        this.marshallerFactory = marshallerFactory;
    }

    @Override
    public void encode(HandlerContext handlerContext, Object obj, io.netty.buffer.ByteBuf messageDecoder) throws Exception {
        Marshaller marshaller = this.marshallerFactory.getMarshaller(handlerContext);
        // Saved so the prefix position is still known once the payload has been written.
        int writerIndex = messageDecoder.writerIndex();
        // reserve room for the length prefix, filled in once the object is written
        messageDecoder.writeBytes(lengthBytes);
        marshaller.start(new MarshallerOutputAdapter(messageDecoder));
        marshaller.writeObject(obj);
        marshaller.finish();
        marshaller.close();
        // Stores the payload length with the prefix excluded: starting at index 10 and ending at
        // 114 gives 114 - 10 - 4 = 100.
        messageDecoder.setInt(writerIndex, (messageDecoder.writerIndex() - writerIndex) - 4);
    }
}
