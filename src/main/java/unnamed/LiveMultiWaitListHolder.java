/*
 * Manages the queue of viewers waiting to join a multi-user live session. It drives two views: a
 * small entry on the room screen showing a count and avatars for the last three entries, and a
 * bottom dialog with the full queue and one action button. Queue contents arrive in two ways: as a
 * full replacement through onMultiWaitListResponse, and as single changes through
 * handleMultiLiveMsg, addWaitUser and removeWaitUser. Every change re-renders both views from the
 * shared waitList. The isRequesting flag tracks whether the current viewer has a pending request
 * and sets the button label, while waitListController decides whether the viewer is already on the
 * link list and so hides the button. Views are bound lazily, and requests and cancellations go out
 * as numbered messages through the manager, with results returning through the on*Response
 * callbacks.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.adapter.LiveMultiWaitAdapter;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.ui.LiveMultiConfigAcitivity;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.model.json.ConferenceInviteRequest;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.StackedLinearLayout;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

//排麦列表ui
public class LiveMultiWaitListHolder extends BaseLiveHolder implements View.OnClickListener, ViewStub.OnInflateListener, LiveFrameLayout.LiveFrameLayoutListener {

    /**
     * Room-screen entry view found in the inflated stub. It stays null until initViewIfNeed binds
     * it, and most refresh methods return early while it is null.
     */
    private View waitContainer;
    private View noBodyIcon;

    private PopupWindow previewPopup;
    public WaitLayoutHelper waitLayoutHelper;
    private boolean showSettingEntry = true;
    private boolean showPreviewEntry = true;
    private boolean showWaitEntry = true;
    private List<MoreItem> previewItems;
    private PopItemAdapter popItemAdapter;
    private RecyclerView previewRecyclerView;
    private LinearLayout previewContent;
    private View previewRootView;
    private View waitStubView;
    private TextView waitNumText;
    private TextView applyText;
    private TextView bottomHintView;


    private MoreItem videoTypeItem;

    private MoreItem voiceTypeItem;
    private MoreItem beautyTypeItem;
    private LiveMultiWaitAdapter waitAdapter;
    private RecyclerView waitRecyclerView;
    public MultiStateEvent multiStateEvent;

    private StackedLinearLayout waitListLayout;


    /**
     * Local copy of the queue, shared by the dialog adapter and the entry avatars. initWaitPop
     * creates it, and onMultiWaitListResponse clears and refills it in place so the adapter keeps
     * the same reference. Entries added through addWaitUser are unique by user id.
     */
    private List<WaitQueueItem> waitList;
    private TextView waitNumTitleText;


    /**
     * True while the current viewer has a pending queue request. It is only assigned in
     * setRequesting, so the button label is updated on every change.
     */
    private boolean isRequesting = false;
    private Button bottomButton;


    private View settingView;
    private View errorView;
    /**
     * Bottom dialog holding waitContentView. It also marks the dialog as built for initWaitPop.
     * resetRoom sets it to null, so the next showWaitListPop builds a fresh dialog, list and
     * adapter.
     */
    private Dialog waitListDialog;

    /**
     * Last response to the viewer's own link request. Its id is the fallback apply id that
     * removeWaitUser returns when the viewer is not in waitList. It is cleared on a successful
     * cancel and when the viewer joins the link list.
     */
    private IdResponseModel linkResponse;

    /**
     * Source of the current link list. It must be set through setWaitListController before
     * updateBottomBtnVisibility, checkWaitListState or onUserJoin run for a viewer who is not the
     * owner, because those call it directly.
     */
    private LiveMultiHolder waitListController;
    private String TAG = "LiveMultiWaitListHolder";
    private ViewGroup containerLayout;
    public View waitContentView;


    public LiveMultiWaitListHolder(BaseDialogView manager) {
        super(manager);
        waitLayoutHelper = new WaitLayoutHelper(manager);
    }


    /**
     * Binds the entry view once both inputs exist: the room info from setRoomInfo and the stub
     * view from onInflate. Both callers run it, so whichever arrives second completes the binding,
     * and later calls do nothing because waitContainer is then set. The dialog is built here as
     * well, because refreshWaitNumAndSubList writes to errorView and waitNumTitleText from the
     * dialog layout once waitContainer is non-null.
     */
    private void initViewIfNeed() {
        if (roomInfo == null) {
            return;
        }
        if (waitContainer == null && isMultiLiveMode()) {
            if (waitStubView == null) {
                return;
            }
            waitContainer = waitStubView.findViewById(R.id.llWaitContiner);
            noBodyIcon = waitStubView.findViewById(R.id.llNoBodyIcon);
            waitListLayout = waitStubView.findViewById(R.id.slWaitList);
            waitNumText = waitStubView.findViewById(R.id.tvWaitNum);

            waitContainer.setOnClickListener(this);

            //初始化多人连麦底部弹窗
            initWaitPop();
            Logger2.d(TAG, "initViewIfNeed");

            //刷新多人连麦入口和连麦列表
            refreshWaitContainer();
            // Layout is applied before showOrHideWaitContainer because updateWaitContainerLayout
            // forces the entry visible. The check that follows hides it again during PK, busy or
            // hidden states.
            updateWaitContainerLayout();
            showOrHideWaitContainer();
        }
    }

    /**
     * Inflates the dialog content, creates an empty waitList and its adapter, and wraps them in a
     * full-width, bottom-aligned dialog. The null check on waitListDialog makes repeated calls do
     * nothing until resetRoom clears it, and a rebuild always starts from an empty list.
     */
    private synchronized void initWaitPop() {
        if (waitListDialog != null) {
            return;
        }
        waitContentView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.multi_wait_list, null);
        bottomButton = waitContentView.findViewById(R.id.tvMultiBottom);
        waitRecyclerView = waitContentView.findViewById(R.id.rvWaitList);

        settingView = waitContentView.findViewById(R.id.ivSetting);
        errorView = waitContentView.findViewById(R.id.error);
        containerLayout = waitContentView.findViewById(R.id.rlContainer);
        waitNumTitleText = waitContentView.findViewById(R.id.tvMultiNum);
        // The settings gear is shown only to the room owner.
        settingView.setVisibility(isSelfLive ? View.VISIBLE : View.GONE);

        waitList = new ArrayList<>();
        waitAdapter = new LiveMultiWaitAdapter(waitList, getManager());
        // Owner and host modes are captured here. onHide later updates host mode if isSpecialRoom
        // changes, but owner mode is set only here.
        waitAdapter.setOwnerMode(isSelfLive);
        waitAdapter.setHostMode(isSpecialRoom());
        waitAdapter.setCallback(this);

        LinearLayoutManager manager = new LinearLayoutManager(getManager().getContext());
        waitRecyclerView.setLayoutManager(manager);
        waitRecyclerView.setAdapter(waitAdapter);

        settingView.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
        // The label is set now because setRequesting may have run before the button existed, when
        // updateBottomBtnText returned early.
        updateBottomBtnText();

        waitListDialog = DialogHelper.createSizedGravityDialog(waitContentView, getManager().getContext(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        waitListDialog.getWindow().setWindowAnimations(R.style.popup_window_animation);
        Logger2.d(TAG, "initWaitPop waitListPop = " + waitListDialog);

    }

    /**
     * 列表中是否有元素
     */
    public boolean isWaitListNotEmpty() {
        return AppUtil.isListNotEmpty(this.waitList);
    }

    @Override
    public void releaseHolder() {
        super.releaseHolder();
        dismissWaitListPop();
    }

    /**
     * Returns the holder to an empty state for a new or paused room. The removal request is sent
     * before waitList is cleared, because sendRemoveSelfFromWaitList looks up the viewer's apply
     * id in that list; clearing first would leave only the linkResponse fallback or 0. The dialog
     * reference is dropped so the next showWaitListPop rebuilds it.
     */
    @Override
    public void resetRoom() {
        super.resetRoom();
        dismissWaitListPop();
        waitListDialog = null;
        if (isRequesting && isMultiLiveMode()) {
            sendRemoveSelfFromWaitList();
        }
        if (waitList != null) {
            try {
                waitList.clear();
                if (waitAdapter != null) {
                    waitAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        refreshWaitNumAndSubList();
        setRequesting(false);
        // Resetting this makes the next bottom-button click run the first-click login check again.
        bottomBtnClicked = false;
    }

    @Override
    public void onTouchMove(@NotNull MotionEvent ev) {

    }

    @Override
    public boolean onDown(@NotNull MotionEvent ev) {
        return false;
    }

    @Override
    public boolean isTouchEnabled() {
        return true;
    }

    /**
     * Hit-tests taps reported by the live root layout against the entry view, so the entry reacts
     * even when the layout handles the touch. It returns true, consuming the tap, only when the
     * tap lands inside the bound entry in multi-live mode.
     */
    @Override
    public boolean onBlankClick(float x, float y) {
        if (waitContainer != null && isMultiLiveMode() && TouchUtils.isPointInView(waitContainer, x, y, getManager())) {
            clickMultiIcon();
            Logger2.d(TAG, "onBlankClick onMultiIconClick " + getDebugInfo());
            return true;
        }
        return false;
    }

    @Override
    public void onGestureCancel() {

    }

    @Override
    public boolean onInterceptTouch(@NotNull MotionEvent motionEvent) {
        return false;
    }

    /**
     * The entry is hidden while PK is active, while the room reports busy, or while the holder is
     * not visible, and shown otherwise. Does nothing before binding or outside multi-live mode.
     */
    private void showOrHideWaitContainer() {
        if (waitContainer == null || !isMultiLiveMode()) {
            return;
        }
        Logger2.d(TAG, "showOrHideWaitContainer isPking " + isPkActive() + " isShowingGiftPop " + isRoomBusy());
        //出现pk入口或弹窗等情况 隐藏麦位
        if (isPkActive() || isRoomBusy() || !isVisible()) {
            waitContainer.setVisibility(View.GONE);
        } else {
            waitContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds the preview popup on first use and closes the queue dialog so only one sheet is on
     * screen.
     */
    private void showPreviewPop() {
        if (previewPopup == null) {
            initPreviewPop();
        }
        dismissWaitListPop();
        previewPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Handles the main action. For the owner it closes the dialog and posts InviteFriendEvent. For
     * others, the first click in a room runs LoginChecker.checkLoginWithCallback; if that returns
     * true, it only marks the click and stops, and later clicks skip the check. After that, a
     * pending request asks for confirmation before cancelling, a special room sends a self-invite,
     * and an ordinary viewer sends message 7047.
     */
    public void onBottomBtnClick(boolean isHasLogined) {
        if (bottomHintView != null) {
            bottomHintView.setVisibility(View.GONE);
        }
        Logger2.d(TAG, "bottomBtnClick isRequesting = " + isRequesting + "  ,getAuthorInfo = " + getDebugInfo());
        if (isSelfLive) {
            dismissWaitListPop();
            EventBusHelper.post(new InviteFriendEvent());
        } else {
            if (!bottomBtnClicked && LoginChecker.checkLoginWithCallback(getManager(), null)) {
                bottomBtnClicked = true;
                return;
            }
            bottomBtnClicked = true;
            // When isHasLogined is false, a pending request is left untouched. clickMultiIcon
            // never reaches this branch, because it opens the dialog whenever isRequesting is
            // true.
            if (isRequesting) {
                if (isHasLogined) {
                    // Confirming sends the cancel request and closes the dialog. The other button
                    // only closes both dialogs and leaves the request in place.
                    getManager().showAlert(R.string.multi_give_up, R.string.multi_request_cancel_hint, R.string.multi_give_up, R.string.wait_a_second, (dialog, witch) -> {

                        sendRemoveSelfFromWaitList();
                        dismissWaitListPop();
                    }, (dialog, witch) -> {
                        dialog.dismiss();
                        dismissWaitListPop();

                    });
                }
            } else {
                if (isSpecialRoom()) {
                    // Cap on current link users: at 9 the self-invite is refused with a toast, at
                    // 8 it goes ahead.
                    if (LiveRoomManager.getInstance().getMessageDc().getCurrentMultiCount() >= 9) {
                        getManager().showToastShort(R.string.conference_exceeded);
                        Logger2.d(TAG, "bottomBtnClick request 场控直接邀请自己上麦 人数达到上限 getAuthorInfo = " + getDebugInfo());
                        return;
                    }
                    // Self-invite: message 7001 carrying a ConferenceInviteRequest for the current
                    // user id, with type 2 and no game flag.
                    getManager().sendMessage(getManager().obtainMessage(7001, new ConferenceInviteRequest(Constant.UserInfo.newBuilder().setUId(UserSession.getUserId()).build(), 2, false)));
                    Logger2.d(TAG, "bottomBtnClick request 场控直接邀请自己上麦 getAuthorInfo = " + getDebugInfo());
                } else {
                    //观众想要申请排麦
                    AnalyticsTracker.trackEventWithParam("chatroom_user_queue_click", UserSession.getUserTag());
                    getManager().sendEmptyMessage(7047);
                    dismissWaitListPop();
                    Logger2.d(TAG, "bottomBtnClick request conference getAuthorInfo = " + getDebugInfo());
                }
            }
        }
    }

    /**
     * Inflates a footer row into the wait adapter. Inflation errors are logged rather than thrown.
     */
    private void addFooterView() {
        try {
            View footerView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.layout_bottom_white, waitRecyclerView, false);
            if (waitAdapter != null) {
                waitAdapter.setFooterView(footerView);
            }
        } catch (Exception e) {
            Logger2.d(TAG, e.getMessage());
        }
    }

    /**
     * Syncs the button with the link user list for a viewer who is not the owner. If the viewer's
     * uid is in the response, the button is hidden; otherwise it is shown and the pending flag
     * cleared. A null or empty user list changes nothing. updateBottomBtnVisibility then
     * re-derives visibility from waitListController, which can override the choice just made.
     */
    public void onMultiListResponse(MultiListResponse liveMultiListResponseModelResult) {
        try {
            Logger2.d(TAG, "onMultiListResponse response = " + liveMultiListResponseModelResult);
            if (!isSelfLive && liveMultiListResponseModelResult != null && AppUtil.isListNotEmpty(liveMultiListResponseModelResult.getUsers())) {
                boolean isInList = false;
                for (MultiliveUserOuterClass.MultiliveUser user : liveMultiListResponseModelResult.getUsers()) {
                    if (user.getUid() == UserSession.getUserId()) {
                        isInList = true;
                    }
                }
                Logger2.d(TAG, "onMultiListResponse isInList = " + isInList);
                if (bottomButton == null) {
                    return;
                }
                if (isInList) {
                    bottomButton.setVisibility(View.GONE);
                } else {
                    bottomButton.setVisibility(View.VISIBLE);
                    setRequesting(false);
                }
                updateBottomBtnVisibility();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.d(TAG, "onMultiListResponse error " + e.getMessage());
        }
    }

    /**
     * Stores the response whatever its code, so its id can serve as the cancel fallback in
     * removeWaitUser. Only SC_SUCCESS marks the request pending. The argument must not be null.
     */
    public void onMultiLinkResponse(IdResponseModel linkResultModelResult) {
        linkResponse = linkResultModelResult;
        if (linkResultModelResult.getCode() == ResultResponse.Code.SC_SUCCESS) {
            Logger2.d(TAG, "onMultiLinkResponse SC_SUCCESS getAuthorInfo = " + getDebugInfo());
            setRequesting(true);
        }
    }

    /**
     * Null or failed results leave both the pending state and the stored response unchanged.
     */
    public void onMultiLinkCancelResponse(ResultResponse.Result resultModelResult) {
        if (resultModelResult != null && resultModelResult.getCode() == ResultResponse.Code.SC_SUCCESS) {
            setRequesting(false);
            linkResponse = null;
            Logger2.d(TAG, "onMultiLinkCancelResponse SC_SUCCESS getAuthorInfo = " + getDebugInfo());
        }
    }

    public void onMultiUserChange(int multiUserCount) {

    }

    /**
     * Binds the entry if the stub is already inflated and refreshes the count. It then calls
     * onHide to resync host mode, the button label and the avatars with the new room.
     */
    @Override
    public void setRoomInfo(RoomInfoModel roomInfo) {
        super.setRoomInfo(roomInfo);
        initViewIfNeed();
        refreshWaitContainer();
        onHide();
    }

    /**
     * Besides the base behaviour, refreshes host mode, the button label and the queue summary,
     * since isSpecialRoom may have changed after the adapter was set up.
     */
    @Override
    public void onHide() {
        super.onHide();
        //更新排麦按钮ui和数据
        Logger2.d(TAG, "onCurrentUserInfoUpdate isRoomControl = " + isSpecialRoom());

        if (waitAdapter != null && waitAdapter.isHostMode() != isSpecialRoom()) {
            waitAdapter.setHostMode(isSpecialRoom());
        }
        updateBottomBtnText();
        refreshWaitNumAndSubList();
    }

    /**
     * Builds the full-screen preview popup with a horizontal row of four option items and an apply
     * button. Each item carries one of the TYPE constants, which popItemClickListener switches on.
     */
    private void initPreviewPop() {
        View popView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.multi_preview,
                null);
        previewContent = popView.findViewById(R.id.llPreviewContent);
        previewRootView = popView.findViewById(R.id.rlPreview);
        previewRecyclerView = popView.findViewById(R.id.rvPreview);
        applyText = popView.findViewById(R.id.tvApply);
        LinearLayoutManager manager = new LinearLayoutManager(getManager().getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        previewItems = new ArrayList<>();

        videoTypeItem = new MoreItem(TYPE_VIDEO, R.string.live_type_video, R.mipmap.live_type_video);
        previewItems.add(videoTypeItem);
        voiceTypeItem = new MoreItem(TYPE_VOICE, R.string.live_voice, R.mipmap.preview_live_voice);
        previewItems.add(voiceTypeItem);
        beautyTypeItem = new MoreItem(TYPE_BEAUTY, R.string.live_more_beauty, R.mipmap.preview_beauty);
        previewItems.add(beautyTypeItem);
        MoreItem cameraItem = new MoreItem(TYPE_TURN, R.string.live_more_turn, R.mipmap.live_camera);
        previewItems.add(cameraItem);

        popItemAdapter = new PopItemAdapter(previewItems, getManager(),
                popItemClickListener);
        previewRecyclerView.setLayoutManager(manager);
        previewRecyclerView.setAdapter(popItemAdapter);

        applyText.setOnClickListener(this);

        previewPopup = PopupWindowUtils.buildPop(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }


    public void dismissPreviewPop() {
        // Dismisses only a popup that is showing, and not while the activity is finishing.
        if (previewPopup != null && previewPopup.isShowing() && !getManager().getContext().isFinishing()) {
            previewPopup.dismiss();
        }

    }

    /**
     * Shows the button and clears the pending flag, which also resets an ordinary viewer's label
     * to the apply text.
     */
    public void resetWaitButton() {
        if (bottomButton != null) {
            bottomButton.setVisibility(View.VISIBLE);
        }
        setRequesting(false);
    }

    public void setRequesting(boolean requesting) {
        isRequesting = requesting;
        updateBottomBtnText();
    }

    /**
     * The owner sees the invite label and a special room sees the control label. Any other viewer
     * sees give-up while isRequesting is true and apply otherwise. Returns early until the dialog
     * exists.
     */
    private void updateBottomBtnText() {
        Logger2.d(TAG, "updateBottomBtnText canControlOtherLikeAnthor = " + isSpecialRoom());
        if (bottomButton == null) {
            return;
        }
        if (isSelfLive) {
            bottomButton.setText(R.string.invite_friends);
        } else {
            //管理者想要邀请排麦用户上麦
            if (isSpecialRoom()) {
                bottomButton.setText(R.string.multi_wait_btn_control);
            } else {
                bottomButton.setText(isRequesting ? R.string.multi_give_up : R.string.multi_apply);
            }
        }
    }

    /**
     * The owner sees the button only while the queue is empty. Any other viewer sees it unless
     * their user id is in waitListController's list.
     */
    private void updateBottomBtnVisibility() {
        if (bottomButton == null) {
            return;
        }

        if (isSelfLive) {
            bottomButton.setVisibility(AppUtil.isListNotEmpty(waitList) ? View.GONE : View.VISIBLE);
        } else {
            if (waitListController.isUserInList(UserSession.getUserId())) {
                bottomButton.setVisibility(View.GONE);
            } else {
                bottomButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Re-applies visibility and writes the queue size into the entry's count text using
     * multi_wait_num_format. It relies on waitList existing, which initViewIfNeed ensures by
     * building the dialog before the first call.
     */
    public void refreshWaitContainer() {

        if (waitContainer == null) {
            return;
        }

        showOrHideWaitContainer();

        if(isMultiLiveMode()){
            waitNumText.setText(StringFormatUtils.format(getManager().getString(R.string.multi_wait_num_format), waitList.size()));
        }

    }


    /**
     * Redraws the entry summary and the dialog title from waitList. A non-empty list hides the
     * empty views and inflates one avatar for each of the last three entries, highest index first;
     * an empty list shows the empty views instead. The count text and title are then set.
     */
    private void refreshWaitNumAndSubList() {
        if (waitContainer == null) {
            return;
        }
        Logger2.d(TAG, "refreshWaitNumAndSubList size " + (waitList != null ? waitList.size() : 0));
        if (AppUtil.isListNotEmpty(waitList)) {
            errorView.setVisibility(View.GONE);
            waitListLayout.setVisibility(View.VISIBLE);
            noBodyIcon.setVisibility(View.GONE);
            waitListLayout.removeAllViews();
            // Loop bounds: size 5 visits indices 4, 3 and 2, and size 2 visits 1 and 0. The check
            // inside skips any index out of range.
            for (int waitIndex = waitList.size() - 1; waitIndex >= (waitList.size() > 3 ? waitList.size() - 3 : 0); waitIndex--) {
                if (waitIndex >= waitList.size() || waitIndex < 0) {
                    continue;
                }

                View avatarItem = LayoutInflater.from(getManager().getContext()).inflate(R.layout.multi_wait_avatar, waitListLayout, false);

                Constant.UserInfo user = waitList.get(waitIndex).getUserInfo();
                SimpleDraweeView avatarView = avatarItem.findViewById(R.id.ivAvatar);
                // Loads the icon URL with the _80_80 size suffix from ImageUrlUtils, and
                // VipCoverHolder draws the VIP badge or frame on the same item.
                avatarView.setImageURI(ImageUrlUtils.toSizedUrl(user.getUserIcon(), "_80_80"));
                new VipCoverHolder(avatarItem).showVipOrFrame(user.getVip(), PremiumInfoUtils.getPremiumLevel(user.getPremiumInfo()), user.getFixedAvartarFramInfo());

                waitListLayout.addView(avatarItem);

            }

        } else {
            errorView.setVisibility(View.VISIBLE);
            waitListLayout.removeAllViews();
            waitListLayout.setVisibility(View.GONE);
            noBodyIcon.setVisibility(View.VISIBLE);
        }
        if (waitList != null) {

            // An ordinary viewer with an empty queue sees the count only when the last
            // MultiStateEvent reports open. With no event yet, or a closed state, the entry shows
            // the apply label instead.
            if (!isSelfLive && !isSpecialRoom() && AppUtil.isListEmpty(waitList)) {
                if (multiStateEvent != null && multiStateEvent.isOpen()) {
                    waitNumText.setText(StringFormatUtils.format(getManager().getString(R.string.multi_wait_num_format), waitList.size()));
                } else {
                    waitNumText.setText(R.string.multi_apply);
                }
            } else {
                waitNumText.setText(StringFormatUtils.format(getManager().getString(R.string.multi_wait_num_format), waitList.size()));
            }

            // Example: with 3 entries the title is the multi_wait_title text followed by (3); with
            // 0 it is the bare text.
            waitNumTitleText.setText(getManager().getString(R.string.multi_wait_title) + (waitList.size() == 0 ? "" : " (" + waitList.size() + ")"));
        }
    }

    //从排麦列表移除用户 返回其申请id
    public long removeWaitUser(long uid) {
        // Removes only the first entry with this uid and returns its apply id. If none matches, it
        // returns the stored linkResponse id without refreshing; with no stored response it
        // refreshes the summary and returns 0. sendRemoveSelfFromWaitList relies on this fallback
        // for the viewer's own request.
        if (AppUtil.isListNotEmpty(waitList)) {
            Iterator<WaitQueueItem> iterator = waitList.iterator();
            while (iterator.hasNext()) {
                WaitQueueItem queueItem = iterator.next();
                if (queueItem.getUserInfo().getUId() == uid) {
                    iterator.remove();
                    waitAdapter.notifyDataSetChanged();
                    refreshWaitNumAndSubList();
                    return queueItem.getApplyId();
                }
            }
        }
        if (linkResponse != null) {
            return linkResponse.getId();
        }
        refreshWaitNumAndSubList();
        return 0;
    }

    /**
     * For the owner only, shows a bubble tip on the settings icon at most once per holder and at
     * most twice overall. The persisted counter is read first: at 0 or 1 the tip is shown and the
     * counter raised, and at 2 or more nothing happens.
     */
    private void showSwitchAutoOpenHint() {
        if (isSelfLive && !autoOpenHintShown) {
            int times = UserSession.getMultiSwitchAutoHintTimes();
            if (times >= 2) {
                return;
            }
            // Posted to settingView's message queue so the tip is placed after the current UI
            // work, once the dialog shown just before has been attached.
            settingView.post(new Runnable() {
                @Override
                public void run() {
                    BubbleTips.show(settingView, R.string.multi_switch_auto_open_hint, BubbleStyle.ArrowDirection.Up, getManager().getColor(R.color.colorPrimaryDark), getManager().getColor(R.color.white));
                    autoOpenHintShown = true;
                    Logger2.d(TAG, "showSwitchAutoOpenHint times " + times);
                    UserSession.setMultiSwitchAutoHintTimes(times + 1);
                }
            });
        }
    }

    /**
     * Opens the queue dialog after pruning and syncing state. With an empty local list it shows
     * the empty view and, when room info is set, sends message 2050 and shows a loading indicator.
     * The content view is made visible again because dismissWaitListPop hides it.
     */
    public void showWaitListPop() {
        if (!isReady()) {
            return;
        }
        if (waitListDialog == null) {
            initWaitPop();
            Logger2.d(TAG, "showWaitListPop");
        }

        checkWaitListState();

        updateBottomBtnVisibility();
        if (AppUtil.isListEmpty(waitList)) {
            errorView.setVisibility(View.VISIBLE);
            if (roomInfo != null) {
                getManager().sendEmptyMessage(2050);
                getManager().showloading();
            }
        }
        if (waitContentView != null) {
            waitContentView.setVisibility(View.VISIBLE);
        }
        waitListDialog.show();
        showSwitchAutoOpenHint();
    }

    //检查排麦相关状态 包含排麦列表状态 用户排麦状态等 更新相关ui
    private void checkWaitListState() {
        //去除正在连麦用户的显示
        try {
            // Applies only to viewers who are not the owner. Entries whose uid appears in
            // waitListController's list are dropped. Then isRequesting is set true when the viewer
            // is queued but not in that list, and false when they are in neither. A viewer found
            // in that list keeps whatever flag they had.
            if (!isSelfLive) {
                if (AppUtil.isListNotEmpty(waitList)) {
                    Iterator<WaitQueueItem> iterator = waitList.iterator();
                    while (iterator.hasNext()) {
                        WaitQueueItem queueItem = iterator.next();
                        if (waitListController.isUserInList(queueItem.getUserInfo().getUId())) {
                            iterator.remove();
                        }
                    }
                    waitAdapter.notifyDataSetChanged();
                    refreshWaitNumAndSubList();
                }
                if (isUserInWaitList(UserSession.getUserId()) && !waitListController.isUserInList(UserSession.getUserId()) && !isRequesting) {
                    setRequesting(true);
                }
                if (!isUserInWaitList(UserSession.getUserId()) && !waitListController.isUserInList(UserSession.getUserId()) && isRequesting) {
                    setRequesting(false);
                }

            }
        } catch (Exception e) {
            // Failures are reported and swallowed, so opening the dialog is not blocked.
            CrashReporter.reporter.reportException(e);
        }
    }

    private String getUserInfoDesc(Constant.UserInfo userInfo) {
        if (userInfo != null) {
            return " userName " + userInfo.getUserName() + " uid " + userInfo.getUId();
        }
        return "";
    }

    /**
     * The dialog dismissal is skipped while the activity is finishing, but the content view and
     * the hint are hidden in every case. That is why showWaitListPop sets the content visible
     * again.
     */
    public void dismissWaitListPop() {
        Logger2.d(TAG, "dismiss waitListPop " + waitListDialog + " isShowing = " + (waitListDialog != null ? waitListDialog.isShowing() : "false ") + " isFinishing = " + getManager().getContext().isFinishing());
        if (waitListDialog != null && !getManager().getContext().isFinishing()) {
            waitListDialog.dismiss();
        }
        if (waitContentView != null) {
            waitContentView.setVisibility(View.GONE);
            Logger2.d(TAG, "dismiss waitListPop set content view gone");
        }
        if (bottomHintView != null) {
            bottomHintView.setVisibility(View.GONE);
        }
    }

    /**
     * PK start re-runs the entry visibility check after the base handling, as do live start and PK
     * updates below.
     */
    @Override
    public void startPk(PkStatus pkState) {
        super.startPk(pkState);
        showOrHideWaitContainer();
    }

    @Override
    public void onLiveStart() {
        super.onLiveStart();
        showOrHideWaitContainer();
    }

    @Override
    public void onDetach() {

    }

    /**
     * Pausing closes the dialog and fully resets queue state through resetRoom, including
     * cancelling the viewer's own pending request in multi-live mode.
     */
    @Override
    public void onLivePause() {
        super.onLivePause();
        Logger2.d(TAG, "onLiveHouseRoomChange multi wait list holder");
        dismissWaitListPop();
        resetRoom();
    }

    @Override
    public void updatePkInfo(PkStatus pkState) {
        super.updatePkInfo(pkState);
        showOrHideWaitContainer();
    }

    /**
     * Only a successful invite removes the invited user from the local queue. The apply id
     * returned by the removal is not used here.
     */
    public void onInviteResponse(InviteResponse inviteUserResult) {
        if (inviteUserResult == null || inviteUserResult.getCode() != ResultResponse.Code.SC_SUCCESS) {
            return;
        }
        removeWaitUser(inviteUserResult.getInvitedUid());
        Logger2.d(TAG, "onInviteResponse deleteWaitUser getInvitedUid = " + inviteUserResult.getInvitedUid());
    }

    /**
     * Cancels the viewer's request only if their uid is still in the local queue; isRequesting
     * alone does not trigger it.
     */
    public void onKickedByHost() {
        boolean hasInWaitList = isUserInWaitList(UserSession.getUserId());
        Logger2.d(TAG, "onKickedByHost hasInWaitList = " + hasInWaitList + " ,isRequesting = " + isRequesting);
        if (hasInWaitList) {
            sendRemoveSelfFromWaitList();
        }
    }

    /**
     * When the joining uid is the current user and that user is in waitListController's list, the
     * button is hidden and linkResponse cleared, so removeWaitUser no longer falls back to that
     * id. The joining uid is then removed from the queue for every viewer, owner included.
     */
    public void onUserJoin(int uid, @Nullable View view) {
        Logger2.d(TAG, "onUserJoin uid " + uid);
        if (!isSelfLive) {
            if (UserSession.getUserId() == uid) {
                if (waitListController.isUserInList(uid)) {
                    bottomButton.setVisibility(View.GONE);
                    linkResponse = null;
                }
            }
        }

        removeWaitUser(uid);
    }

    /**
     * Ignored for the owner. When the current user leaves, the button returns and the pending flag
     * clears so they can apply again.
     */
    public void onUserLeave(int uid) {
        Logger2.d(TAG, "onUserLeave uid " + uid);
        if (isSelfLive) {
            return;
        }
        if (UserSession.getUserId() == uid) {
            bottomButton.setVisibility(View.VISIBLE);
            setRequesting(false);
        }
    }

    /**
     * Marks that the bottom action has been tried once in this room, so only the first click goes
     * through the callback login check in onBottomBtnClick. resetRoom clears it.
     */
    private boolean bottomBtnClicked = false;

    /**
     * Every click is ignored while the holder is not visible. The bottom button stops if
     * LoginChecker.checkLoginAndShow returns true; otherwise it calls onBottomBtnClick with
     * isHasLogined true, so a pending request gets the confirm dialog. The gear opens the config
     * screen with isVoice taken from the room type.
     */
    @Override
    public void onClick(View view) {
        Logger2.d(TAG, "onClick isShowing = " + visible);

        if (!visible) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvMultiBottom:
                if (LoginChecker.checkLoginAndShow(getManager())) {
                    return;
                }
                onBottomBtnClick(true);
                break;
            case R.id.ivSetting:
                //多人连麦配置入口
                Bundle bundle = new Bundle();
                bundle.putBoolean("isVoice", isVoiceRoom());
                AppNavigator.startActivityWithBundle(getManager().getContext(), LiveMultiConfigAcitivity.class, bundle);
                break;
            case R.id.rlPreview:
                dismissPreviewPop();
                break;
            case R.id.tvApply:
                onTurnPreviewClick();
                break;
            case R.id.llWaitContiner:
                clickMultiIcon();
                break;
        }
    }

    /**
     * Opens the dialog for anyone already involved: a pending requester, the owner, a user in the
     * main controller's list, or a special room. Anyone else applies straight away, unless
     * LoginChecker.isLoginRequired returns true.
     */
    private void clickMultiIcon() {
        if (!visible) return;
        boolean inList = getMainController().getMessageDc().isUserInList(UserSession.getUserId());
        if (isRequesting || isSelfLive || inList || isSpecialRoom()) {
            showWaitListPop();
            Logger2.d(TAG, "onMultiIconClick isRequesting = " + isRequesting + " ,inList = " + inList);
        } else {
            if (LoginChecker.isLoginRequired(getManager().getContext())) return;
            onBottomBtnClick(false);
        }
    }

    /**
     * 从本地排麦列表移除自己并发送取消申请消息
     */
    private void sendRemoveSelfFromWaitList() {
        // Local removal comes first so that the returned apply id, or the linkResponse fallback,
        // or 0, is what message 7052 carries.
        long applyId = removeWaitUser(UserSession.getUserId());
        getManager().sendMessage(getManager().obtainMessage(7052, applyId));
    }

    /**
     * For the owner, decides whether a new applicant is invited at once with message 7001 and
     * invite type 4, returning true exactly when an invite is sent. A game flag always invites and
     * keeps the flag. Otherwise the stored auto-accept setting for this room type invites, and
     * failing that the VIP-only setting invites only applicants with a VIP label. Null user info
     * returns false.
     */
    public boolean canAutoLink(Constant.UserInfo userInfo, boolean gameFlag) {
        if (userInfo != null) {
            if (gameFlag) {
                getManager().sendMessage(getManager().obtainMessage(7001, new ConferenceInviteRequest(userInfo, 4, gameFlag)));
                Logger2.d(TAG, "canAutoLink auto invite user userInfo " + userInfo);
            } else if (UserSession.getMultiAutoNormal(!isVoiceRoom(), isVoiceRoom())) {
                Logger2.d(TAG, "canAutoLink 主播打开了自动同意连麦 开始邀请用户 " + userInfo);
                getManager().sendMessage(getManager().obtainMessage(7001, new ConferenceInviteRequest(userInfo, 4, false)));
            } else if (UserSession.isMultiAutoVip()) {

                boolean isVip = false;
                if (AppUtil.isListNotEmpty(userInfo.getUserLabelsList())) {

                    for (String label: userInfo.getUserLabelsList()) {
                        // Case-insensitive substring match, so labels such as VIP or SuperVip both
                        // count.
                        if (label.toLowerCase().contains("vip")) {
                            isVip = true;
                            break;
                        }
                    }
                }
                if (isVip) {
                    Logger2.d(TAG, "canAutoLink 主播打开了自动同意vip连麦 开始邀请用户 " + userInfo);
                    getManager().sendMessage(getManager().obtainMessage(7001, new ConferenceInviteRequest(userInfo, 4, false)));
                    return true;
                }
                return false;

            } else {

                return false;
            }
        } else {

            return false;
        }
        return true;
    }


    /**
     * Matches by user id and skips entries whose user info is null.
     */
    public boolean isUserInWaitList(long uid) {
        if (AppUtil.isListNotEmpty(waitList)) {
            for (WaitQueueItem queueItem : waitList) {
                if (queueItem.getUserInfo() != null && queueItem.getUserInfo().getUId() == uid) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Compares the argument with each entry's apply id, not its user id. Returns false when any
     * entry matches, and true otherwise, including for a null or empty list.
     */
    public boolean isUserNotInWaitList(long requestId) {
        boolean result = true;
        if (AppUtil.isListNotEmpty(waitList)) {
            for (WaitQueueItem queueItem : waitList) {
                if (queueItem.getApplyId() == requestId) {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Appends the entry unless that uid is already queued, so repeated apply messages do not
     * duplicate a user; the first entry on an empty list skips the check. waitList must already
     * exist, since it is used directly.
     */
    public void addWaitUser(long waitQueueId, Constant.UserInfo userInfo) {
        Logger2.d(TAG, "addWaitUser id = " + waitQueueId + " ,userInfo = " + userInfo);

        if (AppUtil.isListEmpty(waitList)) {
            waitList.add(new WaitQueueItem(waitQueueId, userInfo));
        } else {
            if (!isUserInWaitList(userInfo.getUId())) {
                waitList.add(new WaitQueueItem(waitQueueId, userInfo));
            }
        }
        waitAdapter.notifyDataSetChanged();
        refreshWaitNumAndSubList();
    }

    /**
     * Routes queue messages by type. Types 1, 2 and 4 send message 2050 and close the dialog, and
     * 3, 7 and 9 remove the message's user. Type 6 adds the sender and may auto-invite for the
     * owner, and 11 re-checks button visibility. Type 8 removes the user; if that user is the
     * current user and outer user info is present, it also shows a toast naming the outer user and
     * clears the pending flag. Other types are ignored.
     */
    public void handleMultiLiveMsg(MultiLiveMsgEvent event) {
        ConnectorSystem.MultiliveMsg msg = (ConnectorSystem.MultiliveMsg) event.getMessage();
        int type = msg.getType();
        boolean gameFlag = false;
        switch (type) {
            case 1:
            case 2:
            case 4: {
                getManager().sendEmptyMessage(2050);
                Logger2.d(TAG, "handleMultiLiveMsg invite request LIVE_MULTI_WAIT_LIST " + getDebugInfo());
                dismissWaitListPop();
                break;
            }
            case 3:
            case 7:
            case 9: {
                Logger2.d(TAG, "handleMultiLiveMsg type " + msg.getType() + " 用户移除排麦列表 " + getUserInfoDesc(msg.getUserInfo()));
                removeWaitUser(msg.getUserInfo().getUId());
                break;
            }
            case 6: {
                Logger2.d(TAG, "handleMultiLiveMsg type " + msg.getType() + " 用户申请连麦 " + getUserInfoDesc(msg.getUserInfo()));
                // The content is a JSON object. applyMultiLiveHisId is read as the apply id and
                // must be present, while gameFlag is optional and defaults to false.
                JsonObject content = new JsonParser().parse(msg.getContent()).getAsJsonObject();
                if (content.has("gameFlag")) {
                    gameFlag = content.get("gameFlag").getAsBoolean();
                }
                addWaitUser(content.get("applyMultiLiveHisId").getAsLong(), msg.getUserInfo());
                if (isSelfLive) {
                    canAutoLink(msg.getUserInfo(), gameFlag);
                }
                break;
            }
            case 8: {
                Logger2.d(TAG, "handleMultiLiveMsg type 主播删除排麦 " + msg.getType() + getUserInfoDesc(msg.getUserInfo()) + " ,外层userinfo " + getUserInfoDesc(event.getOuterUserInfo()));
                if (msg.getUserInfo().getUId() == UserSession.getUserId() && event.getOuterUserInfo() != null) {
                    getManager().showToastSys(StringFormatUtils.format(getManager().getString(R.string.multi_request_cancel_by_author_new), event.getOuterUserInfo().getUserName()));
                    setRequesting(false);
                }
                removeWaitUser(msg.getUserInfo().getUId());
                break;
            }
            case 11:
                updateBottomBtnVisibility();
                break;
            default:
                break;
        }
    }

    public void onVideoTypeSelected() {
    }

    public void onVoiceTypeSelected() {
    }

    public void onBeautyTypeSelected() {
    }

    /**
     * After a configuration change the helper re-applies the entry layout. Visibility is then
     * re-checked, since the layout step forces the entry visible.
     */
    @Override
    public void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);
        updateWaitContainerLayout();
        showOrHideWaitContainer();
    }

    /**
     * Registers as listener of the live root layout, which is the source of the
     * LiveFrameLayoutListener callbacks above, such as onBlankClick.
     */
    @Override
    public void initViews(@NotNull View rootView) {
        super.initViews(rootView);
        LiveFrameLayout frameLayout = rootView.findViewById(R.id.flLiveRoot);
        frameLayout.setLayoutListener(this);
    }


    /**
     * Lets waitLayoutHelper adjust the container's FrameLayout params in place and reapplies them,
     * so the parent must be a FrameLayout for the cast to hold. It always makes the entry visible,
     * so callers follow it with showOrHideWaitContainer.
     */
    public void updateWaitContainerLayout() {
        if (waitContainer != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) waitContainer.getLayoutParams();
            waitLayoutHelper.apply(lp);
            waitContainer.setLayoutParams(lp);
            waitContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Item type codes for the preview popup. PopItemAdapter hands the clicked item back, and
     * popItemClickListener switches on these values.
     */
    private final int TYPE_VIDEO = 0;
    private final int TYPE_VOICE = 1;
    private final int TYPE_BEAUTY = 2;
    private final int TYPE_TURN = 3;

    /**
     * Dispatches the video, voice and beauty types to their handlers; TYPE_TURN matches no case.
     */
    private PopItemAdapter.ItemListener popItemClickListener = item -> {
        switch (item.getType()) {
            case TYPE_VIDEO:
                onVideoTypeSelected();
                break;
            case TYPE_VOICE:
                onVoiceTypeSelected();
                break;
            case TYPE_BEAUTY:
                onBeautyTypeSelected();
                break;
        }
    };

    /**
     * Casts the manager's mainDC, which must be a BaseLiveDC.
     */
    private BaseLiveDC getMainController() {
        return ((BaseLiveDC) getManager().mainDC);
    }

    /**
     * Sets the entry visibility straight from the flag, without the PK and busy checks of
     * showOrHideWaitContainer.
     */
    @Override
    public void setVisible(boolean isVisible) {
        super.setVisible(isVisible);
        if (waitContainer != null) {
            waitContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

    }

    public void onWaitListEvent(FlagHolder2 event) {

    }

    /**
     * Per-instance guard so the settings hint shows at most once while this holder lives. The
     * persisted counter in UserSession limits it across sessions.
     */
    private boolean autoOpenHintShown = false;

    public void setWaitListController(LiveMultiHolder waitListController) {
        this.waitListController = waitListController;
    }

    /**
     * Receives the inflated entry stub and retries binding, which completes if room info has
     * already arrived.
     */
    @Override
    public void onInflate(ViewStub stub, View inflated) {
        waitStubView = inflated;
        initViewIfNeed();
    }
    /**
     * EventBus delivers this on the main thread. The last state is kept because
     * refreshWaitNumAndSubList reads isOpen() to choose the empty-queue label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MultiStateEvent event) {
        this.multiStateEvent = event;
        refreshWaitNumAndSubList();
    }

    /**
     * Replaces the local queue with the server list, but only on SC_SUCCESS in multi-live mode.
     * The list is cleared and refilled in place so the adapter keeps its reference, and is created
     * only when it is null and items arrived. For a viewer who is not the owner, the pending flag
     * is recomputed from their presence in the new list, so an empty list clears it.
     */
    public void onMultiWaitListResponse(MultiWaitListResponse conferenceArrangementModels) {
        Logger2.d(TAG, "onMultiWaitListResponse conferenceArrangementModels " + conferenceArrangementModels + " ,isRequesting = " + isRequesting);

        if (conferenceArrangementModels != null && conferenceArrangementModels.getCode() == ResultResponse.Code.SC_SUCCESS && isMultiLiveMode()) {
            if (waitList != null) {
                waitList.clear();
            }
            if (AppUtil.isListNotEmpty(conferenceArrangementModels.getWaitItems())) {
                if (waitList == null) {
                    waitList = new ArrayList<>();
                }
                if (AppUtil.isListNotEmpty(conferenceArrangementModels.getWaitItems())) {
                    waitList.addAll(conferenceArrangementModels.getWaitItems());
                }
            }
            if (waitAdapter != null) {
                waitAdapter.notifyDataSetChanged();
            }

            if (!isSelfLive) {
                setRequesting(isUserInWaitList(UserSession.getUserId()));
            }
            refreshWaitNumAndSubList();
            updateBottomBtnVisibility();
        }

        Logger2.d(TAG, "onMultiWaitListResponse isRequesting = " + isRequesting);
    }


    /**
     * Closes the preview popup and sends message 7047, the same message an ordinary viewer sends
     * from the bottom button.
     */
    public void onTurnPreviewClick() {
        dismissPreviewPop();
        getManager().sendEmptyMessage(7047);
    }

}
