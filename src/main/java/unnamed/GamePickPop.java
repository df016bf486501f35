/*
 * Shows a text in a focusable popup centred over the anchor's window. The constructor builds a
 * padded white text view and the window around it, setContent replaces the text, and show and
 * dismiss only act when the window's state calls for it.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The turntable's start window in a room: the round's title over the room view, for the host or
 * a viewer of room roomId.
 */
public class GamePickPop {

    private final BaseDialogView manager;
    private final View anchor;
    private final boolean isHost;
    private final long roomId;
    private final TextView content;
    private final PopupWindow window;

    public GamePickPop(BaseDialogView manager, View anchor, boolean isHost, String content, long roomId) {
        this.manager = manager;
        this.anchor = anchor;
        this.isHost = isHost;
        this.roomId = roomId;
        this.content = new TextView(manager.getContext());
        // The 16 dp padding is converted to pixels for this device's density.
        int padding = DensityUtils2.dpToPx(manager.getContext(), 16);
        this.content.setPadding(padding, padding, padding, padding);
        this.content.setBackgroundColor(0xffffffff);
        this.content.setText(content);
        // The last argument makes the window focusable, so with outside touches enabled a tap
        // outside or the back key closes it.
        window = new PopupWindow(this.content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
    }

    public GamePickPop setContent(String text) {
        content.setText(text);
        return this;
    }

    public void show() {
        // Shows only while the anchor is attached to a window and the activity isn't finishing;
        // otherwise the call does nothing and is not retried.
        if (!window.isShowing() && anchor != null && anchor.getWindowToken() != null && !manager.getContext().isFinishing()) {
            window.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }

    public void dismiss() {
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
