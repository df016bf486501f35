/*
 * Base class for the parts of a live room screen, which form a tree through childHolders. Each
 * holder keeps the room's state: room info, PK status, user permissions, list entry, controller,
 * presenter, mute, pause and visibility flags. Most setters and lifecycle callbacks store the
 * value, then pass the same value or call to every child, recursively. addChild gives a new child
 * the current controller, user info and presenter; other state reaches it only through later
 * propagating calls. Getters fall back from roomInfo to liveListModel or userInfo, and messages go
 * out through the manager's obtainMessage and sendMessage.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.nc.NotificationCenterActivity;
import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.widget.LiveAnimationView;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.proto.ResultResponse;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播间子view基类
 */

public abstract class BaseLiveHolder extends BaseFragment2 implements LiveHolder {

    /**
     * The MP4 overlay's views are created together in ensureMp4View and cleared together in
     * removeMp4View; playMp4WithSize needs both the group and the animation view to be non-null.
     */
    private View mp4Container;
    private ViewGroup mp4Group;
    private LiveAnimationView animationView;
    /**
     * Set by initViews. While it is null, needInitViews returns true and ensureMp4View inflates
     * the overlay without attaching it.
     */
    public View rootView;
    /**
     * Null after resetRoom; while it is null, isPkActive falls back to liveListModel.
     */
    public PkStatus pkInfo;
    public PermissionState userInfo;
    public RoomInfoModel roomInfo;
    /**
     * Drives the extra views through updateViewsVisibility: true shows them as VISIBLE, false
     * hides them as GONE.
     */
    public boolean visible = true;
    private boolean pressEnabled = true;
    /**
     * May be null until getExtraViews creates it, so direct readers must check it.
     */
    public List<View> extraViews;
    /**
     * pauseHolders and resumeHolders set this across the whole subtree; startPk clears it.
     */
    public boolean paused = false;
    private boolean hidden = false;
    public boolean isSelfLive;
    /**
     * Filled by addPopupWindow. isActive scans it, and dismissPopups closes the showing ones
     * without emptying it.
     */
    public List<PopupWindow> popupWindows;
    public Prefs roomPresenter;
    public LiveRoomController roomController;
    public LiveListModel liveListModel;
    public boolean multiLive = false;
    public boolean mute = false;
    /**
     * Only compared with 2, through isLiveTypeTwo; onLivePause hides or shows views by that
     * comparison.
     */
    public int liveType;
    /**
     * True after construction and after resetRoom; releaseHolder sets it back to false after its
     * resetRoom.
     */
    public boolean ready;
    public boolean pkInviting;
    /**
     * Created by addChild on first use and stays null otherwise, so each loop checks it for
     * emptiness first.
     */
    public List<BaseLiveHolder> childHolders;

    /**
     * Any exception along the call chain, such as a null controller or component, is printed and
     * turns into a null result, so callers must handle null.
     */
    public List<LiveMultiModel> getMultiLiveList() {
        try {
            return roomController.getBaseLiveDC().getMultiLiveHolder().getMultiModels();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only when room info is present and its live mode is 2; isMultiLiveMode checks for mode
     * 1.
     */
    public boolean isSpecialRoomType() {
        return roomInfo != null && roomInfo.getLiveMode() == 2;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Returns 0 unless this is the user's own live and room info is loaded.
     */
    public long getUserRoomHistoryId() {
        if (isSelfLive && null != roomInfo) {
            return roomInfo.getUserRoomHisId();
        }
        return 0;
    }

    /**
     * Sets the flag on this holder and then on every non-null descendant, depth first.
     */
    public void propagateSelfLive(boolean selfLive) {
        this.isSelfLive = selfLive;
        if (CollectionUtils.isNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                if (null != holder) {
                    holder.propagateSelfLive(selfLive);
                }
            }
        }
    }

    /**
     * Same walk as propagateSelfLive, with AppUtil doing the emptiness check.
     */
    public void setSelfLive(boolean selfLive) {
        this.isSelfLive = selfLive;
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                if (null != holder) {
                    holder.setSelfLive(selfLive);
                }
            }
        }
    }

    /**
     * Needs all three: room info, the control label found by hasSpecialTag, and the room's
     * control-power flag.
     */
    public boolean isSpecialRoom() {
        return roomInfo != null && hasSpecialTag() && roomInfo.isControlPowerFlag();
    }

