package unnamed;

import android.util.Log;

/**
 * The app's runtime state around live rooms: the room the user is broadcasting or watching, and
 * what happens when the network comes back (the room's chat connection is made again).
 */
public class AppRuntime {

    public static final AppRuntime INSTANCE = new AppRuntime();
    public static final AppRuntime instance = INSTANCE;
    /**
     * The same runtime, as the watch screen reports rooms to it.
     */
    public static final AppRuntime roomTracker = INSTANCE;

    /**
     * The device type a conference session announces.
     */
    public static final String DEVICE_TYPE = "android";
    /**
     * The stream mode a broadcast starts in.
     */
    public static final int defaultMode = 0;

    private static final String TAG = "AppRuntime";

    private int roomType;
    private long roomId;
    private long roomUid;

    private AppRuntime() {
    }

    /**
     * The user started broadcasting in roomId; type 1 is a multi-guest room.
     */
    public synchronized void onLiveStart(int type, long roomId, long uid) {
        setRoom(type, roomId, uid);
        Log.i(TAG, "live start room " + roomId + " type " + type);
    }

    /**
     * The user entered roomId of host uid to watch; type 1 is a multi-guest room.
     */
    public synchronized void onEnterRoom(int type, long roomId, long uid) {
        setRoom(type, roomId, uid);
        Log.i(TAG, "enter room " + roomId + " of " + uid + " type " + type);
    }

    private void setRoom(int type, long roomId, long uid) {
        this.roomType = type;
        this.roomId = roomId;
        this.roomUid = uid;
    }

    /**
     * The network is back: the room's chat connection is made again, when the user is in a room.
     */
    public synchronized void onNetworkConnected() {
        Log.i(TAG, "network back, room " + roomId + " of " + roomUid + " type " + roomType);
        ServiceManager.getInstance().reconnect();
    }
}
