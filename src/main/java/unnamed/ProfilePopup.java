/*
 * Shows a user's profile card as a centered PopupWindow over the live room; the card is inflated
 * once, reused across shows and sized to 80% of the screen width. show() opens an empty card and
 * showProfile() or bindConference() fill it: the ProfileModel is stored in `profile`, and
 * updateView() writes the texts, counters, badges, avatar frames and the permission menu. The menu
 * merges server permissions with configs loaded on a background thread, plus local entries such as
 * report and block. Clicks go through onClick, which mostly checks login, posts a numbered message
 * to the manager's handler and dismisses. Room callbacks update shared state (follow type,
 * hasLeft, guard info, pending flags) and refresh the affected views.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.model.LabelInfoModel;
import com.ixdevex.uplive.live.model.PermissionInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.main.fansgroup.memberlist.FansGroupMemberListActivity;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupMedal;
import com.ixdevex.uplive.main.news.list.NewsListActivity;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.PermissionConfigInfo;
import com.ixdevex.uplive.model.db.PkResourceModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.ConferenceInviteRequest;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeList;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.UserLabelPermissionUse;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.FamilyMetal;
import com.ixdevex.uplive.widget.OfficialAuthNewView;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.VerticalImageSpan;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProfilePopup extends BaseLiveHolder implements View.OnClickListener {
    private final String TAG = "profilePop";
    private View attentionRootView, bottomView, newsView, sendGiftView, singleTalkView, menuView, inviteConferenceView, guardStarView,
            reportFlagView, imChatView,payFirstView,proContainerView, attentionIconView;

    private PopupWindow popupWindow;

    private View popView;
    private View contentView;
    private SimpleDraweeView avatarView,payFirstImage,  pkLevelImage, pkBgImage,guardStarImage;
    private ProfileModel profile;
    private RoomInfoModel roomInfo2;

    private ProfileBottomHolder labelHelper;
    public boolean hasLeft;

    private LinearLayout attentionLayout, closeView, numbersLayout, officialAuthLayout,manorLayout;

    public List<PermissionConfigInfo> permissionConfigs;
    private RelativeLayout topContentLayout;

    private AuthBadge liveAvatarHelper;

    private TextView sendGiftText, replyText, nameText, locationText, signText, coinsText, fansText,manorLevelText, outDiamondText, guardianBorderText,
            attentionNumText, attentionStatusText, openGuardText, upNumText, menuText;


    private FamilyMetal familyMedal;
    public ProfileResponse conferenceModel;
    private PremiumInfoUtils conferenceHelper = new PremiumInfoUtils();
    /**
     * Set to the target's username just before the permission confirmation dialog opens, then sent
     * along with the permission request in a ResultBox.
     */
    public Object pendingTarget = null;//临时变量

    /**
     * Current step of the animated VIP cover; cycleAvatarFrame keeps it between 1 and 10.
     */
    public int avatarIndex = 1;
    private int guardLevel, guardNum;

    /**
     * Reschedules itself on the manager's handler every 1200 ms. Once startAvatarFrameCycle posts
     * it, the cover keeps cycling until the runnable is removed from that handler.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            cycleAvatarFrame();
            ProfilePopup.this.getManager().postDelayed(this, 1200);
        }
    };

    /**
     * micInviteSent lets the mic-link invite skip the login check after the first attempt.
     * permissionDialogShowing is true while the permission list dialog is up. kickOutShowing
     * records whether that dialog currently holds the kick-out entry.
     */
    private boolean micInviteSent = false, permissionDialogShowing, kickOutShowing;
    public List<PermissionInfoModel> permissionList = null;
    private AlertDialog permissionDialog;
    /**
     * Copied from show()'s pending argument; triggerClose posts its message only while this is
     * true, and the popup's dismiss listener clears it.
     */
    private boolean pendingGiftRefresh = false;
    private MallGiftGuardWithGradeList.GuardUserInfo guardUserInfo;
    private VipGradeTagView vipGradeView;
    private FansGroupMedal fansGroupMedal;
    private View profileView;
    private VipCoverHolder avatarFrameHelper;
    private TextView outDiamond;
    private ImageView sexView, vipBgCoverView;
    private GradeHolder grade;

    /**
     * Posts message 2067 only for a popup opened with pending=true. It runs either from the close
     * buttons or from the dismiss listener when no click is being handled.
     */
    private void triggerClose() {
        if (pendingGiftRefresh) {
            getManager().sendEmptyMessage(2067);
        }
    }

    /**
     * Called when a follow succeeds. The UI work runs only if the followed uid is the profile on
     * the card. A previous follow type of 4 first shows the remove-block toast, and when the card
     * shows the room's host the open-guard text slides in. The follow type is then set to 1 and
     * the menu rebuilt, because the block entry depends on it.
     */
    public void onFollowedUser(long authorUid) {
        if (profile == null) {
            return;
        }
        if (profile != null && authorUid == profile.getUidLong()) {
            ensureViewInflated();
            if (profile.getFollowType() == 4) {
                getManager().showToastShort(R.string.focus_success_remove_block);
            }

            if (profile.getUidLong() == getUserId()) {
                // The text starts 47 dp above its place and slides down to 0 over 600 ms; on a 3.0
                // density screen that is a 141 px start offset.
                int translation = DensityUtils2.dpToPx(getManager().context, 47);
                TranslateAnimation anima = new TranslateAnimation(0, 0, -translation, 0);
                anima.setDuration(600);
                if (guardLevel > 0) {
                    openGuardText.setText(R.string.guardian_open);
                } else {
                    openGuardText.setText(R.string.guardian_open_for_host);
                }
                openGuardText.setVisibility(View.VISIBLE);
                openGuardText.setAnimation(anima);
            }
        }
        updateFollowType(authorUid, 1);
        updatePermissions();
    }

    /**
     * Blocking stores follow type 4, unblocking stores 0; the menu is rebuilt so the block entry
     * switches between add and remove.
     */
    public void onFollowChanged(boolean toBlocked, long authorUid) {
        updateFollowType(authorUid, toBlocked ? 4 : 0);
        updatePermissions();
    }

    public void onFollowStatusChanged(long authorUid) {
        updateFollowType(authorUid, 2);
    }

    /**
     * The type changes only when the uid matches the shown profile, but the follow button is
     * redrawn either way, so a stale button also gets refreshed.
     */
    private void updateFollowType(long uid, int followType) {
        if (profile != null) {
            if (uid == profile.getUidLong()) {
                profile.setFollowType(followType);
            }
            updateAttentionButton();
        }
    }

    public void handleResponse(ResponseBaseModel response) {
        showForbidResult(response);
    }

    /**
     * Ignores null or invalid responses, leaving the card as it was. A valid one is kept in
     * conferenceModel, which updateInviteVisibility reads later on room events.
     */
    public void bindConference(ProfileResponse response) {
        if (response == null || !response.isValid()) {
            return;
        }
        conferenceModel = response;
        showProfile(response.getProfileModel());
        updateInviteVisibility();
        updateButtons(response);
    }

    /**
     * 更新麦位邀请按钮显示
     */
    private void updateInviteVisibility() {
        // The invite button needs all of these: this user runs or controls the room (special room
        // or own live), the response allows an invite, the room is in multi-live mode, the profile
        // is not the PK opponent, and the room flag for the profile's uid is not set.
        ProfileResponse resp = conferenceModel;
        if (resp == null || !resp.isValid()) return;

        if ((isSpecialRoom() || isSelfLive) && resp.canInvite() && isMultiLiveMode() && !isMicUser()
                && !roomController.getBaseLiveDC().getMessageDc().checkRoomFlag(resp.getProfileModel().getUid())) {
            inviteConferenceView.setVisibility(View.VISIBLE);
        } else {
            inviteConferenceView.setVisibility(View.GONE);
        }

    }

    /**
     * Same rules as the end of updateView, except every button is also disabled when the
     * response's permission is not allowed.
     */
    private void updateButtons(ProfileResponse resp) {
        boolean allow = resp.getPermission().isAllowed();
        setViewEnabled(sendGiftView, canSendGift() && allow);
        setViewEnabled(replyText, !isSelf() && allow);
        setViewEnabled(singleTalkView, !isSelf() && allow);
        setViewEnabled(menuView, !isSelf() && allow);
    }

    /**
     * True only while a PK is active and the shown profile is the PK opponent. Any exception, such
     * as a null profile or pkInfo, gives false.
     */
    private boolean isSelf() {
        try {
            return ((isPkActive() && profile.getUidLong() == pkInfo.getEnemyUid()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Permission configs load off the main thread. Until that finishes, permissionConfigs is null,
     * findPermissionConfig matches nothing, and updatePermissions keeps only the local entries.
     */
    public ProfilePopup(BaseDialogView manager, boolean isVisible) {
        super(manager, isVisible);

        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                permissionConfigs = conferenceHelper.loadPermissionConfigs();
            }
        });
    }

    /**
     * Shows the manor entry with its plain label and posts message 10057 with the profile uid. The
     * label gains a level only when updateManorLevel is called for that uid.
     */
    private void showManor() {
        if (profile == null || !UserSession.isLoggedIn() || manorLayout == null) return;
        manorLayout.setVisibility(View.VISIBLE);
        manorLevelText.setText(getManager().getString(R.string.manor));
        getManager().sendMessage(getManager().obtainMessage(10057, profile.getUid()));
    }

    /**
     * A label counts as a VIP level whenever parseVipLevel gives a non-zero value.
     */
    private boolean isNumericLabel(String str) {
        return LiveRoomUtils.parseVipLevel(str) != 0;
    }

    /**
     * Example: with avatarIndex at 10, cover 10 is shown and the index wraps from 11 back to 1, so
     * covers 1 to 10 repeat.
     */
    private void cycleAvatarFrame() {
        vipBgCoverView.setVisibility(View.VISIBLE);
        vipBgCoverView.setBackgroundResource(getVipCoverResId(avatarIndex));
        avatarIndex++;
        if (avatarIndex == 11) {
            avatarIndex = 1;
        }
    }

    public void startAvatarFrameCycle() {
        getManager().post(refreshTask);
    }

    /**
     * The cover resource is looked up by name, "vip_bg_cover_" plus the level. The fallback is
     * returned only if the lookup throws; a name with no resource gives getIdentifier's 0 instead.
     */
    private int getVipCoverResId(int level) {
        try {
            return getManager().getContext().getResources().getIdentifier("vip_bg_cover_" + level,
                    "mipmap", getManager().getContext().getPackageName());
        } catch (Exception ignored) {
            return R.mipmap.vip_cover_1;
        }
    }

    /**
     * On the first call, requireLogin decides. If it returns true, the message is left to its
     * callback and the method stops. Once sendPending is set, later calls skip that check and post
     * message 1028 with the uid at once; resetRoom clears the flag.
     */
    private void sendUidRequest() {
        if (!sendPending && LoginChecker.requireLogin(getManager(), new LoginChecker.LoginCallback() {
            @Override
            public void onLoggedIn() {
                getManager().sendMessage(getManager().obtainMessage(1028, profile.getUidLong()));
            }
        })) {
            sendPending = true;
            return;
        }
        sendPending = true;
        getManager().sendMessage(getManager().obtainMessage(1028, profile.getUidLong()));
    }

    /**
     * Set while onClick runs, so the dismiss listener fired by dismissPop inside a click handler
     * skips triggerClose.
     */
    private boolean clickPending = false;
    private boolean replyPending = false;
    private boolean whisperPending = false;
    private boolean sendPending = false;

    /**
     * Rebuilds the list behind the menu button. A server permission is kept only if it has a
     * loaded config, and the kick-out entry also needs shouldShowKickOut. Local entries are then
     * added. The list is stored as menuView's tag, which onClick and showPermissionsDialog read
     * back.
     */
    private void updatePermissions() {

        if (profile == null) {
            return;
        }
        try {
            // Later steps use menuText, reportFlagView and menuView, so the views must exist even
            // before the card has been shown.
            ensureViewInflated();
            List<PermissionInfoModel> permissionInfoModels = profile.getPermissionInfoModels();

            List<PermissionInfoModel> showPermissions = new ArrayList<>();
            if (AppUtil.isListNotEmpty(permissionInfoModels)) {
                for (PermissionInfoModel article : permissionInfoModels) {
                    if (article != null) {
                        PermissionConfigInfo config = findPermissionConfig(article.getPermission());
                        if (config != null) {
                            // The matched config is attached to the model itself, so
                            // filterValidPermissions and the dialog can read its name from the
                            // entry later.
                            article.setConfig(config);
                            if (article.permission.equals("addRemoveUser")) {
                                Logger2.d(TAG, "updatePermissions showKickOut = " + shouldShowKickOut());
                                if (shouldShowKickOut()) {
                                    showPermissions.add(article);
                                }
                            } else {
                                showPermissions.add(article);
                            }
                        }
                    }
                }
            }

            // Mutates showPermissions in place, putting local entries at its front.
            addLocalPermissions(showPermissions);
            if (AppUtil.isListNotEmpty(showPermissions)) {
                // One entry, such as a lone report entry, labels the button as report with a flag
                // icon and clicking runs it directly. Two or more label it as manager and clicking
                // opens the list dialog.
                if (showPermissions.size() == 1) {
                    menuText.setText(R.string.profile_report);
                    reportFlagView.setVisibility(View.VISIBLE);
                    menuView.setTag(showPermissions);
                } else {
                    reportFlagView.setVisibility(View.GONE);
                    menuText.setText(R.string.live_manager);
                    menuView.setTag(showPermissions);
                }
                menuView.setVisibility(View.VISIBLE);
            } else {
                menuView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Linear search that returns the first config whose permission name is equal; null when none
     * matches or configs are not loaded yet.
     */
    private PermissionConfigInfo findPermissionConfig(String perName) {

        if (AppUtil.isListNotEmpty(permissionConfigs)) {
            for (PermissionConfigInfo config : permissionConfigs) {
                if (config.getPermission().equals(perName)) {
                    return config;
                }
            }
        }
        return null;
    }

    /**
     * Same test as isSelf, written with explicit null checks instead of catching an exception.
     */
    private boolean isMicUser() {
        return isPkActive() && pkInfo != null && profile != null && pkInfo.getEnemyUid() == profile.getUidLong();
    }

    /**
     * Kick-out is hidden only when the profile's room flag is set and none of these hold:
     * special-room control, own live, admin (admin value 1 or the super-manager label), or
     * hasLeft.
     */
    private boolean shouldShowKickOut() {
        boolean profileCanKick = checkRoomFlag(profile.getUid());
        boolean currentUserIsControl = isSpecialRoom();
        boolean isAdmin = 1 == UserSession.getProfile().getAdmin() || UserSession.getProfile().getLabelList().contains(LiveRoomUtils.superManagerAction);
        Logger2.d(TAG, "showKickOut show uid = " + profile.getUidLong() + ",isMulti = " + profileCanKick + ",currentUserIsControl=" + currentUserIsControl + " isShowOrWatch= " + isSelfLive + ",hasLeave = " + hasLeft + " admin " + UserSession.getProfile().getAdmin() + ",isAdmin = " + isAdmin + " profile getLabelList = " + UserSession.getProfile().getLabelList());
        return (!profileCanKick || currentUserIsControl || isSelfLive || isAdmin || hasLeft);
    }


    /**
     * Adds entries built locally, marked by the true flag. Nothing is added when there is no
     * session profile or the card shows the current user.
     */
    private void addLocalPermissions(List<PermissionInfoModel> list) {
        if (list == null) {
            list = new ArrayList<>();
        }

        if (UserSession.getProfile() == null || profile == null) {
            return;
        } else if (profile.getUidLong() == UserSession.getProfile().getUidLong()) {
            return;
        }

        // Local entries from a previous build are removed first so that repeated calls do not
        // stack duplicates.
        if (list.size() > 0) {
            Iterator<PermissionInfoModel> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isLocal()) {
                    iterator.remove();
                }
            }
        }

        // Each entry is inserted at index 0, so the last one added shows first. With all four
        // present the order is block, author shut-up, report, mic link, then the server entries.
        if (isSelfLive && !isMultiLiveMode()&&!isPkActive() && !isPaused()) {
            PermissionConfigInfo conf = new PermissionConfigInfo("requestMicLink", getManager().getString(R.string.profile_link), R.mipmap.icon_miclink);
            PermissionInfoModel u = new PermissionInfoModel(conf.permission, conf, true);
            list.add(0, u);
        }
        if (UserSession.getUserId() != profile.getUidLong()) {
            PermissionConfigInfo conf = new PermissionConfigInfo("local_report", getManager().getString(R.string.profile_report), R.mipmap.icon_report);
            PermissionInfoModel u = new PermissionInfoModel(conf.permission, conf, true);
            list.add(0, u);
        }
        // The author shut-up entry appears only when an admin views the room's host.
        if (1 == UserSession.getProfile().getAdmin() && profile.getUidLong() == getUserId()) {
            PermissionConfigInfo conf = new PermissionConfigInfo("local_author_shutup", getManager().getString(R.string.live_close_author), R.mipmap.icon_author_shutup);
            PermissionInfoModel u = new PermissionInfoModel(conf.permission, conf, true);
            list.add(0, u);
        }

        // Block or unblock is offered only when userInfo belongs to the logged-in user. Follow
        // type 4 selects the remove label, any other type the add label.
        if (userInfo.getUidLong() == UserSession.getUserId()) {
            if (profile.getFollowType() == 4) {
                PermissionConfigInfo conf = new PermissionConfigInfo("local_block", getManager().getString(R.string.black_remove), R.mipmap.icon_black);
                PermissionInfoModel u = new PermissionInfoModel(conf.permission, conf, true);
                list.add(0, u);

            } else {
                PermissionConfigInfo conf = new PermissionConfigInfo("local_block", getManager().getString(R.string.black_add), R.mipmap.icon_black);
                PermissionInfoModel u = new PermissionInfoModel(conf.permission, conf, true);
                list.add(0, u);
            }
        }
    }

    /**
     * Fills every part of the card from `profile`; a null profile leaves the views untouched. The
     * menu is rebuilt first, then identity, labels, counters, buttons and medals.
     */
    private void updateView() {
        if (profile == null) {
            return;
        }
        updatePermissions();
        grade.setSmallStyle(profile.getGrade());

        if (!TextUtils.isEmpty(profile.getAvatar())) {
            // Requests the avatar through the "_300_300" resized URL.
            avatarView.setImageURI(Uri.parse(ImageUrlUtils.buildResizedUrl(profile.getAvatar(), "_300_300")));
        }
        if (TextUtils.isEmpty(profile.getRankAvatar())) {
            payFirstView.setVisibility(View.GONE);
        } else {
            payFirstView.setVisibility(View.VISIBLE);
            payFirstImage.setImageURI(ImageUrlUtils.buildResizedUrl(profile.getRankAvatar(), "_100_100"));
        }

        nameText.setText(profile.getUsername());
        sexView.setVisibility(View.VISIBLE);
        // Any gender value other than 2 shows the male icon.
        sexView.setBackgroundResource(profile.getGender() != 2 ? R.mipmap.live_sex_man : R.mipmap.live_sex_woman);
        refreshLocation();
        if (TextUtils.isEmpty(profile.getSignature())) {
            if (UserSession.getUserId() == profile.getUidLong()) {
                signText.setText(R.string.sign_default_own);
            } else {
                signText.setText(R.string.sign_default_other);
            }
        } else {
            signText.setText(profile.getSignature());
        }

        String label = null;
        if (AppUtil.isListNotEmpty(profile.getLabelInfoModels())) {
            label = profile.getLabelInfoModels().get(0).getLabel();
        }
        // With no text label, or when the first label is only a VIP level, the official auth badge
        // takes the label's place; otherwise the text label is shown and the badge hidden.
        if (TextUtils.isEmpty(label) || (!TextUtils.isEmpty(label) && isNumericLabel(label))) {
            //无文字标签或标签为VIP等级标签，显示官方认证
            labelHelper.setLabelVisibility(View.GONE);
            liveAvatarHelper.showBadge(profile.getOfficialAuth(), R.dimen.sixteen_dp, R.dimen.sixteen_dp);
        } else {
            labelHelper.setLabelVisibility(View.VISIBLE);
            liveAvatarHelper.setBadgeVisibility(View.GONE);
            labelHelper.setLabelText(label);
        }
        //显示头像框
        showLabels(profile.getLabelInfoModels());

        updateOfficialAuth();
        // Coin and out-diamond totals are only written when the nested model exists; otherwise
        // they keep the "0" from resetView.
        if (profile.getModel() != null) {
            coinsText.setText(formatNumber(profile.getModel().getCoinTotal()));//金币
            outDiamondText.setText(formatNumber(profile.getModel().getOutDiamondTotal()));//出金
        }
        fansText.setText(formatNumber(profile.getFanTotal()));//粉丝
        attentionNumText.setText(formatNumber(profile.getFollowTotal()));//关注
        if (!TextUtils.isEmpty(profile.getUpliveCode())) {
            upNumText.setVisibility(View.VISIBLE);
            upNumText.setText(getManager().getString(R.string.up_no) + " : " + profile.getUpliveCode());
        } else {
            upNumText.setVisibility(View.GONE);
        }

        numbersLayout.setPadding(0, 0, 0, 0);

        updateAttentionButton();

        // The follow row gets 20 dp side padding when the news button is shown and 10 dp when it
        // is hidden.
        if (profile.isShowNews()) {
            int dimenForPixSize = DensityUtils2.dpToPx(getManager().context, 20);
            attentionRootView.setPadding(dimenForPixSize, 0, dimenForPixSize, 0);
            newsView.setVisibility(View.VISIBLE);
        } else {
            int dimenForPixSize = DensityUtils2.dpToPx(getManager().context, 10);
            attentionRootView.setPadding(dimenForPixSize, 0, dimenForPixSize, 0);
            newsView.setVisibility(View.GONE);
        }
        // Same rules as updateButtons but without the response's permission flag; bindConference
        // calls updateButtons afterwards to apply that flag.
        setViewEnabled(sendGiftView, canSendGift());
        setViewEnabled(replyText, !isSelf());
        setViewEnabled(singleTalkView, !isSelf());
        setViewEnabled(menuView, !isSelf());
        //PK等级
        if (profile.getPkLevel() > 0) {
            try {
                PkResourceModel model = UserSession.getPkResource(profile.getPkLevel());
                if (model != null) {
                    pkLevelImage.setImageURI(model.getIcon());
                    pkLevelImage.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Logger2.error(e);
                pkLevelImage.setVisibility(View.GONE);
            }
        } else {
            pkLevelImage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(profile.getProfileBoxUrl())) {
            pkBgImage.setVisibility(View.VISIBLE);
            pkBgImage.setImageURI(profile.getProfileBoxUrl());
        } else {
            pkBgImage.setVisibility(View.GONE);
        }
        // The family medal needs both family info and a non-empty brand.
        if (profile.getFamilyInfo() != null && !TextUtils.isEmpty(profile.getFamilyInfo().getFamilyBrand())) {
           familyMedal.setFamily(profile.getFamilyInfo().getFamilyBrand());
            familyMedal.setVisibility(View.VISIBLE);
        } else {
            familyMedal.setVisibility(View.GONE);
        }


        Logger2.d(TAG, "updateView profile Model " + profile);
    }

    /**
     * updateAvatarFrame runs once per numeric label, so when several are present the last one
     * decides the frame.
     */
    private void showLabels(List<LabelInfoModel> list) {
        if (AppUtil.isListNotEmpty(list)) {
            for (LabelInfoModel label : list) {
                if (isNumericLabel(label.getLabel())) {
                    int level = LiveRoomUtils.parseVipLevel(label.getLabel());
                    updateAvatarFrame(level);
                }

            }
        }

    }

    /**
     * Levels 1 to 10 show the matching cover and the grade tag. Any other level hides the cover
     * but leaves the grade tag as it was.
     */
    private void updateAvatarFrame(int level) {
        avatarFrameHelper.showVipOrFrame(level,
                profile.getMemberShip(),
                profile.getFixedAvatarFrameInfo());

        if (level > 0 && level < 11) {
            vipBgCoverView.setVisibility(View.VISIBLE);
            vipBgCoverView.setBackgroundResource(getVipCoverResId(level));
            vipGradeView.setVisibility(View.VISIBLE);
            vipGradeView.setGrade(level);
        } else {
            vipBgCoverView.setVisibility(View.GONE);
        }
        Logger2.d("profilepop", " widht " + contentView.getMeasuredWidth());
    }

    /**
     * A disabled view is also drawn at 30% opacity so it looks inactive.
     */
    private void setViewEnabled(View targetView, boolean enable) {
        targetView.setEnabled(enable);
        targetView.setAlpha(enable ? 1f : 0.3f);
    }


    /**
     * Clears the auth list and adds one line per official auth entry; entry id 30 uses the
     * recharge text instead of its own content. The profile's own auth line is then appended, but
     * only if setOfficialAuthContent returns true for it. Errors are logged, leaving whatever was
     * added so far.
     */
    private void updateOfficialAuth() {
        try {
            if (profile == null) {
                return;
            }
            officialAuthLayout.removeAllViews();
            officialAuthLayout.setVisibility(View.GONE);
            if (AppUtil.isListNotEmpty(profile.getOfficialAuthInfos())) {
                for (ProfileInfoOuterClass.OfficialAuthInfo authInfo : profile.getOfficialAuthInfos()) {

                    OfficialAuthNewView authNewView = new OfficialAuthNewView(getManager().getContext());
                    String content = authInfo.getOfficialAuthContent();
                    if (authInfo.getOfficialAuthId() == 30) {
                        content = getManager().getString(R.string.recharge_official_auth);
                    }
                    authNewView.setOfficialAuthContent(StringFormatUtils.format(getManager().getString(R.string.live_v_content_format), content), authInfo.getOfficialAuthId(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);
                    authNewView.setGravity(Gravity.CENTER_HORIZONTAL);
                    officialAuthLayout.addView(authNewView);
                }
                officialAuthLayout.setVisibility(View.VISIBLE);
            }

            OfficialAuthNewView view = new OfficialAuthNewView(getManager().getContext());
            String content = profile.getOfficialAuthContent();
            if (profile.isAgencyRecharge()) {
                content = getManager().getString(R.string.recharge_official_auth);
            }
            if (view.setOfficialAuthContent(StringFormatUtils.format(getManager().getString(R.string.live_v_content_format), content), profile.getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp)) {
                view.setGravity(Gravity.CENTER_HORIZONTAL);
                officialAuthLayout.addView(view);
                officialAuthLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Turns a permission result code into a toast. On success the permission name picks the
     * message, and the extra object fills in the name only when it is a String; otherwise an empty
     * string is used. Codes not listed here show nothing.
     */
    private void showPermissionResult(PermissionResult result) {
        if (result != null) {
            if (ResultResponse.Code.SC_SUCCESS.equals(result.getCode())) {
                if ("addRemoveUser".equals(result.getRequest().getPermission())) {
                    //踢出房间
                    getManager().showToastShort(StringFormatUtils.format(getManager().getString(R.string.live_remove_user_success), result.getExtra() != null && result.getExtra() instanceof String ? (String) result.getExtra() : ""));
                } else if ("addShutUp".equals(result.getRequest().getPermission())) {
                    //禁言
                    getManager().showToastShort(StringFormatUtils.format(getManager().getString(R.string.live_shutup_success), result.getExtra() != null && result.getExtra() instanceof String ? (String) result.getExtra() : ""));

                } else if ("delShutUp".equals(result.getRequest().getPermission())) {
                    getManager().showToastShort(StringFormatUtils.format(getManager().getString(R.string.live_shutup_del_success), result.getExtra() != null && result.getExtra() instanceof String ? (String) result.getExtra() : ""));

                } else if ("addRoomControl".equals(result.getRequest().getPermission())) {
                    //添加房间管理员
                    getManager().showToastShort(StringFormatUtils.format(getManager().getString(R.string.live_control_add_success), result.getExtra() != null && result.getExtra() instanceof String ? (String) result.getExtra() : ""));

                } else if ("delRoomControl".equals(result.getRequest().getPermission())) {
                    //删除房间管理员
                    getManager().showToastShort(StringFormatUtils.format(getManager().getString(R.string.live_control_del_success), result.getExtra() != null && result.getExtra() instanceof String ? (String) result.getExtra() : ""));

                } else {
                    getManager().showToastShort(R.string.live_permission_other_success);
                }
            } else if (ResultResponse.Code.SC_PERMISSIONUSE_NOT_ALLOW.equals(result.getCode())) {
                getManager().showToastShort(R.string.live_permission_error_no_permission);
            } else if (ResultResponse.Code.SC_PERMISSIONUSE_LOW_PERMISSION.equals(result.getCode())) {
                getManager().showToastShort(R.string.live_permission_error_you_low);
            } else if (ResultResponse.Code.SC_PERMISSIONUSE_OVER_ROOMMAX.equals(result.getCode())) {
                getManager().showToastShort(R.string.live_permission_error_room_max);
            } else if (ResultResponse.Code.SC_PERMISSIONUSE_OVER_DAYMAX.equals(result.getCode())) {
                getManager().showToastShort(R.string.live_permission_error_day_max);
            } else if (ResultResponse.Code.SC_PERMISSIONUSE_REPEAT_ERROR.equals(result.getCode())) {
                getManager().showToastShort(R.string.live_peruser_use_repeat);
            } else if (ResultResponse.Code.SC_PERMISSIONUSE_OVER_ADD_LIMIT.equals(result.getCode())) {
                getManager().showToastShort(R.string.live_room_control_over_limit);
            } else if (ResultResponse.Code.SC_PERMISSIONUSE_ERROR.equals(result.getCode())) {
                getManager().showToastShort(R.string.live_permission_other_error);
            }
        }
    }


    /**
     * Returns every view to its empty state so a card opened for a new user never shows the
     * previous one's data. Exceptions are caught, so this is a no-op if the views are not bound
     * yet.
     */
    public void resetView() {
        try {
            vipBgCoverView.setVisibility(View.GONE);
            payFirstView.setVisibility(View.GONE);
            pkLevelImage.setVisibility(View.GONE);
            menuView.setVisibility(View.GONE);
            pkBgImage.setVisibility(View.GONE);
            avatarFrameHelper.showVipOrFrame(0, 0, "");
            attentionNumText.setText("0");
            fansText.setText("0");
            coinsText.setText("0");
            outDiamondText.setText("0");
            nameText.setText("");
            signText.setText("");
            locationText.setText("");
            upNumText.setText("");
            // Both images are pointed at a bundled resource through a res URI.
            avatarView.setImageURI(Uri.parse("res:///2131624110"));
            payFirstImage.setImageURI(Uri.parse("res:///2131624110"));
            guardStarView.setVisibility(View.GONE);
            vipGradeView.setVisibility(View.GONE);
            familyMedal.setVisibility(View.GONE);
            grade.setLayoutVisibility(View.INVISIBLE);

            sexView.setVisibility(View.INVISIBLE);
            fansGroupMedal.setVisibility(View.GONE);
            officialAuthLayout.setVisibility(View.GONE);
            liveAvatarHelper.setBadgeVisibility(View.GONE);
            if (manorLayout != null) {
                manorLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }

    }

    /**
     * Does nothing until the popup exists. Hiding the guard text and the menu before dismissing
     * keeps them from showing on the next open.
     */
    public void dismissPop() {
        if (popupWindow != null) {
            openGuardText.setVisibility(View.GONE);
            menuView.setVisibility(View.GONE);
            resetView();
            popupWindow.dismiss();
        }
    }

    /**
     * Keeps only entries whose attached config has a non-empty name, which makes them usable as
     * dialog items.
     */
    public List<PermissionInfoModel> filterValidPermissions(List<PermissionInfoModel> list) {
        List<PermissionInfoModel> r = new ArrayList<>();
        if (AppUtil.isListNotEmpty(list)) {
            for (PermissionInfoModel pm : list) {
                if (pm.getConfig() != null && !TextUtils.isEmpty(pm.getConfig().getName())) {
                    r.add(pm);
                }
            }
        }
        return r;
    }

    /**
     * Re-opens the dialog when its kick-out entry no longer matches shouldShowKickOut, so an open
     * dialog tracks the target joining or leaving.
     */
    private void checkKickOut() {
        boolean showKickOut = shouldShowKickOut();
        Logger2.d(TAG, "checkKickOut shouldShowKickout = " + showKickOut + ",isShowingKickOut = " + kickOutShowing);
        if (kickOutShowing != showKickOut) {
            showPermissionsDialog();
        }
    }

    /**
     * Rebuilds and shows the permission list dialog from menuView's tag, replacing any open
     * dialog. An empty result returns without showing anything.
     */
    private void showPermissionsDialog() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        if (menuView != null && menuView.getTag() != null) {
            try {
                List<PermissionInfoModel> permissions = (List<PermissionInfoModel>) menuView.getTag();
                permissionList = filterValidPermissions(permissions);
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.d(TAG, "showPermissionsDialog error " + e.getMessage());
            }

        }

        // permissionList may still hold an older list if the tag was missing or the cast failed.
        if (AppUtil.isListEmpty(permissionList)) {
            return;
        }


        // Items line up with permissionList index by index, because the click handler uses the
        // index to pick the entry.
        String[] items = new String[permissionList.size()];


        List<String> filter = new ArrayList<>();
        kickOutShowing = false;
        for (int i = 0; i < permissionList.size(); i++) {
            PermissionInfoModel pm = permissionList.get(i);
            if (pm.getConfig() != null) {
                items[i] = pm.getConfig().getName();
                if (pm.permission.equals("addRemoveUser")) {
                    kickOutShowing = true;
                }
                // Server entries with a count of 0 or more show it, for example "Mute x3", or
                // "Mute 3x" in right-to-left layouts. Local entries and negative counts get no
                // suffix.
                if (pm.getCount() >= 0 && !pm.isLocal()) {
                    if (isRtl()) {
                        items[i] = items[i] + " " + pm.getCount() + "x";
                    } else {
                        items[i] = items[i] + " x" + pm.getCount();
                    }
                }
            }
        }
        permissionDialog = getManager().showListDialog(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                handlePermission(permissionList.get(i));
            }
        });
        permissionDialogShowing = true;
        // The identity check stops a late dismiss callback from the replaced dialog from clearing
        // the new dialog's list and flags.
        permissionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialog == permissionDialog) {
                    permissionDialog = null;
                    permissionList = null;
                    permissionDialogShowing = false;
                    Logger2.d(TAG, "showPermissionsDialog onDismiss isShowingPermissionDialog = " + permissionDialogShowing);
                }
            }
        });
        Logger2.d(TAG, "showPermissionsDialog isShowingPermissionDialog = " + permissionDialogShowing);

    }

    /**
     * Layout direction 1 is View.LAYOUT_DIRECTION_RTL; before API 17 the direction cannot be read,
     * so the result is false.
     */
    private boolean isRtl() {
        return Build.VERSION.SDK_INT >= 17 && getManager().getContext().getResources().getConfiguration().getLayoutDirection() == 1;
    }

    /**
     * Runs a chosen menu entry. Local entries act directly; server entries go through a
     * confirmation dialog, or a hint when not usable.
     */
    private void handlePermission(PermissionInfoModel permissionInfo) {
        switch (permissionInfo.getPermission()) {
            case "requestMicLink":
                AnalyticsTracker.onEvent("chatroom_videochat_host_invite");
                // Same one-time login check as sendUidRequest: if requireLogin returns true, the
                // callback sends the invite and dismisses; once micInviteSent is set, later taps
                // send directly.
                if (!micInviteSent && LoginChecker.requireLogin(getManager(), new LoginChecker.LoginCallback() {//连击判断
                    @Override
                    public void onLoggedIn() {
                        getManager().sendMessage(getManager().obtainMessage(7001, new ConferenceInviteRequest(Constant.UserInfo.newBuilder().setUId(profile.getUidLong()).setUserName(profile.getUsername()).build(), 5, false)));
                        dismissPop();
                    }
                })) {
                    micInviteSent = true;
                    return;
                }
                micInviteSent = true;
                getManager().sendMessage(getManager().obtainMessage(7001, new ConferenceInviteRequest(Constant.UserInfo.newBuilder().setUId(profile.getUidLong()).setUserName(profile.getUsername()).build(), 5, false)));
                dismissPop();
                break;
            case "local_report":
                sendUidRequest();
                break;
            case "local_author_shutup":
                getManager().sendMessage(getManager().obtainMessage(1038, RoomAdminDisabledAnchor.Request.newBuilder().setUid(profile.getUidLong()).build()));
                dismissPop();
                break;
            case "local_block":
                showBlockDialog();

                break;
            default:
                // pendingTarget is written only when userInfo is not null.
                if (userInfo != null) {
                    pendingTarget = profile.getUsername();//当前要操作的对象
                    if (permissionInfo.isUsable()) {//判断权限是否可用
                        String content = null;
                        if ("addRemoveUser".equals(permissionInfo.getPermission())) {
                            // Duration is in seconds. For example, 7200 s gives 120 minutes, so
                            // the hour text shows 2; 1800 s gives 30 and uses the minute text.
                            long minute = permissionInfo.getDuration() / 60;
                            content = StringFormatUtils.format(getManager().getString(minute >= 60 ? R.string.live_removeuser_hint_hour : R.string.live_removeuser_hint), minute >= 60 ? minute / 60 : minute);
                        }
                        if ("addShutUp".equals(permissionInfo.getPermission())) {
                            content = StringFormatUtils.format(getManager().getString(R.string.live_shut_up_hint), permissionInfo.getDuration() / 60);
                        }
                        if ("delShutUp".equals(permissionInfo.getPermission())) {
                            content = getManager().getString(R.string.live_shut_up_del_hint);
                        }
                        // Permissions without a specific hint fall back to a generic confirmation
                        // text.
                        if (content == null) {
                            content = getManager().getString(R.string.live_permission_other);
                        }
                        getManager().showAlert(getManager().getString(R.string.hint), content, getManager().getString(R.string.cancel), getManager().getString(R.string.ok), null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dismissPop();
                                AnalyticsTracker.trackEventWithParam("chatroom_right_using", permissionInfo.getPermission());
                                // The request carries the permission name, the target uid as puid,
                                // the room id and the host uid as ruid; pendingTarget travels with
                                // it for the result toast.
                                getManager().sendMessage(getManager().obtainMessage(2028, new ResultBox(UserLabelPermissionUse.Request.newBuilder().setPermission(permissionInfo.getPermission()).setPuid(profile.getUidLong()).setRoomId(getRoomId()).setRuid(getUserId()).build(), pendingTarget)));
                            }
                        });
                    } else {
                        String content = null;
                        // A count of exactly 0 shows the daily-limit text; any other reason shows
                        // the no-permission text.
                        if (permissionInfo.getCount() == 0) {
                            content = getManager().getString(R.string.live_permission_error_day_max);
                        } else {
                            content = getManager().getString(R.string.live_permission_error_no_permission);
                        }
                        getManager().showAlertSingleBtn(getManager().getString(R.string.hint), content);
                    }
                }
                break;
        }
    }

    /**
     * If the profile is not blocked (type 4), a confirm dialog adds the block; the hint differs
     * when the user is followed (types 1 or 3). Confirming dismisses the card and posts 1044, or
     * 1047 if the type turned 4 in between. A blocked profile closes the card first, and
     * confirming posts 1047.
     */
    private void showBlockDialog() {
        if (profile.getFollowType() != 4) {
            int resId = (profile.getFollowType() == 1 || profile.getFollowType() == 3) ? R.string.black_add_hint2 : R.string.black_add_hint;
            AnalyticsTracker.trackRegionEvent(getManager().getContext(), "chatroom_block_click");//拉黑入口
            getManager().showAlert(R.string.system_hint, resId, R.string.unblack_hint_cancel, R.string.add_someone_black, null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dismissPop();
                    getManager().sendMessage(getManager().obtainMessage(profile.getFollowType() == 4 ? 1047 : 1044, profile.getUidLong()));
                }
            });
        } else {
            dismissPop();
            getManager().showAlert(R.string.system_hint, R.string.unblack_hint_msg, R.string.unblack_hint_cancel, R.string.black_remove, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    getManager().sendMessage(getManager().obtainMessage(1047, profile.getUidLong()));
                }
            });
        }
    }

    /**
     * Inflates when either the view or the popup is missing. After unregisterEvents nulls the
     * popup, the next call builds a completely new view and popup.
     */
    public void ensureViewInflated() {
        if (this.profileView == null || popupWindow == null) {
            profileView = View.inflate(getManager().getContext(), R.layout.live_profile_pop, null);
            bindViews(profileView);
        }
    }

    /**
     * Popup width is 80% of the screen and its height wraps the content. The PK background keeps a
     * 900:402 ratio: a 1080 px screen gives width 864 and height 864*402/900 = 385 after integer
     * division.
     */
    private void adjustLayoutSizes() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) popView.getLayoutParams();
        int width = (int) (0.8 * AppUtil.getScreenWidthFromContext(getManager().getContext()));
        layoutParams.width = width;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        popView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams imageViewParams = pkBgImage.getLayoutParams();
        imageViewParams.width = width;
        imageViewParams.height = width * 402 / 900;
        pkBgImage.setLayoutParams(imageViewParams);
    }

    /**
     * Binds every view and click listener, sizes the layout, then creates the popup window around
     * the view. It runs only from ensureViewInflated, which assigns profileView first;
     * initManorView depends on that.
     */
    private void bindViews(View itemView) {

        closeView = (LinearLayout) itemView.findViewById(R.id.ivClose);
        inviteConferenceView = itemView.findViewById(R.id.llInviteConference);
        singleTalkView = itemView.findViewById(R.id.tvSingleTalk);
        proContainerView = itemView.findViewById(R.id.flProContainer);
        menuText = (TextView) itemView.findViewById(R.id.txtMenu);

        nameText = (TextView) itemView.findViewById(R.id.tvName);
        sexView = (ImageView) itemView.findViewById(R.id.sdvSex);
        vipBgCoverView = (ImageView) itemView.findViewById(R.id.sdVipbgCover);
        locationText = (TextView) itemView.findViewById(R.id.tvLocation);
        signText = (TextView) itemView.findViewById(R.id.tvSign);
        attentionNumText = (TextView) itemView.findViewById(R.id.tvAttentionNum);
        fansText = (TextView) itemView.findViewById(R.id.tvFans);
        coinsText = (TextView) itemView.findViewById(R.id.tvCoins);
        outDiamondText = (TextView) itemView.findViewById(R.id.txtProfileOutDiamond);
        sendGiftText = (TextView) itemView.findViewById(R.id.tvSendGift);
        sendGiftView = itemView.findViewById(R.id.flSendGift);
        replyText = (TextView) itemView.findViewById(R.id.tvReply);
        imChatView = itemView.findViewById(R.id.tvImChat);
        bottomView = itemView.findViewById(R.id.llProBottom);
        popView = itemView.findViewById(R.id.llPop);
        contentView = itemView.findViewById(R.id.llContent);
        numbersLayout = (LinearLayout) itemView.findViewById(R.id.llNumbers);
        attentionStatusText = (TextView) itemView.findViewById(R.id.tvAttentionStatus);
        attentionIconView = itemView.findViewById(R.id.ivAttention);
        openGuardText = (TextView) itemView.findViewById(R.id.tvOpenGuard);
        attentionLayout = (LinearLayout) itemView.findViewById(R.id.llAttention);
        upNumText = (TextView) itemView.findViewById(R.id.txtProfileUpNum);
        payFirstView = itemView.findViewById(R.id.llPayFirst);
        payFirstImage = (SimpleDraweeView) itemView.findViewById(R.id.sdPayFirst);
        pkLevelImage = (SimpleDraweeView) itemView.findViewById(R.id.ivPkLevel);
        attentionRootView = itemView.findViewById(R.id.llAttentionRoot);
        newsView = itemView.findViewById(R.id.sdNews);
        topContentLayout = (RelativeLayout) itemView.findViewById(R.id.rlProTopContent);
        avatarFrameHelper = new VipCoverHolder(itemView);
        menuView = itemView.findViewById(R.id.llProMenu);
        reportFlagView = itemView.findViewById(R.id.ivReportFlag);
        pkBgImage = (SimpleDraweeView) itemView.findViewById(R.id.sdPkBg);
        fansGroupMedal = (FansGroupMedal) itemView.findViewById(R.id.fansGroupMedal);
        initManorView();//家园入口
        labelHelper = new ProfileBottomHolder(getManager());
        labelHelper.initViews(itemView);
        officialAuthLayout = (LinearLayout) itemView.findViewById(R.id.layoutOfficialAuth);
        liveAvatarHelper = new AuthBadge(itemView.findViewById(R.id.liveVAvatar));

        avatarView = (SimpleDraweeView) itemView.findViewById(R.id.sdvAvatar);
        // Rebinds the same view as above, so both references point to one ImageView.
        vipBgCoverView = (ImageView) itemView.findViewById(R.id.sdVipbgCover);
        grade = new GradeHolder(itemView);
        guardStarView = itemView.findViewById(R.id.llGuardStar);
        guardStarImage = (SimpleDraweeView) itemView.findViewById(R.id.sdGuardStar);
        guardianBorderText = (TextView) itemView.findViewById(R.id.guardianAvatarBorder);
        vipGradeView = (VipGradeTagView) itemView.findViewById(R.id.vipGradeView);
        familyMedal = (FamilyMetal) itemView.findViewById(R.id.familyGroupMedal);
        familyMedal.setViewWhenLiveRoom();


        closeView.setOnClickListener(this);
        sendGiftView.setOnClickListener(this);
        imChatView.setOnClickListener(this);
        replyText.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        singleTalkView.setOnClickListener(this);
        menuView.setOnClickListener(this);
        attentionLayout.setOnClickListener(this);
        proContainerView.setOnClickListener(this);
        guardStarView.setOnClickListener(this);
        newsView.setOnClickListener(this);
        familyMedal.setOnClickListener(this);
        inviteConferenceView.setOnClickListener(this);

        adjustLayoutSizes();

        popupWindow = PopupWindowUtils.buildPop(itemView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popup_window_animation);
        // Restores full window opacity. The close message is posted only for dismissals outside
        // onClick, since click handlers either call triggerClose themselves or lead elsewhere.
        // Both flags are cleared so the next show starts fresh.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
                if (!clickPending) {
                    ProfilePopup.this.triggerClose();
                }
                pendingGiftRefresh = false;
                clickPending = false;
            }
        });

        // Long-pressing the user number copies the profile's code and confirms with a toast; it
        // does nothing while no profile is loaded.
        upNumText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (profile != null) {
                    LiveRoomUtils.copyToClipboard(getManager(), profile.getUpliveCode());
                    getManager().showToastSys(R.string.copy_success);
                }
                return true;
            }
        });
        // Rounds only the top two corners of the PK background by ten_dp, leaving the bottom
        // corners square.
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(getManager().getDimenForPixSize(R.dimen.ten_dp),
                getManager().getDimenForPixSize(R.dimen.ten_dp), 0f, 0f);
        pkBgImage.getHierarchy().setRoundingParams(roundingParams);


    }

    /**
     * Empty on purpose: visibility here is handled by showing and dismissing the popup, not by
     * this hook.
     */
    @Override
    public void setVisible(boolean visible) {

    }

    /**
     * Set up only if logged in at inflation time. Otherwise manorLayout stays null, and showManor
     * returns early because of that.
     */
    private void initManorView() {
        if (UserSession.isLoggedIn()) {
             profileView.findViewById(R.id.llManor).setVisibility(View.VISIBLE);
            manorLevelText = (TextView) profileView.findViewById(R.id.tvManorLevel);
            manorLayout = (LinearLayout) profileView.findViewById(R.id.llManor);
            manorLevelText.setText(getManager().getString(R.string.manor));

            //创建 GradientDrawable 对象
            GradientDrawable gradientDrawable = new GradientDrawable();
            //设置渐变颜色
            gradientDrawable.setColors(new int[]{Color.parseColor("#FFCAF399"), Color.parseColor("#FFB4DF4A"), Color.parseColor("#FF97D110")});
            //设置渐变方式为水平渐变
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            //设置圆角半径
            gradientDrawable.setCornerRadius(DensityUtils2.dpToPx(getManager().getContext(), 19));
            //设置 GradientDrawable 对象为 background
            profileView.findViewById(R.id.llManor).setBackground(gradientDrawable);
            profileView.findViewById(R.id.llManor).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the farm page: for another user it adds farmOwnerId with their uid,
                    // while one's own farm uses the bare URL. Inside a BaseLiveDC it opens a
                    // full-height, full-width in-room web dialog; otherwise, or with no profile,
                    // it opens a separate web view. The card is dismissed in every case.
                    if (profile != null) {
                        String url = APIConfigs.getPpcFarmUrl();
                        if (UserSession.getUserId() != profile.getUidLong()) {
                            url = url + "?farmOwnerId=" + profile.getUidLong();
                        }
                        if (getManager().getDC() instanceof BaseLiveDC) {
                            BaseLiveDC baseLiveDC = (BaseLiveDC) getManager().getDC();
                            WebViewModel webViewModel = new WebViewModel().withUrl(url);
                            // 使用通用对话框显示WebView
                            webViewModel.setShowTitle(true);
                            WebDialogConfig dialogConfig = new WebDialogConfig(webViewModel);
                            dialogConfig.setUrl(url);
                            dialogConfig.setCancelable(true);
                            dialogConfig.setWidthScale(1.0f);
                            dialogConfig.setFullHeight(true);
                            dialogConfig.setDimAmount(1.0);
                            baseLiveDC.showWebViewDialog(dialogConfig);
                        } else {
                            // 降级方案
                            AppNavigator.openWebViewAutoClose(getManager().getContext(), url);
                        }
                    } else {
                        // 降级方案
                        AppNavigator.openWebViewAutoClose(getManager().getContext(), APIConfigs.getPpcFarmUrl());
                    }
                    dismissPop();
                }
            });
        }
    }

    /**
     * Applies only when uid equals the shown profile's uid. When both the fans and family medals
     * are visible, the label is shortened to "LV." plus the level to save room. Errors, including
     * a null profile, are logged and reported.
     */
    public void updateManorLevel(int level, int uid) {
        try {
            if (uid == profile.getUid().longValue()) {
                if (manorLayout != null) {
                    manorLayout.setVisibility(View.VISIBLE);
                }
                if (fansGroupMedal.getVisibility() == View.VISIBLE && familyMedal.getVisibility() == View.VISIBLE) {
                    manorLevelText.setText("LV." + level);
                } else {
                    manorLevelText.setText(getManager().getString(R.string.manor) + "LV." + level);
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
            CrashReporter.instance.report(e);
        }
    }

    /**
     * On the host's card the guard star is always shown. With guard data, it uses the guard user's
     * image and count and the text overlay; without it, the stored guard avatar and the plain
     * overlay. On another user's card it appears only if a guard avatar exists.
     */
    private void updateGuardStar() {
        if (profile != null) {
            if (profile.getUidLong() == getUserId()) {//主播
                if (guardUserInfo != null) {
                    guardStarImage.setImageURI(guardUserInfo.getUrl());
                    // Counts above 99 are capped for display, so 150 shows "99+".
                    guardianBorderText.setText(guardNum > 99 ? "99+" : String.valueOf(guardNum));
                    guardianBorderText.setBackgroundResource(R.mipmap.guardian_overlay_top_text);
                } else {
                    guardStarImage.setImageURI(ImageUrlUtils.buildResizedUrl(profile.getGuardStarInfoAvatar(), "_50_50"
                    ));
                    guardianBorderText.setText("");
                    guardianBorderText.setBackgroundResource(R.mipmap.guardian_overlay_top);
                }
                guardStarView.setVisibility(View.VISIBLE);
            } else {
                if (TextUtils.isEmpty(profile.getGuardStarInfoAvatar())) {
                    guardStarView.setVisibility(View.GONE);
                } else {
                    guardianBorderText.setText("");
                    guardStarImage.setImageURI(ImageUrlUtils.buildResizedUrl(profile.getGuardStarInfoAvatar(), "_50_50"
                    ));
                    guardianBorderText.setBackgroundResource(R.mipmap.guardian_overlay_top);
                    guardStarView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            guardStarView.setVisibility(View.GONE);
        }

    }

    /**
     * The values are always stored, but views update only while the popup is showing, because
     * isOwnerRoom here reports the popup's visibility.
     */
    public void setGuardInfo(MallGiftGuardWithGradeList.GuardUserInfo guardUserInfo, int guardNum, int guardLevel) {
        this.guardUserInfo = guardUserInfo;
        this.guardNum = guardNum;
        this.guardLevel = guardLevel;
        ensureViewInflated();
        if (isOwnerRoom() && guardStarView != null) {
            updateGuardStar();
            if (guardLevel > 0) {
                openGuardText.setText(R.string.guardian_open);
            } else {
                openGuardText.setText(R.string.guardian_open_for_host);
            }
        }
    }

    /**
     * Stored only; no method in this class reads it.
     */
    public void setRoomInfo(RoomInfoModel roomInfo2) {
        this.roomInfo2 = roomInfo2;
    }

    /**
     * Shows the real location when there are no settings or the location switch is 0; any other
     * value shows a default line built from the app name. Errors such as a null profile are only
     * logged.
     */
    public void refreshLocation() {
        try {
            Logger2.d(TAG, "refreshLocation setting " + profile.getSetting());
            ProfileSettingsModel model = profile.getProfileSettingsModel();
            if (model == null || model.getLocationShowSwitch() == 0) {
                Logger2.d(TAG, "refreshLocation switchStatus = 0 显示定位");
                locationText.setText(GenderUtil.formatLocation(getManager().getContext(), profile.getLocation(), profile.getCountryCode()));
            } else {
                Logger2.d(TAG, "refreshLocation setting " + profile.getSetting());
                locationText.setText(StringFormatUtils.format(getManager().getString(R.string.location_default), getManager().getString(R.string.app_name_upper)));
            }
        } catch (Exception e) {
            Logger2.d(TAG, "refreshLocation error " + e.getMessage());
        }
    }

    /**
     * 10,000,000 and above become millions, 10,000 and above thousands, each rounded half-up to
     * one decimal. For example, 12,345 gives "12.3K" and 25,000,000 gives "25.0M". A value of
     * 9,999,999 rounds to "10000.0K", because the million branch starts only at 10,000,000.
     */
    private String formatNumber(long num) {
        Logger2.d("rightNum", "num " + num);
        if (num >= 10000000L) {
            return String.valueOf(new BigDecimal((double) num / 1000000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()) + "M";
        } else if (num >= 10000L) {
            return String.valueOf(new BigDecimal((double) num / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()) + "K";
        }
        return String.valueOf(num);

    }

    /**
     * For a followed profile (type 1 or 3), only the host's card does something: if the login
     * check passes, it posts 19010 and dismisses. Any other type posts a follow request, 1018,
     * with uid and username. Following a user already followed does nothing.
     */
    private void onFollowClick() {
        if (profile == null)
            return;
        if (this.profile.getFollowType() == 1 || profile.getFollowType() == 3) {
            if (profile.getUidLong() == getUserId()) {
                if (!LoginChecker.checkLogin(getManager().getContext())) {
                    getManager().sendEmptyMessage(19010);
                    dismissPop();
                }
            }
        } else {
            if (!LoginChecker.checkLogin(getManager().context)) {
                AnalyticsTracker.onEvent("chatroom_userpage_follow_click");
                getManager().sendMessage(getManager().obtainMessage(1018, new FollowRequest(profile.getUidLong(), 0, this.profile.getUsername())));
            }
        }
    }

    /**
     * Gifts are disabled for the room's anchor and for the PK opponent. The cast assumes the
     * manager's DC is a BaseLiveDC.
     */
    private boolean canSendGift() {
        if (profile.getUidLong() == ((BaseLiveDC) getManager().getDC()).getLiveTopHolder().getAnchorUid()) {
            return false;
        } else if (isSelf()) {
            return false;
        }
        return true;
    }

    /**
     * Types 1 and 3 show the followed state, plus the open-guard text when the card shows the
     * host; any other type shows the follow button with its icon.
     */
    private void updateAttentionButton() {
        if (profileView == null) {
            ensureViewInflated();
        }
        if (profile.getFollowType() == 1 || profile.getFollowType() == 3) {
            attentionStatusText.setText(getManager().getString(R.string.live_have_attention));
            attentionLayout.setBackgroundResource(R.drawable.btn_has_attention);
            if (profile.getUidLong() == getUserId()) {
                if (guardLevel > 0) {
                    openGuardText.setText(R.string.guardian_open);
                } else {
                    openGuardText.setText(R.string.guardian_open_for_host);
                }
                openGuardText.setVisibility(View.VISIBLE);//判断主播身份
            } else {
                openGuardText.setVisibility(View.GONE);
            }
            attentionIconView.setVisibility(View.GONE);
        } else {
            openGuardText.setVisibility(View.GONE);

            attentionStatusText.setText(getManager().getString(R.string.live_attention));
            attentionIconView.setVisibility(View.VISIBLE);

            attentionLayout.setBackgroundResource(R.drawable.btn_middle_bg);
        }
    }

    /**
     * Success and the admin-permission code have their own toasts; every other code shows the
     * generic failure.
     */
    public void showForbidResult(ResponseBaseModel response) {
        if (response == null) {
            return;
        }
        if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            getManager().showToastShort(R.string.live_fobid_success);
        } else if (ResultResponse.Code.SC_ADMIN_NO_PERMISSION == response.getCode()) {
            getManager().showToastShort(R.string.live_no_permision);
        } else {
            getManager().showToastShort(R.string.live_shutup_fail);
        }
    }

    /**
     * Opens an empty card at once. The profile is cleared and the views reset, so nothing from the
     * last user shows until showProfile fills it in. The bottom flag sets the action bar's
     * visibility and pending controls whether closing posts the close message.
     */
    public void show(View anchor, boolean bottom, boolean pending) {
        ensureViewInflated();
        clickPending = false;
        pendingGiftRefresh = pending;
        this.profile = null;
        resetView();
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        setWindowAlpha(0.7f);
        bottomView.setVisibility(bottom ? View.VISIBLE : View.GONE);
    }

    /**
     * Re-checks the invite button on each room message while the card is open, since the room mode
     * or flags may have changed.
     */
    @Override
    public void onEvent2(final ChatMessageModel messageModel) {
        super.onEvent2(messageModel);
        if (popupWindow != null && popupWindow.isShowing()) {
            updateInviteVisibility();
        }
    }

    /**
     * A successful kick-out closes the card, since the target has left the room. Other results
     * only show their toast.
     */
    public void onPermissionResult(PermissionResult result) {
        if (result == null) {
            return;
        }
        showPermissionResult(result);
        if (ResultResponse.Code.SC_SUCCESS.equals(result.getCode())) {
            if ("addRemoveUser".equals(result.getRequest().getPermission())) {
                dismissPop();
            } else {
                if (popupWindow != null) {
                    popupWindow.isShowing();
                }
            }
        }
    }

    /**
     * Dims or restores the whole activity window behind the popup; 0.7 while it is open, 1 after
     * dismissal.
     */
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getManager().getContext().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getManager().getContext().getWindow().setAttributes(lp);
    }

    /**
     * Fills the card for profileModel and shows it, unless the activity is finishing. Views are
     * reset to no VIP grade or family medal before `profile` is set, so updateView starts from a
     * clean state. Any exception in this part is logged and stops before the fans group text is
     * built.
     */
    public void showProfile(final ProfileModel profileModel) {
        if (profileModel == null) {
            return;
        }
        try {
            ensureViewInflated();
            adjustLayoutSizes();
            vipGradeView.setVisibility(View.GONE);
            familyMedal.setVisibility(View.GONE);
            avatarFrameHelper.showVipOrFrame(0, profileModel.getMemberShip(),
                    profileModel.getFixedAvatarFrameInfo());
            AnalyticsTracker.onEvent("chatroom_userpage_shown");

            this.profile = profileModel;

            updateBottomVisibility();

            updateView();
            showManor();
            updateGuardStar();
            attentionLayout.setVisibility(View.VISIBLE);
            // The follow button is shown first, then possibly hidden again for restricted country
            // codes.
            UserSession.hideViewIfRestricted(attentionLayout, profileModel.getCountryCode());

            if (!getManager().getContext().isFinishing()) {
                popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                setWindowAlpha(0.7f);
                ChatPageCleaner.cleanChatPage(getManager().getContext());
            }

            fansGroupMedal.setVisibility(TextUtils.isEmpty(profileModel.getFansGroupInfo()) ? View.GONE : View.VISIBLE);

            fansGroupMedal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginChecker.checkLogin(getManager().getContext())) {
                        return;
                    }
                    Bundle b = new Bundle();
                    // The fans group is opened with the profile's uid as its group id.
                    b.putLong("groupId", profileModel.uid);
                    AppNavigator.startActivityWithBundle(getManager().context, FansGroupMemberListActivity.class, b);
                }
            });

        } catch (Exception e) {
            Logger2.error(e);
            return;
        }
        // Parses the fans group JSON for name and member count. On any failure, including empty or
        // non-object JSON, the medal text is left as it was.
        try {
            Logger2.d(TAG, "showPop fansGroupInfo = " + profileModel.getFansGroupInfo());
            JsonParser parser = new JsonParser();
            JsonObject object = parser.parse(profileModel.getFansGroupInfo()).getAsJsonObject();
            String name = null;
            if (object.has("name")) {
                name = object.get("name").getAsString();
            }
            if (TextUtils.isEmpty(name)) {
                name = getManager().getString(R.string.fansgroup);
            }
            try {
                // Names wider than 16 display units are ellipsized to fit that width.
                if (AppUtil.getDisplayWidthUnits(name) > 16) {
                    name = AppUtil.ellipsizeToWidth(name, 16, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            int num = 0;
            if (object.has("fansNumber")) {
                num = object.get("fansNumber").getAsInt();
            }
            // The group name is laid out left to right even in RTL locales; the arrow's side is
            // picked below.
            if (Build.VERSION.SDK_INT >= 17) {
                fansGroupMedal.getGroupNameText().setTextDirection(View.TEXT_DIRECTION_LTR);
            }
            String msg;
            int start, end;
            // The arrow image replaces one character. For example, "Fans 12 >" in left-to-right
            // puts it on the last character, while right-to-left builds "< 12 Fans" and replaces
            // the first.
            if (!ConfigUtils.isRtl()) {
                msg = name + " " + num + " >";
                start = msg.length() - 1;
                end = start + 1;
            } else {
                msg = "< " + num + " " + name;
                start = 0;
                end = 1;
            }

            SpannableString span = new SpannableString(msg);
            Drawable d = getManager().context.getResources().getDrawable(R.mipmap.live_pop_icon_gowhite);
            // The arrow drawable is scaled to 4 by 7 dp.
            d.setBounds(new Rect(0, 0, DensityUtils2.dpToPx(getManager().context, 4), DensityUtils2.dpToPx(getManager().context, 7)));
            span.setSpan(new VerticalImageSpan(d), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fansGroupMedal.setGroupName(span);
            fansGroupMedal.getGroupNameText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        } catch (Exception e) {
        }
    }

    /**
     * The action bar is hidden on one's own card and shown for everyone else.
     */
    private void updateBottomVisibility() {
        if (profile != null) {
            if (UserSession.getUserId() == profile.getUidLong()) {
                bottomView.setVisibility(View.GONE);
            } else {
                bottomView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void hideLiveViews() {
        super.hideLiveViews();
        dismissPop();
    }

    @Override
    public void resetRoom() {
        super.resetRoom();
        // Clears the guard data, the per-room pending flags and the conference data so the next
        // room starts clean; the card is not dismissed here.
        guardUserInfo = null;
        if (guardStarView != null) {
            guardStarView.setVisibility(View.GONE);
        }
        guardLevel = 0;
        guardNum = 0;
        replyPending = false;
        whisperPending = false;
        sendPending = false;
        conferenceModel = null;
    }

    /**
     * The profile's uid arriving marks them as present (hasLeft false) and rebuilds the menu. An
     * open permission dialog is re-checked so its kick-out entry stays in sync.
     */
    @Override
    public void onGiftSent(long id) {
        super.onGiftSent(id);
        if (profile != null) {
            if (profile.getUidLong() == id) {
                hasLeft = false;
                updatePermissions();
                Logger2.d(TAG, "onConferenceJoin showPermissionsDialog isShowing = " + permissionDialogShowing);
                if (permissionDialogShowing) {
                    checkKickOut();
                }
            }
        }

    }

    /**
     * Reports whether the popup is currently showing; setGuardInfo relies on this.
     */
    @Override
    public boolean isOwnerRoom() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Opposite of onGiftSent: the profile is marked as left, which makes shouldShowKickOut true,
     * and an open dialog is re-checked.
     */
    @Override
    public void onGiftReceived(long id) {
        super.onGiftReceived(id);
        if (profile != null) {
            if (profile.getUidLong() == id) {
                hasLeft = true;
                updatePermissions();
                Logger2.d(TAG, "onConferenceLeave showPermissionsDialog isShowing = " + (permissionDialog != null && permissionDialog.isShowing()));
                if (permissionDialogShowing) {
                    checkKickOut();
                }
            }
        }
    }

    /**
     * Closes the permission dialog and the card together.
     */
    @Override
    public void refreshViewsVisibility() {
        super.refreshViewsVisibility();
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        dismissPop();
    }

    @Override
    public void onHide() {
        super.onHide();
        if (popupWindow != null && popupWindow.isShowing()) {
            updateInviteVisibility();
        }
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
    }

    /**
     * Drops the popup so that ensureViewInflated builds a new one on the next use.
     */
    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Sets clickPending first so any dismiss triggered inside the handler skips triggerClose. The
     * finally block clears it on every path, including the early returns. Exceptions are logged.
     */
    @Override
    public void onClick(View view) {
        clickPending = true;
        try {
            switch (view.getId()) {
                case R.id.familyGroupMedal://显示家族信息
                    // In this class, checkLogin returning true means stop, so the action continues
                    // only when it returns false.
                    if (LoginChecker.checkLogin(getManager().getContext())) {
                        return;
                    }
                    if (profile != null && profile.getFamilyInfo() != null) {
                        AppNavigator.openFamilyMineWithKey(getManager().getContext(), profile.getFamilyInfo().getFamilyId());
                    }
                    break;
                case R.id.sdvAvatar:
                    if (profile == null) {
                        return;
                    }
                    AnalyticsTracker.onEvent("chatroom_userpage_page_click");//点击用户头像
                    AppNavigator.openProfileWithAvatar(getManager().getContext(), profile.getUidLong(), 1, userInfo, ImageUrlUtils.buildResizedUrl(profile.getAvatar(), "_100_100"));

                    dismissPop();
                    break;

                case R.id.llProMenu:
                    if (!LoginChecker.checkLogin(getManager().getContext())) {
                        // One entry runs at once without a list; more open the dialog built from
                        // the same tag.
                        if (view.getTag() != null) {
                            List<PermissionInfoModel> list = (List<PermissionInfoModel>) view.getTag();
                            if (list.size() == 1) {
                                handlePermission(list.get(0));
                            } else {
                                showPermissionsDialog();
                            }
                        }
                    }
                    break;
                case R.id.tvReply:

                    if (LoginChecker.checkLogin(getManager().getContext())) {
                        return;
                    }
                    if (profile == null || TextUtils.isEmpty(profile.getUsername())) {
                        return;
                    }

                    // Same once-per-room pattern as sendUidRequest: if checkPermissionFromDialog
                    // returns true, its callback sends the reply (1016 with the username); once
                    // replyPending is set, later taps send directly.
                    if (!replyPending && LiveRoomUtils.checkPermissionFromDialog(getManager(), new LoginChecker.LoginCallback() {
                        @Override
                        public void onLoggedIn() {
                            dismissPop();
                            getManager().sendMessage(getManager().obtainMessage(1016, profile.getUsername()));
                        }
                    })) {
                        replyPending = true;
                        return;
                    }
                    replyPending = true;
                    dismissPop();
                    getManager().sendMessage(getManager().obtainMessage(1016, profile.getUsername()));


                    break;
                case R.id.tvSingleTalk:
                    if (profile == null) {
                        return;
                    }

                    if (LoginChecker.checkLogin(getManager().getContext())) {
                        return;
                    }
                    // Posts 1032 at once, then 1033 with the profile 200 ms later. The callback
                    // path does the same, and whisperPending works like replyPending.
                    if (!whisperPending && LiveRoomUtils.checkPermissionFromDialog(getManager(), new LoginChecker.LoginCallback() {
                        @Override
                        public void onLoggedIn() {
                            dismissPop();
                            getManager().sendEmptyMessage(1032);
                            getManager().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    AnalyticsTracker.onEvent("chatroom_whisper_click");
                                    getManager().sendMessage(getManager().obtainMessage(1033, profile));
                                }
                            }, 200);
                        }
                    })) {
                        whisperPending = true;
                        return;
                    }
                    whisperPending = true;
                    dismissPop();
                    getManager().sendEmptyMessage(1032);
                    getManager().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnalyticsTracker.onEvent("chatroom_whisper_click");
                            getManager().sendMessage(getManager().obtainMessage(1033, profile));
                        }
                    }, 200);
                    break;
                case R.id.ivClose:
                    triggerClose();
                    popupWindow.dismiss();
                    break;
                case R.id.llAttention:
                    if (profile == null) {
                        return;
                    }
                    onFollowClick();
                    //关注
                    break;
                //发送礼物
                case R.id.flSendGift:
                    if (profile == null)
                        return;
                    if (LoginChecker.checkLogin(getManager().getContext())) {
                        return;
                    }
                    // Nothing happens on one's own card. For another user the card closes, and
                    // profiles with qualityAuth 1 that are not the host get a toast instead of
                    // message 2037.
                    if (UserSession.getUserId() != profile.getUidLong()) {
                        dismissPop();
                        if (profile.getQualityAuth() == 1 && (getUserId() != profile.getUidLong())) {
                            getManager().showToastShort(R.string.gift_to_other_now_allow);
                        } else {
                            AnalyticsTracker.onEvent("chatroom_profile_sendgift");
                            getManager().sendMessage(getManager().obtainMessage(2037, profile));
                        }
                    }
                    break;
                case R.id.llGuardStar:
                    // 主播才能开启守护
                    if (profile != null && profile.getUidLong() == getUserId()) {
                        getManager().sendEmptyMessage(2064);
                        dismissPop();
                    }
                    break;
                case R.id.llInviteConference:
                    if (profile != null) {
                        // Invites with only the uid and type 2, unlike the mic-link entry, which
                        // also sends the username and type 5.
                        getManager().sendMessage(getManager().obtainMessage(7001, new ConferenceInviteRequest(Constant.UserInfo.newBuilder().setUId(profile.getUid()).build(), 2, false)));
                    }
                    break;
                case R.id.sdNews:

                    if (profile == null) {
                        return;
                    }
                    Bundle b = new Bundle();
                    b.putLong("vuid", profile.getUidLong());
                    b.putString("entry", "live");
                    AppNavigator.startActivityWithBundle(getManager().getContext(), NewsListActivity.class, b);


                    break;
                case R.id.tvImChat:
                    if (LoginChecker.checkLogin(getManager().getContext())) {
                        return;
                    }
                    // Users restricted for the profile's country get a toast and no chat.
                    if (profile != null && UserSession.isRestrictedForCountry(profile.getCountryCode())) {
                        getManager().showToastShort(R.string.can_not_see_action);
                        return;
                    }
                    onImChatClick();
                    break;
                case R.id.flProContainer:
                    triggerClose();
                    dismissPop();
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            Logger2.error(e);
        } finally {
            clickPending = false;
        }
    }

    /**
     * Posts 4150 with the profile when one is loaded; the card is dismissed either way.
     */
    private void onImChatClick() {
        AnalyticsTracker.trackRegionEvent(getManager().getContext(), "e_explore_im_click");
        if (profile != null) {
            this.sendMessageWithObject(4150, this.profile);
        }
        dismissPop();
    }

    @Override
    public void onLivePause() {
        // Pausing the live closes the card and clears per-room state, including the guard data and
        // pending flags.
        super.onLivePause();
        dismissPop();
        resetRoom();
    }

}
