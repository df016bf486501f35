package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.view.View;

/**
 * Live-room holder for the screen share of a room: it asks the system for the screen-capture
 * grant under {@link #SCREEN_CAPTURE}'s request code. The live activity receives the result and
 * hands the grant on as a {@link ScreenCaptureEvent}, or to the capture service from Android 10.
 */
public class RoomInfoStore extends BaseLiveHolder {

    /** Activity request codes the live room starts. */
    public enum RequestCode {
        /** The screen-capture grant for sharing the room's screen. */
        SCREEN_CAPTURE(8081);

        private final int code;

        RequestCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /** The constant with this request code, or null. */
        public static RequestCode fromCode(int code) {
            for (RequestCode value : values()) {
                if (value.code == code) {
                    return value;
                }
            }
            return null;
        }
    }

    public static final RequestCode SCREEN_CAPTURE = RequestCode.SCREEN_CAPTURE;

    private static final String TAG = "RoomInfoStore";

    public RoomInfoStore(BaseDialogView manager) {
        super(manager);
    }

    @Override
    public void initViews(View view) {
        rootView = view;
    }

    /**
     * Asks for the screen-capture grant. Returns false when the system has no screen capture
     * (before Android 5) or the request could not be started.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean requestScreenCapture(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        try {
            MediaProjectionManager manager =
                    (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            if (manager == null) {
                return false;
            }
            Intent intent = manager.createScreenCaptureIntent();
            activity.startActivityForResult(intent, SCREEN_CAPTURE.getCode());
            return true;
        } catch (Exception e) {
            Logger2.debug(TAG, "screen capture unavailable: " + e);
            return false;
        }
    }
}
