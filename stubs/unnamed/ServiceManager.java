/*
 * Stand-in for the chat-room client of the in-house "ppnio" library (connect, send, leave and
 * reconnect of a live room's presence connection) together with the chat-room server it talks to,
 * neither of which is in the tree nor served by any registry. Its socket framing and encryption are
 * unknown, so this stand-in plays both ends inside the app: connect reports the connection as
 * made; what the app sends to the room (a chat line, a like, a share, a broadcast) is relayed to
 * the room's listener as the server relays it to everyone in the room, framed as the room reads a
 * server message (a GMessage of the room with the sender and the body, and the body parsed from its
 * bytes); push hands the room what the server sends from others (another viewer's line, a seat
 * change, a PK message, a red packet, a guard notice). Leaving the room or releasing the client
 * stops the relay. It reaches no network.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;

import java.util.UUID;

/**
 * The live room's chat-room connection. One connection exists at a time; connect replaces the
 * session and listener of the previous one.
 */
public final class ServiceManager {
    /**
     * Status values handed to ResultListener2.onStatus, as the room reads them.
     */
    private static final int STATUS_CONNECTED = 0;
    private static final int STATUS_DISCONNECTED = 1;

    private static final String TAG = "chatroom";
    private static final ServiceManager instance = new ServiceManager();

    private final Handler network = new Handler(Looper.getMainLooper());
    private String serverUrl;
    private ConnectParams params;
    private PresenceSession session;
    private ResultListener2 listener;
    private int status = STATUS_DISCONNECTED;

    private ServiceManager() {
    }

    public static ServiceManager getInstance() {
        return instance;
    }

    /**
     * The sender of user broadcasts, which is this connection.
     */
    public static ServiceManager getUserService() {
        return instance;
    }

    public synchronized void connect(String serverUrl, ConnectParams params, PresenceSession session, ResultListener2 listener) {
        this.serverUrl = serverUrl;
        this.params = params;
        this.session = session;
        this.listener = listener;
        Logger2.debug(TAG, "connect " + serverUrl + " room " + (session == null ? 0 : session.getRoomId()) + " " + params);
        notifyStatus(session == null ? STATUS_DISCONNECTED : STATUS_CONNECTED);
    }

    /**
     * Connects again with the last session, if there is one.
     */
    public synchronized void reconnect() {
        if (session == null) {
            return;
        }
        connect(serverUrl, params, session, listener);
    }

    public synchronized void setCallback(ResultListener2 listener) {
        this.listener = listener;
    }

    public synchronized ResultListener2 currentListener() {
        return listener;
    }

    /**
     * Sends one message of the given type to the room. The server hands it to everyone in the
     * room, the sender too: a chat line (1) comes back as a chat entry (0), a like (9) as hearts
     * (2), a share (10) as a share entry (6), the host leaving (11) or coming back (12) as 27 or
     * 28, a follow broadcast (49) as 54; other types come back as they went out.
     */
    public synchronized void send(int type, MessageLite message) {
        Logger2.debug(TAG, "send type " + type + " room " + (session == null ? 0 : session.getRoomId()) + " connected " + (status == STATUS_CONNECTED));
        if (status != STATUS_CONNECTED || !(message instanceof Message)) {
            return;
        }
        Constant.UserInfo sender = null;
        Message body = (Message) message;
        int received = type;
        switch (type) {
            case 1:
                sender = ((ConnectorUser.UserRequest) message).getUserInfo();
                body = ConnectorUser.UserResponse.newBuilder().addUReq((ConnectorUser.UserRequest) message).build();
                received = 0;
                break;
            case 9:
                sender = ((ConnectorUser.UserLikeRequest) message).getUserInfo();
                body = ConnectorUser.UserLikeResponse.newBuilder().addULikeReq((ConnectorUser.UserLikeRequest) message).build();
                received = 2;
                break;
            case 10:
                received = 6;
                break;
            case 11:
                received = 27;
                break;
            case 12:
                received = 28;
                break;
            case 49:
                received = 54;
                break;
            default:
                break;
        }
        if (sender == null || sender.getUId() == 0) {
            sender = Constant.UserInfo.newBuilder().setUId(params == null ? 0 : params.getUid())
                    .setUserName(params == null || params.getNickname() == null ? "" : params.getNickname())
                    .setUserGrade(params == null ? 0 : params.getGrade())
                    .setCountryCode(params == null || params.getCountry() == null ? "" : params.getCountry())
                    .build();
        }
        push(received, sender, body);
    }

    public void sendBroadcast(int type, MessageLite message) {
        send(type, message);
    }

    /**
     * The server sends the room a message of the room's type msgType from the user from, with
     * body as its content. Nothing arrives while the room is not connected.
     */
    public synchronized void push(int msgType, Constant.UserInfo from, Message body) {
        final ResultListener2 target = listener;
        final PresenceSession room = session;
        if (status != STATUS_CONNECTED || target == null || room == null) {
            return;
        }
        long now = System.currentTimeMillis();
        GMessage.Builder frame = GMessage.newBuilder().setMsgId(UUID.randomUUID().toString()).setRoomId(room.getRoomId())
                .setMType(msgType).setSendTime(now).setReceiveTime(now);
        if (from != null) {
            frame.setUserInfo(from);
        }
        if (body != null) {
            frame.setExtenseBody(body.toByteString());
        }
        final MessageHolder holder = new MessageHolder();
        holder.setMessage(frame.build());
        holder.setMsgType(msgType);
        try {
            holder.setProtoMessage(body == null ? null : body.getParserForType().parseFrom(holder.getMessage().getExtenseBody()));
        } catch (InvalidProtocolBufferException e) {
            Logger2.error(e);
            return;
        }
        network.post(() -> {
            synchronized (ServiceManager.this) {
                if (listener != target || session != room) {
                    return;
                }
            }
            target.onComplete(room, holder);
        });
    }

    /**
     * Leaves the current room. The listener is kept, so a later connect reports to it again.
     */
    public synchronized void leaveChatRoom() {
        Logger2.debug(TAG, "leave room " + (session == null ? 0 : session.getRoomId()));
        session = null;
        status = STATUS_DISCONNECTED;
    }

    public void userOut() {
        leaveChatRoom();
    }

    /**
     * Leaves the room and forgets the listener and parameters.
     */
    public synchronized void release() {
        leaveChatRoom();
        listener = null;
        params = null;
        serverUrl = null;
    }

    private void notifyStatus(int newStatus) {
        status = newStatus;
        if (listener != null) {
            listener.onStatus(newStatus);
        }
    }
}
