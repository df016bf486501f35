/*
 * Builds a share popup once, in the constructor, from feed_share_pop with the available share
 * channels, at full screen width and content height. show places it at the bottom over the anchor
 * view's window, and setListener passes share actions to the holder. show and dismiss both do
 * nothing while the hosting activity is finishing.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.aig.domino.R;
import com.ixdevex.uplive.live.dc.holder.ShareCommonHolder;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SharePopupController {

    private PopupWindow popupWindow;
    private ShareCommonHolder shareHolder;
    private BaseDialogView pageManager;
    private View anchorView;

    public SharePopupController(BaseDialogView pageManager, View anchorView) {
        this.pageManager = pageManager;
        this.anchorView = anchorView;
        createPopup();
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing() && !pageManager.getContext().isFinishing()) {
            popupWindow.dismiss();
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void createPopup() {
        View v = View.inflate(pageManager.getContext(), R.layout.feed_share_pop, null);
        shareHolder = new ShareCommonHolder(pageManager, v, new ShareModelManager(pageManager).getChannels());
        // The width is the screen width, so the panel spans the full bottom edge.
        popupWindow = PopupWindowUtils.buildPop(v, AppUtil.getScreenWidthFromContext(pageManager.getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popup_window_animation);
    }

    public void setListener(ShareActionListener listener) {
        shareHolder.setListener(listener);
    }

    public void show() {
        if (popupWindow != null && !popupWindow.isShowing() && !pageManager.getContext().isFinishing()) {
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            VdsAgent.showAtLocation(popupWindow, anchorView, Gravity.BOTTOM, 0, 0);
        }
        // This runs even when showing was skipped, for example when the popup is already visible.
        AppUtil.setPopupDim(popupWindow);
    }
}
