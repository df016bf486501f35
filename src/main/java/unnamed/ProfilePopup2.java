/*
 * Shows a user's profile in a bottom popup over a live room and turns taps on its buttons and
 * permission menu into messages posted through getManager(), whose handlers live outside this
 * class. showFor resets the popup for a new target. showProfile, called directly or through
 * setLiveInfo, then stores the ProfileModel, refreshes every view through updateView and shows the
 * popup at the bottom. updatePermissions merges the profile's server permissions that have a
 * matching config with locally built entries and stores the result as the menu button's tag;
 * onClick and showPermissionsDialog read that tag back, and each chosen entry ends in
 * handlePermissionAction. One-shot flags let a login or permission check run only on the first tap
 * until resetRoom clears them, and the base holder's lifecycle callbacks dismiss the popup or
 * refresh the invite button and the kick-out entry.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.model.LabelInfoModel;
import com.ixdevex.uplive.live.model.PermissionInfoModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.PermissionConfigInfo;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.ConferenceInviteRequest;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.UserLabelPermissionUse;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registers itself as the click listener of every button bound in bindViews, so the single onClick
 * switch on view id handles all popup taps.
 */
public class ProfilePopup2 extends BaseLiveHolder implements View.OnClickListener {

    /**
     * Log tag used by every Logger2.d call in this class.
     */
    private final String TAG = "profilePop";
    /**
     * Built in bindViews and null until ensurePopupCreated first runs; unregisterEvents sets it
     * back to null, which makes ensurePopupCreated inflate the layout again.
     */
    private PopupWindow popupWindow;
    /**
     * Inflated layout of the popup; once it is non-null, every view field below has been bound to
     * it.
     */
    private View rootView2;

    private SimpleDraweeView avatarView;
    private View topLayout;
    private ImageView menuButton, replyButton;

    private TextView nameView;
    private ImageView sexIcon;
    private GradeHolder gradeView;
    private VipGradeTagView vipGradeView;
    // User location display
    private TextView locationView;
    private TextView upNumView;
    // Bottom action buttons
    private View bottomLayout;
    private ImageView sendGiftButton, singleTalkButton, imChatButton, inviteMicButton, followButton;
    private TextView levelView, levelTwoView, levelDescView, levelExpView, winRateView, winsView;
    private ProgressBar levelProgress, winRateProgress, winsProgress;
    /**
     * Profile currently shown. showProfile sets it and showFor clears it, and most handlers return
     * early while it is null; dismissPopup keeps it, so callbacks that run after dismissal still
     * see the last user.
     */
    private ProfileModel profileModel;

    /**
     * True only while onClick runs. onPopupDismissed reads it to tell a dismissal caused by a
     * button tap from any other dismissal.
     */
    private boolean isClickPending;
    /**
     * Set on the first reply tap whether or not the permission dialog appeared, so later taps skip
     * the check until resetRoom.
     */
    private boolean replyPending;
    /**
     * Same one-shot role as replyPending, for the single-talk button.
     */
    private boolean singleTalkPending;
    /**
     * One-shot flag of the local_report entry in sendLocalReportRequest; resetRoom clears it.
     */
    private boolean micLinkPending;
    /**
     * One-shot flag of the requestMicLink entry in handlePermissionAction; resetRoom clears it.
     */
    private boolean micLinkInvited;
    /**
     * Set true by onGiftReceived and false by onGiftSent when the event is for the shown user;
     * shouldShowKickOut reads it.
     */
    private boolean hasLeftConference;
    /**
     * True from showPermissionsDialog until that dialog's own dismiss listener runs; onGiftSent
     * and onGiftReceived use it to decide whether the open list needs a kick-out recheck.
     */
    private boolean isPermissionDialogShowing;
    private AlertDialog permissionDialog;
    //权限列表
    private List<PermissionInfoModel> permissionList;
    // Target user name sent along with a pending permission request
    private Object pendingReason;
    /**
     * Set by setLiveInfo only for a valid response and cleared by resetRoom; updateInviteMicButton
     * does nothing while it is null.
     */
    private ProfileResponse liveProfileInfo;
    /**
     * Fetched once in the constructor; findPermissionConfig searches it, and a server permission
     * with no entry here is left out of the menu.
     */
    private List<PermissionConfigInfo> permissionConfigs;
    /**
     * Comes from showFor and is reset on every dismissal; while it is true, a dismissal that is
     * not click-driven sends message 2067.
     */
    private boolean isOwnerView = false;

    /**
     * Recomputed by showPermissionsDialog: true when the list it built contains addRemoveUser.
     * checkKickOut compares it with shouldShowKickOut.
     */
    private boolean isKickOutShowing;//踢人是否展示

    private PremiumInfoUtils permissionConfigManager;

    /**
     * Puts every pending flag and list into its empty state and loads the permission configs once;
     * all later lookups use this list.
     */
    public ProfilePopup2(BaseDialogView manager, boolean isSelfView) {
        super(manager, isSelfView);
        pendingReason = null;
        permissionList = null;
        isKickOutShowing = false;
        isClickPending = false;
        replyPending = false;
        singleTalkPending = false;
        micLinkPending = false;
        isPermissionDialogShowing = false;
        permissionConfigManager = new PremiumInfoUtils();
        permissionConfigs = permissionConfigManager.getPermissionConfigs();
    }

    /**
     * Long-click handler of the number view. It copies the profile code and confirms with a toast,
     * and it returns true on every path, including the null-profile one, so the long press is
     * always consumed.
     */
    private boolean onUpliveCodeLongClick(View v) {
        if (profileModel == null) {
            return true;
        }
        LiveRoomUtils.copyToClipboard(getManager(), profileModel.getUpliveCode());
        getManager().showToastSys(R.string.copy_success);
        return true;
    }

    /**
     * Runs as the PopupWindow dismiss listener for every dismissal. A dismissal outside onClick
     * (back key, outside touch, lifecycle) calls dismissKickOutHint, while one triggered from a
     * button handler skips it. Both flags are reset so the next showFor starts clean.
     */
    private void onPopupDismissed() {
        if (!isClickPending) {
            dismissKickOutHint();
        }
        isOwnerView = false;
        isClickPending = false;
    }

    /**
     * Deferred step of startSingleTalk: it posts message 1033 with the profile 200 ms after
     * message 1032.
     */
    private void sendWhisperMessage() {
        AnalyticsTracker.onEvent("chatroom_whisper_click");
        getManager().sendMessage(getManager().obtainMessage(1033, profileModel));
    }

    /**
     * Callback run once the permission dialog from the reply tap passes. It dismisses first and
     * then sends message 1016 with the username, the same as the direct path in onClick.
     */
    private void sendReplyMessage() {
        dismissPopup();
        getManager().sendMessage(getManager().obtainMessage(1016, profileModel.getUsername()));
    }

    /**
     * Callback form of the single-talk path in onClick. It sends 1032 at once and 1033 after a 200
     * ms delay, so the two messages arrive in that order.
     */
    private void startSingleTalk() {
        dismissPopup();
        getManager().sendEmptyMessage(1032);
        getManager().postDelayed(() -> sendWhisperMessage(), 200);
    }

