package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;

/**
 * A multi-guest message of the room for the seat queue: message is its payload, a
 * ConnectorSystem.MultiliveMsg, and outerUserInfo the user the chat-room message came from.
 */
public class MultiLiveMsgEvent {
    private final Object message;
    private final Constant.UserInfo outerUserInfo;

    public MultiLiveMsgEvent(Object message, Constant.UserInfo outerUserInfo) {
        this.message = message;
        this.outerUserInfo = outerUserInfo;
    }

    public Object getMessage() {
        return message;
    }

    public Constant.UserInfo getOuterUserInfo() {
        return outerUserInfo;
    }
}
