/*
 * Stand-in for the IM client core of the in-house "ppim" library (login, logout, the
 * foreground/background switch and sending of chat messages over the IM connection), which is
 * not in the tree and which no registry serves, together with the IM server it talks to, whose
 * transport is unknown. It reaches no server: the server's part runs here, in the process. A
 * profile with a user id connects (status 0, result 0); each message sent is acknowledged
 * (result 0), given the next message version and kept for its receiver, and a receiver connected
 * here gets it at once (onMessage). An offline pull (type 12: mType 81 the user's messages, 83 the
 * system's, type 11) hands over what is kept for the user above the pull's start version
 * (onOfflineMessage). receive() takes a message that another user sends to this one.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.asiainnovations.ppim.remote.IMProfile;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.garuda.im.proto.IMMsgActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's IM connection. One exists; login replaces the profile and listeners of the previous
 * one.
 */
public final class ImCore {

    /**
     * Status handed to the status listener, and result handed to the callbacks.
     */
    private static final int CONNECTED = 0;
    private static final int DISCONNECTED = 1;
    private static final int OK = 0;
    private static final int FAILED = 1;

    /**
     * Message type of an offline pull, and the pull's mType for the system messages (type 11).
     */
    private static final int TYPE_PULL = 12;
    private static final int TYPE_SYSTEM = 11;
    private static final int M_TYPE_PULL_SYSTEM = 83;

    private static final String TAG = "PPIM";
    private static final ImCore instance = new ImCore();

    private IMProfile profile;
    private ImEventListener eventListener;
    private ImStatusListener statusListener;
    private boolean background;

    /**
     * The server's side: the next message version (above the app's floor of 10,000,000 for a valid
     * version), and the messages kept for each user, oldest first.
     */
    private long nextVersion = System.currentTimeMillis();
    private final Map<Long, List<IMMessage.GMessage>> mailboxes = new HashMap<>();

    private ImCore() {
    }

    public static ImCore getInstance() {
        return instance;
    }

    /**
     * Connects as profile's user; without a profile or a user id the login fails.
     */
    public void login(Context context, IMProfile profile, ImEventListener eventListener,
                      ImStatusListener statusListener, ImConnectCallback callback) {
        boolean connected;
        synchronized (this) {
            connected = profile != null && profile.getUid() > 0;
            this.profile = connected ? profile : null;
            this.eventListener = eventListener;
            this.statusListener = statusListener;
        }
        Log.d(TAG, "login " + (connected ? "connected as " + profile.getUid() : "refused"));
        statusListener.onStatusChanged(connected ? CONNECTED : DISCONNECTED);
        callback.onResult(connected ? OK : FAILED);
    }

    public synchronized void logout() {
        profile = null;
        eventListener = null;
        statusListener = null;
    }

    /**
     * The app went to the background (background true) or came back; the connection is
     * (re)opened with profile.
     */
    public void setForeground(Context context, IMProfile profile, boolean background, ImEventListener eventListener,
                              ImStatusListener statusListener, ImConnectCallback callback) {
        this.background = background;
        login(context, profile, eventListener, statusListener, callback);
    }

    /**
     * Sends the task's message: an offline pull is answered with the kept messages; any other
     * message is kept for its receiver (or, for a group, passed to the group members connected
     * here) and acknowledged. Without a connection the task is told it failed.
     */
    public void send(ImSendTask task) {
        IMMessage.GMessage message = task.getMessage();
        long uid;
        synchronized (this) {
            uid = profile == null ? 0 : profile.getUid();
        }
        if (uid == 0) {
            Log.d(TAG, "send " + message.getMsgid() + " background " + background + ", not connected");
            task.onResult(FAILED);
            return;
        }
        if (message.getType() == TYPE_PULL) {
            task.onResult(pull(uid, message) ? OK : FAILED);
            return;
        }
        IMMessage.GMessage stamped = stamp(message);
        if (stamped.getGId() == 0) {
            keep(stamped.getRId(), stamped);
        }
        task.onResult(OK);
        if (stamped.getGId() == 0 && stamped.getRId() == uid) {
            deliver(uid, stamped);
        }
    }

    /**
     * The server takes a message that another user sent to this device's user: to rId, or to a
     * group the user is in (gId). It is kept for the user and handed over at once while the user
     * is connected, else with the next offline pull.
     */
    public void receive(IMMessage.GMessage message) {
        IMMessage.GMessage stamped = stamp(message);
        long receiver = stamped.getRId();
        if (stamped.getGId() != 0 || receiver == 0) {
            synchronized (this) {
                receiver = profile == null ? 0 : profile.getUid();
            }
        }
        keep(receiver, stamped);
        deliver(receiver, stamped);
    }

    private synchronized IMMessage.GMessage stamp(IMMessage.GMessage message) {
        IMMessage.GMessage.Builder builder = message.toBuilder().setMsgVersion(++nextVersion);
        if (message.getSendTime() == 0) {
            builder.setSendTime(System.currentTimeMillis());
        }
        return builder.build();
    }

    private synchronized void keep(long receiver, IMMessage.GMessage message) {
        List<IMMessage.GMessage> box = mailboxes.get(receiver);
        if (box == null) {
            box = new ArrayList<>();
            mailboxes.put(receiver, box);
        }
        box.add(message);
    }

    private void deliver(long receiver, IMMessage.GMessage message) {
        ImEventListener listener;
        synchronized (this) {
            listener = profile != null && profile.getUid() == receiver ? eventListener : null;
        }
        if (listener != null) {
            listener.onMessage(message);
        }
    }

    /**
     * Hands uid's kept messages of the pulled kind above the request's start version to the
     * event listener as offline messages; false when the request can't be read.
     */
    private boolean pull(long uid, IMMessage.GMessage request) {
        long start;
        try {
            start = IMMsgActivity.OfflineReq.parseFrom(request.getBody()).getStartVersion();
        } catch (InvalidProtocolBufferException e) {
            return false;
        }
        boolean system = request.getMType() == M_TYPE_PULL_SYSTEM;
        List<IMMessage.GMessage> found = new ArrayList<>();
        ImEventListener listener;
        synchronized (this) {
            listener = eventListener;
            List<IMMessage.GMessage> box = mailboxes.get(uid);
            if (box != null) {
                for (IMMessage.GMessage kept : box) {
                    if (kept.getMsgVersion() > start && (kept.getType() == TYPE_SYSTEM) == system) {
                        found.add(kept);
                    }
                }
            }
        }
        for (IMMessage.GMessage kept : found) {
            if (listener != null) {
                listener.onOfflineMessage(kept);
            }
        }
        return true;
    }
}
