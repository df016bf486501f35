package unnamed;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;

/**
 * One message of the live chat room as it arrived: the room message (GMessage), its type in the
 * chat list (msgType), the protobuf body it carries, and for session events the event type and
 * its payload (data), such as the user that left for a redirect.
 */
public class MessageHolder {
    private int type;
    private int msgType;
    private GMessage message;
    private com.google.protobuf.Message protoMessage;
    private Object data;

    public MessageHolder() {
    }

    /**
     * A session event of the given type with its payload.
     */
    public MessageHolder(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    /**
     * The session event type (for example a redirect or a kick of the room connection).
     */
    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public GMessage getMessage() {
        return message;
    }

    public void setMessage(GMessage message) {
        this.message = message;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public com.google.protobuf.Message getProtoMessage() {
        return protoMessage;
    }

    public void setProtoMessage(com.google.protobuf.Message protoMessage) {
        this.protoMessage = protoMessage;
    }

    /**
     * A system notice parsed from the room message's extended body becomes the body it carries.
     */
    public void onSystemNotice(ConnectorSystem.SystemNotice notice) {
        setProtoMessage(notice);
    }

    @Override
    public String toString() {
        return "MessageHolder{type=" + type + ", msgType=" + msgType + ", data=" + data + "}";
    }
}
