/*
 * Shows a host's guardian information in two places: a small avatar badge bound in bindViews, and
 * a bottom popup, built on first use, that lists the top guardian plus online and offline guard
 * users. Data arrives through onGuardInfoUpdated, which caches the response, guard count and
 * level, refreshes the badge, and refreshes the popup only once it has been built. Loading is
 * triggered by sending message 19009 from requestGuardInfo, from setRoomInfo for live-house rooms,
 * from the first setUserInfo2 after a reset, and from each showPopup. resetRoom clears the cached
 * response and the loaded flag so the next room starts from a blank popup. Popup view fields are
 * null until showPopup first runs, so code that touches them checks popupWindow first.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.json.GuardExtraInfo;
import com.ixdevex.uplive.profile.ui.MysteryUserDialog;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeList;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class GuardianSeatView extends BaseLiveHolder implements View.OnClickListener {

    private SimpleDraweeView guardianAvatarImage;
    private TextView guardianAvatarBorderText;
    private SimpleDraweeView guardAvatarImage;
    private SimpleDraweeView guardAvatarBorderImage;
    private UpToolBar toolBar;
    private TextView starNameText;

    private View noGuardianLayout;
    private View onlineContainer;
    private View offlineContainer;
    private TextView onlineCountText;
    private TextView offlineCountText;
    private GridView onlineGrid;
    private GridView offlineGrid;
    /**
     * Both lists are the same instances the adapters were built with; refreshSeatInfo clears and
     * refills them in place and then notifies, so assigning a new list here would leave a grid
     * showing stale data.
     */
    private List<MallGiftGuardWithGradeList.GuardUserInfo> onlineUsers;
    private List<MallGiftGuardWithGradeList.GuardUserInfo> offlineUsers;
    private GuardSeatAdapter onlineAdapter;
    private GuardSeatAdapter offlineAdapter;
    private View audienceLayout;
    private SimpleDraweeView userAvatarImage;
    private TextView userOpenMessageText;
    private TextView openButton;
    private View hostLayout;
    private TextView confirmButton;
    private View badgeText;

    /**
     * Set by the first setUserInfo2 and cleared by resetRoom, so user info arriving again for the
     * same room does not send a second request.
     */
    private boolean loaded = false;
    /**
     * guardCount, guardLevel and response come from the latest accepted GuardDataEvent; response
     * stays null until one arrives and again after resetRoom.
     */
    private int guardCount = 0;
    private int guardLevel = 0;
    private MallGiftGuardWithGradeList.Response response;
    /**
     * Border shown when there is no top guardian; filled in initViews from the guardian configs
     * and left empty if none are loaded.
     */
    private String defaultBorderUrl = "";
    /**
     * When true, the top guardian's name is blanked and tapping the top guardian avatar does
     * nothing.
     */
    private boolean hideIdentity = false;

    /**
     * Built on the first showPopup and reused after that; dismissing only hides it, so it stays
     * non-null once created.
     */
    private PopupWindow popupWindow;
    /**
     * The view passed to initViews; showPopup shows the popup at the bottom of this view's window.
     */
    private View anchorView;

    /**
     * These static accessors let the anonymous toolbar listener in showPopup reach the badge view
     * and the room and host ids.
     */
    public static View getBadgeView(GuardianSeatView guardianSeatView) {
        return guardianSeatView.badgeText;
    }

    public static long getRoomId(GuardianSeatView guardianSeatView) {
        return guardianSeatView.getRoomId();
    }

    public static long getUserId(GuardianSeatView guardianSeatView) {
        return guardianSeatView.getUserId();
    }

    public GuardianSeatView(BaseDialogView pageManager) {
        super(pageManager);
    }

    private void initOfflineAdapter() {
        this.offlineUsers = new ArrayList<>();
        this.offlineAdapter = new GuardSeatAdapter(getManager(), this.offlineUsers);
        this.offlineGrid.setAdapter(this.offlineAdapter);
    }

    private void initOnlineAdapter() {
        this.onlineUsers = new ArrayList();
        this.onlineAdapter = new GuardSeatAdapter(getManager(), this.onlineUsers);
        this.onlineGrid.setAdapter(this.onlineAdapter);
    }

    /**
     * Fills the already built popup from response, which must be non-null; callers only reach it
     * after showPopup has created the views.
     */
    private void refreshSeatInfo() {
        this.toolBar.setTitleText(StringFormatUtils.format(getManager().getString(R.string.guardian_vip_seat_title), Integer.valueOf(this.response.getGuardCount())));
        String name = "";
        // The viewer is the host when the session user id equals this holder's getUserId, the
        // value showPopup sends to the guard list page as host uid; the host sees hostLayout,
        // anyone else sees audienceLayout with their own 50x50 avatar. Visibility 0 is
        // View.VISIBLE and 8 is View.GONE.
        if (UserSession.getUserId() == getUserId()) {
            View view = this.hostLayout;
            view.setVisibility(0);
            VdsAgent.onSetViewVisibility(view, 0);
            View view2 = this.audienceLayout;
            view2.setVisibility(8);
            VdsAgent.onSetViewVisibility(view2, 8);
        } else {
            View view3 = this.hostLayout;
            view3.setVisibility(8);
            VdsAgent.onSetViewVisibility(view3, 8);
            View view4 = this.audienceLayout;
            view4.setVisibility(0);
            VdsAgent.onSetViewVisibility(view4, 0);
            PermissionState account = this.userInfo;
            if (account != null) {
                this.userAvatarImage.setImageURI(ImageUrlUtils.withSizeSuffix(account.getAvatarUrl(), "_50_50"));
            }
            this.userOpenMessageText.setText(R.string.guardian_open_message);
        }
        // The top guardian's border comes from the config for their grade; a grade with no config
        // keeps whatever border image was set before. With hideIdentity the name stays the empty
        // string set above.
        if (this.response.getGuardUserInfo() != null) {
            GuardianResourceConfigs configs = UserSession.getGuardianConfig(this.response.getGuardUserInfo().getGrade());
            if (configs != null) {
                this.guardAvatarBorderImage.setImageURI(configs.getGuardBorderUrlStar());
            }
            this.guardAvatarImage.setImageURI(ImageUrlUtils.withSizeSuffix(this.response.getGuardUserInfo().getUrl(), "_100_100"));
            TextView textView = this.starNameText;
            if (!this.hideIdentity) {
                name = this.response.getGuardUserInfo().getName();
            }
            textView.setText(name);
            this.starNameText.setTextColor(getManager().getColor(R.color.black_3));
        } else {
            this.guardAvatarBorderImage.setImageURI(this.defaultBorderUrl);
            this.guardAvatarImage.setImageURI("");
            this.starNameText.setText(R.string.no_guardian);
            this.starNameText.setTextColor(getManager().getColor(R.color.txt_black_9));
        }
        // Both buttons show guardian_open when guardCount is above zero, otherwise
        // live_more_guard; for example a count of 2 gives guardian_open and 0 gives
        // live_more_guard.
        if (this.guardCount > 0) {
            this.openButton.setText(R.string.guardian_open);
            this.confirmButton.setText(R.string.guardian_open);
        } else {
            this.openButton.setText(R.string.live_more_guard);
            this.confirmButton.setText(R.string.live_more_guard);
        }
        // Everything starts hidden with the no-guardian layout shown, so a response with an empty
        // or null group list leaves only that layout visible.
        View view5 = this.onlineContainer;
        view5.setVisibility(8);
        VdsAgent.onSetViewVisibility(view5, 8);
        View view6 = this.offlineContainer;
        view6.setVisibility(8);
        VdsAgent.onSetViewVisibility(view6, 8);
        TextView textView2 = this.onlineCountText;
        textView2.setVisibility(8);
        VdsAgent.onSetViewVisibility(textView2, 8);
        TextView textView3 = this.offlineCountText;
        textView3.setVisibility(8);
        VdsAgent.onSetViewVisibility(textView3, 8);
        View view10 = this.noGuardianLayout;
        view10.setVisibility(0);
        VdsAgent.onSetViewVisibility(view10, 0);
        if (AppUtil.isListNotEmpty(this.response.getGuardInfoList())) {
            View view7 = this.noGuardianLayout;
            view7.setVisibility(8);
            VdsAgent.onSetViewVisibility(view7, 8);
            // Groups with liveStatus 1 fill the online grid and 2 the offline grid; other statuses
            // are skipped. Each matching group clears its list first, so if two groups share a
            // status the last one wins. A group's container is shown even when its user list is
            // empty, but its count label only when it has users; for example three online users
            // give the online string formatted with 3.
            for (MallGiftGuardWithGradeList.GuardInfo guardInfo : this.response.getGuardInfoList()) {
                if (guardInfo.getLiveStatus() == 1) {
                    this.onlineUsers.clear();
                    if (AppUtil.isListNotEmpty(guardInfo.getGuardUserInfoList())) {
                        this.onlineUsers.addAll(guardInfo.getGuardUserInfoList());
                        TextView textView4 = this.onlineCountText;
                        textView4.setVisibility(0);
                        VdsAgent.onSetViewVisibility(textView4, 0);
                    }
                    this.onlineAdapter.notifyDataSetChanged();
                    View view8 = this.onlineContainer;
                    view8.setVisibility(0);
                    VdsAgent.onSetViewVisibility(view8, 0);
                    this.onlineCountText.setText(StringFormatUtils.format(getManager().getString(R.string.online), Integer.valueOf(guardInfo.getGuardUserInfoList().size())));
                } else if (guardInfo.getLiveStatus() == 2) {
                    this.offlineUsers.clear();
                    if (AppUtil.isListNotEmpty(guardInfo.getGuardUserInfoList())) {
                        this.offlineUsers.addAll(guardInfo.getGuardUserInfoList());
                        TextView textView5 = this.offlineCountText;
                        textView5.setVisibility(0);
                        VdsAgent.onSetViewVisibility(textView5, 0);
                    }
                    this.offlineAdapter.notifyDataSetChanged();
                    View view9 = this.offlineContainer;
                    view9.setVisibility(0);
                    VdsAgent.onSetViewVisibility(view9, 0);
                    this.offlineCountText.setText(StringFormatUtils.format(getManager().getString(R.string.offline), Integer.valueOf(guardInfo.getGuardUserInfoList().size())));
                }
            }
        }
    }

    /**
     * Updates the small badge from the cached response and does nothing before any response
     * arrives. An empty avatar URL clears the image instead of loading a sized URL.
     */
    private void refreshGuardianAvatar() {
        if (this.response == null) {
            return;
        }
        if (TextUtils.isEmpty(this.response.getGuardUserInfo().getUrl())) {
            this.guardianAvatarImage.setImageURI("");
        } else {
            this.guardianAvatarImage.setImageURI(ImageUrlUtils.withSizeSuffix(this.response.getGuardUserInfo().getUrl(), "_50_50"));
        }
        this.guardianAvatarBorderText.setBackgroundResource(R.mipmap.guardian_overlay_top_text);
        this.guardianAvatarBorderText.setText("");
    }

    @Override
    public void resetRoom() {
        // Dropping response and loaded makes the next setUserInfo2 request data again and keeps
        // showPopup from redrawing the previous room's answer.
        super.resetRoom();
        this.response = null;
        this.loaded = false;
        // Popup views exist only after the first showPopup, so they are reset to the empty state
        // only when it has been built; the badge views below are bound in bindViews and are always
        // reset.
        if (this.popupWindow != null) {
            View view = this.onlineContainer;
            view.setVisibility(8);
            VdsAgent.onSetViewVisibility(view, 8);
            View view2 = this.offlineContainer;
            view2.setVisibility(8);
            VdsAgent.onSetViewVisibility(view2, 8);
            View view3 = this.audienceLayout;
            view3.setVisibility(8);
            VdsAgent.onSetViewVisibility(view3, 8);
            View view4 = this.hostLayout;
            view4.setVisibility(8);
            VdsAgent.onSetViewVisibility(view4, 8);
            this.guardAvatarImage.setImageURI("");
            this.guardAvatarBorderImage.setImageURI(this.defaultBorderUrl);
            this.starNameText.setText(R.string.no_guardian);
            this.starNameText.setTextColor(getManager().getColor(R.color.txt_black_9));
            this.toolBar.setTitleText(StringFormatUtils.format(getManager().getString(R.string.guardian_vip_seat_title), 0));
            View view5 = this.noGuardianLayout;
            view5.setVisibility(0);
            VdsAgent.onSetViewVisibility(view5, 0);
            TextView textView = this.onlineCountText;
            textView.setVisibility(8);
            VdsAgent.onSetViewVisibility(textView, 8);
            TextView textView2 = this.offlineCountText;
            textView2.setVisibility(8);
            VdsAgent.onSetViewVisibility(textView2, 8);
            this.openButton.setText(R.string.live_more_guard);
            this.confirmButton.setText(R.string.live_more_guard);
        }
        this.guardianAvatarImage.setImageURI("");
        this.guardianAvatarBorderText.setText("");
        this.guardianAvatarBorderText.setBackgroundResource(R.mipmap.guardian_overlay_top_text);
        this.guardCount = 0;
    }

    @Override
    public void setRoomInfo(RoomInfoModel roomInfoModel) {
        super.setRoomInfo(roomInfoModel);
        // Only live-house rooms request guard data here; other rooms rely on setUserInfo2 and
        // showPopup to trigger the request.
        if (roomInfoModel.isLiveHouse()) {
            requestGuardInfo();
        }
    }

    @Override
    public boolean isOwnerRoom() {
        return isVisible();
    }

    @Override
    public void setUserInfo2(PermissionState account) {
        super.setUserInfo2(account);
        if (!this.loaded) {
            this.loaded = true;
            requestGuardInfo();
        }
    }

    @Override
    public boolean isVisible() {
        return this.popupWindow != null && this.popupWindow.isShowing();
    }

    @Override
    public void initViews(@NonNull View view) {
        this.anchorView = view;
        bindViews(view);
        // Computed only while empty, so a lookup that found no configs is retried on the next
        // initViews. SparseArray keeps keys in ascending order, so keyAt(size - 1) picks the
        // config with the largest key; with keys 1, 2 and 3 the default is key 3's star border.
        if (TextUtils.isEmpty(this.defaultBorderUrl)) {
            SparseArray<GuardianResourceConfigs> borders = UserSession.getGuardianConfigs();
            if (borders == null || borders.size() == 0) {
                this.defaultBorderUrl = "";
            } else {
                this.defaultBorderUrl = borders.get(borders.keyAt(borders.size() - 1)).getGuardBorderUrlStar();
            }
        }
        this.hideIdentity = UserSession.isYouthLimitedFor("");
    }

    /**
     * Does nothing if the popup was never built or is already hidden.
     */
    public void dismissPopup() {
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    public int getGuardCount() {
        return this.guardCount;
    }

    /**
     * The current user's guardian level for this host, from the last guardian answer.
     */
    public int getGuardLevel() {
        return this.guardLevel;
    }

    @Override
    public void hideLiveViews() {
        super.hideLiveViews();
        dismissPopup();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btnConfirm:
            case R.id.btnConfirmOpen:
                // A signed-in user sends 19010, which opens the guardian sheet; checkLogin shows a
                // guest the login page instead.
                if (!LoginChecker.checkLogin(getManager().getContext())) {
                    getManager().sendEmptyMessage(19010);
                    return;
                }
                return;
            case R.id.flGuardian:
                showPopup();
                return;
            case R.id.layoutAvatar:
                // Acts only when the identity is shown and a top guardian with a non-zero uid is
                // known. A uid equal to APIConfigs.getAppId() opens MysteryUserDialog instead of a
                // profile; any other uid closes the popup first and then sends message 4080
                // carrying a FollowRequest2 for that uid.
                if (!this.hideIdentity && this.response != null && this.response.getGuardUserInfo() != null && this.response.getGuardUserInfo().getUid() != 0) {
                    if (this.response.getGuardUserInfo().getUid() == APIConfigs.getAppId()) {
                        Dialog dialog = new MysteryUserDialog(getManager().context, 2);
                        dialog.show();
                        VdsAgent.showDialog(dialog);
                        return;
                    }
                    dismissPopup();
                    getManager().sendMessage(getManager().obtainMessage(4080, new FollowRequest2(this.response.getGuardUserInfo().getUid(), true, true)));
                    return;
                }
                return;
            // showPopup registers the toolbar's right view with this listener; a click whose id is
            // tv_right opens the guard rule URL.
            case R.id.tv_right:
                AppNavigator.openWebUrl(getManager().getContext(), APIConfigs.getGuardRuleUrl());
                return;
            default:
                return;
        }
    }

    @Override
    public void onLivePause() {
        // Pausing closes the popup and clears all cached guard data, as if the room had changed.
        super.onLivePause();
        dismissPopup();
        resetRoom();
    }

    /**
     * Binds the small badge in the live view; tapping flGuardian opens the popup.
     * refreshGuardianAvatar applies any response already cached, so binding after data has arrived
     * still shows the avatar.
     */
    public void bindViews(View view) {
        this.guardianAvatarImage = view.findViewById(R.id.guardianAvatar);
        this.guardianAvatarBorderText = view.findViewById(R.id.guardianAvatarBorder);
        view.findViewById(R.id.flGuardian).setOnClickListener(this);
        refreshGuardianAvatar();
    }

    public void requestGuardInfo() {
        // asks the page to load the guard seat data
        getManager().sendEmptyMessage(19009);
    }

    /**
     * Sets the badge avatar from extra info rather than from the cached response; a null argument
     * leaves the badge untouched and an empty avatar clears it.
     */
    public void applyExtraInfo(GuardExtraInfo guardExtraInfo) {
        if (guardExtraInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(guardExtraInfo.getAvatar())) {
            this.guardianAvatarImage.setImageURI(ImageUrlUtils.withSizeSuffix(guardExtraInfo.getAvatar(), "_50_50"));
        } else {
            this.guardianAvatarImage.setImageURI("");
        }
        this.guardianAvatarBorderText.setBackgroundResource(R.mipmap.guardian_overlay_top_text);
        this.guardianAvatarBorderText.setText("");
    }

    /**
     * Events for a user id other than getUserId are ignored, as are events without a response, so
     * an answer for another host cannot overwrite the cached one. The badge is always refreshed,
     * but the popup only once built, since its views are null before that.
     */
    public void onGuardInfoUpdated(GuardDataEvent guardDataEvent) {
        if (guardDataEvent.getUser().getUid() != getUserId() || guardDataEvent.getResponse() == null) {
            return;
        }
        this.guardCount = guardDataEvent.getGuardCount();
        this.guardLevel = guardDataEvent.getGuardLevel();
        this.response = guardDataEvent.getResponse();
        refreshGuardianAvatar();
        if (this.popupWindow != null) {
            refreshSeatInfo();
        }
    }

    public void showPopup() {
        // Does nothing when there is no manager or context, or when the activity is finishing,
        // since a window cannot be shown for a finishing activity.
        if (getManager() != null && getManager().getContext() != null && !getManager().getContext().isFinishing()) {
            if (this.popupWindow == null) {
                View inflate = LayoutInflater.from(getManager().getContext()).inflate(R.layout.guardian_seats, null);
                // -1 is MATCH_PARENT width; the height is 80% of the screen height, for example
                // 2000 px gives 1600.
                this.popupWindow = PopupWindowUtils.buildPop(inflate, -1, (int) (((double) AppUtil.getScreenHeight(getManager().getContext())) * 0.8d));
                this.popupWindow.setAnimationStyle(R.style.popup_window_animation);
                // Admin profiles (admin == 1) get a back icon that only dismisses the popup;
                // everyone else gets the ranking icon, which clears the stored badge flag, hides
                // the badge and opens the guard list web page with this room id and host uid.
                final boolean isShow = 1 == UserSession.getProfile().getAdmin();
                if (isShow) {
                    this.toolBar = new UpToolBar(inflate, getManager().getContext());
                    this.toolBar.setNavigationIconRes(R.drawable.title_back_white_toolbar);
                    this.toolBar.setNavigationClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            dismissPopup();
                        }
                    });
                } else {
                    this.toolBar = new UpToolBar(inflate, getManager().getContext());
                    this.toolBar.setNavigationIconRes(R.mipmap.ic_guard_ranking_list);
                    this.toolBar.setNavigationClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            if (!isShow) {
                                UserSession.setGuardRankShowBadge(false);
                            }
                            View view2 = getBadgeView(GuardianSeatView.this);
                            view2.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(view2, View.GONE);
                            WebViewModel model = new WebViewModel();
                            model.setUrl(APIConfigs.getGuardListUrl());
                            model.setRoomId(getRoomId(GuardianSeatView.this));
                            model.setHostUid(getUserId(GuardianSeatView.this));
                            AppNavigator.openWebView(getManager().getContext(), model);
                        }
                    });
                }
                // The rules icon sits on the toolbar's right view, and its clicks go to onClick.
                this.toolBar.getRightView().setOnClickListener(this);
                this.toolBar.setRightDrawable(R.mipmap.guardian_rules_icon);
                this.guardAvatarBorderImage = inflate.findViewById(R.id.ivGuardAvatarBorder);
                this.guardAvatarImage = inflate.findViewById(R.id.ivGuardAvatar);
                this.starNameText = inflate.findViewById(R.id.txtGuardianStarName);
                this.noGuardianLayout = inflate.findViewById(R.id.layoutNoGuardian);
                this.onlineContainer = inflate.findViewById(R.id.linearLayoutGuardOnline);
                this.offlineContainer = inflate.findViewById(R.id.linearLayoutGuardOffline);
                this.onlineCountText = inflate.findViewById(R.id.txtOnline);
                this.onlineGrid = inflate.findViewById(R.id.layoutGuardOnline);
                this.offlineCountText = inflate.findViewById(R.id.txtOffline);
                this.offlineGrid = inflate.findViewById(R.id.layoutGuardOffline);
                this.audienceLayout = inflate.findViewById(R.id.layoutAudience);
                this.userAvatarImage = inflate.findViewById(R.id.ivUserAvatar);
                this.userOpenMessageText = inflate.findViewById(R.id.ivUserOpenMessage);
                this.openButton = inflate.findViewById(R.id.btnConfirmOpen);
                this.hostLayout = inflate.findViewById(R.id.layoutHost);
                this.confirmButton = inflate.findViewById(R.id.btnConfirm);
                this.badgeText = inflate.findViewById(R.id.txtGuardianBadge);
                this.openButton.setOnClickListener(this);
                this.confirmButton.setOnClickListener(this);
                this.badgeText.setOnClickListener(this);
                inflate.findViewById(R.id.layoutAvatar).setOnClickListener(this);
                // The adapters are created here because the grids exist only after inflation, and
                // refreshSeatInfo needs them.
                initOnlineAdapter();
                initOfflineAdapter();
                // The popup starts in the empty state with a count of 0 until a response is
                // applied.
                this.starNameText.setText(R.string.no_guardian);
                this.starNameText.setTextColor(getManager().getColor(R.color.txt_black_9));
                this.guardAvatarBorderImage.setImageURI(this.defaultBorderUrl);
                this.toolBar.setTitleText(StringFormatUtils.format(getManager().getString(R.string.guardian_vip_seat_title), 0));
                // The ranking badge is shown only to non-admins while the stored flag is set;
                // tapping the ranking icon clears that flag.
                if (!isShow && UserSession.isGetGuardRankShowBadge()) {
                    View view2 = this.badgeText;
                    view2.setVisibility(0);
                    VdsAgent.onSetViewVisibility(view2, 0);
                }
            }
            // Runs on every call, not only the first, so the host and audience split follows the
            // current session even when the popup is reused.
            if (UserSession.getUserId() == getUserId()) {
                View view3 = this.hostLayout;
                view3.setVisibility(0);
                VdsAgent.onSetViewVisibility(view3, 0);
                View view4 = this.audienceLayout;
                view4.setVisibility(8);
                VdsAgent.onSetViewVisibility(view4, 8);
            } else {
                View view5 = this.hostLayout;
                view5.setVisibility(8);
                VdsAgent.onSetViewVisibility(view5, 8);
                View view6 = this.audienceLayout;
                view6.setVisibility(0);
                VdsAgent.onSetViewVisibility(view6, 0);
                PermissionState account = this.userInfo;
                if (account != null) {
                    this.userAvatarImage.setImageURI(ImageUrlUtils.withSizeSuffix(account.getAvatarUrl(), "_50_50"));
                }
                this.userOpenMessageText.setText(R.string.guardian_open_message);
            }
            // Each opening asks for fresh data with message 19009, the same one requestGuardInfo
            // sends, while any cached response is drawn immediately.
            getManager().sendEmptyMessage(19009);
            if (this.response != null) {
                refreshSeatInfo();
            }
            if (!this.popupWindow.isShowing()) {
                PopupWindow popupWindow2 = this.popupWindow;
                View anchor = this.anchorView;
                // 80 is Gravity.BOTTOM, so the popup appears at the bottom of the anchor's window;
                // it is skipped if already showing so the same window is not shown twice.
                popupWindow2.showAtLocation(anchor, 80, 0, 0);
                VdsAgent.showAtLocation(popupWindow2, anchor, 80, 0, 0);
            }
        }
    }
}
