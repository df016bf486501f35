/*
 * Shows a bottom popup of friends for sharing a live room and forwards list operations to a
 * FriendListHolder presenter. The presenter and window are created together on the first showPopup
 * call. Before that the forwarding methods do nothing, while setTargetUser and setShareResponse
 * still store their values so the presenter is built with them. Later showPopup calls reuse both
 * objects. Dismissing the popup runs shareViaIm on the stored share response.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.aig.domino.R;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.chat.contracts.friendslists.FriendListAdapter;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class FriendSharePopup extends BaseLiveHolder {
    private PopupWindow popupWindow;
    /**
     * Null until the first showPopup, so the null checks below turn earlier calls into no-ops.
     */
    private FriendListHolder presenter;
    private long userId;
    private String userName;
    private String userAvatar;
    private LiveShareResponse shareResponse;
    /**
     * Set by initViews and used as the anchor for showAtLocation, so it must be set before
     * showPopup shows the window.
     */
    private View contentView;
    private LiveRoomController.OnFriendListHolderAddListener friendListener;

    public FriendSharePopup(BaseDialogView manager) {
        super(manager);
    }

    public FriendSharePopup(BaseDialogView manager, long userId, String userName, String userAvatar) {
        super(manager);
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }

    private RecyclerAdapter createFriendAdapter(List<UserInfo> friendList) {
        return new FriendListAdapter(friendList, getManager(), true, null);
    }

    /**
     * Disables the IM channel on the share config and then detaches the config from the response;
     * any exception is logged and swallowed so it is not thrown out of the dismiss callback.
     */
    private void shareViaIm() {
        try {
            if (shareResponse != null && shareResponse.getShareConfig() != null) {
                shareResponse.getShareConfig().disableChannel(PP_SHARE_CHANNEL.IM);
                shareResponse.setShareConfig(null);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    @Override
    public boolean isVisible() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void initViews(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Clears only the target id and share response; userName, userAvatar and the popup window are
     * kept.
     */
    public void reset() {
        userId = 0;
        shareResponse = null;
        if (presenter != null) {
            presenter.reset();
        }
    }

    public void refreshFriends() {
        if (presenter != null) {
            presenter.loadFriends();
        }
    }

    public void inviteFriend(UserInfo userInfo) {
        if (presenter != null) {
            presenter.inviteFriend(userInfo);
        }
    }

    public void sendShare() {
        if (presenter != null) {
            presenter.sendShare();
        }
    }

    public void showFriends(List<UserInfo> friendList, boolean isInit) {
        if (presenter != null) {
            presenter.showFriends(friendList, isInit);
        }
    }

    public void setFriendListener(LiveRoomController.OnFriendListHolderAddListener friendListener) {
        this.friendListener = friendListener;
    }

    public void setLoading(boolean loading) {
        if (presenter != null) {
            presenter.setLoading(loading);
        }
    }

    public void showEmptyError() {
        if (presenter != null) {
            presenter.showEmptyError();
        }
    }

    public void setStatusCode(final int statusCode) {
        if (presenter != null) {
            presenter.setStatusCode(statusCode);
        }
    }

    public void setShareResponse(final LiveShareResponse shareResponse) {
        this.shareResponse = shareResponse;
        if (presenter != null) {
            presenter.setShareResponse(shareResponse);
        }
    }

    public void setProgress(int progress) {
        if (presenter != null) {
            presenter.setProgress(progress);
        }
    }

    public void setTargetUser(long userId, String userName, String userAvatar) {
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        if (presenter != null) {
            presenter.setTargetUser(userId, userName, userAvatar);
        }
    }

    public void showPopup() {
        // Does nothing when the manager's context is missing or finishing, so no window is
        // attached to a closing activity.
        if (getManager() == null || getManager().getContext() == null || getManager().getContext().isFinishing()) {
            return;
        }

        if (popupWindow == null) {
            View contentView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.friend_list_dialog, null);

            if (presenter == null) {
                presenter = new FriendListHolder(getManager(), true, true, true, userId, userName, userAvatar);
                presenter.setSearchVisible(false);
                presenter.setShareResponse(shareResponse);
                presenter.setTitle(getManager().getString(R.string.become_friend_way));
                presenter.initViews(contentView);
                // Both listeners receive the new presenter only here, so a listener set after the
                // first showPopup is not notified.
                if (roomController != null) {
                    roomController.getOnFriendListHolderAddListener().onFriendAdded(presenter);
                }
                if (friendListener != null) {
                    friendListener.onFriendAdded(presenter);
                }
                // The holder and the adapter get the same list, which starts empty.
                List<UserInfo> userInfoList = new ArrayList<>();
                RecyclerAdapter friendAdapter = createFriendAdapter(userInfoList);
                presenter.initList(userInfoList, friendAdapter, contentView);
                // The same code is set on the presenter and sent as an empty message to the
                // manager before the loading view is shown.
                presenter.setStatusCode(51007);
                getManager().sendEmptyMessage(51007);
                getManager().showloading();
            }

            int screenHeight = AppUtil.getScreenHeight(getManager().getContext());
            // Height is 70% of the screen height, truncated to an int: a 2000 px screen gives 1400
            // px.
            popupWindow = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.7));
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            popupWindow.setAnimationStyle(R.style.popup_window_animation);
        } else {
            // On a reused window, only the stored share response is passed to the presenter again.
            presenter.setShareResponse(shareResponse);
        }

        if (!popupWindow.isShowing()) {
            // Anchored to the view from initViews rather than to the inflated layout, because the
            // local contentView above exists only inside the if block.
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
            // VdsAgent from the GrowingIO SDK receives the same arguments as the real show call.
            VdsAgent.showAtLocation(popupWindow, contentView, Gravity.BOTTOM, 0, 0);
        }
        // The listener is set again on each call, so every dismissal calls shareViaIm.
        popupWindow.setOnDismissListener(() -> shareViaIm());
    }
}
