package unnamed;

import android.view.View;

/**
 * Hit tests for touches on the live room's views.
 */
public class TouchUtils {

    /**
     * True when the screen point x, y lies inside view.
     */
    public static boolean isPointInView(View view, float x, float y, BaseDialogView host) {
        return LiveRoomUtils.isPointInView(view, x, y, host);
    }
}
