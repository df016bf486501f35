/*
 * Stand-in for the chat-room client of the in-house "ppnio" library (connect, send, leave and
 * reconnect of a live room's presence connection), which is not in the tree and which no registry
 * serves. Its socket framing and encryption are unknown, so this stand-in keeps the session, the
 * parameters and the listener as the client would, but reaches no chat server: a connection
 * stays in status 1 ("connecting") and sent messages are only logged.
 */
package unnamed;

import com.google.protobuf.MessageLite;

/**
 * The live room's chat-room connection. One connection exists at a time; connect replaces the
 * session and listener of the previous one.
 */
public final class ServiceManager {
    /**
     * Status values handed to ResultListener2.onStatus.
     */
    private static final int STATUS_CONNECTED = 0;
    private static final int STATUS_DISCONNECTED = 1;

    private static final String TAG = "chatroom";
    private static final ServiceManager instance = new ServiceManager();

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
        notifyStatus(STATUS_DISCONNECTED);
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
     * Sends one message of the given type to the room. Without the ppnio transport it is only
     * logged.
     */
    public synchronized void send(int type, MessageLite message) {
        Logger2.debug(TAG, "send type " + type + " room " + (session == null ? 0 : session.getRoomId()) + " connected " + (status == STATUS_CONNECTED));
    }

    public void sendBroadcast(int type, MessageLite message) {
        send(type, message);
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
