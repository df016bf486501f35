/*
 * Builds a vertical icon, title and text layout in code and wraps it in a focusable PopupWindow.
 * Callers fill it through the chained setters and then call show. show and dismiss both check
 * isShowing, so repeated calls have no extra effect.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small success or failure window of the live room's games: icon, title and text, centred over
 * the room; a touch outside closes it.
 */
public class ResultPop {

    private final BaseDialogView manager;
    private final android.view.View anchor;
    private final ImageView icon;
    private final TextView title;
    private final TextView content;
    private final PopupWindow window;

    public ResultPop(BaseDialogView manager, android.view.View anchor) {
        this.manager = manager;
        this.anchor = anchor;
        LinearLayout layout = new LinearLayout(manager.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // 20 dp is converted to pixels for the screen's density and used as padding on all four
        // sides.
        int padding = DensityUtils2.dpToPx(manager.getContext(), 20);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xffffffff);
        icon = new ImageView(manager.getContext());
        title = new TextView(manager.getContext());
        content = new TextView(manager.getContext());
        layout.addView(icon);
        layout.addView(title);
        layout.addView(content);
        // Wrap-content sizing lets the window take the size of its content. Passing true makes the
        // window focusable, and together with setOutsideTouchable this lets an outside touch close
        // it.
        window = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
    }

    public ResultPop setIcon(int resId) {
        icon.setImageResource(resId);
        return this;
    }

    public ResultPop setTitle(int resId) {
        title.setText(resId);
        return this;
    }

    public ResultPop setContent(String text) {
        content.setText(text);
        return this;
    }

    public void show() {
        // The window is shown only when the anchor is attached to a window (it has a token) and
        // the activity is not finishing. In any other case the call is skipped and nothing
        // appears.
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