    /**
     * Delayed step of the direct single-talk path in onClick; it sends the same event and message
     * as sendWhisperMessage.
     */
    private void openSingleTalk() {
        AnalyticsTracker.onEvent("chatroom_whisper_click");
        getManager().sendMessage(getManager().obtainMessage(1033, profileModel));
    }

    /**
     * Callback handed to LoginChecker.showTipIfNeeded by the requestMicLink entry. It builds the
     * same invite as the direct branch there, with the user's uid and name and the arguments 5 and
     * false, and it sends before dismissing the popup.
     */
    private void sendConferenceInvite() {
        getManager().sendMessage(getManager().obtainMessage(
                7001,
                new ConferenceInviteRequest(
                        Constant.UserInfo
                                .newBuilder()
                                .setUId(profileModel.getUidLong())
                                .setUserName(profileModel.getUsername())
                                .build(),
                5,
                false
        )));
        dismissPopup();
    }

    /**
     * Positive-button handler of the confirmation alert for a server permission. It builds a
     * UserLabelPermissionUse request from the entry's key, the shown user's uid as puid, the room
     * id and the holder's getUserId() as ruid. The request is wrapped in a ResultBox together with
     * pendingReason and sent as message 2028; dialog and which are not read.
     */
    private void confirmPermissionUse(PermissionInfoModel model, DialogInterface dialog, int which) {
        dismissPopup();
        AnalyticsTracker.trackEventWithParam("chatroom_right_using", model.getPermissionKey());
        getManager().sendMessage(
                getManager().obtainMessage(
                        2028,
                        new ResultBox(UserLabelPermissionUse.Request.newBuilder()
                                .setPermission(model.getPermissionKey())
                                .setPuid(profileModel.getUidLong())
                                .setRoomId(getRoomId())
                                .setRuid(getUserId())
                                .build(), pendingReason)));
    }

    /**
     * Callback handed to LoginChecker.showTipIfNeeded by sendLocalReportRequest; it sends the same
     * 1028 message as that method's direct path.
     */
    private void sendUnblockRequest() {
        getManager().sendMessage(getManager().obtainMessage(1028, profileModel.getUidLong()));
    }

    /**
     * The list items were built index for index from permissionList in showPermissionsDialog, so
     * the clicked position selects the matching entry.
     */
    private void onPermissionItemClick(DialogInterface dialog, int which) {
        handlePermissionAction(permissionList.get(which));
    }

    /**
     * showPermissionsDialog dismisses an old dialog before it creates a new one. If the old
     * dialog's listener runs after the new one has been assigned, this identity check keeps the
     * new dialog's state from being wiped.
     */
    private void onPermissionDialogDismiss(DialogInterface dialog) {
        if (dialog == permissionDialog) {
            permissionDialog = null;
            permissionList = null;
            isPermissionDialogShowing = false;
            Logger2.d(TAG, "showPermissionsDialog onDismiss isShowingPermissionDialog = " + isPermissionDialogShowing);
        }
    }

    /**
     * Dispatches a menu entry by its key. The four local keys are handled directly, and every
     * other key is treated as a server permission that needs a confirmation or an error alert.
     */
    private void handlePermissionAction(PermissionInfoModel model) {
        String permission = model.getPermissionKey();
        switch (permission) {
            case "local_report":
                sendLocalReportRequest();
                break;
            case "requestMicLink":
                AnalyticsTracker.onEvent("chatroom_videochat_host_invite");
                // On the first mic-link tap only: a true result means a tip was shown and the
                // invite is left to the sendConferenceInvite callback. After that the flag is set
                // and later taps send at once until resetRoom.
                if (!micLinkInvited && LoginChecker.showTipIfNeeded(getManager(), this::sendConferenceInvite)) {
                    micLinkInvited = true;
                    return;
                }
                micLinkInvited = true;
                getManager().sendMessage(
                        getManager().obtainMessage(7001,
                                new ConferenceInviteRequest(
                                        Constant.UserInfo
                                                .newBuilder()
                                                .setUId(profileModel.getUidLong())
                                                .setUserName(profileModel.getUsername())
                                                .build(),
                                        5, false
                                )));
                dismissPopup();
                break;
            case "local_author_shutup":
                getManager().sendMessage(getManager().obtainMessage(
                        1038,
                        RoomAdminDisabledAnchor.Request.newBuilder().setUid(profileModel.getUidLong()).build()));
                dismissPopup();
                break;
            case "local_block":
                onBlockClick();
                break;
            default:
                // Server permissions need userInfo from the base holder; while it is null, the tap
                // does nothing.
                if (userInfo != null) {
                    pendingReason = profileModel.getUsername();
                    String msg = null;
                    if (model.isAvailable()) {
                        if ("addRemoveUser".equals(model.getPermissionKey())) {
                            // getDuration() is divided into minutes, and 60 minutes or more
                            // switches to the hour string. For example, 7200 gives 120 minutes and
                            // the hour hint with 2, 3600 gives the hour hint with 1, and 1800
                            // gives the minute hint with 30.
                            long mins = model.getDuration() / 60L;
                            msg = StringFormatUtils.format(getManager().getString(mins >= 60 ? R.string.live_removeuser_hint_hour : R.string.live_removeuser_hint), mins >= 60 ? mins / 60 : mins);
                        }
                        // The three keys are distinct, so at most one branch sets msg; any other
                        // available key falls back to live_permission_other.
                        if ("addShutUp".equals(model.getPermissionKey())) {
                            msg = StringFormatUtils.format(getManager().getString(R.string.live_shut_up_hint), model.getDuration() / 60L);
                        }
                        if ("delShutUp".equals(model.getPermissionKey())) {
                            msg = getManager().getString(R.string.live_shut_up_del_hint);
                        }
                        if (msg == null) {
                            msg = getManager().getString(R.string.live_permission_other);
                        }
                        // The cancel button has no listener and simply closes the alert; the OK
                        // button sends the request through confirmPermissionUse.
                        getManager().showAlert(getManager().getString(R.string.hint),
                                msg,
                                getManager().getString(R.string.cancel),
                                getManager().getString(R.string.ok), null,
                                (dialog, which) -> confirmPermissionUse(model, dialog, which));
                    } else {
                        // For an entry that is not available, a remaining count of exactly 0 shows
                        // the daily-limit message; any other count, negative ones included, shows
                        // the no-permission message.
                        msg = model.getRemainCount() == 0 ? getManager().getString(R.string.live_permission_error_day_max) : getManager().getString(R.string.live_permission_error_no_permission);
                        getManager().showAlertSingleBtn(getManager().getString(R.string.hint), msg);
                    }
                }
                break;
        }
    }

    /**
     * Same one-shot pattern as requestMicLink. On the first tap a shown tip leaves message 1028 to
     * the sendUnblockRequest callback, and otherwise 1028 with the uid is sent directly; the popup
     * stays open either way.
     */
    private void sendLocalReportRequest() {
        if (!micLinkPending && LoginChecker.showTipIfNeeded(getManager(), this::sendUnblockRequest)) {
            micLinkPending = true;
            return;
        }
        micLinkPending = true;
        getManager().sendMessage(getManager().obtainMessage(1028, profileModel.getUidLong()));
    }


