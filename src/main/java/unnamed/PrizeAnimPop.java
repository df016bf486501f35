/*
 * Builds a vertical column in code, with an avatar and a name for each winner, and shows it in a
 * PopupWindow centred on the room's root view. Each show first dismisses the window left by the
 * previous call and then replaces the reference, so one instance never leaves two windows up.
 * dismiss does nothing when no window is showing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.model.json.TurnTablePrizeModel;

import java.util.List;

/**
 * The turntable's winners, avatar and name each, in a window over the room that the room closes
 * after a few seconds.
 */
public class PrizeAnimPop {

    private final LiveMultiHolder holder;
    private PopupWindow window;

    public PrizeAnimPop(LiveMultiHolder holder) {
        this.holder = holder;
    }

    public void show(List<TurnTablePrizeModel> winners) {
        BaseDialogView manager = holder.getManager();
        LinearLayout layout = new LinearLayout(manager.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // ARGB colour: black at about 80% opacity, so the room stays faintly visible behind.
        layout.setBackgroundColor(0xcc000000);
        // Avatars are 48 dp square, converted to pixels for the layout params.
        int size = DensityUtils2.dpToPx(manager.getContext(), 48);
        for (TurnTablePrizeModel winner : winners) {
            SimpleDraweeView avatar = new SimpleDraweeView(manager.getContext());
            // Empty avatar text is passed to the view as null.
            avatar.setImageURI(TextUtils.isEmpty(winner.getAvatar()) ? null : winner.getAvatar());
            layout.addView(avatar, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(manager.getContext());
            name.setTextColor(0xffffffff);
            name.setText(winner.getUserName());
            layout.addView(name);
        }
        // The old window must close before its reference is overwritten; otherwise it would stay
        // on screen with nothing left to dismiss it.
        dismiss();
        // The last argument makes the popup non-focusable, so the room keeps input focus.
        window = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Showing needs a root view attached to a window, meaning it has a token, and an activity
        // that is not finishing. Otherwise the window is built but never shown, and a later
        // dismiss finds it not showing.
        if (holder.rootView != null && holder.rootView.getWindowToken() != null && !manager.getContext().isFinishing()) {
            window.showAtLocation(holder.rootView, Gravity.CENTER, 0, 0);
        }
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }
}
