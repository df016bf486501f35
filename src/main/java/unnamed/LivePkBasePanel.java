package unnamed;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixdevex.uplive.live.model.RoomInfoModel;

/**
 * Base of the live room's bottom panels (PK, audience list): a layout shown in a popup at the
 * bottom of the room. A panel gives its layout and height under one of the names below, binds its
 * views in bindViews and hears when it is shown and hidden.
 */
public abstract class LivePkBasePanel extends BaseLiveHolder {

    /**
     * The panel's content, made by createView.
     */
    public View panelView;
    public PopupWindow panelPop;
    /**
     * The room view the panel is shown over.
     */
    public View layoutView;
    /**
     * The same content and popup under the names the popup-style panels use; initPopup makes the
     * content, and such a panel makes its own popup window from it.
     */
    public View popupContentView;
    public PopupWindow popupWindow;

    public LivePkBasePanel(BaseDialogView manager) {
        super(manager);
    }

    public LivePkBasePanel(BaseDialogView manager, boolean pressEnabled) {
        super(manager, pressEnabled);
    }

    /**
     * Layout of the panel.
     */
    public int getLayoutId() {
        return getPopupLayoutId();
    }

    public int getPopupLayoutId() {
        return 0;
    }

    /**
     * Height of the panel in px; -1 (MATCH_PARENT) or -2 (WRAP_CONTENT) as for a layout.
     */
    public int getPopHeight() {
        return getPopupHeight();
    }

    public int getPopupHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews(View view) {
        this.layoutView = view;
    }

    /**
     * Inflates the panel's layout into its popup and binds it.
     */
    public View createView() {
        panelView = LayoutInflater.from(getManager().getContext()).inflate(getLayoutId(), null);
        popupContentView = panelView;
        panelPop = new PopupWindow(panelView, ViewGroup.LayoutParams.MATCH_PARENT, getPopHeight(), true);
        popupWindow = panelPop;
        panelPop.setOutsideTouchable(true);
        panelPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onPanelHidden();
            }
        });
        bindViews();
        return panelView;
    }

    /**
     * Inflates the popup's content (getPopupLayoutId) into popupContentView.
     */
    public void initPopup() {
        popupContentView = LayoutInflater.from(getManager().getContext()).inflate(getPopupLayoutId(), null);
        panelView = popupContentView;
    }

    /**
     * Shows the popup at the bottom of the room, making its content on first use.
     */
    public void showPopup() {
        if (popupWindow == null) {
            initPopup();
            if (popupWindow == null) {
                popupWindow = new PopupWindow(popupContentView, ViewGroup.LayoutParams.MATCH_PARENT, getPopupHeight(), true);
            }
        }
        View anchor = layoutView != null ? layoutView : rootView;
        if (!popupWindow.isShowing() && anchor != null && anchor.getWindowToken() != null
                && !getManager().getContext().isFinishing()) {
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            onPopupShow();
        }
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Shows one of the panel's own popups (a confirm or an invite) over the room.
     */
    public void showPop(PopupWindow pop) {
        View anchor = layoutView != null ? layoutView : rootView;
        if (pop != null && !pop.isShowing() && anchor != null && anchor.getWindowToken() != null
                && !getManager().getContext().isFinishing()) {
            pop.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    public void hide2(PopupWindow pop) {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
    }

    /**
     * The part of the panel holding its content: taps on it stay in the panel instead of
     * reaching the area around it, which closes the panel.
     */
    public void setPopupContainer(View container) {
        if (container != null) {
            container.setClickable(true);
        }
    }

    /**
     * Sends the room message what with flag as arg1 (1 for true).
     */
    public void sendPanelMessage(int what, boolean flag) {
        getManager().sendMessage(getManager().obtainMessage(what, flag ? 1 : 0, 0));
    }

    /**
     * The data of the room the panel belongs to.
     */
    public RoomInfoModel getLiveData() {
        return roomInfo;
    }

    /**
     * Drops what the panel loaded, so it loads again when next shown.
     */
    public void clearData() {
    }

    // Room events the panels react to.

    public void onResetEvent() {
    }

    public void onCloseEvent() {
        dismissPanel();
    }

    public void onStopEvent() {
        dismissPanel();
    }

    public void onLiveHouseRoomChange() {
        dismissPanel();
    }

    /**
     * Looks up the panel's views in panelView.
     */
    public void bindViews() {
    }

    public boolean isPanelShowing() {
        return panelPop != null && panelPop.isShowing();
    }

    /**
     * Shows the panel at the bottom of the room, making it on first use.
     */
    public void showPanel() {
        if (panelPop == null) {
            createView();
        }
        View anchor = layoutView != null ? layoutView : rootView;
        if (!panelPop.isShowing() && anchor != null && anchor.getWindowToken() != null
                && !getManager().getContext().isFinishing()) {
            panelPop.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            onPopupShow();
        }
    }

    public void dismissPanel() {
        if (panelPop != null && panelPop.isShowing()) {
            panelPop.dismiss();
        }
    }

    /**
     * Another panel of the room came up.
     */
    public void onPanelShown() {
    }

    /**
     * This panel's popup was shown.
     */
    public void onPopupShow() {
    }

    public void onPanelHidden() {
    }

    /**
     * Back closes a shown panel; true when it did.
     */
    public boolean handleBackPressed() {
        if (isPanelShowing()) {
            dismissPanel();
            return true;
        }
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        dismissPanel();
    }

    /**
     * The PK state of the room changed.
     */
    public void onUserChanged(PkStatus status) {
        this.pkInfo = status;
    }

    /**
     * The PK opponent left.
     */
    public void onUserLeft(PkStatus status) {
        this.pkInfo = status;
    }
}