    /**
     * Adds local entries to the given list in place. Each one is inserted at index 0, so the final
     * order is local_block, local_author_shutup, local_report, requestMicLink, then the server
     * entries. For example, a room owner viewing another user during a plain single live gets
     * [local_block, local_report, requestMicLink, ...server].
     */
    private void addPermissionItems(List<PermissionInfoModel> permissionInfoModels) {
        if (permissionInfoModels == null) {
            permissionInfoModels = new ArrayList<>();
        }
        //屏蔽自己的权限
        if (UserSession.getProfile() == null || profileModel == null || profileModel.getUidLong() == UserSession.getProfile().getUidLong()) {
            // With no session profile, no shown profile, or the shown user being the session user,
            // no local entries are added; the server entries already in the list stay.
            return;
        }

        // Strips entries flagged as local, so the only local entries left in the list are the ones
        // added below.
        if (permissionInfoModels.size() > 0) {
            Iterator<PermissionInfoModel> iterator = permissionInfoModels.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isLocal()) {
                    iterator.remove();
                }
            }
        }
        // Mic-link invite is offered only while the current user is live, and not in multi-live
        // mode, during PK, or while paused.
        if (isSelfLive && !isMultiLiveMode() && !isPkActive() && !isPaused()) {
            PermissionConfigInfo config = new PermissionConfigInfo("requestMicLink", getManager().getString(R.string.profile_link), R.mipmap.icon_miclink);
            permissionInfoModels.add(0, new PermissionInfoModel(config.permission, config, true));
        }

        if (UserSession.getUserId() != profileModel.getUidLong()) {
            PermissionConfigInfo reportConfig = new PermissionConfigInfo("local_report", getManager().getString(R.string.profile_report), R.mipmap.icon_report);
            permissionInfoModels.add(0, new PermissionInfoModel(reportConfig.permission, reportConfig, true));
        }
        // 操作对象是主播uid
        if (UserSession.getProfile().getAdmin() == 1 && profileModel.getUidLong() == getUserId()) {
            PermissionConfigInfo config = new PermissionConfigInfo("local_author_shutup", getManager().getString(R.string.live_close_author), R.mipmap.icon_author_shutup);
            permissionInfoModels.add(0, new PermissionInfoModel(config.permission, config, true));
        }

        // The block entry has the same key in both cases; only its label follows followType, and
        // onBlockClick chooses the action again from followType when tapped.
        if (userInfo.getRoomOwnerUid() == UserSession.getUserId()) {
            if (profileModel.getFollowType() == 4) {
                PermissionConfigInfo config = new PermissionConfigInfo("local_block", getManager().getString(R.string.black_remove), R.mipmap.icon_black);
                permissionInfoModels.add(0, new PermissionInfoModel(config.permission, config, true));
            } else {
                PermissionConfigInfo config = new PermissionConfigInfo("local_block", getManager().getString(R.string.black_add), R.mipmap.icon_black);
                permissionInfoModels.add(0, new PermissionInfoModel(config.permission, config, true));
            }
        }
    }

    /**
     * Changes the model only when uid matches the shown user, but redraws the follow button either
     * way. Callers pass 2 for blocked, 4 or 0 for follow changes and 1 for unblocked.
     */
    private void updateFollowType(long uid, int type) {
        if (profileModel == null) {
            return;
        }
        if (uid == profileModel.getUidLong()) {
            profileModel.setFollowType(type);
        }
        updateFollowButton();
    }

    /**
     * A followType of 1 or 3 counts as followed: a tap then acts only when the shown user is
     * getUserId() and no login is needed, sending 19010 and closing the popup. Any other type
     * sends a 1018 FollowRequest for a logged-in user.
     */
    private void onFollowClick() {
        if (profileModel == null) {
            return;
        }
        if (profileModel.getFollowType() == 1 || profileModel.getFollowType() == 3) {
            if (profileModel.getUidLong() == getUserId()) {
                if (LoginChecker.needLogin(getManager().getContext())) {
                    return;
                }
                getManager().sendEmptyMessage(19010);
                dismissPopup();
            }
        } else {
            if (!LoginChecker.needLogin(getManager().context)) {
                AnalyticsTracker.onEvent("chatroom_userpage_follow_click");
                getManager().sendMessage(getManager().obtainMessage(1018, new FollowRequest(profileModel.getUidLong(), 0, profileModel.getUsername())));
            }
        }
    }

    /**
     * A followType of 4 takes the unblock path; everything else takes the block path, and the
     * followed types 1 and 3 get the second block hint.
     */
    private void onBlockClick() {
        if (profileModel.getFollowType() != 4) {
            int hint = R.string.black_add_hint;
            if (profileModel.getFollowType() == 1 || profileModel.getFollowType() == 3) {
                hint = R.string.black_add_hint2;
            }
            AnalyticsTracker.trackRegionEvent(getManager().getContext(), "chatroom_block_click");
            getManager().showAlert(R.string.system_hint, hint, R.string.unblack_hint_cancel, R.string.add_someone_black, null, (dialog, which) -> onBlockConfirm(dialog, which));
        } else {
            // On the unblock path the popup is dismissed before the alert; its cancel button
            // closes the alert and its confirm button sends 1047.
            dismissPopup();
            getManager().showAlert(R.string.system_hint, R.string.unblack_hint_msg,
                    R.string.unblack_hint_cancel, R.string.black_remove, (dialog, which) -> dialog.dismiss(), (dialog, which) -> onUnblockConfirm(dialog, which));
        }
    }

    private void onUnblockConfirm(DialogInterface dialog, int which) {
        getManager().sendMessage(getManager().obtainMessage(1047, profileModel.getUidLong()));
    }

    /**
     * Reads followType again at confirm time: 4 sends 1047 and any other value sends 1044. Since
     * this dialog opens only when the type was not 4, it sends 1044 unless the type changed while
     * the dialog was open.
     */
    private void onBlockConfirm(DialogInterface dialog, int which) {
        dismissPopup();
        getManager().sendMessage(getManager().obtainMessage(profileModel.getFollowType() == 4 ? 1047 : 1044, profileModel.getUidLong()));
    }

    /**
     * A disabled view is drawn at 30% opacity so it looks inactive as well as ignoring taps.
     */
    private void setViewEnabledWithAlpha(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1.0f : 0.3f);
    }

    /**
     * Gifts are off for the live top holder's anchor and, through isCurrentUserSelf, for the PK
     * enemy during an active PK; for every other user they are on.
     */
    private boolean canSendGift() {
        if (profileModel.getUidLong() == ((BaseLiveDC) getManager().getDC()).getLiveTopHolder().getAnchorUid()) {
            return false;
        }
        return !isCurrentUserSelf();
    }

    /**
     * Each label with a non-zero VIP level calls showVipGrade, and each call overwrites the grade,
     * so the last label in range 1–10 decides what is shown.
     */
    private void showLabels(List<LabelInfoModel> labels) {
        if (AppUtil.isListNotEmpty(labels)) {
            for (LabelInfoModel labelInfoModel : labels) {
                if (hasLabel(labelInfoModel.getLabel())) {
                    showVipGrade(LiveRoomUtils.parseVipLevel(labelInfoModel.getLabel()));
                }
            }
        }
    }

    private boolean hasLabel(String label) {
        return LiveRoomUtils.parseVipLevel(label) != 0;
    }

    /**
     * Same four button states as updateView, each also requiring the room state to be interactive.
     * setLiveInfo calls this after showProfile, so these values replace the ones updateView set.
     */
    private void updateButtonStates(ProfileResponse profileInfo) {
        boolean showBtnEnabled = profileInfo.getRoomState().isInteractive();
        setViewEnabledWithAlpha(replyButton, !isCurrentUserSelf() && showBtnEnabled);
        setViewEnabledWithAlpha(menuButton, !isCurrentUserSelf() && showBtnEnabled);
        setViewEnabledWithAlpha(sendGiftButton, canSendGift() && showBtnEnabled);
        setViewEnabledWithAlpha(singleTalkButton, !isCurrentUserSelf() && showBtnEnabled);
    }

    /**
     * Sends 4150 only when a profile is present, but closes the popup in every case.
     */
    private void openImChat() {
        AnalyticsTracker.trackRegionEvent(getManager().getContext(), "e_explore_im_click");
        if (profileModel != null) {
            sendMessageWithObject(4150, profileModel);
        }
        dismissPopup();
    }

    /**
     * Kick-out is allowed unless the target has the multi-room flag set and the current user has
     * no room control, isn't live, isn't an admin, and the target hasn't left. Any one of those
     * conditions allows it. Admin means getAdmin() == 1 or holding the superManagerAction label.
     */
    private boolean shouldShowKickOut() {
        // Needs profileModel and a session profile; inside updatePermissions any exception here is
        // caught and logged.
        boolean isMulti = checkRoomFlag(profileModel.getUid());
        boolean currentUserIsControl = isSpecialRoom();
        boolean isShowOrWatch = isSelfLive;

        boolean isAdmin = 1 == UserSession.getProfile().getAdmin() || UserSession.getProfile().getLabelList().contains(LiveRoomUtils.superManagerAction);

        Logger2.d(TAG, "showKickOut show uid = " + profileModel.getUidLong() + ",isMulti = " + isMulti + ",currentUserIsControl="
                + currentUserIsControl + " isShowOrWatch= " + isShowOrWatch + ",hasLeave = " + hasLeftConference + " admin " +
                UserSession.getProfile().getAdmin() + ",isAdmin = " + isAdmin + " profile getLabelList = " + UserSession.getProfile().getLabelList());
        if (!isMulti || currentUserIsControl || isShowOrWatch || isAdmin || hasLeftConference) {
            return true;
        }
        return false;
    }

    /**
     * Builds the menu in a new list. Each non-null server permission with a matching config gets
     * that config attached to the model's own entry and is kept; addRemoveUser is kept only when
     * shouldShowKickOut agrees. Local entries are then added, and the final list becomes the menu
     * button's tag, with the button hidden when the list is empty.
     */
    private void updatePermissions() {
        if (profileModel == null) {
            return;
        }
        try {
            // Views must exist before the menu button is touched; callers such as
            // onFollowStatusChanged can run before the popup was ever shown.
            ensurePopupCreated();
            List<PermissionInfoModel> filteredPermissions = new ArrayList<>();
            List<PermissionInfoModel> rawPermissions = profileModel.getPermissionInfoModels();
            if (AppUtil.isListNotEmpty(rawPermissions)) {
                for (PermissionInfoModel permission : rawPermissions) {
                    if (permission == null) continue;
                    PermissionConfigInfo config = findPermissionConfig(permission.getPermissionKey());
                    if (config != null) {
                        permission.setConfig(config);
                        if (permission.permission.equals("addRemoveUser")) {
                            Logger2.d(TAG, "updatePermissions showKickOut = " + shouldShowKickOut());
                            if (shouldShowKickOut()) {
                                filteredPermissions.add(permission);
                            }
                        } else {
                            filteredPermissions.add(permission);
                        }
                    }
                }
            }
            addPermissionItems(filteredPermissions);

            if (AppUtil.isListNotEmpty(filteredPermissions)) {
                menuButton.setVisibility(View.VISIBLE);
                menuButton.setTag(filteredPermissions);
            } else {
                menuButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Acts only with a valid liveProfileInfo; otherwise the button keeps its last visibility. It
     * is hidden when the user is neither in a special room nor live, when the profile is not
     * invitable, outside multi-live mode, when the shown user is the PK enemy, or when the shown
     * user already holds a seat, and shown in every other case.
     */
    private void updateInviteMicButton() {
        if (liveProfileInfo != null && liveProfileInfo.isValid()) {
            if ((!isSpecialRoom() && !isSelfLive) || !liveProfileInfo.isInvitable() || !isMultiLiveMode() || isCurrentSpeaker() || roomController.getBaseLiveDC().getMessageDc().isUserOnSeat(liveProfileInfo.getProfile().getUid())) {
                inviteMicButton.setVisibility(View.GONE);
            } else {
                inviteMicButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Despite its name, this is true only during an active PK when the shown user is the PK enemy.
     * Any exception, such as a null pkInfo, yields false.
     */
    private boolean isCurrentUserSelf() {
        try {
            return isPkActive() ? profileModel.getUidLong() == pkInfo.getEnemyUid() : false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same test as isCurrentUserSelf, using null checks instead of a catch.
     */
    private boolean isCurrentSpeaker() {
        return isPkActive() && pkInfo != null && profileModel != null && pkInfo.getEnemyUid() == profileModel.getUidLong();
    }

    /**
     * Three icons: guard when the user is followed (type 1 or 3) and is getUserId(), followed for
     * any other followed user, and follow for everything else. It needs a non-null profileModel,
     * which both callers check.
     */
    private void updateFollowButton() {
        if (rootView2 == null) {
            ensurePopupCreated();
        }
        if (profileModel.getFollowType() == 1 || profileModel.getFollowType() == 3) {
            if (profileModel.getUidLong() == getUserId()) {
                // 骑士
                followButton.setImageResource(R.mipmap.live_profile_pop_guard);
            } else {
                followButton.setImageResource(R.mipmap.live_profile_pop_followed);
            }
        } else {
            followButton.setImageResource(R.mipmap.live_profile_pop_follow);
        }
    }

    /**
     * Used only while the permission list is open, after updatePermissions has refreshed the menu
     * tag. When the open list shows kick-out but shouldShowKickOut now says no, or the reverse,
     * the dialog is rebuilt from the new tag.
     */
    private void checkKickOut() {
        boolean shouldShowKickout = shouldShowKickOut();
        Logger2.d(TAG, "checkKickOut shouldShowKickout = " + shouldShowKickout + ",isShowingKickOut = " + isKickOutShowing);
        if (isKickOutShowing != shouldShowKickout) {
            showPermissionsDialog();
        }
    }


    /**
     * Only popups opened with isOwnerView send message 2067 when they close.
     */
    private void dismissKickOutHint() {
        if (isOwnerView) {
            getManager().sendEmptyMessage(2067);
        }
    }

    /**
     * Closes any open list and rebuilds permissionList from the menu tag, keeping only entries
     * with a named config. If there is no tag, the previous permissionList is reused, and an empty
     * or null list shows nothing.
     */
    private void showPermissionsDialog() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }

        if (menuButton != null && menuButton.getTag() != null) {
            try {
                List<PermissionInfoModel> models = (List<PermissionInfoModel>) menuButton.getTag();
                permissionList = filterNamedPermissions(models);
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.d(TAG, "showPermissionsDialog error " + e.getMessage());
            }
        }

        if (AppUtil.isListEmpty(permissionList)) {
            return;
        }

        // filterNamedPermissions has left only entries with a config, so the null-config skip
        // below only guards, and every slot in items gets a label.
        String[] items = new String[permissionList.size()];
        isKickOutShowing = false;
        for (int i = 0; i < permissionList.size(); i++) {
            PermissionInfoModel model = permissionList.get(i);
            if (model.getConfig() == null) {
                continue;
            }
            items[i] = model.getConfig().getName();
            if (model.permission.equals("addRemoveUser")) {
                isKickOutShowing = true;
            }
            // Non-local entries with a count of 0 or more show how many uses remain. For example,
            // a name N with a count of 3 becomes "N x3", or "N 3x" in a right-to-left layout;
            // negative counts are shown without a number.
            if (model.getRemainCount() >= 0 && !model.isLocal()) {
                // 如果是数字类权限，展示还有多少次可用次数
                if (AppUtil.isRtlLayout(getManager().context)) {
                    items[i] = items[i] + " " + model.getRemainCount() + "x";
                } else {
                    items[i] = items[i] + " x" + model.getRemainCount();
                }
            }
        }
        // The dismiss listener is set right after the dialog is created, so closing this dialog
        // always resets the fields that showPermissionsDialog set.
        permissionDialog = getManager().showListDialog(items, (dialogInterface, i) -> onPermissionItemClick(dialogInterface, i));
        isPermissionDialogShowing = true;
        permissionDialog.setOnDismissListener(dialogInterface -> onPermissionDialogDismiss(dialogInterface));
        Logger2.d(TAG, "showPermissionsDialog isShowingPermissionDialog = " + isPermissionDialogShowing);
    }

    /**
     * Returns a new list, empty for null or empty input, holding only entries whose config has a
     * non-empty name; the input list is left as it is.
     */
    public List<PermissionInfoModel> filterNamedPermissions(List<PermissionInfoModel> models) {
        List<PermissionInfoModel> result = new ArrayList<>();
        if (AppUtil.isListNotEmpty(models)) {
            for (PermissionInfoModel model : models) {
                if (model.getConfig() != null && !TextUtils.isEmpty(model.getConfig().getName())) {
                    result.add(model);
                }
            }
        }
        return result;
    }

    /**
     * Linear search returning the first config whose key equals permission, or null when nothing
     * matches or no configs are loaded.
     */
    private PermissionConfigInfo findPermissionConfig(String permission) {
        if (AppUtil.isListNotEmpty(permissionConfigs)) {
            for (PermissionConfigInfo configInfo : permissionConfigs) {
                if (configInfo.getPermission().equals(permission)) {
                    return configInfo;
                }
            }
        }
        return null;
    }

    /**
     * Binds every view of the inflated layout, routes clicks to onClick and the long press to the
     * code copier, and wraps the field rootView2 in a full-width, wrap-height popup.
     * ensurePopupCreated assigns rootView2 before calling this, which the popup build depends on.
     */
    private void bindViews(View root) {
        avatarView = root.findViewById(R.id.sdvAvatar);
        topLayout = root.findViewById(R.id.llProTop);
        menuButton = root.findViewById(R.id.llProMenu);
        replyButton = root.findViewById(R.id.replyIv);
        nameView = root.findViewById(R.id.tvName);
        sexIcon = root.findViewById(R.id.sdvSex);
        gradeView = new GradeHolder(root);
        vipGradeView = root.findViewById(R.id.vipGradeView);
        locationView = root.findViewById(R.id.tvLocation);
        upNumView = root.findViewById(R.id.txtProfileUpNum);
        bottomLayout = root.findViewById(R.id.llProBottom);
        sendGiftButton = root.findViewById(R.id.sendGiftBtn);
        singleTalkButton = root.findViewById(R.id.singleTalkBtn);
        imChatButton = root.findViewById(R.id.imChatBtn);
        inviteMicButton = root.findViewById(R.id.inviteMicBtn);
        followButton = root.findViewById(R.id.followBtn);

        levelTwoView = root.findViewById(R.id.levelTv2);
        levelView = root.findViewById(R.id.levelTv);
        levelDescView = root.findViewById(R.id.levelDesTv);
        levelExpView = root.findViewById(R.id.levelExpTv);
        levelProgress = root.findViewById(R.id.levelProgress);
        winRateView = root.findViewById(R.id.winRateTv);
        winsView = root.findViewById(R.id.winsTv);
        winsProgress = root.findViewById(R.id.winsProgress);
        winRateProgress = root.findViewById(R.id.winRateProgress);

        avatarView.setOnClickListener(this);
        replyButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        sendGiftButton.setOnClickListener(this);
        singleTalkButton.setOnClickListener(this);
        imChatButton.setOnClickListener(this);
        inviteMicButton.setOnClickListener(this);
        followButton.setOnClickListener(this);
        upNumView.setOnLongClickListener(this::onUpliveCodeLongClick);

        popupWindow = PopupWindowUtils.buildPopWithAni(rootView2, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Every way the popup can close passes through onPopupDismissed.
        popupWindow.setOnDismissListener(this::onPopupDismissed);
    }

    /**
     * Inflates and binds lazily. It rebuilds when either the view or the popup is missing, so
     * after unregisterEvents the whole layout is inflated again and every view field is replaced.
     */
    public void ensurePopupCreated() {
        if (rootView2 == null || popupWindow == null) {
            rootView2 = View.inflate(getManager().getContext(), R.layout.live_user_profile_pop, null);
            bindViews(rootView2);
        }
    }

    /**
     * Only grades 1 to 10 are shown; other values leave the view in whatever state updateView put
     * it, which is hidden.
     */
    private void showVipGrade(int vipGrade) {
        if (vipGrade <= 0 || vipGrade >= 11) {
            return;
        }
        vipGradeView.setVisibility(View.VISIBLE);
        vipGradeView.setGrade(vipGrade);
    }


    /**
     * Viewing one's own profile hides both action bars. This runs inside showProfile after
     * showFor, so for the session user it overrides the showAuthor choice for the bottom bar.
     */
    private void updateActionButtonsVisibility() {
        if (profileModel == null) {
            return;
        }

        if (UserSession.getUserId() == profileModel.getUidLong()) {
            topLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            topLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    private void updateView() {
        if (profileModel == null) {
            return;
        }

        // Runs first because it also makes sure the views exist before anything below uses them.
        updatePermissions();

        // With no avatar, the placeholder set by clearView stays.
        if (!TextUtils.isEmpty(profileModel.getAvatar())) {
            avatarView.setImageURI(Uri.parse(ImageUrlUtils.getSizedUrl(profileModel.getAvatar(), "_300_300")));
        }

        nameView.setText(profileModel.getUsername());
        sexIcon.setVisibility(View.VISIBLE);
        // A gender of 2 selects the female icon; any other value selects the male icon.
        sexIcon.setBackgroundResource(profileModel.getGender() != 2 ? R.mipmap.live_sex_man : R.mipmap.live_sex_woman);
        gradeView.setSmallStyle(profileModel.getGrade());
        // Hidden before the labels are read, so a VIP grade left over from the previous user
        // cannot stay visible.
        vipGradeView.setVisibility(View.GONE);
        showLabels(profileModel.getLabelInfoModels());
        vipGradeView.setGVP(profileModel.getGvpMember());
        vipGradeView.setShowMember(profileModel.getMemberShip());

        refreshLocation();

        if (!TextUtils.isEmpty(profileModel.getUpliveCode())) {
            upNumView.setVisibility(View.VISIBLE);
            String upText = getManager().getString(R.string.up_no) + " : " + profileModel.getUpliveCode();
            upNumView.setText(upText);
        } else {
            upNumView.setVisibility(View.GONE);
        }
        updateFollowButton();

        // These states ignore the room state; setLiveInfo narrows them afterwards through
        // updateButtonStates.
        setViewEnabledWithAlpha(replyButton, !isCurrentUserSelf());
        setViewEnabledWithAlpha(menuButton, !isCurrentUserSelf());
        setViewEnabledWithAlpha(sendGiftButton, canSendGift());
        setViewEnabledWithAlpha(singleTalkButton, !isCurrentUserSelf());

        Logger2.d(TAG, "updateView profile Model " + profileModel);

        // Own profile: shows experience text and progress from the session profile instead of the
        // plain level label.
        if (profileModel.getUid().equals(UserSession.getUserId())) {
            levelView.setVisibility(View.GONE);
            levelTwoView.setVisibility(View.VISIBLE);
            levelTwoView.setText(StringFormatUtils.format("Lv.%1$s", profileModel.getGrade()));

            ProfileModel selfProfile = UserSession.getProfile();
            if (selfProfile != null) {
                levelDescView.setVisibility(View.VISIBLE);
                levelProgress.setVisibility(View.VISIBLE);
                levelExpView.setVisibility(View.VISIBLE);

                // The text is formatted(exp − currentExp) + "/" + formatted(nextExp − currentExp)
                // + " Exp". For example, exp 1500, currentExp 1000 and nextExp 3000 use the values
                // 500 and 2000. In a right-to-left layout the prefix becomes "/500" and the format
                // swaps, so 2000 comes first.
                String format = "%1$s%2$s %3$s";
                String currentPrefix = GenderUtil.formatNumber(selfProfile.getExp() - selfProfile.getCurrentExp()) + "/";
                if (AppUtil.isRtlLayout(getManager().getContext())) {
                    currentPrefix = "/" + GenderUtil.formatNumber(selfProfile.getExp() - selfProfile.getCurrentExp());
                    format = "%2$s%1$s %3$s";
                }
                String levelInfo = StringFormatUtils.format(format, currentPrefix, GenderUtil.formatNumber(selfProfile.getNextExp() - selfProfile.getCurrentExp()), "Exp");
                levelExpView.setText(levelInfo);

                // The bar is set only when a game report exists. With the same numbers, gap = 1500
                // and progress = 500 × 100 / 2000 = 25; once exp passes nextExp the gap is
                // negative and the bar is pinned at 100.
                if (profileModel.getGameReport() != null) {
                    long gap = selfProfile.getNextExp() - selfProfile.getExp();
                    Logger2.info("下次升级所需要的exp=" + gap);
                    int progress = 0;
                    if (gap < 0) {
                        progress = 100;
                    } else {
                        long currentRange = selfProfile.getNextExp() - selfProfile.getCurrentExp();
                        long currentProgress = selfProfile.getExp() - selfProfile.getCurrentExp();
                        progress = (int) ((currentProgress * 100L) / currentRange);
                    }
                    levelProgress.setProgress(progress);
                }
            } else {
                levelDescView.setVisibility(View.GONE);
                levelExpView.setVisibility(View.GONE);
                levelProgress.setVisibility(View.GONE);
            }
        } else {
            levelView.setVisibility(View.VISIBLE);
            levelTwoView.setVisibility(View.GONE);
            levelDescView.setVisibility(View.GONE);
            levelExpView.setVisibility(View.GONE);
            levelProgress.setVisibility(View.GONE);
            levelView.setText(StringFormatUtils.format("Lv.%1$s", profileModel.getGrade()));
        }

        // Win stats are always visible. With a report, an empty win rate shows "0.0%" and wins
        // read "W of N"; without one, both texts and both bars are zeroed, and with one the bars
        // are left untouched here.
        winRateView.setVisibility(View.VISIBLE);
        winsView.setVisibility(View.VISIBLE);
        if (profileModel.getGameReport() != null) {
            if (TextUtils.isEmpty(profileModel.getGameReport().getWinRate())) {
                winRateView.setText("0.0%");
            } else {
                winRateView.setText(profileModel.getGameReport().getWinRate());
            }
            winsView.setText(profileModel.getGameReport().getWins() + " of " + profileModel.getGameReport().getGameNumber());
        } else {
            winRateView.setText("0.0%");
            winsView.setText("0 of 0");
            winsProgress.setProgress(0);
            winRateProgress.setProgress(0);
        }
    }

    /**
     * A missing settings model counts as switch 0, which shows the formatted location and country;
     * any other value shows the default location text with the app name. Exceptions, such as a
     * null profileModel, are only logged.
     */
    public void refreshLocation() {
        try {
            Logger2.d(TAG, "refreshLocation setting " + profileModel.getSetting());
            int switchStatus = 0;
            ProfileSettingsModel profileSettingsModel = profileModel.getProfileSettingsModel();
            if (profileSettingsModel != null) {
                switchStatus = profileSettingsModel.getLocationShowSwitch();
            }
            if (switchStatus == 0) {
                Logger2.d(TAG, "refreshLocation switchStatus = 0 显示定位");
                locationView.setText(GenderUtil.formatLocation(getManager().getContext(), profileModel.getLocation(), profileModel.getCountryCode()));
            } else {
                Logger2.d(TAG, "refreshLocation setting " + profileModel.getSetting());
                locationView.setText(StringFormatUtils.format(getManager().getString(R.string.location_default), getManager().getString(R.string.app_name_upper)));
            }
        } catch (Exception e) {
            Logger2.d(TAG, "refreshLocation error " + e.getMessage());
        }
    }

    /**
     * Shows the toast for the result first; a successful addRemoveUser then closes the popup,
     * because that user has been removed.
     */
    public void onPermissionResponse(PermissionResult result) {
        if (result == null) {
            return;
        }
        showPermissionResult(result);
        if (ResultResponse.Code.SC_SUCCESS.equals(result.getCode())) {
            if ("addRemoveUser".equals(result.getRequest().getPermission())) {
                dismissPopup();
            } else {
                if (popupWindow != null) {
                    popupWindow.isShowing();
                }
            }
        }
    }

    /**
     * On success, addRemoveUser, addShutUp, delShutUp, addRoomControl and delRoomControl each get
     * their own toast, filled with the extra when it is a String and with "" otherwise; other keys
     * get a generic success toast. Each known error code maps to its own message, and any unknown
     * code shows nothing.
     */
    private void showPermissionResult(PermissionResult result) {
        if (result == null) {
            return;
        }
        if (ResultResponse.Code.SC_SUCCESS.equals(result.getCode())) {
            if ("addRemoveUser".equals(result.getRequest().getPermission())) {
                if (result.getExtra() != null && result.getExtra() instanceof String) {
                    getManager().showToastShort(StringFormatUtils.format(getManager().getString(R.string.live_remove_user_success), result.getExtra() + ""));
                } else {
                    getManager().showToastShort(StringFormatUtils.format(getManager().getString(R.string.live_remove_user_success), ""));
                }
            } else if ("addShutUp".equals(result.getRequest().getPermission())) {
                if (result.getExtra() != null && result.getExtra() instanceof String) {
                    getManager().showToastShort(StringFormatUtils.format(getManager().getString(R.string.live_shutup_success), result.getExtra() + ""));
                } else {
                    getManager().showToastShort(StringFormatUtils.format(getManager().getString(R.string.live_shutup_success), ""));
                }
            } else if ("delShutUp".equals(result.getRequest().getPermission())) {
                if (result.getExtra() != null && result.getExtra() instanceof String) {
                    getManager().showToastShort(StringFormatUtils.format(getManager().getString(R.string.live_shutup_del_success), result.getExtra() + ""));
                } else {
                    getManager().showToastShort(StringFormatUtils.format(getManager().getString(R.string.live_shutup_del_success), ""));
                }
            } else if ("addRoomControl".equals(result.getRequest().getPermission())) {
                if (result.getExtra() != null && result.getExtra() instanceof String) {
                    getManager().showToastShort(StringFormatUtils.format(getManager().getString(R.string.live_control_add_success), result.getExtra() + ""));
                } else {
                    getManager().showToastShort(StringFormatUtils.format(getManager().getString(R.string.live_control_add_success), ""));
                }
            } else if ("delRoomControl".equals(result.getRequest().getPermission())) {
                if (result.getExtra() != null && result.getExtra() instanceof String) {
                    getManager().showToastShort(StringFormatUtils.format(getManager().getString(R.string.live_control_del_success), result.getExtra() + ""));
                } else {
                    getManager().showToastShort(StringFormatUtils.format(getManager().getString(R.string.live_control_del_success), ""));
                }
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

    /**
     * Only success and the admin-permission error have their own messages; every other code shows
     * the shut-up failure toast.
     */
    public void showForbidResult(ResponseBaseModel result) {
        if (result == null) {
            return;
        }
        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
            getManager().showToastShort(R.string.live_fobid_success);
        } else if (ResultResponse.Code.SC_ADMIN_NO_PERMISSION == result.getCode()) {
            getManager().showToastShort(R.string.live_no_permision);
        } else {
            getManager().showToastShort(R.string.live_shutup_fail);
        }
    }

    public void onForbidResponse(ResponseBaseModel result) {
        showForbidResult(result);
    }

    public void onGuardInfo(MallGiftGuardWithGradeList.GuardUserInfo guardInfo, int status, int reason) {
    }

    /**
     * A user joined or left a mic link; the invite button follows when that user is shown.
     */
    public void updateLinkState(boolean linked, long uid) {
        if (profileModel != null && profileModel.getUidLong() == uid) {
            updateInviteMicButton();
        }
    }

    /**
     * Like onGuardInfo, the popup shows no guardian details.
     */
    public void updateProfileInfo(GuardProfileInfo info) {
    }

    /**
     * Marks the shown user with followType 2 when the ids match; the follow button is redrawn
     * either way.
     */
    public void onBlockedStatusChanged(long blockedId) {
        updateFollowType(blockedId, 2);
    }

    /**
     * Followed becomes type 4 and unfollowed type 0. The menu is then rebuilt, because the block
     * entry's label depends on whether the type is 4.
     */
    public void onFollowStatusChanged(boolean isFollowed, long followId) {
        updateFollowType(followId, isFollowed ? 4 : 0);
        updatePermissions();
    }

    /**
     * The toast check has to run before updateFollowType replaces the type with 1; it fires only
     * when the shown user still had type 4. The menu is rebuilt afterwards for the new type.
     */
    public void onUserUnblocked(long unblockId) {
        if (profileModel == null) {
            return;
        }
        if (profileModel != null && unblockId == profileModel.getUidLong()) {
            ensurePopupCreated();
            if (profileModel.getFollowType() == 4) {
                getManager().showToastShort(R.string.focus_success_remove_block);
            }
        }
        updateFollowType(unblockId, 1);
        updatePermissions();
    }

    /**
     * Null or invalid responses are ignored. The profile is shown first, because updateView resets
     * the button states that updateButtonStates narrows afterwards.
     */
    public void setLiveInfo(ProfileResponse info) {
        if (info == null || !info.isValid()) {
            return;
        }
        this.liveProfileInfo = info;
        showProfile(info.getProfile());
        updateInviteMicButton();
        updateButtonStates(info);
    }

    /**
     * Prepares the popup for a new target without showing it: the profile is dropped, the views
     * are reset and the bottom bar follows showAuthor. showProfile shows the popup once data
     * arrives.
     */
    public void showFor(View rootView, boolean showAuthor, boolean isOwnerView) {
        ensurePopupCreated();
        isClickPending = false;
        this.isOwnerView = isOwnerView;
        profileModel = null;
        clearView();
        bottomLayout.setVisibility(showAuthor ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets the avatar to a bundled resource URI and empties the texts; the menu stays hidden
     * until updatePermissions finds entries. Errors, such as views not yet bound, are logged.
     */
    public void clearView() {
        try {
            avatarView.setImageURI(Uri.parse("res:///2131624110"));
            menuButton.setVisibility(View.GONE);
            nameView.setText("");
            sexIcon.setVisibility(View.INVISIBLE);
            gradeView.setLayoutVisibility(View.INVISIBLE);
            vipGradeView.setVisibility(View.GONE);
            locationView.setText("");
            upNumView.setText("");
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Null models are ignored. The popup is shown only while the activity is not finishing, but
     * the shown event is logged in both cases.
     */
    public void showProfile(ProfileModel model) {
        if (model == null) {
            return;
        }
        try {
            profileModel = model;
            ensurePopupCreated();
            updateActionButtonsVisibility();
            updateView();
            if (!getManager().getContext().isFinishing()) {
                popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                ChatPageCleaner.clean(getManager().getContext());
            }
            AnalyticsTracker.onEvent("chatroom_userpage_shown");
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * isClickPending stays true while a handler runs, so a dismissal it causes skips the kick-out
     * hint. The finally block clears the flag on every exit, including the early returns.
     */
    @Override
    public void onClick(View v) {
        isClickPending = true;
        try {
            switch (v.getId()) {
                case R.id.sdvAvatar:
                    if (profileModel == null) {
                        return;
                    }
                    AnalyticsTracker.onEvent("chatroom_userpage_page_click");
                    AppNavigator.openProfileWithAvatar(getManager().getContext(), profileModel.getUidLong(),
                            1, userInfo, ImageUrlUtils.getSizedUrl(profileModel.getAvatar(), "_100_100"));
                    dismissPopup();
                    break;
                // The tag is the list built by updatePermissions; a single entry runs at once and
                // two or more open the list dialog.
                case R.id.llProMenu:
                    if (LoginChecker.needLogin(getManager().getContext())) {
                        return;
                    }
                    if (v.getTag() != null) {
                        List<PermissionInfoModel> models = (List<PermissionInfoModel>) v.getTag();
                        if (models.size() == 1) {
                            handlePermissionAction(models.get(0));
                        } else {
                            showPermissionsDialog();
                        }
                    }
                    break;
                // Only other users can receive gifts, and the popup closes before either outcome.
                // A qualityAuth of 1 blocks gifts to anyone but getUserId() with a toast;
                // otherwise message 2037 carries the profile.
                case R.id.sendGiftBtn:
                    if (profileModel == null) {
                        return;
                    }
                    if (LoginChecker.needLogin(getManager().getContext())) {
                        return;
                    }
                    if (UserSession.getUserId() != profileModel.getUidLong()) {
                        dismissPopup();
                        if (profileModel.getQualityAuth() == 1 && getUserId() != profileModel.getUidLong()) {
                            getManager().showToastShort(R.string.gift_to_other_now_allow);
                        } else {
                            AnalyticsTracker.onEvent("chatroom_profile_sendgift");
                            getManager().sendMessage(getManager().obtainMessage(2037, profileModel));
                        }
                    }
                    break;
                case R.id.singleTalkBtn:
                    if (profileModel == null) {
                        return;
                    }
                    if (LoginChecker.needLogin(getManager().getContext())) {
                        return;
                    }
                    // On the first tap a true result means the permission dialog was shown and
                    // startSingleTalk will run from its callback. The flag is set either way, so
                    // later taps go straight to the direct path below.
                    if (!singleTalkPending && LiveRoomUtils.checkPermissionFromDialog(getManager(), new LoginChecker.LoginCallback() {
                        @Override
                        public void onLoggedIn() {
                            startSingleTalk();
                        }
                    })) {
                        singleTalkPending = true;
                        return;
                    }
                    singleTalkPending = true;
                    dismissPopup();
                    getManager().sendEmptyMessage(1032);
                    getManager().postDelayed(() -> openSingleTalk(), 200);
                    break;
                case R.id.replyIv:
                    if (LoginChecker.needLogin(getManager().getContext())) {
                        return;
                    }
                    if (profileModel == null || TextUtils.isEmpty(profileModel.getUsername())) {
                        return;
                    }
                    // Same one-shot check as single talk, with sendReplyMessage as the callback.
                    if (!replyPending && LiveRoomUtils.checkPermissionFromDialog(getManager(), new LoginChecker.LoginCallback() {
                        @Override
                        public void onLoggedIn() {
                            sendReplyMessage();
                        }
                    })) {
                        replyPending = true;
                        return;
                    }
                    replyPending = true;
                    dismissPopup();
                    getManager().sendMessage(getManager().obtainMessage(1016, profileModel.getUsername()));
                    break;
                case R.id.imChatBtn:
                    if (LoginChecker.needLogin(getManager().getContext())) {
                        return;
                    }
                    // Users from a restricted country cannot be messaged; a toast explains this
                    // and the popup stays open.
                    if (profileModel != null && UserSession.isRestrictedForCountry(profileModel.getCountryCode())) {
                        getManager().showToastShort(R.string.can_not_see_action);
                        return;
                    }
                    openImChat();
                    break;
                case R.id.inviteMicBtn:
                    if (profileModel != null) {
                        // This invite uses the arguments 2 and false and sets only the uid, and
                        // the popup stays open.
                        getManager().sendMessage(getManager().obtainMessage(7001,
                                new ConferenceInviteRequest(Constant.UserInfo.newBuilder().setUId(profileModel.getUid()).build(), 2, false)));
                    }
                    break;
                case R.id.followBtn:
                    if (profileModel == null) {
                        return;
                    }
                    onFollowClick();
                    break;
            }
        } catch (Exception e) {
            Logger2.logException(e);
        } finally {
            isClickPending = false;
        }
    }

    @Override
    public void onEvent2(ChatMessageModel event) {
        super.onEvent2(event);
        if (popupWindow != null && popupWindow.isShowing()) {
            updateInviteMicButton();
        }
    }

    @Override
    public void onLivePause() {
        super.onLivePause();
        dismissPopup();
        resetRoom();
    }

    @Override
    public void onGiftSent(long uid) {
        super.onGiftSent(uid);
        if (profileModel != null && profileModel.getUidLong() == uid) {
            hasLeftConference = false;
            updatePermissions();
            Logger2.d(TAG, "onConferenceJoin showPermissionsDialog isShowing = " + isPermissionDialogShowing);
            if (isPermissionDialogShowing) {
                checkKickOut();
            }
        }
    }

    @Override
    public void onGiftReceived(long uid) {
        super.onGiftReceived(uid);
        if (profileModel != null && profileModel.getUidLong() == uid) {
            hasLeftConference = true;
            updatePermissions();
            Logger2.d(TAG, "onConferenceLeave showPermissionsDialog isShowing = " + (permissionDialog != null && permissionDialog.isShowing()));
            if (isPermissionDialogShowing) {
                checkKickOut();
            }
        }
    }

    @Override
    public void initViews(@NonNull View rootView) {
        super.initViews(rootView);
    }

    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public void refreshViewsVisibility() {
        super.refreshViewsVisibility();
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        dismissPopup();
    }

    @Override
    public boolean isOwnerRoom() {
        return popupWindow != null && popupWindow.isShowing();
    }

    @Override
    public void onHide() {
        super.onHide();
        if (popupWindow != null && popupWindow.isShowing()) {
            updateInviteMicButton();
        }
    }

    @Override
    public void hideLiveViews() {
        super.hideLiveViews();
        dismissPopup();
    }

    @Override
    public void resetRoom() {
        super.resetRoom();
        replyPending = false;
        singleTalkPending = false;
        micLinkPending = false;
        micLinkInvited = false;
        liveProfileInfo = null;
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Clears the views before closing, but keeps profileModel, so callbacks posted before the
     * dismissal, such as the delayed single-talk message, still have the user.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            clearView();
            popupWindow.dismiss();
        }
    }
}