    /**
     * shouldRegisterEvents() runs from the superclass constructor, before subclass fields are set,
     * so an override must not depend on them. It must also return the same value later, because
     * unregisterEvents unregisters under the same check.
     */
    public BaseLiveHolder(BaseDialogView manager) {
        super(manager);
        if (shouldRegisterEvents()) {
            EventBusUtils.register(this);
        }
        // Set after the optional event-bus registration, so a new holder starts out ready.
        ready = true;
    }

    /**
     * This constructor never registers on the event bus; it only marks the holder ready and stores
     * the press flag.
     */
    public BaseLiveHolder(BaseDialogView manager, boolean pressEnabled) {
        super(manager);
        ready = true;
        setPressEnabled(pressEnabled);
    }

    /**
     * A null controller is stored on this holder only; children keep the controller they had.
     */
    public void setRoomController(LiveRoomController roomController) {
        this.roomController = roomController;
        if (CollectionUtils.isNotEmpty(childHolders) && null != roomController) {
            for (BaseLiveHolder holder : childHolders) {
                if (null != holder) {
                    holder.setRoomController(this.roomController);
                }
            }
        }
    }

    /**
     * Stores nothing itself and only forwards to children. An exception from one child stops the
     * loop for the rest and is logged.
     */
    public void updateProfile(ProfileModel profile) {
        try {
            if (AppUtil.isListNotEmpty(childHolders)) {
                for (BaseLiveHolder holder : childHolders) {
                    holder.updateProfile(profile);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.log(e.getMessage());
        }
    }

    /**
     * Reads the room's OBS flag and is false without room info.
     */
    public boolean isRoomPaid() {
        return roomInfo != null && roomInfo.isObsLive();
    }

    public boolean isMultiLive() {
        // Either the room's truth-and-dare flag or the multiLive field set by updateMultiLiveFlag
        // makes this true.
        return (roomInfo != null && roomInfo.isAllowTruthAndDare()) || multiLive;
    }

    /**
     * Room info wins over the list entry: once it is loaded, only live mode 1 counts, whatever
     * liveListModel says.
     */
    public boolean isMultiLiveMode() {
        if (roomInfo != null) {
            return roomInfo.getLiveMode() == 1;
        }
        if (liveListModel != null) {
            return liveListModel.isMultiLive();
        }
        return false;
    }

    public boolean isLiveHouse() {
        return roomInfo != null && roomInfo.isLiveHouse();
    }

    public void setRoomPresenter(Prefs roomPresenter) {
        this.roomPresenter = roomPresenter;

        // A null presenter is stored here but not pushed down, so children keep their previous
        // presenter.
        if (null == roomPresenter) {
            return;
        }
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                if (null != holder) {
                    holder.setRoomPresenter(roomPresenter);
                }
            }
        }
    }

    public void onPreStart2() {

    }

