/*
 * Lists the rewards waiting in LiveRoomUtils.taskRewards, one inflated row each, inside a popup
 * window that sizes itself to its content. The constructor builds the window and its padded white
 * column once. Each show call rebuilds the rows from the current rewards and opens the window at
 * the screen centre. The same window is reused across calls.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ixdevex.uplive.databinding.ItemRewardDialogBinding;

/**
 * The rewards waiting for the user (LiveRoomUtils.taskRewards), one row each, in a window over the
 * screen; a touch outside closes it.
 */
public class RewardPopup {

    private final Activity activity;
    private final LinearLayout list;
    private final PopupWindow window;

    public RewardPopup(Activity activity) {
        this.activity = activity;
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        // 16 dp is turned into pixels for this screen's density, so the padding looks the same on
        // every device.
        int padding = DensityUtils2.dpToPx(activity, 16);
        list.setPadding(padding, padding, padding, padding);
        list.setBackgroundColor(0xffffffff);
        // The fourth argument makes the window focusable, so it takes input while it is open.
        window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
    }

    public PopupWindow getPopupWindow() {
        return window;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        window.setOnDismissListener(listener);
    }

    /**
     * Lists the waiting rewards and shows them; nothing is shown when there are none.
     */
    public void show(boolean animated) {
        // Rows from the previous show are cleared first, so calling show again does not stack
        // duplicate rows.
        list.removeAllViews();
        for (Object reward : LiveRoomUtils.taskRewards) {
            ItemRewardDialogBinding row = ItemRewardDialogBinding.inflate(LayoutInflater.from(activity), list);
            // String.valueOf also accepts a null reward and shows it as the text "null".
            row.rewardName.setText(String.valueOf(reward));
        }
        // The window is opened only when the loop added at least one row and the activity is still
        // alive to anchor it.
        if (list.getChildCount() == 0 || activity.isFinishing()) {
            return;
        }
        // An animation style of 0 turns off the open and close animation.
        window.setAnimationStyle(animated ? android.R.style.Animation_Dialog : 0);
        // When the window is already open, only its rows are refreshed; it is not opened a second
        // time.
        if (!window.isShowing()) {
            window.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
}
