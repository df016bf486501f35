/*
 * Stand-in for the IM client core of the in-house "ppim" library (login, logout, the
 * foreground/background switch and sending of chat messages over the IM connection), which is
 * not in the tree and which no registry serves. Its transport is unknown, so this stand-in keeps
 * the profile and the listeners as the client would but reaches no IM server: every login ends
 * disconnected (status 1, result 1) and every message sent fails (result 1).
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.asiainnovations.ppim.remote.IMProfile;

/**
 * The app's IM connection. One exists; login replaces the profile and listeners of the previous
 * one.
 */
public final class ImCore {

    /**
     * Status handed to the status listener, and result handed to the callbacks.
     */
    private static final int DISCONNECTED = 1;
    private static final int FAILED = 1;

    private static final String TAG = "PPIM";
    private static final ImCore instance = new ImCore();

    private IMProfile profile;
    private ImEventListener eventListener;
    private ImStatusListener statusListener;
    private boolean background;

    private ImCore() {
    }

    public static ImCore getInstance() {
        return instance;
    }

    public synchronized void login(Context context, IMProfile profile, ImEventListener eventListener,
                                   ImStatusListener statusListener, ImConnectCallback callback) {
        this.profile = profile;
        this.eventListener = eventListener;
        this.statusListener = statusListener;
        Log.d(TAG, "login, no IM server in this build");
        statusListener.onStatusChanged(DISCONNECTED);
        callback.onResult(FAILED);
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
    public synchronized void setForeground(Context context, IMProfile profile, boolean background, ImEventListener eventListener,
                                           ImStatusListener statusListener, ImConnectCallback callback) {
        this.background = background;
        login(context, profile, eventListener, statusListener, callback);
    }

    /**
     * Sends the task's message; without a connection the task is told it failed.
     */
    public void send(ImSendTask task) {
        Log.d(TAG, "send " + task.getMessage().getMsgid() + " background " + background + ", not connected");
        task.onResult(FAILED);
    }
}