    /**
     * Only sets the flag through the subtree. setMute instead tells the controller's live
     * component and does not recurse.
     */
    public void setMuteRecursive(boolean mute) {
        this.mute = mute;
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.setMuteRecursive(mute);
            }
        }
    }

    /**
     * While a PK is active, a red packet is refused with a toast when the time left is above 0 and
     * at most 30000 ms. For example, 20000 returns false, 45000 returns true, and 0 returns true.
     */
    public boolean canSendRedpack() {
        if (isPkActive()) {
            if (pkInfo != null && pkInfo.getPkLeftTime() > 0 && pkInfo.getPkLeftTime() <= 30 * 1000) {
                getManager().showToastShort(R.string.redpack_in_pk_hint);
                return false;
            }
        }

        return true;
    }

    /**
     * Creates the list on first use, so addExtraView always has one to add to.
     */
    public List<View> getExtraViews() {
        if (extraViews == null) {
            extraViews = new ArrayList<>();
        }
        return extraViews;
    }

    /**
     * Sources are tried in order: the session when self-live, then room info (even if its uid is
     * 0), then a positive list-entry uid, then a positive userInfo uid. Example: not self-live, no
     * room info, list uid 0 and userInfo uid 7 gives 7.
     */
    public long getUserId() {
        if (isSelfLive) {
            return UserSession.getUserId();
        }
        if (null != roomInfo) {
            return roomInfo.getUid();
        }
        if (null != liveListModel && liveListModel.getUid() > 0) {
            return liveListModel.getUid();
        }
        if (null != userInfo && userInfo.getUid() > 0) {
            return userInfo.getUid();
        }
        return 0;
    }

    /**
     * liveListModel and userInfo survive a reset, so getters fall back to them afterwards. A child
     * that throws is logged, and the remaining children are still reset.
     */
    public void resetRoom() {
        roomInfo = null;
        ready = true;
        if (CollectionUtils.isNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                if (null != holder) {
                    try {
                        holder.resetRoom();
                    } catch (Exception e) {
                        LogUtils.error(e);
                    }
                }
            }
        }
        // Cleared only after the children have been reset.
        pkInfo = null;
        multiLive = false;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void onVisibilityChanged(boolean hasFocus) {
    }

    public boolean isLiveTypeTwo() {
        return 2 == liveType;
    }

    /**
     * Unlike setRoomController, a null is passed down to the children too. Each child's exception
     * is printed and the loop continues.
     */
    public void setRoomInfo(final RoomInfoModel roomInfo) {
        this.roomInfo = roomInfo;

        if (CollectionUtils.isNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                if (null != holder) {
                    try {
                        holder.setRoomInfo(roomInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Read both by the constructor and by unregisterEvents; the default keeps a holder off the
     * event bus.
     */
    public boolean shouldRegisterEvents() {
        return false;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Passes the orientation request to the manager's host activity.
     */
    public void setOrientation2(int requestedOrientation) {
        getManager().getContext().setRequestedOrientation(requestedOrientation);
    }

    public void onEvent2(ChatMessageModel messageModel) {

    }

    public boolean isPrivateLive() {
        return roomInfo != null && roomInfo.isPrivateLiveFlag();
    }

    public boolean isRoomSettled() {
        return roomController != null && roomController.isShowingIMList();
    }

    /**
     * The message's second int argument is always 0. Nothing is sent when there is no manager.
     */
    public void sendMessageWithArgs(int messageId, int arg1, Object arg2) {
        if (null != getManager()) {
            getManager().sendMessage(getManager().obtainMessage(messageId, arg1, 0, arg2));
        }
    }

    /**
     * The base class has no start work of its own and only recurses.
     */
    public void dispatchStart() {
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.dispatchStart();
            }
        }
    }

    public void onPreStart() {
    }

    /**
     * Both room getters return 0 when no room info is loaded.
     */
    public long getRoomExtraId() {
        return roomInfo != null ? roomInfo.getLiveHouseUid() : 0L;
    }

    public long getRoomLiveHouseId() {
        return roomInfo != null ? roomInfo.getLiveHouseHostUid() : 0L;
    }

    /**
     * Each holder checks its own shouldRegisterEvents before the whole subtree is walked.
     */
    public void unregisterEvents() {
        if (shouldRegisterEvents()) {
            EventBusUtils.unregister(this);
        }
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                if (null != holder) {
                    holder.unregisterEvents();
                }
            }
        }
    }

    /**
     * No-op in the base class, so showLiveViews and hideLiveViews change nothing unless a subclass
     * overrides this.
     */
    public void setViewsVisibility(int visibility) {
    }

    public LiveRoomController getRoomController() {
        return roomController;
    }

    /**
     * When pkInfo is present, only its PK uuid decides, even if the list entry says a PK is
     * running.
     */
    public boolean isPkActive() {
        if (pkInfo != null) {
            return pkInfo.hasPkUuid();
        } else if (null != liveListModel) {
            return liveListModel.isPking();
        }
        return false;
    }

    /**
     * Does nothing until both the root view and the overlay exist. The fields are cleared
     * afterwards, so the next ensureMp4View inflates a fresh overlay.
     */
    public void removeMp4View() {
        if (rootView != null && null != mp4Container) {
            ViewGroup parent = (ViewGroup) mp4Container.getParent();
            if (null != parent) {
                parent.removeView(mp4Container);
            }
            mp4Container = null;
            animationView = null;
            mp4Group = null;
        }
    }

    public ProfileModel getProfileModel() {
        return roomController != null ? roomController.getLiveHouseProfile() : null;
    }

    /**
     * Recursive; setPkInfo sets only this holder.
     */
    public void updatePkInfo(PkStatus pkInfo) {
        this.pkInfo = pkInfo;
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.updatePkInfo(pkInfo);
            }
        }
    }

    /**
     * Plays only a file that is already in the cache: an empty url or a missing file returns
     * quietly. Width and height go to both the group and the animation view. A value of -1 is
     * ViewGroup.LayoutParams.MATCH_PARENT, which is what playMp4Url passes.
     */
    public void playMp4WithSize(String url, int width, int height) {
        LogUtils.log("base live holder playNewMp4 url = " + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }

        File maybeMp4 = GiftMp4Animation.getCacheFile(url, false);
        if (!maybeMp4.exists()) {
            return;
        }

        ensureMp4View();
        // The overlay can be inflated while its views are still missing from the layout, so both
        // are checked before use.
        if (null == mp4Group || null == animationView) {
            return;
        }

        ViewGroup.LayoutParams params = mp4Group.getLayoutParams();

        params.width = width;
        params.height = height;

        mp4Group.setLayoutParams(params);

        params = animationView.getLayoutParams();

        params.width = width;
        params.height = height;

        animationView.setLayoutParams(params);

        Mp4Animation animation = new Mp4Animation(getManager().getContext(), maybeMp4, null, 1, mp4Group)
                .setAnimationView(animationView)
                .setCallback(new AnimationCallback() {

                    @Override
                    public void onAnimationEnd(Animation2 animation) {

                    }

                    @Override
                    public void onAnimationStart(Animation2 animation) {

                    }
                });

        // The callback ignores both start and end, so nothing is cleaned up when playback
        // finishes.
        animationView.play(animation);
    }

    /**
     * Room info takes priority; the list entry's voice flag is used only before room info loads.
     */
    public boolean isVoiceRoom() {
        if (null != roomInfo) {
            return roomInfo.isVoiceLive();
        } else if (liveListModel != null) {
            return liveListModel.isVoiceFlag();
        }

        return false;
    }

    /**
     * True when the room's user labels contain LiveRoomUtils.roomControlAction; no room info or no
     * labels gives false.
     */
    public boolean hasSpecialTag() {
        if (null != roomInfo && AppUtil.isListNotEmpty(roomInfo.getUserLabels())) {
            return roomInfo.getUserLabels().contains(LiveRoomUtils.roomControlAction);
        }
        return false;
    }

    public boolean hasFee() {
        return roomInfo != null && roomInfo.getFee() > 0;
    }

    public void onGiftReceived(long amount) {

    }

    public void onGiftSent(long amount) {

    }

    /**
     * The key joins the session uid, the userInfo uid, the author id and the current millis with
     * dashes, for example "10-20-30-<millis>". userInfo must be set before calling.
     */
    public String buildRoomKey(long authorUserId) {
        return UserSession.getUserId() + "-" + userInfo.getUid() + "-" + authorUserId + "-" + System.currentTimeMillis();
    }

    public void onLiveClosed() {
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.onLiveClosed();
            }
        }
    }

    /**
     * Reads the room's interact flag and is false without room info.
     */
    public boolean isRoomLocked() {
        return roomInfo != null && roomInfo.isInteractFlag();
    }

    /**
     * 通用发送空消息
     */
    public void sendEmptyMessage2(int msgId) {
        if (null != getManager()) {
            getManager().sendMessage(getManager().obtainMessage(msgId));
        }
    }

    /**
     * The keyboard counts as showing when the input method is active, the activity has a focused
     * view and a window exists.
     */
    public boolean isKeyboardShowing() {
        InputMethodManager imm = (InputMethodManager) getManager().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getManager().getContext().getCurrentFocus() != null && null != getManager().getContext().getWindow()) {
            return true;
        }
        return false;
    }

    public String getDebugInfo() {
        return " getAuthorUid = " + getUserId() + ",getAuthorUserName = " + getUserName() + ",isLiveHouse = " + isLiveHouse() + ",getLiveHouseRoomId = " + getRoomLiveHouseId();
    }

    /**
     * The holder's own extra views are updated before the children are visited.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        updateViewsVisibility();
        if (CollectionUtils.isNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.setVisible(visible);
            }
        }
    }

    public MallTranslateAction.Request buildTranslateRequest(int opType) {
        // The room id from getRoomId is narrowed to int for the request field.
        return MallTranslateAction.Request.newBuilder().setOpType(opType).setRid(getUserId()).setRoomId((int) getRoomId()).setSysLanguage(ConfigUtils.getSysLanguage()).build();
    }

    /**
     * GONE rather than INVISIBLE, so hidden views give up their layout space. VdsAgent is told of
     * each change.
     */
    public void updateViewsVisibility() {
        if (AppUtil.isListNotEmpty(extraViews)) {
            for (View view : extraViews) {
                int visibility = visible ? View.VISIBLE : View.GONE;
                view.setVisibility(visibility);
                VdsAgent.onSetViewVisibility(view, visibility);
            }
        }
    }

    /**
     * Not recursive, unlike setMuteRecursive; the controller's live component is updated only when
     * both it and the controller exist.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
        if (roomController != null && roomController.getBaseLiveDC() != null) {
            roomController.getBaseLiveDC().setMute(mute);
        }
    }

    /**
     * Does nothing in the user's own live. Otherwise the analytics event is always tracked, but
     * message 1018 is sent only when userInfo yields a nonzero uid.
     */
    public void subscribeAuthor(int from) {
        if (!isSelfLive) {
            AnalyticsTracker.trackEvent(new AnalyticsEvent(getManager().getContext(), "e_fb_subscribe"));
            long uid = 0l;
            if (null != userInfo) {
                uid = userInfo.getUid();
            }
            if (0 != uid) {
                getManager().sendMessage(getManager().obtainMessage(1018, new FollowRequest(uid, from)));
            }
        }
    }

    public void playMp4Url(String url) {
        LogUtils.log("base live holder playNewMp4 url = " + url);
        playMp4WithSize(url, -1, -1);
    }

    public void sendMessageWithObject(int messageId, Object obj) {
        if (null != getManager()) {
            getManager().sendMessage(getManager().obtainMessage(messageId, obj));
        }
    }

    /**
     * Reports the controller's mic state, and false when there is no controller.
     */
    public boolean isRoomUnderway() {
        if (roomController != null) {
            return roomController.isMicOn();
        }
        return false;
    }

    /**
     * The order matters: resetRoom sets ready to true, so setReady(false) must follow it. Children
     * are then released, which resets them a second time. Popups are dismissed next, and onRelease
     * runs last.
     */
    public void releaseHolder() {
        if (roomController != null) {
            roomController.dismissDialogs(getManager());
        }
        resetRoom();
        setReady(false);
        if (CollectionUtils.isNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                if (null != holder) {
                    holder.releaseHolder();
                }
            }
        }
        dismissPopups();
        onRelease();
    }

    /**
     * Called last when the holder is released, for what a holder keeps of its own.
     */
    public void onRelease() {
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * In the user's own live this opens the notification center. Otherwise it builds a chat
     * partner from userInfo, which must be non-null.
     */
    public void openChat() {
        if (isSelfLive) {
            ActivityLauncher.start(getManager().getContext(), NotificationCenterActivity.class);
        } else {
            UserInfo userInfo = new UserInfo();
            userInfo.setUid(this.userInfo.getUid());
            userInfo.setAvatar(this.userInfo.getAvatar());
            userInfo.setUserName(this.userInfo.getUserName());
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_USER_INFO", userInfo);
            AppNavigator.startActivityWithBundle(getManager().getContext(), ChatActivity.class, bundle);
        }
    }

    /**
     * The author profile comes first, then userInfo; an empty string is returned when neither is
     * available.
     */
    public String getUserName() {
        if (roomController != null && roomController.getAuthorProfile() != null) {
            return roomController.getAuthorProfile().getUsername();
        }
        if (getUserInfo() != null) {
            return getUserInfo().getUserName();
        }
        return "";
    }

    public void showLiveViews() {
        setViewsVisibility(View.VISIBLE);
    }

    /**
     * Ids of zero or below are ignored. Otherwise message 4080 carries a FollowRequest2 built with
     * both flags true.
     */
    public void sendRoomMessage(final long userId) {
        if (userId <= 0) {
            return;
        }
        FollowRequest2 request = new FollowRequest2(userId, true, true);
        getManager().sendMessage(getManager().obtainMessage(4080, request));
    }

    public boolean isRoomTimed() {
        return roomInfo != null && roomInfo.isLiveHousePlaying();
    }

    /**
     * 根据flag处理事件
     */
    public void updateMultiLiveFlag(RoomStateEvent orientationEvent) {
        // Only a successful event changes the flag, and a null or failed event leaves it as it
        // was. Children receive the event either way and apply the same check.
        if (orientationEvent != null && orientationEvent.getCode() == ResultResponse.Code.SC_SUCCESS) {
            multiLive = orientationEvent.isMultiLive();
        }
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.updateMultiLiveFlag(orientationEvent);
            }
        }
    }

    public Prefs getRoomPresenter() {
        return roomPresenter;
    }

    public boolean isRoomBusy() {
        return roomController != null && roomController.isShowingGiftPop();
    }

    public boolean isLiveRoomRunning() {
        // Needs both the controller's special-user-A flag and liveType 2.
        if (roomController != null && roomController.isSpecialUserA() && isLiveTypeTwo()) {
            return true;
        }
        return false;
    }

    public boolean isLiveRoomActive() {
        return roomController != null && roomController.isSpecialUserB() && isLiveTypeTwo();
    }

    /**
     * The base class returns false, so isNotOwnerRoom is true unless a subclass overrides this.
     */
    public boolean isOwnerRoom() {
        return false;
    }

    public void hideLiveViews() {
        setViewsVisibility(View.GONE);
    }

    public boolean isNotLiveTypeTwo() {
        return !isLiveTypeTwo();
    }

    public boolean isNotOwnerRoom() {
        return !isOwnerRoom();
    }

    /**
     * 任一子holder返回 true 即返回 true
     */
    public boolean shouldTakePress() {
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                if (null != holder) {
                    // A child that throws is logged and counts as false; the remaining children
                    // are still checked.
                    try {
                        if (holder.shouldTakePress()) {
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.log("shouldTakePress holder = " + holder + ",error = " + e.getMessage());
                    }
                }
            }
        }
        return false;
    }

    /**
     * 所有子holder均返回 true 时才返回 true
     */
    public boolean allChildrenValid() {
        // A holder without children returns true, so only overrides can make a subtree report
        // false.
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                if (!holder.allChildrenValid()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void setPressEnabled(boolean pressEnabled) {
        this.pressEnabled = pressEnabled;
    }

    public boolean isPressEnabled() {
        return pressEnabled;
    }

    public void onLiveStart() {
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.onLiveStart();
            }
        }
    }

    public void onLiveResume() {
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.onLiveResume();
            }
        }
    }

    public void onLiveFinish() {
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.onLiveFinish();
            }
        }
    }

    /**
     * Children pause first; then this holder's views are hidden for liveType 2 and shown
     * otherwise.
     */
    public void onLivePause() {
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.onLivePause();
            }
        }
        // 按直播类型切换控件显示
        if (isLiveTypeTwo()) {
            hideLiveViews();
        } else {
            showLiveViews();
        }
    }

    public void onLiveStop() {
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.onLiveStop();
            }
        }
    }

    public void onLiveExit() {
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.onLiveExit();
            }
        }
    }

    /**
     * Sets the flag on every holder in the subtree; resumeHolders undoes it the same way.
     */
    public void pauseHolders() {
        paused = true;
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.pauseHolders();
            }
        }
    }

    public void resumeHolders() {
        paused = false;
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.resumeHolders();
            }
        }
    }

    /**
     * Order: the session's code when self-live, then a non-empty code from the list entry, then
     * the controller's code, which needs a controller to be set.
     */
    public String getUpliveCode2() {
        if (this.isSelfLive) {
            return UserSession.getUpLiveCode();
        }
        if (liveListModel != null && !TextUtils.isEmpty(liveListModel.getUpliveCode())) {
            return liveListModel.getUpliveCode();
        }
        return getRoomController().getUpliveCode();
    }

    public LiveListModel getLiveListModel() {
        return liveListModel;
    }

    public RoomInfoModel getRoomInfo() {
        return roomInfo;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.setLiveType(liveType);
            }
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Sets this holder only; use updatePkInfo or startPk to reach the children.
     */
    public void setPkInfo(PkStatus pkStatus) {
        this.pkInfo = pkStatus;
    }

    public int getLiveType() {
        return liveType;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isMute() {
        return mute;
    }

    /**
     * Room info's id is returned even when it is 0. Without room info, a positive userInfo room id
     * is used, and 0 otherwise.
     */
    public long getRoomId() {
        if (roomInfo != null) {
            return roomInfo.getRoomId();
        }
        if (null != userInfo && userInfo.getRoomId() > 0) {
            return userInfo.getRoomId();
        }
        return 0;
    }

    /**
     * Clears paused and hidden on every holder in the subtree as the PK status passes down.
     */
    public void startPk(PkStatus pkStatus) {
        this.pkInfo = pkStatus;
        setPaused(false);
        setHidden(false);
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.startPk(pkStatus);
            }
        }
    }

    /**
     * Whether the host has a PK invite or match waiting for an answer; passed down the tree.
     */
    public void setPkInviting(boolean pkInviting) {
        this.pkInviting = pkInviting;
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.setPkInviting(pkInviting);
            }
        }
    }

    public void setLiveListModel(LiveListModel liveListModel) {
        this.liveListModel = liveListModel;
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.setLiveListModel(liveListModel);
            }
        }
    }

    /**
     * Null is ignored and duplicates are not checked. The view's visibility is not set until
     * updateViewsVisibility or refreshViewsVisibility runs.
     */
    public void addExtraView(View exceedTeamHint) {
        if (null != exceedTeamHint) {
            getExtraViews().add(exceedTeamHint);
        }
    }

    public void subscribe() {
        subscribeAuthor(0);
    }

    /**
     * Reads the controller's keyboard-showing flag and is false without a controller.
     */
    public boolean isRoomAudioOn() {
        return roomController != null && roomController.isShowingKeyBoard();
    }

    public void setUserInfo2(PermissionState userInfo) {
        this.userInfo = userInfo;

        // As with setRoomController, a null is stored only on this holder.
        if (CollectionUtils.isNotEmpty(childHolders) && null != userInfo) {
            for (BaseLiveHolder holder : childHolders) {
                if (null != holder) {
                    holder.setUserInfo2(this.userInfo);
                }
            }
        }
    }

    /**
     * The controller's component refreshes its views only when it exists; nothing happens without
     * a controller.
     */
    public void setLiveRoomFlag(boolean flag) {
        if (roomController != null) {
            roomController.setShowingIMList(flag);
            if (roomController.getBaseLiveDC() != null) {
                roomController.getBaseLiveDC().refreshViews();
            }
        }
    }

    public boolean checkRoomFlag(long uid) {
        return roomController != null ? roomController.isUidInList(uid) : false;
    }

    public GiftModel getRoomUser(long uid) {
        if (roomController != null && roomController.getBaseLiveDC() != null) {
            return roomController.getBaseLiveDC().getGiftModel(uid);
        }
        return null;
    }

    /**
     * Only the controller, user info and presenter are handed to the new child. Room info, PK
     * state, liveType and flags reach it only on the next propagating call. A holder already in
     * the list, as judged by equals, is not added twice.
     */
    public void addChild(BaseLiveHolder holder) {
        if (null != holder) {
            if (null != roomController) {
                holder.setRoomController(roomController);
            }
            if (null != userInfo) {
                holder.setUserInfo2(userInfo);
            }
            if (null != roomPresenter) {
                holder.setRoomPresenter(roomPresenter);
            }
            if (null == childHolders) {
                childHolders = new ArrayList<>();
            }
            if (!childHolders.contains(holder)) {
                childHolders.add(holder);
            }
        }
    }

    /**
     * Duplicates are allowed, and the list is never emptied.
     */
    public void addPopupWindow(PopupWindow popupWindow) {
        if (null == popupWindow) {
            return;
        }
        if (null == popupWindows) {
            popupWindows = new ArrayList<>();
        }
        popupWindows.add(popupWindow);
    }

    /**
     * Only showing windows are dismissed. An exception stops the loop and is logged, so later
     * windows may stay open.
     */
    public void dismissPopups() {
        try {
            if (AppUtil.isListNotEmpty(popupWindows)) {
                for (PopupWindow w : popupWindows) {
                    if (null != w && w.isShowing()) {
                        w.dismiss();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.log(e.getMessage());
        }
    }

    public void onBind() {

    }

    public void onRefresh() {

    }

    /**
     * Returns the author profile; getProfileModel returns the controller's live-house profile
     * instead.
     */
    public ProfileModel getProfile() {
        if (roomController != null) {
            return roomController.getAuthorProfile();
        }
        return null;
    }

    /**
     * The user follows the room's author, as the author's profile says.
     */
    public boolean isAuthorFollowed() {
        ProfileModel profile = getProfile();
        return profile != null && profile.hasAttention();
    }

    /**
     * Dropped when there is no controller.
     */
    public void addDialog(Dialog dialog) {
        if (null != roomController) {
            roomController.getDialogs().add(dialog);
        }
    }

    public PermissionState getUserInfo() {
        return userInfo;
    }

    @Override
    public void initViews(@NonNull View view) {
        // Only stores the root; after this, needInitViews returns false.
        this.rootView = view;
    }

    public boolean isAvailable() {
        return true;
    }

    /**
     * Uses the same checks as isKeyboardShowing. HIDE_NOT_ALWAYS leaves a keyboard open that was
     * explicitly forced open.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getManager().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getManager().getContext().getCurrentFocus() != null && null != getManager().getContext().getWindow()) {
            imm.hideSoftInputFromWindow(getManager().getContext().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void onConfigChanged(Configuration newConfig) {
        if (AppUtil.isListNotEmpty(childHolders)) {
            for (BaseLiveHolder holder : childHolders) {
                holder.onConfigChanged(newConfig);
            }
        }
    }

    /**
     * The room controller's configuration hook; passes on to onConfigChanged.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        onConfigChanged(newConfig);
    }

    /**
     * Hooks the room controller calls on every holder; a holder overrides the ones it needs.
     */
    public void onUserInfoChanged() {
    }

    public void onProfileResponse(ProfileModel model) {
    }

    public void onUserJoin(long uid) {
    }

    public void onUserLeave(int uid) {
    }

    public void onRoomInfoResponse(RoomStateEvent roomInfoResponse) {
    }

    public void onRoomInfoChanged() {
    }

    public void setScreenMode(int orientation) {
    }

    public void refreshViewsVisibility() {
        updateViewsVisibility();
    }

    public void setKeyboardHidden(boolean hidden) {
    }

    public void onKeyboardChanged() {
    }

    public void onGiftPanelVisibilityChanged() {
    }

    public void updateAuthorInfo() {
    }

    /**
     * Both PK hooks pass a new, empty PkEvent.
     */
    public void onPkReady() {
        onPkStart(new PkEvent());
    }

    public void onPkFinish() {
        onPkStop(new PkEvent());
    }

    /**
     * A PK started or stopped in the room, as onPkReady and onPkFinish report it.
     */
    public void onPkStart(PkEvent event) {
    }

    public void onPkStop(PkEvent event) {
    }

    /**
     * A holder with one of its popup windows showing is busy on screen.
     */
    public boolean isActive() {
        if (AppUtil.isListNotEmpty(popupWindows)) {
            for (PopupWindow w : popupWindows) {
                if (null != w && w.isShowing()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the holder consumed the back press.
     */
    public boolean onBackPressed() {
        return false;
    }

    public boolean canRotate() {
        return true;
    }

    /**
     * Views are bound once: a holder that already has its root view needs no initViews.
     */
    public boolean needInitViews() {
        return rootView == null;
    }

    /**
     * Once inflated, the overlay is never re-attached. If rootView or its liveBottom frame was
     * missing at that moment, the overlay stays detached until removeMp4View clears it. It fills
     * liveBottom when attached.
     */
    public void ensureMp4View() {
        if (mp4Container == null) {
            mp4Container = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_mp4_ani, null);
            mp4Group = mp4Container.findViewById(R.id.flMp4Group);
            animationView = mp4Container.findViewById(R.id.animationView);
            if (null != rootView) {
                FrameLayout liveBottom = rootView.findViewById(R.id.liveBottom);
                if (null != liveBottom) {
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT);
                    mp4Container.setLayoutParams(params);

                    liveBottom.addView(mp4Container);
                }
            }
        }
    }

    /**
     * The holder's part of the room came into view again; onHide is its counterpart.
     */
    public void onShow() {

    }

    public void onHide() {

    }
}
