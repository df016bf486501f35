/*
 * show checks the message and the activity, closes any earlier tip, and opens a PopupWindow at the
 * centre of the activity window. It then schedules dismissTask. dismiss cancels that task and
 * closes the window, and may be called any number of times.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * A short tip laid over the room with the message of a server answer. A tap on it runs the
 * caller's action and closes it; it closes by itself after a few seconds.
 */
public class PopupTipView {
    /**
     * Three seconds from show to the automatic close.
     */
    private static final long SHOW_MILLIS = 3000L;

    private final BaseDialogView manager;
    private PopupWindow popupWindow;
    /**
     * One fixed Runnable, so removeCallbacks can cancel the pending close it posted.
     */
    private final Runnable dismissTask = this::dismiss;

    public PopupTipView(BaseDialogView manager) {
        this.manager = manager;
    }

    public void show(ResponseBaseModel response, final View.OnClickListener onClick) {
        if (response == null || TextUtils.isEmpty(response.getMsg()) || manager.getContext() == null
                || manager.getContext().isFinishing()) {
            return;
        }
        // Closing the earlier tip also cancels its pending close, so the new tip gets its full
        // three seconds.
        dismiss();
        TextView tipView = new TextView(manager.getContext());
        int padding = manager.getDimenForPixSize(com.aig.domino.R.dimen.ten_dp);
        tipView.setPadding(padding, padding, padding, padding);
        tipView.setText(response.getMsg());
        tipView.setOnClickListener(v -> {
            // The tip closes before the action runs, so the action may open a new tip.
            dismiss();
            if (onClick != null) {
                onClick.onClick(v);
            }
        });
        popupWindow = new PopupWindow(tipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        View root = manager.getContext().getWindow().getDecorView();
        popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        manager.postDelayed(dismissTask, SHOW_MILLIS);
    }

    public void dismiss() {
        manager.removeCallbacks(dismissTask);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Cleared even when the window was not showing, so the next show starts fresh.
        popupWindow = null;
    }
}
