package unnamed;

import android.content.Context;

/**
 * Told by the IM connection when its state changes: 0 connected, 1 disconnected, 2 other. On
 * connecting, the messages missed while offline are pulled from the stored message versions.
 */
public class ImStatusListener {
    private static final String TAG = "PPIM";
    private final Context context;

    public ImStatusListener(Context context) {
        this.context = context;
    }

    public void onStatusChanged(int status) {
        Logger2.d(TAG, "ImStatusListener onStatusChanged " + status);
        if (status == 0) {
            ChatMessageDao.sync(context);
        }
    }
}
