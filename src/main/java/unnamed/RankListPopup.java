/*
 * Live-room holder that shows a ranking list in a bottom popup. The popup and its RankTabFragment
 * are created on the first showPopup and then reused. The fragment shares this holder's type
 * object, and showPopup sets the current uid on that object before resuming the fragment.
 * Lifecycle hooks dismiss the popup. Item updates are forwarded to the fragment only once it
 * exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.aig.domino.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class RankListPopup extends BaseLiveHolder {
    private View rootView7;
    private PopupWindow popView;
    private RankTabFragment fragment;
    /**
     * Built during field initialization, before the constructor body runs, by calling the
     * overridable createDefaultRankType.
     */
    private RankTypeModel type = createDefaultRankType();

    public RankListPopup(BaseDialogView manager) {
        super(manager);
    }

    @Override
    public void releaseHolder() {
        super.releaseHolder();
        popDismiss();
    }

    @Override
    public void resetRoom() {
        super.resetRoom();
        if (fragment != null) {
            fragment.reset();
        }
    }

    @Override
    public void setUserInfo2(PermissionState info) {
        super.setUserInfo2(info);
    }

    @Override
    public boolean isVisible() {
        return popView != null && popView.isShowing();
    }

    public void popDismiss() {
        if (popView != null && popView.isShowing()) {
            popView.dismiss();
        }
    }


    /**
     * Stores the anchor view that showPopup passes to showAtLocation, so this must run before the
     * popup is shown.
     */
    @Override
    public void initViews(View rootView) {
        rootView7 = rootView;
    }


    /**
     * Dismisses the popup and pauses the fragment; errors are logged so that teardown still
     * completes.
     */
    @Override
    public void unregisterEvents() {
        try {
            popDismiss();
            if (fragment != null) {
                fragment.pause();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }


    public RankTypeModel getRankType() {
        return type;
    }

    /**
     * 每个榜单不同的类型名字
     *
     * @return
     */
    public String getRankTypeName() {
        return RankListManager.RankType.CONTRIBUTION.toString();
    }

    /**
     * 生成默认的RankTypeModel
     *
     * @return
     */
    public RankTypeModel createDefaultRankType() {
        RankTypeModel type = new RankTypeModel();
        type.setRankType(getRankTypeName());
        type.setSelectable(false);
        type.setFromLive(true);
        return type;
    }

    public void bindRankItem(RankDataResult rp, int pos) {
        if (fragment != null) {
            fragment.updateItem(rp, pos);
        }
    }

    @Override
    public void hideLiveViews() {
        super.hideLiveViews();
        popDismiss();
    }

    public void showPopup() {
        // Returns early when there is no manager or context, or when the activity is finishing, so
        // no popup is attached to it.
        if (getManager() == null || getManager().getContext() == null || getManager().getContext().isFinishing()) {//创建popup
            return;
        }
        if (popView == null) {

            View view = LayoutInflater.from(getManager().getContext()).inflate(R.layout.fragment_rank_list, null);
            // Height is 70% of the screen height, truncated to an int. Example: a 1920-pixel
            // screen gives 1344.
            popView = PopupWindowUtils.buildPop(view, -1, (int) (AppUtil.getScreenHeight(getManager().getContext()) * 0.7));
            popView.setAnimationStyle(getAnimationStyle());

            // The fragment receives the same type instance, so the uid set below is visible to it.
            fragment = new RankTabFragment(getManager(), type);
            fragment.setClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    popDismiss();
                }
            });
            fragment.initViews(view);
        }

        // The uid refresh and the fragment resume happen only when user info is set; otherwise a
        // reused popup keeps its previous uid.
        if(userInfo != null){
            type.setUid(userInfo.getUid());
            if (fragment != null) {
                fragment.resume();
            }
        }

        if (!popView.isShowing()) {//显示pop
            PopupWindow popupWindow = popView;
            View view = rootView7;
            // Gravity 80 is Gravity.BOTTOM, which anchors the popup at the bottom of rootView7's
            // window; VdsAgent receives the same arguments.
            popupWindow.showAtLocation(view, 80, 0, 0);
            VdsAgent.showAtLocation(popupWindow, view, 80, 0, 0);
        }


    }

    public int getAnimationStyle() {
        return R.style.popup_window_animation;
    }

    @Override
    public void onLivePause() {
        super.onLivePause();
        // Resets the fragment before dismissing, so the next showPopup starts from the reset
        // state.
        resetRoom();
        popDismiss();
    }

    /**
     * Forwards to the fragment's onItemAdded and is ignored before the first showPopup.
     */
    public void onUserClick(RankDataResult rankDataResult) {
        if (fragment != null) {
            fragment.onItemAdded(rankDataResult);
        }
    }

    public void onFollowClick(RankDataResult rankDataResult) {
        if (fragment != null) {
            fragment.onItemRemoved(rankDataResult);
        }
    }
}
