package unnamed;

import android.view.View;

/**
 * Live-room holder for the screen share of a room. The screen-capture grant is asked for under
 * {@link #SCREEN_CAPTURE}'s request code; the live activity receives the result and hands the
 * grant on as a {@link ScreenCaptureEvent}, or to the capture service from Android 10.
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
    }

    public static final RequestCode SCREEN_CAPTURE = RequestCode.SCREEN_CAPTURE;

    public RoomInfoStore(BaseDialogView manager) {
        super(manager);
    }

    @Override
    public void initViews(View view) {
        rootView = view;
    }
}
