package unnamed;

import android.view.View;

/**
 * Stream events of a live room: a guest's stream joins or leaves (with the view it renders into),
 * the seat a guest's stream occupies, and raw camera frames for local processing.
 */
public interface RoomEventListener {

    void onUserJoin(int uid, View contentView);

    void onUserLeave(int uid);

    /**
     * The seat index of the guest's stream, or -1 when the guest has none.
     */
    int getSeatIndex(int uid);

    void onRawFrame(byte[] data, int width, int height, long timestamp, int rotation, boolean mirror);
}
