/*
 * Runs the nine-seat co-hosting grid of a live room, with the host always at seat index 0 and
 * guests at 1 to 8. It keeps one LiveMultiModel per seat in sync from three sources: seat-list
 * responses (onMultiListResponse then applyMultiUserList), seat broadcasts (handleMultiLiveMsg
 * then updateMultiUsersFromMsg, with late ones dropped by updateIndexTime) and stream callbacks
 * (onUserJoin, onUserLeave, onStreamStateChange), which attach video views or park them in caches
 * until the user is seated. On the host side, seats whose user does not push a stream are removed
 * by one-minute timers or by checkVideoPushFailUsers, and the new layout is then reported. The
 * same models drive the per-seat control popup, the charm highlight and the turntable game popups,
 * which are parsed from JSON message content. resetRoom clears all of this shared state and must
 * run before the grid is rebuilt for another room.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.dc.holder.pop.TurnTableInvitePop;
import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.CharmUpdate;
import com.ixdevex.uplive.model.json.ConferenceInviteRequest;
import com.ixdevex.uplive.model.json.TurnTablePrizeModel;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorMultiliveReport;
import com.ixdevex.uplive.proto.RoomChangeMultiliveStatus;
import com.ixdevex.uplive.proto.RoomMultiliveTurntableInvite;
import com.ixdevex.uplive.proto.RoomMultiliveTurntableJoin;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.RoomNormalMultiliveout;
import com.ixdevex.uplive.proto.RoomTurnTableOuterClass;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class LiveMultiHolder extends BaseLiveHolder implements LiveEventListener, PopItemAdapter.ItemListener, View.OnClickListener, LiveRoomCallback, LiveStateCallback, LiveFrameLayout.LiveFrameLayoutListener {
    //======连麦相关视图======
    private ViewStub multiStub;//连麦流布局的viewstub
    /**
     * Parent of the seat views, one child per model in index order. refreshSeats fills it,
     * clearModels empties it, and onSingleTap hit-tests its children. initMultiView treats an
     * empty container as a signal to rebuild all nine models.
     */
    private ViewGroup multiContainer;//连麦流布局的直接容器
    /**
     * Outer grid view. It is hidden while a PK is active and shown again by onPkStop or
     * initMultiView. Its null state also marks the stub as not yet inflated.
     */
    private View multiView;//连麦流布局

    /**
     * Bottom popup for a single seat, offering kick, camera, mic and gift items. initControlPop
     * builds it the first time showControlPop is called, and it is reused after that.
     */
    private PopupWindow controlPop;
    private SimpleDraweeView avatarView;
    private TextView statusView, nameView, numView;
    private RecyclerView controlList;
    private PopItemAdapter popAdapter;
    //======连麦相关视图======

    //===连麦数据===
    private String logTag = "LiveMultiLiveHolder";

    /**
     * Side of the square that the seats are laid out in, filled once by getSeatSize. A value of 0
     * means it has not been computed yet.
     */
    public int cachedScreenSize;//缓存正方形边长

    /**
     * Last list taken from a seat-list response. It is kept so that initMultiView can apply it
     * later, through applyMultiUserList, when the list arrives before the nine models exist.
     */
    private List<MultiliveUserOuterClass.MultiliveUser> multiUserList;//连麦列表返回数据
    /**
     * Nine seats once built, where list position equals seat index and position 0 is the host. It
     * is null after clearModels, so every reader checks it first.
     */
    private List<LiveMultiModel> multiModels;//连麦位置，包含用户和空位,包含主播
    /**
     * postModelRefresh adds each runnable here and the runnable removes itself when it runs.
     * resetRoom drops the ones still queued on the handler so they cannot touch the cleared
     * models.
     */
    private List<Runnable> pendingRunnables = new ArrayList<>();//当前放入主线程队列中的刷新任务
    /**
     * The model at index 0. It is rebuilt by initMultiView and carries the broadcast title through
     * setGradeIcon.
     */
    private LiveMultiModel authorModel;//主播自身model
    private String broadcastTitle;//主播广播内容

    /**
     * Seat the control popup or gift panel acts on. It is set by showControlPop and read by
     * toggleVideo, toggleVoice, onKickOutClick and the gift item, which dereference it without a
     * null check.
     */
    private LiveMultiModel currentSelectedModel;//当前选中的model
    private LiveMultiWaitListHolder waitListHolder;

    private List<MoreItem> controlItems;

    /**
     * Maps a uid to its pending delete runnable from scheduleDeleteCallback, so there is at most
     * one timer per uid. It is created when the stub is inflated.
     */
    private Map<Long, Runnable> callbackMap;

    /**
     * Maps a uid to a video view whose user had no seat yet when the stream arrived.
     * checkCacheViews drains it after each seat update.
     */
    private Map<Integer, View> cacheViews;//缓存没有在联麦列表的用户视频视图

    /**
     * Stream flags for uids not yet seated. takeCachedState reads each entry once, when
     * applyMultiUserList places that user, and removes it.
     */
    private LongSparseArray<CachedVideoState> cachedStates;//缓存在上报列表前收到的用户状态

    /**
     * The two layout modes compared by initMultiView. lastLayoutMode starts at -1, meaning no grid
     * has been built yet. A switch between voice and video clears the models so the seats are
     * rebuilt with the other holder type.
     */
    public int voiceLayoutMode = 0;
    public int videoLayoutMode = 1;

    public int lastLayoutMode = -1;
    /**
     * Camera and mic state of the selected seat as the control popup shows it. It is copied from
     * the model in showControlPop, flipped by toggleVideo and toggleVoice, and overwritten by
     * onStreamStateChange for that uid.
     */
    private boolean videoOn;//视频开关
    private boolean voiceOn;//声音开关

    //===连麦数据===

    //===转盘游戏界面===
    private PrizeResultPop prizeResultPop;
    private GamePickPop turnTableStartPop;
    private TurnTableInvitePop turnTableInvitePop;//邀请中，拒绝弹窗
    private ResultPop turnTableResultPop;//成功，失败弹窗
    /**
     * Invite waiting for the user's answer. handleTurnTableInvite sets it, and a cancel, a result
     * or clearGameRunnable clears it. showJoinTurnTablePopIfCanOnMsgClick reopens it.
     */
    private TurnTableConfig pendingTurnTable;//待加入的转盘邀请
    private PopupWindow gameSelectPop;
    private LinearLayout turnTableView;
    private LinearLayout truthGameView;

    /**
     * Winners of the final round, parsed in handleTurnTableResult and animated by startPrizeAnim
     * when the result popup closes.
     */
    private List<TurnTablePrizeModel> prizeList;//中奖列表
    private PrizeAnimPop prizeAnimPop;
    //===转盘游戏界面===

    //===真心话游戏===
    private ConferencePop conferencePop;


    /**
     * The seat manager gets this holder and supplies layout offsets, dialog texts and host-seat
     * behaviour, so it must exist before initViews lays out any seat.
     */
    public LiveMultiHolder(BaseDialogView $rootView) {
        super($rootView);
        seatManager = new SeatManager(this);
    }

    //===连麦功能代码====

    public class SeatBounds {
        /**
         * Pixel bounds of one seat as computed by layoutSeat. The same object is stored on
         * model.seatExtra and under the view tag multi_item_position, and reportPushPosition reads
         * its width and height.
         */
        public int left;
        public int top;
        public int marginLeft;
        public int marginTop;
        public int width;
        public int height;
    }

    /**
     * 视频流监听，在用户加入联麦列表之前暂存视频状态
     *
     * @param uid
     * @param videoRender
     * @param audioRender
     */
    @Override
    public void onStreamStateChange(int uid, boolean videoRender, boolean audioRender) {
        // The PK holder always gets the event first, even outside multi-live mode. For a seated
        // uid, when roomInfo is known the video flag changes only in a non-voice room; when
        // roomInfo is null it changes only if video is not denied. Audio is always applied. For
        // example, with roomInfo null and video disabled, a (video=true, audio=true) event leaves
        // the video flag and sets the voice flag. Unseated uids go to cachedStates, and if the uid
        // is the selected seat the popup icons follow.
        try {
            roomController.getBaseLiveDC().getPkHolder().onStreamStateChange(uid, videoRender, audioRender);
            if (!isMultiLiveMode()) {
                return;
            }
            Logger2.d(logTag, "onStreamStateChange uid " + uid + " video " + videoRender + " audio " + audioRender);
            boolean updated = false;
            if (AppUtil.isListNotEmpty(multiModels)) {
                for (LiveMultiModel model : multiModels) {
                    if (model.getUid() == uid) {
                        updated = true;
                        boolean denyVideo = false;//后台禁止视频和管理员设置了单个主播关闭视频 可能会在zego延迟收到视频状态
                        if (userInfo != null) {
                            denyVideo = userInfo.isVideoDisabled();
                        }
                        if (roomInfo != null ? !roomInfo.isVoiceLive() : !denyVideo) {
                            model.setVideoFlag(videoRender);
                        }
                        model.setVoiceFlag(audioRender);
                        Logger2.d(logTag, "onStreamStateChange model " + model.toString());
                        postModelRefresh(model);
                        break;
                    }
                }
            }
            if (!updated) {
                Logger2.d(logTag, "onStreamStateChange 未找到用户 暂存状态 uid " + uid);
                if (cachedStates == null) {
                    cachedStates = new LongSparseArray<>();
                }
                cachedStates.put(uid, new CachedVideoState(uid, videoRender, audioRender));
            }
            // The control popup mirrors the live stream, so a selected seat's camera and mic icons
            // track what actually renders rather than what was last toggled.
            if (currentSelectedModel != null && currentSelectedModel.getUid() == uid) {
                videoOn = videoRender;
                voiceOn = audioRender;
                refreshCameraIcon();
                refreshVoiceIcon();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger2.d(logTag, "onStreamStateChange error " + e.getMessage());
        }
    }

    /**
     * Forwards volume to the PK holder only while a PK runs. Then it marks the seat whose uid
     * equals the stream id as speaking when the volume is above 10, so 12 sets it and 10 clears
     * it. The refresh is posted, not applied directly.
     */
    @Override
    public void onVolumeDetect(int streamID, float volume) {
        try {
            if (isPkActive()) {
                roomController.getBaseLiveDC().getPkHolder().onVolumeDetect(streamID, volume);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.d(logTag, "onVolumeDetect error " + e.getMessage());
        }
        if (AppUtil.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() == streamID) {
                    model.setSelected(volume > 10);
                    postModelRefresh(model);
                    break;
                }
            }
        }
    }

    /**
     * A new room list entry can change the mode, so the grid is re-evaluated here through
     * initMultiView.
     */
    @Override
    public void setLiveListModel(LiveListModel listModel) {
        super.setLiveListModel(listModel);
        initMultiView();
    }

    //连麦列表中是否有我自己
    public boolean isSelfOnSeat() {
        // True only when the user's seat has a video view or is in the USING state. An invited
        // user still in PREPARE without a stream does not count, unlike isUserInList.
        return isUserOnSeat(UserSession.getUserId());
    }

    /**
     * After the base class handles the flag, any non-empty event content is passed to the
     * conference popup as its config. Errors there are only printed, so the flag update still
     * stands.
     */
    @Override
    public void updateMultiLiveFlag(RoomStateEvent event) {
        super.updateMultiLiveFlag(event);
        try {
            if (!TextUtils.isEmpty(event.getContent())) {
                getConferencePop().updateConfig(event.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //uid 是否在麦
    public boolean isUserOnSeat(long uid) {
        // A seat counts as occupied by uid when it holds a video view or is in USING; a matching
        // uid alone is not enough.
        if (AppUtil.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() == uid && (model.getVideoView() != null || model.getState() == LiveMultiModel.State.USING)) {
                    return true;
                }
            }
        }
        return false;
    }

    //当前房间是否有人在麦
    public boolean hasAnyUserOnSeat() {
        // Index 0 is skipped, so the host never counts; only guests with a uid above 0 make this
        // true.
        if (AppUtil.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getIndex() > 0 && model.getUid() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Dismisses the game popups and stops the prize and game-timeout runnables, so none of them
     * fires after the holder is released.
     */
    @Override
    public void releaseHolder() {
        super.releaseHolder();
        dismissAllPops();
        releaseTurnTableHandler();
        getManager().removeCallbacks(clearGameRunnable);
    }

    //主播踢人
    public void kickOutUser(int uid, long cid) {
        // Host only. In multi-live mode deleteUser empties the seat, sends the kick (7024, action
        // type 1) and reports positions, and then the pending delete timer is cancelled so it
        // cannot run a second time. Otherwise the kick request is sent directly with the same
        // action type.
        if (isSelfLive) {
            Logger2.d(logTag, "kickOutUser " + uid);
            if (isMultiLiveMode()) {
                deleteUser(uid, cid);
                cancelDeleteCallback(uid);
            } else {
                sendMessageWithObject(7024, new KickOutRequest(RoomNormalMultiliveout.Request.newBuilder().
                        setRoomId(getRoomId()).
                        setCid(cid).
                        setActionType(1).
                        setRid(uid).build(), 0));

                Logger2.d(logTag, "kickOutUser 普通直播间直接踢出 " + uid);
            }
        }
    }

    //清除用户连麦状态
    public void removeSeatUser(long uid) {
        // Empties the seat with cid 0. On the host this also sends the kick request and reports
        // positions, through deleteUser.
        deleteUser(uid, 0);
    }

    /**
     * The argument is passed on as closeCamera and closeMic is false. The result is true only when
     * the confirm dialog was shown.
     */
    public boolean endVideoWithConfirm(boolean needShowDialog) {
        return confirmEndVideo(needShowDialog, false);
    }

    //=======连麦功能代码======

    @Override
    public void resetRoom() {
        // Queued seat refreshes are removed first so none runs against models about to be cleared.
        // The exit message 7021 is checked before clearModels because isUserInList reads
        // multiModels. Resetting listSynced, updateIndexTime and the turntable state lets the next
        // room start fresh and accept any seat-list time.
        super.resetRoom();
        broadcastTitle = null;
        Logger2.d(logTag, "release");
        if (AppUtil.isListNotEmpty(pendingRunnables)) {
            for (Runnable runnable : pendingRunnables) {
                getManager().removeCallbacks(runnable);
            }
            pendingRunnables.clear();
        }
        if (!isSelfLive && isUserInList(UserSession.getUserId())) {
            Logger2.d(logTag, "release in list  multi out ");
            getManager().sendEmptyMessage(7021);
        }
        multiUserList = null;
        authorModel = null;
        clearModels();
        if (multiView != null) {
            multiView.setVisibility(View.GONE);
        }
        if (callbackMap != null && !callbackMap.isEmpty()) {
            for (Long key : callbackMap.keySet()) {
                getManager().removeCallbacks(callbackMap.get(key));
            }
            callbackMap.clear();
        }
        if (cacheViews != null && !cacheViews.isEmpty()) {
            cacheViews.clear();
        }
        listSynced = false;
        dismissAllPops();
        prizing = false;
        pendingTurnTable = null;
        releaseTurnTableHandler();
        getManager().removeCallbacks(clearGameRunnable);
        updateIndexTime = 0;
    }

    /**
     * Runs while the grid is visible, or when it was never inflated. The first child under the tap
     * whose plain tag is a LiveMultiModel consumes the tap and makes this return true.
     */
    @Override
    public boolean onSingleTap(float x, float y) {
        //触摸点是否在麦序列表
        if (multiView == null || multiView.getVisibility() == View.VISIBLE) {
            //触摸点在列表里
            if (multiContainer != null && multiContainer.getChildCount() > 0) {
                // On the host seat the tap is split three ways: the game entry opens the game pick
                // popup, the avatar acts like any seat click, and anywhere else sends 1032 only.
                for (int index = 0; index < multiContainer.getChildCount(); index++) {
                    View child = multiContainer.getChildAt(index);
                    if (LiveRoomUtils.isPointInView(child, x, y, getManager())) {
                        if (child.getTag() != null && child.getTag() instanceof LiveMultiModel) {
                            LiveMultiModel model = (LiveMultiModel) child.getTag();
                            if (model.getListener() != null && model.getListener() instanceof AuthorSeatHolder) {//主播点击
                                AuthorSeatHolder authorSeatHolder = (AuthorSeatHolder) model.getListener();
                                if (LiveRoomUtils.isPointInView(authorSeatHolder.getGameEntryView(), x, y, getManager())) {
                                    showGamePop();
                                } else if (LiveRoomUtils.isPointInView(authorSeatHolder.avatarView, x, y, getManager())) {//连麦主播头像
                                    onItemClick(model);
                                } else {
                                    getManager().sendEmptyMessage(1032);
                                }
                            } else {
                                onItemClick(model);
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Hides the conference popup only if it already exists; this never creates it.
     */
    public void hideConferencePop() {
        if (conferencePop != null) {
            conferencePop.hide();
        }
    }

    /**
     * The room's wait-list holder, linked back to this one (it holds this holder as its
     * controller). It sets up its queue entry when the seats' stub is inflated.
     */
    public void setWaitListHolder(LiveMultiWaitListHolder waitListHolder) {
        this.waitListHolder = waitListHolder;
        // initViews attaches this listener to the stub only when it is already set, so it must be
        // supplied before initViews for the wait-list holder to see the inflation.
        setInflateListener(waitListHolder);
    }

    /**
     * A gift to the picked seat went through: that seat is redrawn.
     */
    public void handleSendGiftResponse(SendGiftResponse response) {
        // Only a successful response with a seat still selected triggers the refresh, and the
        // refresh is posted rather than run at once.
        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS && currentSelectedModel != null) {
            postModelRefresh(currentSelectedModel);
        }
    }

    /**
     * The seat the gift panel sends to: the seat last picked on this holder, null when none is.
     */
    public LiveMultiModel getGiftTarget() {
        return currentSelectedModel;
    }

    /**
     * The conference popup is created on first use by getConferencePop, so these forwarders never
     * see a null popup.
     */
    public void handleConferenceModel(ResponseBaseModel responseBaseModel) {
        getConferencePop().handleModel(responseBaseModel);
    }

    public List<MultiliveUserOuterClass.MultiliveUser> buildMultiUserList() {
        // Returns one entry per seat, empty seats (uid 0) and the host included, so a full grid
        // always yields nine entries in index order. Outside multi-live mode, or with no models,
        // it returns null.
        if (AppUtil.isListNotEmpty(multiModels) && isMultiLiveMode()) {
            List<MultiliveUserOuterClass.MultiliveUser> users = new ArrayList<>();
            for (LiveMultiModel model1 : multiModels) {
                users.add(MultiliveUserOuterClass.MultiliveUser.newBuilder().setUid(model1.getUid()).setIndex(model1.getIndex()).build());
            }
            return users;
        }
        return null;
    }

    public void handleConferenceResult(ResponseBaseModel responseBaseModel) {
        getConferencePop().handleResult(responseBaseModel);
    }

    public void handleConferenceError(ResponseBaseModel responseBaseModel) {
        getConferencePop().handleError(responseBaseModel);
    }

    //消息中的连麦位置列表, index 0 是主播
    public void updateMultiUsersFromMsg(List<ConnectorSystem.MultiLiveEntry> user, String content) {
        // Rebuilds the seats when there are not nine. A non-zero time older than updateIndexTime
        // drops the message; otherwise the time is stored. For example, with updateIndexTime 500,
        // time 400 is dropped and time 600 is accepted and stored. Time 0 is always accepted and
        // also stores 0. Entries are applied only when both lists have exactly nine items.
        Logger2.d(logTag, "updateMultiUsers msg content = " + content);
        if (AppUtil.isListNotEmpty(user)) {
            if (AppUtil.isListEmpty(multiModels) || multiModels.size() != 9) {
                initMultiView();
            }
            if (!TextUtils.isEmpty(content)) {
                JsonObject jsonObject = new JsonParser().parse(content).getAsJsonObject();
                if (jsonObject.has("time")) {
                    long time = jsonObject.get("time").getAsLong();
                    if (time != 0 && time < updateIndexTime) {
                        Logger2.d(logTag, "updateMultiUsers msg  time " + time + " ,updateIndexTime = " + updateIndexTime + " return ");
                        return;
                    } else {
                        updateIndexTime = time;
                    }
                }
            }
            Logger2.d(logTag, "updateMultiUsers msg  size " + user.size() + " ,updateIndexTime = " + updateIndexTime);
            // The guard is repeated after initMultiView because that call can leave multiModels
            // null, for example outside multi-live mode.
            if (AppUtil.isListNotEmpty(multiModels) && multiModels.size() == 9 && user.size() == 9) {
                for (ConnectorSystem.MultiLiveEntry model : user) {
                    Logger2.d(logTag, "updateMultiUsers msg  user " + model + " user info " + model.getUserInfo() + " getAuthorUid " + getUserId() + " getAuthorUserName " + getUserName());
                    if (model.getIndex() > -1 && model.getIndex() < multiModels.size()) {
                        LiveMultiModel userModel = multiModels.get(model.getIndex());
                        boolean denyVideo = false;//后台禁止视频和管理员设置了单个主播关闭视频 可能会在zego延迟收到视频状态
                        if (userInfo != null) {
                            denyVideo = userInfo.isVideoDisabled();
                        }
                        if (denyVideo) {
                            userModel.setVideoFlag(false);
                        }
                        // On the host, seats are filled locally by assignSeatToInvitee, so entries
                        // landing on a seat that is empty here are ignored. A viewer takes every
                        // entry as sent.
                        if (isSelfLive) {//主播端只更新有人的位置
                            if (userModel.getUid() > 0) {
                                userModel.updateFromEntry(model, isSelfLive);
                            } else {
                                Logger2.d(logTag, "updateMultiUsers 该位置没人,不更新 model = " + userModel + " user info " + model.getUserInfo() + getDebugInfo());
                            }
                        } else {
                            userModel.updateFromEntry(model, isSelfLive);
                        }
                    }
                }
                Logger2.d(logTag, "updateMultiUsers msg  收到消息更新位置后的实际数据 " + dumpSeats());
                // Cached video views are matched to the new seats before the charm highlight is
                // recomputed and the seats are redrawn.
                checkCacheViews();
                checkCharmHighest();
                refreshAllModels();
            }
        }
        // Runs even when the entry list is empty or the message was ignored, so listeners and the
        // top list always get the current state.
        postMultiStatus();
    }

    @Override
    public void setRoomInfo(RoomInfoModel roomInfo) {
        // When the seat manager's layout config needs a reset, the old models are dropped first so
        // initMultiView builds fresh seats. An empty room notice falls back to the broad_defalut
        // string formatted with the host's name.
        super.setRoomInfo(roomInfo);
        if (roomInfo != null) {
            Logger2.d(logTag, "setCurrentUserRoomInfo " + roomInfo.getUid());
            if (SeatManager.layoutConfig.needsReset()) {
                clearModels();
            }
            initMultiView();
            checkCacheViews();
            broadcastTitle = roomInfo.getNotice();
            if (TextUtils.isEmpty(broadcastTitle)) {
                broadcastTitle = StringFormatUtils.format(getManager().getString(R.string.broad_defalut), getUserInfo().getUserName());
            }
            if (authorModel != null) {
                authorModel.setGradeIcon(broadcastTitle);
            }
            refreshAuthorModel();
        }
    }

    public void handleConferenceAck(ResponseBaseModel model) {
        getConferencePop().handleAck(model);
    }

    public void handleConferenceNotice(ResponseBaseModel model) {
        getConferencePop().handleNotice(model);
    }

    /**
     * The first user in a response is the host seat. A response for another host is ignored, which
     * guards against a late reply from a previous room. A positive time older than updateIndexTime
     * is also dropped, while time 0 always passes.
     */
    public void onMultiListResponse(MultiListResponse multiListResponse) {
        Logger2.d(logTag, "onMultiListResponse response = " + multiListResponse + " ,getAuthorInfo = " + getDebugInfo());
        if (multiListResponse != null && AppUtil.isListNotEmpty(multiListResponse.getUsers())) {
            MultiliveUserOuterClass.MultiliveUser response = multiListResponse.getUsers().get(0);
            if (response.getUid() != getUserId()) {
                Logger2.d(logTag, "onMultiListResponse updateMultiUsers   接口返回与当前主播id不一致,不处理 response uid = " + response.getUid());
                return;
            }
        }
        if (multiListResponse.getTime() > 0 && multiListResponse.getTime() < updateIndexTime) {
            Logger2.d(logTag, "onMultiListResponse updateMultiUsers 接口位置时间较早不处理 response time " + multiListResponse.getTime() + " ,updateIndexTime = " + updateIndexTime);
            return;
        }
        // Order matters here: the list is applied to the models before the push check, the charm
        // highlight and the redraw read them. updateIndexTime is stored only after that.
        multiUserList = multiListResponse.getUsers();
        Logger2.d(logTag, "onMultiListResponse updateMultiUsers 连麦列表接口返回 " + (multiUserList != null ? multiUserList.size() : 0) + (multiUserList != null ? formatUserList(multiUserList) : "") + " multi models " + (multiModels != null ? multiModels.size() : 0) + " updatetime " + updateIndexTime);
        applyMultiUserList();
        checkVideoPushFailUsers();
        checkCharmHighest();
        refreshAllModels();
        updateIndexTime = multiListResponse.getTime();
        Logger2.d(logTag, "onMultiListResponse updateMultiUsers after  updatetime " + updateIndexTime);
        // On the host's first response every seated guest gets a one-minute delete timer, which
        // onUserJoin cancels when the stream arrives. Because listSynced is set only after this,
        // the push check inside this same first call still sees it as false.
        if (isSelfLive && !listSynced) {//首次收到列表后延时删除不上流的用户
            startDelayDeleteWhenListResponse();
        }
        // From here on, updateVideoView kicks a host-side stream with no seat instead of caching
        // it.
        listSynced = true;
    }


    /**
     * Logging helper that writes one user per line, preceded by a newline. It returns an empty
     * string for a null or empty list.
     */
    private String formatUserList(List<MultiliveUserOuterClass.MultiliveUser> users) {
        if (AppUtil.isListNotEmpty(users)) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("\n");
            for (MultiliveUserOuterClass.MultiliveUser user : users) {
                buffer.append(user.toString());
                buffer.append("\n");
            }
            return buffer.toString();
        }
        return "";
    }

    /**
     * Logging helper for broadcast entries, showing index, uid and name. It returns an empty
     * string for a null or empty list.
     */
    private String formatEntryList(List<ConnectorSystem.MultiLiveEntry> users) {
        if (AppUtil.isListNotEmpty(users)) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("\n");
            for (ConnectorSystem.MultiLiveEntry user : users) {
                buffer.append("index " + user.getIndex() + " uid " + user.getUserInfo().getUId() + " usernmae " + user.getUserInfo().getUserName());
                buffer.append("\n");
            }
            return buffer.toString();
        }
        return "";
    }

    /**
     * Flips the local flag and shows a toast with the seat index before any request is sent. The
     * request 2061 carries video flag 1 for on and 2 for off, and is sent only when roomInfo is
     * known. currentSelectedModel must be non-null.
     */
    public void toggleVideo() {
        videoOn = !videoOn;
        getManager().showToastSys(StringFormatUtils.format(getManager().getString(videoOn ? R.string.multi_video_open_for_author : R.string.multi_video_close_for_author), currentSelectedModel.getIndex()));
        refreshCameraIcon();
        if (roomInfo != null) {
            getManager().sendMessage(getManager().obtainMessage(2061, RoomChangeMultiliveStatus.Request.newBuilder().
                    setRoomId(roomInfo.getRoomId()).
                    setUid(currentSelectedModel.getUid()).
                    setVideoFlag(videoOn ? 1 : 2).
                    build()));
            Logger2.d(logTag, "videoSwitch" + " value=" + videoOn + " currentSelectedModel " + currentSelectedModel);
        }
    }


    /**
     * The message is JSON mapped onto CharmUpdate. Only a positive uid is applied, and the seat
     * redraw goes through the throttle in delayUpdateCharmUI.
     */
    public void onCharmUpdate(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Gson gson = new Gson();
            CharmUpdate charmUpdate = gson.fromJson(msg, CharmUpdate.class);
            if (charmUpdate != null && charmUpdate.getUid() > 0) {
                applyCharmUpdate(charmUpdate);
                delayUpdateCharmUI();
                Logger2.d(logTag, "onReceiveCharmUpdateMsg 更新用户魅力值 " + msg + " model " + charmUpdate.toString() + " getAuthorUid " + getUserId() + " ,lastDelayUpdateTime = " + lastCharmUpdateTime);
            }
        }
    }


    /**
     * Same flow as toggleVideo but for the mic: request 2061 with voice flag 1 for on and 2 for
     * off. The toast appears even when roomInfo is null and nothing is sent.
     */
    public void toggleVoice() {
        voiceOn = !voiceOn;
        getManager().showToastSys(StringFormatUtils.format(getManager().getString(voiceOn ? R.string.multi_voice_open_for_author : R.string.multi_voice_close_for_author), currentSelectedModel.getIndex()));
        refreshVoiceIcon();
        if (roomInfo != null) {
            getManager().sendMessage(getManager().obtainMessage(2061, RoomChangeMultiliveStatus.Request.newBuilder().
                    setRoomId(roomInfo.getRoomId()).
                    setUid(currentSelectedModel.getUid()).
                    setVoiceFlag(voiceOn ? 1 : 2).
                    build()));
        }
    }

    //公告
    public void onNoticeChanged(NoticeResult data) {
        // On success the game pick popup, where the notice is edited, is closed and the new notice
        // becomes the host seat's title. The rate-limit and sensitive-content codes get their own
        // toasts, and any other code shows nothing.
        if (data.getCode() == ResultResponse.Code.SC_SUCCESS) {
            getManager().showToastShort(R.string.set_success);
            getTurnTableStartPop().dismiss();
            setBroadcastTitle(data.getData().getNotice());
        } else if (data.getCode() == ResultResponse.Code.SC_LIVE_ROOM_FREQUENTLY) {
            getManager().showToastShort(R.string.notice_change_error);
        } else if (data.getCode() == ResultResponse.Code.SC_SENSITIVE_CONTENT) {
            getManager().showToastShort(R.string.live_start_violation_report);
        }
    }

    /**
     * Only the no-permission code shows a toast; other codes and a null result are ignored.
     */
    public void onLivePermissionResult(ResultResponse.Result data) {
        if (data != null) {
            if (data.getCode() == ResultResponse.Code.SC_LIVE_ROOM_NO_PERMISSION) {
                getManager().showToastShort(R.string.live_no_permision);
            }
        }
    }

    //大转盘邀请拒绝结果
    public void onTurnTableJoinResult(TurnTableJoinResult pkApplyReply) {
        // The invite popup stays open on the not-enough-money code and closes on any other code.
        // No toast follows when the request asked not to show its result.
        if (pkApplyReply != null) {
            if (turnTableInvitePop != null && pkApplyReply.getCode() != ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
                turnTableInvitePop.dismiss();
            }
            if (!pkApplyReply.getJoinRequest().isShowResult()) {
                return;
            }
            // Join type 1 is the accept from the invite popup and 2 is give up, as sent by
            // sendJoinTurnTable. When giving up, a game-state error is also reported as a
            // successful reject.
            if (pkApplyReply.getJoinRequest().getRequest().getJoinType() == 1) {//加入
                if (pkApplyReply.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    getManager().showToastShort(R.string.turntable_join_success);
                } else if (pkApplyReply.getCode() == ResultResponse.Code.MULTILIVE_GAME_STATE_ERROR) {
                    getManager().showToastShort(R.string.turntable_join_state_error);
                } else {
                    showJoinErrorToast(pkApplyReply.getCode());
                }

            } else if (pkApplyReply.getJoinRequest().getRequest().getJoinType() == 2) {
                if (pkApplyReply.getCode() == ResultResponse.Code.SC_SUCCESS || pkApplyReply.getCode() == ResultResponse.Code.MULTILIVE_GAME_STATE_ERROR) {
                    getManager().showToastShort(R.string.turntable_reject_success);
                } else {
                    showJoinErrorToast(pkApplyReply.getCode());
                }
            }
        }
    }

    /**
     * Success shows the result popup, which is created once and reused. A failure closes the
     * invite popup and maps the code to a toast.
     */
    public void onTurnTableInviteResult(TurnTableInviteResult pkInviteReply) {
        if (pkInviteReply != null) {
            if (pkInviteReply.getCode() == ResultResponse.Code.SC_SUCCESS) {
                if (turnTableResultPop == null) {
                    turnTableResultPop = new ResultPop(getManager(), rootView);
                }
                turnTableResultPop.
                        setIcon(R.mipmap.live_pop_success).
                        setTitle(R.string.turntable_inviet_pop_success_title).
                        setContent(getManager().getString(R.string.turntable_inviet_pop_success_content)).
                        show();
            } else {
                if (turnTableInvitePop != null) {
                    turnTableInvitePop.dismiss();
                }
                showJoinErrorToast(pkInviteReply.getCode());
            }
        }
    }


    /**
     * The delete timer is cancelled first so the arriving user is not removed. pushStarted is set
     * before checkVideoPushFailUsers because that check waits for it. A viewer's own join then
     * reports its screen position, and the popup refreshes if this seat is selected.
     */
    public void onUserJoin(int uid, @Nullable View video) {
        Logger2.d(logTag, "onUserJoin 添加视频view uid " + uid + " view " + ((video == null) ? "为空" : "不为空") + " isVoiceLive " + (isVoiceRoom()) + " model " + findModelByUid(uid));
        cancelDeleteCallback(uid);
        updateVideoView(uid, video, true);
        pushStarted = true;
        checkVideoPushFailUsers();
        reportPushPosition(uid);
        postMultiStatus();
        refreshControlPop(uid);
    }

    /**
     * When the live screen closes in multi-live mode with no keyboard up, focus moves to the host
     * seat's focus view, and only when index 0 holds an AuthorSeatHolder.
     */
    @Override
    public void onLiveClosed() {
        super.onLiveClosed();
        if (isMultiLiveMode() && !isKeyboardShowing() && AppUtil.isListNotEmpty(multiModels)) {
            if (multiModels.get(0).getListener() != null && multiModels.get(0).getListener() instanceof AuthorSeatHolder) {
                ((AuthorSeatHolder) multiModels.get(0).getListener()).getFocusView().requestFocus();
            }
        }
    }


    /**
     * The host's own stream never empties its seat. A guest's seat turns USER_LEAVE without a view
     * and is deleted after callbackDelay unless onUserJoin for the same uid cancels the timer
     * first.
     */
    public void onUserLeave(int uid) {
        Logger2.d(logTag, "onUserLeave uid " + uid + " getAuthorUid " + getUserId() + " getAuthorUserName " + getUserName());

        if (uid == getUserId()) {
            return;
        }
        updateVideoView(uid, null, false);
        scheduleDeleteCallback(uid, "");
        checkCharmHighest();
        refreshControlPop(uid);
    }

    /**
     * Shows the expression on the first seat with the uid. It expects the models and their
     * listeners to exist.
     */
    public void applyExpression(long uid, ConnectorUser.ExpressionMsg message) {
        for (LiveMultiModel model : multiModels) {
            if (model.getUid() == uid) {
                model.getListener().showExpression(message);
                break;
            }
        }
    }

    //在麦用户列表
    public List<MultiliveUserOuterClass.MultiliveUser> inviteUserToSeat(Constant.UserInfo jsonUserInfo) {
        // The seat is assigned only in multi-live mode, but the current list is returned either
        // way; it is null outside multi-live mode.
        if (isMultiLiveMode()) {
            assignSeatToInvitee(jsonUserInfo);
        }
        return buildMultiUserList();
    }

    /**
     * Logging helper that prints each model as [model] in index order. It returns an empty string
     * when there are no models.
     */
    public String dumpSeats() {
        if (AppUtil.isListNotEmpty(multiModels)) {
            StringBuffer buffer = new StringBuffer();
            for (LiveMultiModel model : multiModels) {
                buffer.append("[");
                buffer.append(model.toString());
                buffer.append("] ");
            }
            return buffer.toString();
        }

        return "";
    }

    /**
     * A ready viewer who is on a seat gets the end-video dialog, and the press is consumed.
     * Otherwise the base class decides.
     */
    @Override
    public boolean shouldTakePress() {
        if (!isSelfLive) {
            if (ready) {
                if (endVideoWithConfirm(false)) {
                    return true;
                }
            }
        }
        return super.shouldTakePress();
    }

    /**
     * The popup content is the title from getBroadcastTitle, so a viewer sees the room notice when
     * there is one.
     */
    public void showGamePop() {
        getTurnTableStartPop().setContent(getBroadcastTitle()).show();
    }

    /**
     * Created once with empty content. The isSelfLive value and room id are read at creation time
     * and not refreshed later.
     */
    public GamePickPop getTurnTableStartPop() {
        if (turnTableStartPop == null) {
            turnTableStartPop = new GamePickPop(getManager(), rootView, isSelfLive, "", getRoomId());
        }
        return turnTableStartPop;
    }

    /**
     * 控制列表点击
     *
     * @param model
     */
    @Override
    public void onItemSelected(MoreItem model) {
        // A disabled item returns before the popup is dismissed, so a tap on it does nothing. The
        // types match the items built in showControlPop: 0 kick, 1 camera, 2 mic, 3 gift (message
        // 2080 with the selected seat).
        Logger2.d(logTag, "onItemClick popItemModel " + model);
        if (!model.isEnabled()) {
            return;
        }
        dismissControlPop();
        switch (model.getType()) {
            case 0://结束会话
                onKickOutClick();
                break;
            case 1://摄像头
                toggleVideo();
                break;
            case 2://麦克风
                toggleVoice();
                break;
            case 3://礼物
                if (currentSelectedModel == null) {
                    return;
                }
                getManager().sendMessage(getManager().obtainMessage(2080, currentSelectedModel));
                break;
        }
    }

    /**
     * The visibility is also pushed into every seat's control-popup-enabled flag, and
     * showControlPop uses that flag to grey out and disable its items.
     */
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (AppUtil.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                model.setControlPopEnable(visible);
            }
        }
    }

    /**
     * 结束连麦, 自己在麦上时先弹窗确认
     *
     * @param closeCamera
     * @return 是否弹出了确认窗
     */
    public boolean confirmEndVideo(boolean closeCamera, boolean closeMic) {
        // There are three outcomes. On a seat, a confirm dialog sends 7020 with an end flag.
        // Listed but not on a seat, as in PREPARE, 7020 is sent at once with 1. Otherwise only
        // closeCamera acts, by closing the camera. The flag takes closeMic first, then
        // closeCamera: both true gives 2, camera only gives 1, and neither keeps the seat
        // manager's value.
        if (isSelfOnSeat()) {
            int dialogContentId = seatManager.getEndDialogContent(closeCamera);
            int dialogButtonId = seatManager.getEndDialogButton(closeCamera);
            addDialog(getManager().showAlert(R.string.hint, dialogContentId, dialogButtonId, R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    AnalyticsTracker.onEvent("chatroom_videochat_user_end");
                    int endFlag = seatManager.getEndFlag();
                    endFlag = closeCamera ? 1 : endFlag;
                    endFlag = closeMic ? 2 : endFlag;
                    getManager().sendMessage(getManager().obtainMessage(7020, endFlag, 0, null));
                }
            }, null ));
            return true;
        } else if (isUserInList(UserSession.getUserId())) {
            getManager().sendMessage(getManager().obtainMessage(7020, 1, 0, null));
        } else if (closeCamera) {
            seatManager.closeCamera();
        }
        return false;
    }

    /**
     * Returns 0 for an unknown uid, which is also the host's index; getSeatIndex returns -1
     * instead.
     */
    public int findSeatIndexByUid(int uid) {
        if (AppUtil.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() == uid) {
                    return model.getIndex();
                }
            }
        }
        return 0;
    }


    /**
     * The redraw is posted to the main handler and tracked in pendingRunnables so resetRoom can
     * cancel it. At run time it notifies only if some seat still holds the model's uid, since the
     * seat may have been emptied in the meantime.
     */
    public void postModelRefresh(LiveMultiModel model) {
        Runnable pending = new Runnable() {
            @Override
            public void run() {
                pendingRunnables.remove(this);
                if (isUserInList(model.getUid())) {
                    model.notifyChanged();
                }
            }
        };
        pendingRunnables.add(pending);
        getManager().post(pending);
    }

    /**
     * Counts every seat with a uid above 0, so the host seat is included. It expects multiModels
     * to be non-null.
     */
    public int getCurrentMultiCount() {
        int count = 0;
        for (LiveMultiModel model : multiModels) {
            if (model.getUid() > 0) {
                count++;
            }
        }
        Logger2.d(logTag, "getCurrentMultiCount count 当前连麦人数 " + count + " getAuthorUid " + getUserId() + " getAuthorUserName " + getUserName());
        return count;
    }

    /**
     * A rotation or size change in multi-live mode resizes the container and rebuilds every seat
     * view, so the seat bounds are computed again.
     */
    @Override
    public void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        if (isMultiLiveMode()) {
            updateMultiLayout();
            refreshSeats();
        }
    }

    /**
     * Returns the live list itself, not a copy, so callers see and share later changes.
     */
    public List<LiveMultiModel> getMultiModels() {
        return multiModels;
    }

    /**
     * Host only. The report message 2057 carries all nine seats from buildMultiUserList, and is
     * sent only when roomInfo is known.
     */
    public void reportSeatPosition() {
        if (isSelfLive) {
            if (AppUtil.isListNotEmpty(multiModels)) {
                Logger2.d(logTag, "上报位置 " + dumpSeats());
                List<MultiliveUserOuterClass.MultiliveUser> user = buildMultiUserList();
                if (roomInfo != null) {
                    getManager().sendMessage(getManager().obtainMessage(2057, RoomAnchorMultiliveReport.Request.newBuilder().
                            setRoomId(roomInfo.getRoomId()).
                            addAllMultiliveUsers(user).
                            build()));
                }
            }
        }
    }

    /**
     * A tap on the popup background view flControl closes the control popup.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.flControl) {
            dismissControlPop();
        }
    }

    /**
     * The host kicks directly through the live controller. Anyone else gets a confirm dialog whose
     * second listener sends 7024 with action type 3, the own uid as cid and the selected seat's
     * uid as rid.
     */
    public void onKickOutClick() {
        if (isSelfLive && getManager().getDC() instanceof LiveController) {
            ((LiveController) getManager().getDC()).kickOutUser((int) currentSelectedModel.getUid());
            Logger2.d(logTag, " roomOut 主播 踢出了用户 " + currentSelectedModel + getDebugInfo());
        } else {
            Logger2.d(logTag, "roomOut 场控 踢出用户弹窗确认 " + getDebugInfo());
            getManager().showAlert(R.string.hint, R.string.conference_kickout, R.string.cancel, R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            KickOutRequest multiOutRequest = new KickOutRequest(RoomNormalMultiliveout.Request.newBuilder().setRoomId(getRoomId()).setActionType(3).setCid(UserSession.getUserId()).setRid(currentSelectedModel.getUid()).build(), 0);
                            Logger2.d(logTag, "roomOut 场控 踢出了用户 " + " multiOutRequest = " + multiOutRequest + " ,currentSelectedModel = " + currentSelectedModel + getDebugInfo());
                            sendMessageWithObject(7024, multiOutRequest);
                            dialogInterface.dismiss();
                        }
                    });
        }
    }

    /**
     * The stub listener is attached before initMultiView may inflate the stub, so the wait-list
     * holder sees that inflation. The root layout's touch events are routed to this holder's
     * gesture callbacks.
     */
    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        multiStub = rootView.findViewById(R.id.multiStub);
        if (inflateListener != null) {
            multiStub.setOnInflateListener(inflateListener);
        }
       final LiveFrameLayout live = rootView.findViewById(R.id.flLiveRoot);
        live.setTouchListener(this);
        initMultiView();
    }

    /**
     * Pushes the current broadcast title onto the host model; it does nothing before the grid
     * exists.
     */
    public void refreshAuthorModel() {
        if (authorModel != null) {
            authorModel.setGradeIcon(broadcastTitle);
        }
    }

    public SeatManager getSeatManager() {
        return seatManager;
    }

    /**
     * Stores the title and puts it on the host model. getBroadcastTitle returns it directly on the
     * host side.
     */
    public void setBroadcastTitle(String notice) {
        broadcastTitle = notice;
        if (authorModel != null) {
            authorModel.setGradeIcon(broadcastTitle);
        }
    }

    /**
     * Returns the seat index of the uid, or -1 when no seat holds it. findSeatIndexByUid returns 0
     * in that case.
     */
    public int getSeatIndex(long uid) {
        if (AppUtil.isListNotEmpty(getMultiModels())) {
            for (LiveMultiModel model : getMultiModels()) {
                if (model.getUid() == uid) {
                    return model.getIndex();
                }
            }
        }
        return -1;
    }

    public void setListSynced(boolean listSynced) {
        this.listSynced = listSynced;
    }

    public boolean isListSynced() {
        return listSynced;
    }

    /**
     * Same test as hasAnyUserOnSeat, guest seats with a uid, but read from the fields and returned
     * boxed.
     */
    public Boolean hasActiveSeat() {
        if (AppUtil.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.index > 0 && model.uid > 0L) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    /**
     * The square side is the shorter screen edge. For example, 1080 by 2340 gives 1080, so a video
     * seat is 360 and a voice guest seat is 270.
     */
    public int getSeatSize() {
        if (cachedScreenSize == 0) {
            cachedScreenSize = Math.min(AppUtil.getScreenWidth(getManager().getContext()), AppUtil.getScreenHeight(getManager().getContext()));
        }
        return cachedScreenSize;
    }

    //=======编辑状态相关的功能代码=======

    private void initMultiView() {
        // Does nothing until initViews has found the stub. In multi-live mode it inflates the stub
        // once, builds nine models when none exist or the container is empty, then applies any
        // stored seat list. Leaving multi-live mode with an inflated grid resets the whole room
        // instead. The stub's top margin always comes from the seat manager.
        Logger2.d(logTag, "initMultiView size  " + (multiUserList != null ? multiUserList.size() : 0) + " multi models " + (multiModels != null ? multiModels.size() : 0) + " isPking " + isPkActive());
        if (null == multiStub) {
            return;
        }
        if (isMultiLiveMode()) {
            //转换模式要remove掉所有数据
            int currentLayoutMode = isVoiceRoom() ? voiceLayoutMode : videoLayoutMode;
            if (lastLayoutMode != -1 && lastLayoutMode != currentLayoutMode) {
                clearModels();
            }
            lastLayoutMode = currentLayoutMode;
            // Runs only on the first inflation. The caches and the timer map are created here, and
            // the bottom panel is closed once the inflated view has been laid out.
            if (null == multiView) {
                View inflated = multiStub.inflate();
                multiContainer = inflated.findViewById(R.id.flMulitConference);
                multiView = inflated.findViewById(R.id.llMultiContainer);
                cacheViews = new HashMap<>();//初始化缓存数据
                callbackMap = new HashMap<>();//初始化缓存数据
                Logger2.d(logTag, "setMuiltUsers " + (multiUserList != null ? multiUserList.size() : 0) + " multi models " + (multiModels != null ? multiModels.size() : 0));
                cachedStates = new LongSparseArray<>();
                inflated.post(new Runnable() {
                    @Override
                    public void run() {
                        roomController.dismissBottomPanel();
                    }
                });
            }
            updateMultiLayout();
            // During a PK the grid stays hidden, and onPkStop shows it.
            if (!isPkActive()) {
                multiView.setVisibility(View.VISIBLE);
            }
            // An empty container also triggers a rebuild, because clearModels removes every child
            // view even when the models themselves survive.
            if (AppUtil.isListEmpty(multiModels) || multiContainer.getChildCount() == 0) {
                multiModels = new ArrayList<>();
                //初始化主播
                authorModel = new LiveMultiModel();
                authorModel.setUid(getUserId());
                authorModel.setState(LiveMultiModel.State.USING);
                authorModel.setReady(true);//初始化就已经准备好了
                authorModel.setMicInfo(this);
                // The host fills its own seat from the session: voice on, and video on unless this
                // is a voice room. A viewer takes the name and avatar from the host's user info
                // when it is known.
                if (isSelfLive) {
                    authorModel.setVoiceFlag(true);
                    authorModel.setVideoFlag(!isVoiceRoom());
                    authorModel.setUserName(UserSession.getUserName());
                    authorModel.setAvatar(UserSession.getAvatarUrl());
                    authorModel.setFixedAvatarFrame(UserSession.getProfile().getFixedAvatarFrameInfo());
                    authorModel.setPremiumInfo(UserSession.getProfile().getPremiumInfo());
                    authorModel.setVipLevel(UserSession.getUserVipGrade());
                    if (isVoiceRoom()) {
                        authorModel.setGradeIcon(broadcastTitle);
                    }
                } else if (userInfo != null) {
                    Logger2.d(logTag, "initmulti view roomInfo " + userInfo.toString());
                    authorModel.setUserName(userInfo.getUserName());
                    authorModel.setAvatar(userInfo.getAvatar());
                }
                authorModel.setIndex(0);
                //其他用户初始化占位
                multiModels.add(authorModel);
                Logger2.d("liveTopHolder", "authorModel " + authorModel);
                // Guest seats 1 to 8 start empty with uid 0. refreshSeats then creates their
                // views.
                for (int i = 1; i < 9; i++) {
                    LiveMultiModel common = new LiveMultiModel();
                    common.setIndex(i);
                    multiModels.add(common);
                }
                refreshSeats();
            }
            // On the viewer side the host seat's voice flag is taken from roomInfo.isVoiceLive.
            if (roomInfo != null && authorModel != null && !isSelfLive) {
                authorModel.setVoiceFlag(roomInfo.isVoiceLive());
            }
            applyMultiUserList();
        } else if (multiView != null) {
            resetRoom();
        }
        if (isMultiLiveMode()) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) multiStub.getLayoutParams();
            layoutParams.topMargin = getManager().getDimenForPixSize(seatManager.getTopMarginRes());
            multiStub.setLayoutParams(layoutParams);
        }
    }

    //游戏大厅
    private void showGameSelectPop() {
        // The popup and its two rows are inflated once. Each row dismisses the popup after
        // starting its game.
        if (gameSelectPop == null) {
            View inflate = LayoutInflater.from(getManager().getContext()).inflate(R.layout.multi_game_select, null, false);
            gameSelectPop = PopupWindowUtils.buildPopWithAni(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            turnTableView = inflate.findViewById(R.id.llTurnTable);
            truthGameView = inflate.findViewById(R.id.llTruthGame);
            turnTableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTurnTableIconClick();
                    gameSelectPop.dismiss();
                }
            });
            truthGameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showConferenceBar();
                    gameSelectPop.dismiss();
                }
            });
        }
        // Row visibility is re-evaluated on every show: the turntable follows
        // LiveRoomUtils.turnTableEnabled, and the truth game shows in multi-live mode or while a
        // conference game runs.
        if (LiveRoomUtils.turnTableEnabled) {
            turnTableView.setVisibility(View.VISIBLE);
        } else {
            turnTableView.setVisibility(View.GONE);
        }
        truthGameView.setVisibility(isMultiLive() || getConferencePop().isRunning() ? View.VISIBLE : View.GONE);
        gameSelectPop.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens the conference game bar, creating the popup on first use.
     */
    private void showConferenceBar() {
        getConferencePop().showBar();
    }


    /**
     * The gesture callbacks below consume nothing: touches are accepted, but scroll, down, up and
     * slides are left to other handlers.
     */
    @Override
    public boolean onScroll(@NotNull MotionEvent event) {
        return false;
    }

    @Override
    public boolean isTouchEnabled() {
        return true;
    }

    @Override
    public void onUp(@NotNull MotionEvent event) {

    }

    @Override
    public boolean onDown(@NotNull MotionEvent event) {
        return false;
    }

    @Override
    public void onSlideLeft() {

    }

    @Override
    public void onSlideRight() {

    }
    //=======连麦列表pop相关=======

    //主播端检查麦上用户是否实际推流，不在推流列表的用户踢出并上报位置
    private void checkVideoPushFailUsers() {
        // Host only, and once per connection, since NetworkChangeEvent clears pushCheckDone on
        // reconnect. It waits for a non-empty stream uid set, a received seat list and a first
        // pushed stream. Every guest seat whose uid has no stream and is not PREPARE is kicked at
        // once and reset. Invited users in PREPARE are skipped because their own timer covers
        // them.
        if (isSelfLive && !pushCheckDone) {
            Set<Integer> ids = null;
            if (getManager().mainDC != null && getManager().mainDC instanceof BaseLiveDC) {
                ids = ((BaseLiveDC) getManager().mainDC).getStreamUids();
            }
            if (ids != null && ids.size() > 0) {
                if (AppUtil.isListNotEmpty(multiModels) && listSynced && pushStarted) {
                    boolean hasPushFailUser = false;
                    for (LiveMultiModel modelItem : multiModels) {
                        if (modelItem.getUid() > 0 && modelItem.getUid() != UserSession.getUserId()) {
                            boolean inList = false;
                            Iterator<Integer> iterator = ids.iterator();
                            while (iterator.hasNext()) {
                                Integer id = iterator.next();
                                // The Integer stream uid is unboxed and compared with the long
                                // seat uid by value.
                                if (id == modelItem.getUid()) {
                                    inList = true;
                                    break;
                                }
                            }
                            if (!inList && modelItem.getState() != LiveMultiModel.State.PREPARE) {
                                Logger2.d(logTag, "checkVideoPushFailUser 用户未在zego连麦列表 uid " + modelItem.getUid() + " state " + modelItem.getState());
                                ((LiveController) getManager().getDC()).kickOutUserNow((int) modelItem.getUid(), 0);
                                modelItem.reset();
                                hasPushFailUser = true;
                            }
                        }
                    }
                    // Positions are reported only if a seat was emptied. pushCheckDone is set even
                    // when nothing was wrong, so the scan runs once per connection.
                    if (hasPushFailUser) {
                        Logger2.d(logTag, "主播端第一次userjoin,实际推流与缓存列表不符,删除并上报最新位置");
                        reportSeatPosition();
                    }
                    pushCheckDone = true;
                }
            }
        }
    }

    /**
     * Rebuilds the item list for the tapped seat. Kick is always present, camera only in a known
     * non-voice room, mic always, and gift only for someone else's seat. Item width is the screen
     * width divided by the item count: 1080 / 4 = 270 with all four, 1080 / 3 = 360 in a voice
     * room. The disabled icons are used when setVisible turned the popup off.
     */
    private void showControlPop(LiveMultiModel model) {
        currentSelectedModel = model;
        if (controlPop == null) {
            initControlPop();
        }
        videoOn = model.isVideoFlag();
        voiceOn = model.isVoiceFlag();
        controlItems.clear();
        controlItems.add(new MoreItem(0, R.string.stopconference, R.mipmap.multi_kick_out));
        if (roomInfo != null && !roomInfo.isVoiceLive()) {
            cameraItem = new MoreItem(1, R.string.live_type_video, currentSelectedModel.isControlPopEnable() ? (videoOn ? R.mipmap.live_multi_camera_control_on : R.mipmap.live_multi_camera_control_off) : R.mipmap.live_multi_camera_control_unable);
            cameraItem.setEnabled(currentSelectedModel.isControlPopEnable());
            controlItems.add(cameraItem);
        }
        voiceItem = new MoreItem(2, R.string.live_voice, currentSelectedModel.isControlPopEnable() ? (voiceOn ? R.mipmap.preview_live_voice : R.mipmap.live_no_voice) : R.mipmap.live_multi_mac_control_unable);
        voiceItem.setEnabled(currentSelectedModel.isControlPopEnable());
        controlItems.add(voiceItem);

        if (model.getUid() != UserSession.getUserId()) {
            giftItem = new MoreItem(3, R.string.gift_type_store, currentSelectedModel.isControlPopEnable() ? R.mipmap.wheat_icon_gift : R.mipmap.wheat_icon_gift_unable);
            controlItems.add(giftItem);
            giftItem.setEnabled(currentSelectedModel.isControlPopEnable());
        }
        popAdapter.setItemWidth(AppUtil.getScreenWidth(getManager().getContext()) / controlItems.size());
        popAdapter.setPaddingEnabled(true);
        popAdapter.notifyDataSetChanged();
        refreshStatusText();
        showControlPopContent(model);
    }

    //刷新连麦列表配置的pop
    private void refreshControlPop(long uid) {
        // Acts only when the popup exists and its selected seat is this uid. Icons follow videoOn
        // and voiceOn, which onStreamStateChange keeps current, while enabled state follows the
        // seat's popup flag.
        Logger2.d(logTag, "updateControlPop currentSelectedModel = " + currentSelectedModel + " update uid = " + uid);
        if (currentSelectedModel != null && currentSelectedModel.getUid() == uid && controlPop != null) {
            if (cameraItem != null) {
                cameraItem.setIcon(currentSelectedModel.isControlPopEnable() ? (videoOn ? R.mipmap.live_multi_camera_control_on : R.mipmap.live_multi_camera_control_off) : R.mipmap.live_multi_camera_control_unable);
                cameraItem.setEnabled(currentSelectedModel.isControlPopEnable());
            }
            if (voiceItem != null) {
                voiceItem.setIcon(currentSelectedModel.isControlPopEnable() ? (voiceOn ? R.mipmap.preview_live_voice : R.mipmap.live_no_voice) : R.mipmap.live_multi_mac_control_unable);
                voiceItem.setEnabled(currentSelectedModel.isControlPopEnable());
            }
            if (giftItem != null) {
                giftItem.setIcon(currentSelectedModel.isControlPopEnable() ? R.mipmap.wheat_icon_gift : R.mipmap.wheat_icon_gift_unable);
                giftItem.setEnabled(currentSelectedModel.isControlPopEnable());
            }
            if (popAdapter != null) {
                popAdapter.notifyDataSetChanged();
            }
            refreshStatusText();
        }
    }

    /**
     * PREPARE shows the preparing text and USER_LEAVE the linking text; every other state clears
     * the line.
     */
    private void refreshStatusText() {
        if (currentSelectedModel != null && statusView != null) {
            if (currentSelectedModel.getState() == LiveMultiModel.State.PREPARE) {
                statusView.setText(R.string.multi_status_preparing);
            } else if (currentSelectedModel.getState() == LiveMultiModel.State.USER_LEAVE) {
                statusView.setText(R.string.multi_status_linking);
            } else {
                statusView.setText("");
            }
        }
    }

    /**
     * Only the on or off icon is set here; the item's enabled state and greyed-out variant are
     * left as they are.
     */
    private void refreshCameraIcon() {
        if (cameraItem != null && popAdapter != null) {
            cameraItem.setIcon(videoOn ? R.mipmap.live_multi_camera_control_on : R.mipmap.live_multi_camera_control_off);
            popAdapter.notifyDataSetChanged();
        }
    }

    private void refreshVoiceIcon() {
        if (voiceItem != null && popAdapter != null) {
            voiceItem.setIcon(voiceOn ? R.mipmap.preview_live_voice : R.mipmap.live_no_voice);
            popAdapter.notifyDataSetChanged();
        }
    }

    //=======连麦列表pop相关=======

    //清空用户列表
    private void clearModels() {
        // Each model is released before the list is dropped. Removing the views makes the next
        // initMultiView rebuild all nine seats.
        if (AppUtil.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                model.onRelease();
            }
            multiModels.clear();
            multiModels = null;
        }
        if (multiContainer != null) {
            multiContainer.removeAllViews();
        }
    }

    /**
     * Clears the blocked and banned flags that selectSeatUser sets, then redraws each seat. It
     * runs when the control popup closes and on ResetEvent.
     */
    private void resetModelStates() {
        if (AppUtil.isListNotEmpty(multiModels)) {
            for (LiveMultiModel modelItem : multiModels) {
                modelItem.setBlocked(false);
                modelItem.setBanned(false);
                modelItem.notifyChanged();
            }
        }
    }


    /**
     * Starts a delete timer for every seated guest, host excluded. A guest whose stream arrives
     * within callbackDelay keeps the seat.
     */
    private void startDelayDeleteWhenListResponse() {
        Logger2.d(logTag, "startDelayDeleteWhenListResponse 首次连麦列表返回,延时删除麦上无推流的用户");
        if (AppUtil.isListNotEmpty(multiModels)) {
            for (LiveMultiModel modelItem : multiModels) {
                if (modelItem.getUid() > 0 && modelItem.getIndex() > 0) {
                    scheduleDeleteCallback(modelItem.getUid(), "");
                    Logger2.d(logTag, "startDelayDeleteWhenListResponse model =  " + modelItem);
                }
            }
        }
    }

    /**
     * Any earlier timer for the uid is cancelled first, so there is one per uid. A timer starts
     * only if some seat holds the uid. After callbackDelay (60000 ms) it deletes the user and,
     * when tip is not empty, shows it in an alert.
     */
    private void scheduleDeleteCallback(long uid, String tip) {
        Logger2.d(logTag, "startACallBackToDelete 开启一个回调 isInList " + isUserInList(uid));
        cancelDeleteCallback(uid);
        if (isUserInList(uid)) {
            Runnable deleteRun = new Runnable() {
                @Override
                public void run() {
                    Logger2.d(logTag, "回调时间到 删除用户 uid " + uid + " ,deleteHint = " + tip);
                    deleteUser(uid, 0);
                    if (!TextUtils.isEmpty(tip)) {
                        getManager().showAlert("", tip, "", getManager().getString(R.string.know));
                        Logger2.d(logTag, "startACallBackToDelete callBack deleteHint = " + tip);
                    }
                }
            };
            getManager().postDelayed(deleteRun, callbackDelay);
            callbackMap.put(uid, deleteRun);
        } else {
            Logger2.d(logTag, "startACallBackToDelete uid not exit in list " + uid);
        }
    }

    /**
     * Removes the uid's runnable from both the map and the handler queue.
     */
    private void cancelDeleteCallback(long uid) {
        Logger2.d(logTag, "removeCallBack 移除删除回调 uid " + uid);
        if (callbackMap != null && !callbackMap.isEmpty()) {
            getManager().removeCallbacks(callbackMap.remove(uid));
        }
    }

    /**
     * Only a viewer's own stream is reported. The event carries 1 for a voice room or 0 otherwise,
     * the seat view's screen x and y, and the seat size from seatExtra. A failure, such as a seat
     * with no listener, is logged and nothing is posted.
     */
    private void reportPushPosition(int uid) {
        if (!isSelfLive && uid == UserSession.getUserId()) {//用户自身推流
            if (roomInfo != null) {
                for (int index = 0; index < multiModels.size(); index++) {
                    LiveMultiModel userModel = multiModels.get(index);
                    if (userModel.getUid() == UserSession.getUserId()) {//找到自己的view, 上报屏幕坐标和宽高
                        try {
                            int[] loc = LiveRoomUtils.getViewScreenLocation(multiModels.get(index).getListener().getView());
                            PushPositionRequest request = new PushPositionRequest(roomInfo.isVoiceLive() ? 1 : 0, loc[0], loc[1], userModel.seatExtra.width, userModel.seatExtra.height);
                            EventHelper.post(request);
                            return;
                        } catch (Exception e) {
                            Logger2.logException(e);
                        }
                    }
                }
            }
        }
    }

    /**
     * A voice room uses a strip half the screen width tall, and a video room a square. For
     * example, width 1080 gives 540 or 1080. Layout params change only when the measured height
     * differs.
     */
    private void updateMultiLayout() {
        int height = 0;
        if (isVoiceRoom()) {
            height = AppUtil.getScreenWidth(getManager().getContext()) / 2;
        } else {
            height = AppUtil.getScreenWidth(getManager().getContext());
        }
        if (multiContainer != null && multiContainer.getMeasuredHeight() != height) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) multiContainer.getLayoutParams();
            layoutParams.width = AppUtil.getScreenWidth(getManager().getContext());
            layoutParams.height = height;
            multiContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * In a voice room the host seat is sized from the author view and placed by the seat manager.
     * Guests are quarter-size in four columns: index 6 at side 1080 gives size 270 and left
     * ((6-1)%4)*270 = 270. A video room uses a 3x3 grid: index 5 gives size 360, left (5%3)*360 =
     * 720 and top (5/3)*360 = 360.
     */
    private void layoutSeat(int index, View view, LiveMultiModel userModel) {
        if (view == null) {
            return;
        }
        int size;
        int height;
        SeatBounds seatBounds = new SeatBounds();
        if (isVoiceRoom()) {
            if (index == 0) {//主播
                size = getSeatSize();
                height = getSeatSize() / 2;
                seatBounds.left = 0;
                seatBounds.top = 0;
                seatBounds.width = obtainAuthorView().getWidth();
                seatBounds.height = obtainAuthorView().getHeight();
                seatBounds.marginLeft = seatManager.getAuthorLeft(obtainAuthorView().getWidth());
                seatBounds.marginTop = seatManager.getAuthorTop(obtainAuthorView().getHeight());
            } else {//其他用户
                size = getSeatSize() / 4;
                height = getSeatSize() / 4;
                seatBounds.left = ((index - 1) % 4) * size;
                seatBounds.top = seatManager.getSeatTop(index, height);
                seatBounds.marginLeft = seatBounds.left;
                // Voice guests' vertical margin adds the stub's top margin resource to the row
                // offset from the seat manager.
                seatBounds.marginTop = getManager().getDimenForPixSize(seatManager.getTopMarginRes()) + seatBounds.top;
                seatBounds.width = size;
                seatBounds.height = height;
            }
        } else {//直播间默认布局
            size = getSeatSize() / 3;
            height = getSeatSize() / 3;
            int left = (index % 3) * size;
            int top = (index / 3) * height;
            seatBounds.left = left;
            seatBounds.top = top;
            seatBounds.marginLeft = left;
            seatBounds.marginTop = top;
            seatBounds.width = size;
            seatBounds.height = height;
        }
        // The view is added with its size only; the offsets travel in seatExtra and the view tag.
        // In a voice room, seats the seat manager does not add keep their bounds but get no view
        // in the container.
        userModel.seatExtra = seatBounds;
        view.setTag(R.id.multi_item_position, seatBounds);
        if (seatManager.shouldAddSeat(index) || !isVoiceRoom()) {
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(size, height);
            multiContainer.addView(view, layoutParams);
        }
    }

    /**
     * The avatar is loaded with the _100_100 size suffix. An empty avatar leaves whatever image
     * the view last held.
     */
    public void showControlPopContent(LiveMultiModel model) {
        nameView.setText(model.getUserName());
        if (!TextUtils.isEmpty(model.getAvatar())) {
            avatarView.setImageURI(Uri.parse(ImageUrlUtils.buildSizeUrl(model.getAvatar(), "_100_100")));
        }
        controlPop.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Closes the prize animation and cancels its five-second auto-dismiss.
     */
    private void releaseTurnTableHandler() {
        if (prizeAnimPop != null) {
            prizeAnimPop.dismiss();
            prizeAnimPop = null;
        }
        getManager().removeCallbacks(prizeDismissRunnable);
    }

    /**
     * Sends 2059 to request a seat refresh.
     */
    private void requestMultiRefresh() {
        getManager().sendEmptyMessage(2059);
    }

    /**
     * Stub inflate listener, set through setWaitListHolder and attached in initViews.
     */
    private ViewStub.OnInflateListener inflateListener;

    public void setInflateListener(ViewStub.OnInflateListener inflateListener) {
        this.inflateListener = inflateListener;
    }

    /**
     * True for any seat holding the uid, whatever its state, so an invite still in PREPARE counts.
     */
    public boolean hasInvitedUser(long uid) {
        Logger2.d(logTag, "hasInviteUser uid " + uid);
        if (AppUtil.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() == uid) {
                    Logger2.d(logTag, "hasInviteUser uid " + uid + " true ");
                    return true;
                }
            }
        }
        Logger2.d(logTag, "hasInviteUser uid " + uid + " false ");
        return false;
    }

    /**
     * The prize popup is closed only while the activity is alive; see dismissPrizePop.
     */
    private void dismissAllPops() {
        if (turnTableInvitePop != null) {
            turnTableInvitePop.dismiss();
        }
        if (turnTableResultPop != null) {
            turnTableResultPop.dismiss();
        }
        if (turnTableStartPop != null) {
            turnTableStartPop.dismiss();
        }
        if (gameSelectPop != null) {
            gameSelectPop.dismiss();
        }
        dismissPrizePop();
    }

    /**
     * Shows the prize result popup centred only when the activity is not finishing, the popup
     * exists and it is not already showing.
     */
    private void showPrizePop() {
        if (!getManager().getContext().isFinishing() && prizeResultPop != null && !prizeResultPop.isShowing()) {
            prizeResultPop.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * While a round is running or the result popup is animating, the icon only reopens the prize
     * popup. Otherwise the host or a listed user gets the start popup with fee choice, and its
     * confirm sends 4092 with the selected fee. Anyone else gets a hint toast.
     */
    private void onTurnTableIconClick() {
        try {
            Logger2.d(logTag, "onEvent TurnTableIconClickEvent isPrizing " + prizing);
            if (!prizing && (prizeResultPop == null || !prizeResultPop.isAnimating())) {
                if (isSelfLive || isUserInList(UserSession.getUserId())) {
                    if (turnTableInvitePop == null) {
                        turnTableInvitePop = new TurnTableInvitePop(getManager(), rootView, roomInfo.getRoomTurnTable());
                    }
                    turnTableInvitePop.setHeaderVisibility(0)
                            .setFeeVisibility(0)
                            .setShareVisibility(0)
                            .setTitle(R.string.turntable_name).
                            setTurnTable(roomInfo.getRoomTurnTable()).
                            setCountdown(0).
                            setType(TurnTableInvitePop.Companion.getStartType()).
                            setContent(getManager().getString(R.string.turn_table_start_hint)).
                            setCancelText(R.string.cancel).
                            setConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    turnTableInvitePop.dismiss();
                                    sendMessageWithObject(4092, RoomMultiliveTurntableInvite.Request.newBuilder().
                                            setTurntableFee(turnTableInvitePop.getSelectedFee()).
                                            setRoomId(getRoomId()).
                                            build());
                                }
                            }).setConfirmText(R.string.turntable_invite);
                    turnTableInvitePop.show();
                } else {
                    getManager().showToastShort(R.string.turnable_join_hint);
                    Logger2.d(logTag, "onTurntableClick not in multi list");
                }

            } else {
                showPrizePop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the message in a purple font inside a CDATA block. For a normal result, '#' marks are
     * removed and %1$s is swapped for a template that closes purple, shows the name in gold and
     * reopens purple. The string is then formatted with the nick and amount. A re-spin message is
     * used as it is.
     */
    private String buildPurpleMsg(String msg, String nick, int amount, boolean reGame) {
        StringBuilder sb = new StringBuilder();
        sb.append(purpleFontOpen);
        sb.append(getManager().getString(R.string.turntable_msg_name));
        if (!reGame) {
            msg = msg.replace("#", "");
            msg = msg.replace("%1$s", purpleNameTemplate);
            msg = StringFormatUtils.format(msg, nick, amount);
            sb.append(msg);
        } else {
            sb.append(msg);
        }
        sb.append(fontClose);
        return sb.toString();
    }

    /**
     * The text between the first and last '#' becomes gold. For "Got #first# by %1$s", the
     * "#first#" part is replaced by a gold "first", then the name template and formatting follow
     * as in buildPurpleMsg. With no '#', the substring call throws, the exception is logged, and
     * only the font wrappers are returned.
     */
    private String buildWhiteMsg(String msg, String nick, int amount, boolean reGame) {
        StringBuilder sb = new StringBuilder();
        sb.append(whiteFontOpen);
        if (!reGame) {
            try {
                String hintContent = msg.substring(msg.indexOf("#"), msg.lastIndexOf("#") + 1);
                String colorContent = msg.substring(msg.indexOf("#") + 1, msg.lastIndexOf("#"));
                String nickChange = whiteNameTemplate;
                msg = msg.replace(hintContent, goldFontOpen + colorContent + whiteFontOpen2);
                msg = msg.replace("%1$s", nickChange);
                msg = StringFormatUtils.format(msg, nick, amount);
                sb.append(msg);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        } else {
            sb.append(msg);
        }
        sb.append(fontClose);
        return sb.toString();
    }

    /**
     * Markup fragments for Html.fromHtml. The name templates and the two middle fragments first
     * close the font that is open, then reopen the surrounding colour, so the output stays
     * balanced.
     */
    private String purpleFontOpen = "<![CDATA[<font color=\"#d1ccff\">";
    private String whiteFontOpen = "<![CDATA[<font color=\"#ffffff\">";
    private String fontClose = "</font>]]>";
    private String purpleNameTemplate = "</font><font color=\"#fff5c4\">%1$s</font><font color=\"#d1ccff\">";
    private String whiteNameTemplate = "</font><font color=\"#fff5c4\">%1$s</font><font color=\"#ffffff\">";
    private String goldFontOpen = "</font><font color=\"#fff5c4\">";
    private String whiteFontOpen2 = "</font><font color=\"#ffffff\">";

    /**
     * After reconnecting, the host's push check may run again against the new stream list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkChangeEvent event) {
        if (event != null && event.connected) {
            Logger2.d(logTag, "网络恢复");
            pushCheckDone = false;
        }
    }

    /**
     * Clears the seat selection flags on every seat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResetEvent resetEvent) {
        resetModelStates();
    }

    /**
     * Marks the event's uid as the selected seat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ModelRefreshEvent modelRefreshEvent) {
        selectSeatUser(modelRefreshEvent.getUid());
    }

    /**
     * Opens the game pick popup from the seat's game icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GameIconClickEvent gameIconClickEvent) {
        showGameSelectPop();
    }

    /**
     * Only a user who holds a seat requests the refresh (2059).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MultiRefreshEvent multiRefreshEvent) {
        if (isUserInList(UserSession.getUserId())) {
            requestMultiRefresh();
        }
    }

    /**
     * The matching seat gets blocked=true and banned=false, every other seat the reverse, and all
     * seats are redrawn. resetModelStates undoes this.
     */
    public void selectSeatUser(long uid) {
        if (AppUtil.isListNotEmpty(multiModels)) {
            for (LiveMultiModel modelItem : multiModels) {
                if (modelItem.getUid() == uid) {
                    modelItem.setBlocked(true);
                    modelItem.setBanned(false);
                } else {
                    modelItem.setBlocked(false);
                    modelItem.setBanned(true);
                }
                modelItem.notifyChanged();
            }
        }
    }

    /**
     * Message 1032 is always sent first. Your own seat requests a refresh and is highlighted. On
     * the host, an occupied seat opens the control popup and an empty one posts a ShareEvent. A
     * viewer must be ready. An occupied seat that is not FREE then goes to the host-click handler,
     * the control popup in a special room, a room message for PREPARE, or highlight plus 2052.
     */
    @Override
    public void onItemClick(LiveMultiModel model) {
        Logger2.d(logTag, "onItemClick model " + model);
        getManager().sendEmptyMessage(1032);
        if (model.getUid() == UserSession.getUserId()) {
            requestMultiRefresh();
            selectSeatUser(model.getUid());
            Logger2.d(logTag, "onItemClick showControlSelfPop model " + model);
        } else if (isSelfLive) {
            if (model.getUid() > 0) {
                showControlPop(model);
                selectSeatUser(model.getUid());
                Logger2.d(logTag, "onItemClick showControlOtherPop model " + model);
            } else {
                EventHelper.post(new ShareEvent());
                Logger2.d(logTag, "onItemClick show share pop model " + model);
            }
        } else {
            if (!isReady()) {
                return;
            }
            if (model.getUid() > 0 && model.getState() != LiveMultiModel.State.FREE) {
                if (model.getUid() == getUserId()) {
                    handleAuthorClick(model);
                    Logger2.d(logTag, "onItemClick onAuthorItemClick model " + model);
                } else if (isSpecialRoom() && model.getUid() != getUserId()) {
                    showControlPop(model);
                    selectSeatUser(model.getUid());
                } else if (model.getState() == LiveMultiModel.State.PREPARE) {
                    sendRoomMessage(model.getUid());
                    Logger2.d(logTag, "onItemClick setItemSelected showProfilePop model " + model);
                } else {
                    selectSeatUser(model.getUid());
                    getManager().sendMessage(getManager().obtainMessage(2052, model));
                    Logger2.d(logTag, "onItemClick setItemSelected model " + model);
                }
            } else {
                if (roomController != null && roomController.isPkOn()) {
                    return;
                }
                if (LoginChecker.checkLogin(getManager().getContext())) {
                    return;
                }
                if (isSpecialRoom() && !isUserInList(UserSession.getUserId())) {
                    getManager().showAlert(R.string.hint, R.string.multi_control_join_hint, R.string.cancel, R.string.ok, null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            getManager().sendMessage(getManager().obtainMessage(7001, new ConferenceInviteRequest(Constant.UserInfo.newBuilder().setUId(UserSession.getUserId()).build(), 2, false)));
                            Logger2.d(logTag, "onItemClick is room counrol  request join " + getDebugInfo());
                        }
                    });
                } else {
                    getManager().sendEmptyMessage(4077);
                    Logger2.d(logTag, "onItemClick request join " + getDebugInfo());
                }
            }
        }
    }

    /**
     * Posts whether this user is on a seat, then pushes the models to the top holder's list.
     */
    private void postMultiStatus() {
        EventHelper.post(new MultiStateEvent(isSelfOnSeat()));
        syncMultiListToRoom();
    }

    private void sendJoinTurnTable(int type) {
        sendJoinRequest(type, true);
    }

    /**
     * Sends 4094 with the join type; showResult decides whether onTurnTableJoinResult shows
     * toasts.
     */
    private void sendJoinRequest(int type, boolean showResult) {
        sendMessageWithObject(4094, new TurnTableJoinRequest(RoomMultiliveTurntableJoin.Request.newBuilder().setJoinType(type).setRoomId(getRoomId()).build(), showResult));
    }

    /**
     * Rebuilds every seat view. Each model gets a new holder matching the room type, model and
     * holder are linked both ways, and the view is laid out by its index.
     */
    private void refreshSeats() {
        if (multiContainer != null) {
            multiContainer.removeAllViews();
            if (AppUtil.isListNotEmpty(multiModels)) {
                int index = 0;
                for (LiveMultiModel model : multiModels) {
                    LiveMultiSeatListener holder = createSeatItem(index);
                    model.setListener(holder);
                    holder.setModel(model);
                    View target = holder.getView();
                    layoutSeat(index, target, model);
                    index++;
                }
            }
        }
    }

    /**
     * Needs nine models and a nine-entry list, and returns early when there are not nine models. A
     * denied-video user has the video flag cleared before the entry is applied. A newly seated uid
     * picks up any stream flags cached before it had a seat. syncMultiListToRoom runs even when
     * nothing was applied.
     */
    private void applyMultiUserList() {
        Logger2.d(logTag, "updateMultiUsers");
        if (AppUtil.isListNotEmpty(multiUserList)) {
            if (AppUtil.isListEmpty(multiModels) || multiModels.size() != 9) {
                return;
            }
            Logger2.d(logTag, "setMuiltUsers " + (multiUserList != null ? multiUserList.size() : 0) + " multi models " + (multiModels != null ? multiModels.size() : 0));
            if (AppUtil.isListNotEmpty(multiModels) && multiModels.size() == 9 && multiUserList.size() == 9) {
                for (MultiliveUserOuterClass.MultiliveUser user : multiUserList) {
                    Logger2.d(logTag, "updateMultiUsers user " + user.toString());

                    if (user.getIndex() > -1 && user.getIndex() < multiModels.size()) {
                        LiveMultiModel userModel = multiModels.get(user.getIndex());
                        boolean denyVideo = false;//后台禁止视频和管理员设置了单个主播关闭视频 可能会在zego延迟收到视频状态
                        if (userInfo != null) {
                            denyVideo = userInfo.isVideoDisabled();
                        }
                        if (denyVideo) {
                            userModel.setVideoFlag(false);
                        }
                        userModel.updateFromUser(user);
                        if (userModel.getUid() > 0) {
                            userModel.applyMicStatus(takeCachedState(userModel.getUid()));
                        }
                        userModel.notifyChanged();
                        Logger2.d(logTag, "updateMultiUsers model " + userModel.toString());
                    }
                }
                checkCacheViews();
            }
        }
        syncMultiListToRoom();
    }

    /**
     * Each cached view is removed as it is visited, so unmatched views are dropped rather than
     * kept. A matched seat without video becomes ready and USING with that view, and one that
     * already has video keeps its own. The iterator's remove keeps the map change safe during the
     * loop.
     */
    private void checkCacheViews() {
        if (isMultiLiveMode() && cacheViews != null && !cacheViews.isEmpty() && AppUtil.isListNotEmpty(multiModels)) {
            Iterator<Integer> iterator = cacheViews.keySet().iterator();
            while (iterator.hasNext()) {
                int cacheKey = iterator.next();
                View cacheView = cacheViews.get(cacheKey);
                iterator.remove();
                Logger2.d(logTag, "checkCacheView 缓存的uid " + cacheKey + " view " + (cacheView == null ? "为空" : "不为空"));
                for (LiveMultiModel model : multiModels) {
                    if (model.getUid() == cacheKey) {
                        if (model.getVideoView() == null) {
                            model.setReady(true);
                            model.setState(LiveMultiModel.State.USING);
                            model.setVideoView(cacheView);
                            Logger2.d(logTag, "checkCacheView 为缓存view找到位置 设置 model = " + model);
                        } else {
                            Logger2.d(logTag, " checkCacheView当前用户已经有了视频view 不需要再次添加 model = " + model);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns the uid's cached stream flags, or null, and removes the entry either way, so each
     * cached state is applied once.
     */
    private CachedVideoState takeCachedState(long uid) {
        CachedVideoState state = null;
        if (cachedStates != null) {
            state = cachedStates.get(uid);
            if (state != null) {
                Logger2.d(logTag, "检查缓存状态 cachestate uid" + uid);
            }
            cachedStates.remove(uid);
        }
        return state;
    }

    /**
     * Only guest seats with more than 300 coins take part. A single top seat gets setMuted(true)
     * and every other seat false. A tie for the top clears everyone: coins 800, 800 give none.
     * Coins 800, 800, 900 flag the 900 seat, because a new maximum resets the tie count to 1.
     */
    private void checkCharmHighest() {
        Logger2.d(logTag, "checkCharmHighest");
        if (AppUtil.isListNotEmpty(multiModels)) {
            int maxCharmIndex = -1;
            int maxCount = 0;
            long charms = 0;
            for (LiveMultiModel model : multiModels) {
                if (model.getCoins() > 300 && model.getIndex() > 0) {
                    if (model.getCoins() > charms) {
                        charms = model.getCoins();
                        maxCharmIndex = model.getIndex();
                        maxCount = 1;
                    } else if (model.getCoins() == charms) {
                        maxCount++;
                    }
                }
            }
            maxCharmIndex = maxCount > 1 ? -1 : maxCharmIndex;//魅力值相同时不设置任何人
            Logger2.d(logTag, "checkCharmHighest maxCount = " + maxCount + " ,index = " + maxCharmIndex);
            for (LiveMultiModel model : multiModels) {
                if (model.getIndex() == maxCharmIndex) {
                    model.setMuted(true);
                    Logger2.d(logTag, "checkCharmHighest setHighestCharm model " + model);
                } else {
                    model.setMuted(false);
                }
            }
            refreshAllViews();
            lastHighestCharmTime = System.currentTimeMillis();
        }
    }

    /**
     * A seat changed: every seat is drawn again from its model.
     */
    public void onSeatEvent(SeatEvent event) {
        refreshAllViews();
    }

    /**
     * Calls notifyChanged on every model; this is a redraw, not a seat-layout refresh.
     */
    private void refreshAllViews() {
        Logger2.d("LiveMultiLiveHolder", "refreshAllView");
        if (AppUtil.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                model.notifyChanged();
                Logger2.d("LiveMultiLiveHolder", "refreshAllView model " + model);
            }
        }
    }

    /**
     * Returns the first seat holding the most coins, host included, with no threshold. If every
     * seat has 0 coins it returns null.
     */
    private LiveMultiModel findHighestCharmModel() {
        LiveMultiModel highest = null;
        if (AppUtil.isListNotEmpty(multiModels)) {
            long charms = 0L;
            for (LiveMultiModel model : multiModels) {
                if (model.getCoins() > charms) {
                    charms = model.getCoins();
                    highest = model;
                }
            }
        }
        return highest;
    }

    /**
     * Nothing happens for an empty list. Any earlier auto-dismiss is replaced, so the animation
     * closes 5000 ms after the latest start.
     */
    private void startPrizeAnim(List<TurnTablePrizeModel> models) {
        if (AppUtil.isListNotEmpty(models)) {
            prizeAnimPop = new PrizeAnimPop(this);
            prizeAnimPop.show(models);
            getManager().removeCallbacks(prizeDismissRunnable);
            getManager().postDelayed(prizeDismissRunnable, 5 * 1000);//5秒后关闭
        }
    }
    //=======连麦列表pop相关=======

    @Override
    public void onLivePause() {
        // Pausing the live screen resets the whole room, so resuming depends on the room data
        // being set again.
        super.onLivePause();
        Logger2.d(logTag, "onLiveHouseRoomChange multi holder authorInfo =" + getDebugInfo());
        resetRoom();
    }

    /**
     * The grid hides for the PK and keeps its models.
     */
    @Override
    public void onPkStart(PkEvent event) {
        super.onPkStart(event);
        if (multiView != null) {
            multiView.setVisibility(View.GONE);
            Logger2.d("pkmsg", "onPkStart hide multi list  view");
        }
    }

    /**
     * The grid returns only if the room is still in multi-live mode.
     */
    @Override
    public void onPkStop(PkEvent event) {
        super.onPkStop(event);
        if (multiView != null && isMultiLiveMode()) {
            multiView.setVisibility(View.VISIBLE);
            Logger2.d("pkmsg", "onPkStop show multi list  view");
        }
    }

    /**
     * Only the current host's profile updates the host seat. A default title is regenerated when
     * there is none, or when the room has no notice, so it carries the name now known. Frame, VIP
     * level from the label list, and premium info follow.
     */
    @Override
    public void onProfileResponse(ProfileModel model) {
        super.onProfileResponse(model);
        if (authorModel != null && model != null && model.getUidLong() == getUserId()) {
            if (!TextUtils.isEmpty(broadcastTitle)) {
                if (roomInfo != null && TextUtils.isEmpty(roomInfo.getNotice())) {
                    initDefaultBroadcast();
                    authorModel.setGradeIcon(getBroadcastTitle());
                    Logger2.d(logTag, "onProfileResponse update broadcast");
                }
            } else {
                initDefaultBroadcast();
                authorModel.setGradeIcon(getBroadcastTitle());
                Logger2.d(logTag, "onProfileResponse update broadcast");
            }
            authorModel.setFixedAvatarFrame(model.getFixedAvatarFrameInfo());
            authorModel.setVipLevel(LiveRoomUtils.parseVipLevelFromList(model.getLabelList()));
            authorModel.setPremiumInfo(model.getPremiumInfo());
            authorModel.notifyChanged();
        }
    }

    /**
     * Reopens a pending invite with delay 0, meaning no countdown and the accept text without a
     * timer. With nothing pending, a no-game toast is shown.
     */
    public void showJoinTurnTablePopIfCanOnMsgClick() {
        Logger2.d(logTag, "showJoinTurnTablePopIfCanOnMsgClick");
        if (pendingTurnTable != null) {
            pendingTurnTable.setDelayTime(0);
            showTurnTableInvitePop(pendingTurnTable);
        } else {
            getManager().showToastShort(R.string.turn_table_nogame_to_join);
        }
    }

    /**
     * The host uses its local title. A viewer prefers the room notice, then the local title, then
     * the default built from the host name, which can still be null when that name is empty.
     */
    private String getBroadcastTitle() {
        if (isSelfLive) {
            return broadcastTitle;
        }
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getNotice())) {
            return roomInfo.getNotice();
        }
        if (!TextUtils.isEmpty(broadcastTitle)) {
            return broadcastTitle;
        }
        initDefaultBroadcast();
        return broadcastTitle;
    }

    /**
     * The title changes only when the host name is known, and keeps its old value otherwise.
     */
    private void initDefaultBroadcast() {
        if (!TextUtils.isEmpty(getUserName())) {
            broadcastTitle = StringFormatUtils.format(getManager().getString(R.string.broad_defalut), getUserName());
        }
    }

    private void updateAuthorTitle(String title) {
        if (authorModel != null) {
            authorModel.setGradeIcon(title);
        }
    }

    /**
     * Created once, attached to the root view, registered as a child holder and given the current
     * room info. Later room info changes are not pushed from here.
     */
    public ConferencePop getConferencePop() {
        if (conferencePop == null) {
            conferencePop = new ConferencePop(getManager(), this);
            conferencePop.initViews(rootView);
            addChild(conferencePop);
            conferencePop.setRoomInfo(getRoomInfo());
        }
        return conferencePop;
    }

    /**
     * Seats are built first if missing. On a found seat, a join marks it ready, USING and gives it
     * the view. A leave marks it USER_LEAVE with no view and not ready, except the host seat,
     * which stays ready. An unseated join is cached, but the host kicks it at once once the list
     * has arrived.
     */
    public void updateVideoView(int uid, View videoView, boolean show) {
        if (AppUtil.isListEmpty(multiModels)) {
            initMultiView();
        }
        Logger2.d(logTag, "setVideoView 用户 uid" + uid + " isJoin = " + show);
        if (AppUtil.isListNotEmpty(multiModels)) {
            boolean found = false;
            for (int index = 0; index < multiModels.size(); index++) {
                LiveMultiModel model = multiModels.get(index);
                if (model.uid == uid) {
                    Logger2.d(logTag, "setVideoView 用户 uid" + uid + " 视频接入,找到位置 index " + model.getIndex());
                    found = true;
                    if (show || model.getIndex() > 0) {
                        model.setReady(show);
                    }
                    if (!show) {
                        model.setState(LiveMultiModel.State.USER_LEAVE);
                    } else {
                        model.setState(LiveMultiModel.State.USING);
                    }
                    model.setVideoView(videoView);
                    boolean denyVideo = false;//后台禁止视频和管理员设置了单个主播关闭视频 可能会在zego延迟收到视频状态
                    if (userInfo != null) {
                        denyVideo = userInfo.isVideoDisabled();
                    }
                    if (denyVideo) {
                        model.setVideoFlag(false);
                    }
                    Logger2.d(logTag, "setVideoView after update model = " + model);
                    break;
                }
            }
            if (!found && show) {
                Logger2.d(logTag, "setVideoView 用户 uid" + uid + "接入未找到位置,缓存view");
                if (isSelfLive) {
                    if (listSynced) {//列表接口已经返回过,不在列表里的用户踢出
                        Logger2.d(logTag, "setVideoView 主播端 已经请求过列表接口 踢出 用户 uid" + uid);
                        ((LiveController) getManager().getDC()).kickOutUserNow(uid, 0);
                    } else {//列表接口返回前推流上来的用户
                        Logger2.d(logTag, "setVideoView 主播端 还没有请求过列表接口 保留 用户 uid" + uid);
                        cacheVideoView(uid, videoView);
                    }
                } else {
                    cacheVideoView(uid, videoView);
                }
            }
        }
    }

    /**
     * Caching an unseated stream also asks for a fresh seat list (2048) when roomInfo is known, so
     * the user's seat can be found. cacheViews exists only after the stub has been inflated.
     */
    private void cacheVideoView(int uid, View videoView) {
        //没有找到位置时缓存视图, 并重新请求连麦列表
        cacheViews.put(uid, videoView);
        if (roomInfo != null) {
            getManager().sendMessage(getManager().obtainMessage(2048, new MultiLiveListRequest(false, RoomNormalMultiliveUsers.Request.newBuilder().
                    setRoomId(roomInfo.getRoomId()).
                    build())));
        }
        Logger2.d(logTag, "addVideoViewToCache uid " + uid + " view " + videoView + " getAuthorUid " + getUserId() + " getAuthorUserName " + getUserName());
    }


    /**
     * Type 11 is a seat broadcast, 3 and 13 a user refusing or leaving, 17 a kick by a room
     * controller, 21 to 23 the turntable invite, cancel and result. Every message, handled or not,
     * is then passed to the conference popup.
     */
    public void handleMultiLiveMsg(ChatMessageModel chatMessageModel) {
        ConnectorSystem.MultiliveMsg multiliveMsg = (ConnectorSystem.MultiliveMsg) chatMessageModel.getProtoMessage();
        switch (multiliveMsg.getType()) {
            case 11:
                //多人连麦拉取连麦列表广播
                Logger2.d(logTag, "handleMultiLiveMsg 收到连麦列表广播消息 " + formatEntryList(multiliveMsg.getMultiLiveEntrysList()));
                updateMultiUsersFromMsg(multiliveMsg.getMultiLiveEntrysList(), multiliveMsg.getContent());
                break;
            case 3:
            case 13://用户拒绝或者主动退出
                Logger2.d(logTag, "handleMultiLiveMsg 用户拒绝或者用户主动退出 " + multiliveMsg.getUserInfo().getUId() + " type " + multiliveMsg.getType());
                cancelDeleteCallback(multiliveMsg.getUserInfo().getUId());
                deleteUser(multiliveMsg.getUserInfo().getUId(), 0);
                break;
            case 17://场控踢出用户
                if (!TextUtils.isEmpty(multiliveMsg.getContent())) {
                    Logger2.d(logTag, "MULTILIVE_TYPE_KICK_OUT_USER_BY_CONTROL multiliveMsg.getContent() = " + multiliveMsg.getContent());
                    JsonParser parser = new JsonParser();
                    JsonObject json = parser.parse(multiliveMsg.getContent()).getAsJsonObject();
                    long cid = 0;
                    long rid = 0;
                    // For type 17 only rid, the kicked uid, is used here. The sender's uid from
                    // getUserInfo2 becomes the kick's cid on the host.
                    if (json.has("cid")) {
                        cid = json.get("cid").getAsLong();
                    }
                    if (json.has("rid")) {
                        rid = json.get("rid").getAsLong();
                    }
                    if (isSelfLive) {
                        notifyKickUser(rid, chatMessageModel.getUserInfo2());
                    }
                }
                break;
            case 21:
                handleTurnTableInvite(multiliveMsg.getContent());
                break;
            case 22:
                handleTurnTableCancel(multiliveMsg.getContent());
                break;
            case 23:
                // isRoomAudioOn is read before the keyboard is hidden. When it was true, the
                // result popup waits 500 ms.
                final boolean isShow = isRoomAudioOn();//隐藏输入框前保存输入框状态
                Logger2.d(logTag, "handleMultiLiveMsg is showing keyboard " + isKeyboardShowing() + " isShowingKeyBoardInput " + isRoomAudioOn());
                hideKeyboard();
                if (isShow) {
                    getManager().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handleTurnTableResult(multiliveMsg.getContent());
                        }
                    }, 500);
                } else {
                    handleTurnTableResult(multiliveMsg.getContent());
                }
                break;
            default:
                break;
        }
        getConferencePop().handleMessage(chatMessageModel);
    }

    /**
     * Host only, and needs the sender's info; the kick is sent immediately with the sender's uid
     * as cid.
     */
    private void notifyKickUser(long uid, Constant.UserInfo info) {
        Logger2.d(logTag, "场控通过主播踢出了用户 " + uid + " ,userInfo = " + info);
        if (isSelfLive && getManager().getDC() instanceof LiveController && info != null) {
            ((LiveController) getManager().getDC()).kickOutUserNow((int) uid, info.getUId());
        }
    }

    /**
     * A cancel drops the pending invite and its timeout, then shows the failure popup with
     * limitNum (0 when missing) in its text.
     */
    private void handleTurnTableCancel(String json) {
        pendingTurnTable = null;
        getManager().removeCallbacks(clearGameRunnable);
        JsonParser parser = new JsonParser();
        JsonObject turnTableCancel = parser.parse(json).getAsJsonObject();
        int removeFee = 0;
        if (turnTableCancel.has("limitNum")) {
            removeFee = turnTableCancel.get("limitNum").getAsInt();
        }
        if (turnTableResultPop == null) {
            turnTableResultPop = new ResultPop(getManager(), rootView);
        }
        turnTableResultPop.
                setIcon(R.mipmap.live_pop_failed).
                setTitle(R.string.turntable_inviet_pop_fail_title).
                setContent(StringFormatUtils.format(getManager().getString(R.string.turntable_inviet_pop_fail_content), removeFee)).
                show();
        Logger2.d(logTag, "handleTurnTableCancelMsg show resultPop content " + json);
    }

    /**
     * When the room has no turntable config, one is built from the message's prize shares, and
     * only then are the shares copied to the invite config. A self-started game returns before
     * anything is pending. The timeout is the delay in seconds times 1000: the default 20 gives
     * 20000 ms, after which clearGameRunnable drops the invite.
     */
    private void handleTurnTableInvite(String json) {
        dismissPrizePop();
        JsonParser parser = new JsonParser();
        JsonObject turnTableStart = parser.parse(json).getAsJsonObject();
        TurnTableConfig turnTableConfig = new TurnTableConfig();
        if (roomInfo.getRoomTurnTable() == null) {
            RoomTurnTableOuterClass.RoomTurnTable.Builder builder = RoomTurnTableOuterClass.RoomTurnTable.newBuilder();
            if (turnTableStart.has("firstPrizeShare")) {
                builder.setFirstPrizeShare(turnTableStart.get("firstPrizeShare").getAsInt());
                turnTableConfig.setFirstShare(builder.getFirstPrizeShare());
            }
            if (turnTableStart.has("secondPrizeShare")) {
                builder.setSecondPrizeShare(turnTableStart.get("secondPrizeShare").getAsInt());
                turnTableConfig.setSecondShare(builder.getSecondPrizeShare());
            }
            if (turnTableStart.has("thirdPrizeShare")) {
                builder.setThirdPrizeShare(turnTableStart.get("thirdPrizeShare").getAsInt());
                turnTableConfig.setThirdShare(builder.getThirdPrizeShare());
            }
            roomInfo.setRoomTurnTable(builder.build());
        }
        if (turnTableStart.has("userName")) {
            turnTableConfig.setUserName(turnTableStart.get("userName").getAsString());
        }
        if (turnTableStart.has("turntableFee")) {
            turnTableConfig.setTurntableFee(turnTableStart.get("turntableFee").getAsInt());
        }
        if (turnTableStart.has("uid")) {
            if (UserSession.getUserId() == turnTableStart.get("uid").getAsLong()) {
                return;//自己发起游戏不收邀请弹窗
            }
        }
        pendingTurnTable = turnTableConfig;
        sendEmptyMessage2(4124);
        if (turnTableInvitePop == null) {
            turnTableInvitePop = new TurnTableInvitePop(getManager(), rootView, roomInfo.getRoomTurnTable());
        }
        turnTableInvitePop.setTurnTable(roomInfo.getRoomTurnTable());
        if (turnTableStart.has("delayTime")) {
            turnTableConfig.setDelayTime(turnTableStart.get("delayTime").getAsInt());
        }
        showTurnTableInvitePop(turnTableConfig);
        getManager().removeCallbacks(clearGameRunnable);
        getManager().postDelayed(clearGameRunnable, turnTableConfig.getDelayTime() * 1000);

        Logger2.d(logTag, "handleTurnTableInviteMsg show invitePop content " + json);
    }

    /**
     * Time of the last accepted seat list. 0 means any time is accepted.
     */
    private long updateIndexTime = 0;//连麦位置更新时间

    /**
     * The popup cannot be dismissed by tapping outside and counts down for delayTime seconds. Give
     * up sends join type 2 and accept sends 1, both with results shown.
     */
    private void showTurnTableInvitePop(TurnTableConfig turnTableConfig) {
        turnTableInvitePop.
                setHeaderVisibility(0).
                setFeeVisibility(View.GONE).
                setShareVisibility(View.GONE).
                setTitle(R.string.turntable_pop_invite_title).
                setCountdown(turnTableConfig.getDelayTime() * 1000).
                setCancelable(false).
                setContent(StringFormatUtils.format(getManager().getString(R.string.turntable_invite_pop_hint), turnTableConfig.getUserName(), String.valueOf(turnTableConfig.getTurntableFee()))).
                setCancelText(R.string.give_up).
                setConfirmText(turnTableConfig.delayTime == 0 ? getManager().getString(R.string.turn_table_accecpt_no_time) : StringFormatUtils.format(getManager().getString(R.string.turntable_accept), turnTableConfig.delayTime)).
                setType(TurnTableInvitePop.Companion.getInviteType()).
                setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendJoinTurnTable(2);
                    }
                }).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendJoinTurnTable(1);
            }
        }).show();
    }

    /**
     * Posts a chat message of type 1003 with 1017, marked not local and disabled, carrying the
     * user's info for this room.
     */
    private void sendChatMessage(String msg) {
        ChatMessageModel message = new ChatMessageModel(1003);
        message.setEnabled(false);
        message.setContent(msg);
        message.setLocal(false);
        message.setUserInfo(UserSession.buildUserInfoWithRoom(getRoomInfo()));
        sendMessageWithObject(1017, message);
    }

    private SeatManager seatManager;

    /**
     * Closes the prize animation 5 seconds after startPrizeAnim.
     */
    private Runnable prizeDismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (prizeAnimPop != null) {
                Logger2.d(logTag, "delay time up dismiss all prize pop");
                prizeAnimPop.dismiss();
            }
        }
    };

    /**
     * Invite timeout: the pending invite is dropped and its popup closed.
     */
    private Runnable clearGameRunnable = new Runnable() {
        @Override
        public void run() {
            pendingTurnTable = null;
            if (turnTableInvitePop != null) {
                turnTableInvitePop.dismiss();
            }
            Logger2.d(logTag, "clearGameDataRunnable clear data");
        }
    };

    /**
     * Timeout and animation stop first. A prize outside 1 to 3 ends here. The first result of a
     * round (prizing false) drops the old popup and posts the start message. isLast 0 keeps the
     * round going and 1 ends it; a missing isLast leaves prizing as it was. resultUid 0 means a
     * re-spin.
     */
    private void handleTurnTableResult(String json) {
        getManager().removeCallbacks(clearGameRunnable);
        releaseTurnTableHandler();
        pendingTurnTable = null;
        if (turnTableResultPop != null) {
            turnTableResultPop.dismiss();
        }
        boolean reGame = false;
        int addAmount = 0;
        JsonParser parser = new JsonParser();
        JsonObject result;
        long userId = 0;
        int prizeNum = 0;
        Logger2.d(logTag, "handleTurnTableResultMsg content " + json);
        result = parser.parse(json).getAsJsonObject();
        if (result.has("prize")) {
            prizeNum = result.get("prize").getAsInt();
        }
        if (prizeNum <= 0 || prizeNum > 3) {
            Logger2.d(logTag, "handleTurnTableResultMsg invalid prize num " + prizeNum);
            return;
        }
        if (turnTableInvitePop != null && turnTableInvitePop.isShowing()) {
            turnTableInvitePop.dismiss();
        }
        if (!prizing) {
            prizeResultPop = null;
            String game = getManager().getString(R.string.turntable_start_msg);
            String msg = StringFormatUtils.format(getManager().getString(R.string.live_msg_purple), game);
            sendChatMessage(msg);
        }
        lastPrizeFlag = -1;
        if (result.has("isLast")) {
            lastPrizeFlag = result.get("isLast").getAsInt();
            prizing = lastPrizeFlag == 0 ? true : false;
        }
        if (result.has("resultUid")) {
            userId = result.get("resultUid").getAsLong();
        }
        if (result.has("diamond")) {
            addAmount = result.get("diamond").getAsInt();
        }
        reGame = userId == 0 ? true : false;
        List<Constant.UserInfo> userInfos = new ArrayList<Constant.UserInfo>();
        LongSparseArray<Constant.UserInfo> seats = new LongSparseArray<Constant.UserInfo>();
        Constant.UserInfo selfInfo = null;
        boolean isInGame = false;
        if (result.has("turntableUsers")) {
            JsonArray users = result.get("turntableUsers").getAsJsonArray();
            for (int i = 0; i < users.size(); i++) {
                JsonObject userJson = users.get(i).getAsJsonObject();
                Constant.UserInfo.Builder userBuilder = Constant.UserInfo.newBuilder();
                if (userJson.has("uid")) {
                    userBuilder.setUId(userJson.get("uid").getAsLong());
                }
                if (userJson.has("userName")) {
                    userBuilder.setUserName(userJson.get("userName").getAsString());
                }
                if (userJson.has("userIcon")) {
                    userBuilder.setUserIcon(userJson.get("userIcon").getAsString());
                }
                // isInGame means this user took part. selfInfo, despite its name, is the entry
                // whose uid equals resultUid, the winner shown in the messages.
                if (userBuilder.getUId() == UserSession.getUserId()) {
                    isInGame = true;
                }
                Constant.UserInfo userInfo = userBuilder.build();
                if (userId == userBuilder.getUId()) {
                    selfInfo = userInfo;
                }
                seats.put(userInfo.getUId(), userInfo);
                userInfos.add(userInfo);
            }
        }
        PrizeStats stats = new PrizeStats();
        if (result.has("totalAmount")) {
            stats.setTotalAmount(result.get("totalAmount").getAsInt());
        }
        if (result.has("partakeNum")) {
            stats.setPartakeNum(result.get("partakeNum").getAsInt());
        }
        if (result.has("maxNum")) {
            stats.setMaxNum(result.get("maxNum").getAsInt());
        }
        String purpleMsg = getPrizeMsg(reGame, prizeNum);
        String whiteMsg = purpleMsg;
        if (AppUtil.isListNotEmpty(userInfos)) {
            // The result popup is created and shown on the first result of a round. Later results
            // only update it, and the final flag is true once prizing has ended.
            boolean shouldShow = prizeResultPop == null;
            if (prizeResultPop == null) {
                prizeResultPop = new PrizeResultPop(getManager().getContext(), userInfos, isInGame, stats);
            }
            prizeResultPop.showResult(userId, Html.fromHtml(buildWhiteMsg(whiteMsg, selfInfo != null ? selfInfo.getUserName() : "", addAmount, reGame)), getPrizeName(prizeNum), addAmount, !prizing);
            if (shouldShow) {
                showPrizePop();
            }
        }
        String msg = Html.fromHtml(buildPurpleMsg(purpleMsg, selfInfo != null ? selfInfo.getUserName() : "", addAmount, reGame)).toString();
        // The chat line is sent 3000 ms later, and is built from the purple markup as plain text.
        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                sendChatMessage(msg);
            }
        }, 3 * 1000);
        // On the final round the winners are collected with names and avatars from the parsed
        // players, and the prize animation starts when the result popup is dismissed.
        if (lastPrizeFlag == 1) {
            if (result.has("priceUsers")) {
                JsonArray prizeUsers = result.get("priceUsers").getAsJsonArray();
                if (prizeList == null) {
                    prizeList = new ArrayList<>();
                }
                prizeList.clear();
                Gson gson = new Gson();
                for (int i = 0; i < prizeUsers.size(); i++) {
                    String user = prizeUsers.get(i).toString();
                    Logger2.d(logTag, "handleTurnTableResultMsg json " + user + " tostring " + prizeUsers.get(i).toString());
                    TurnTablePrizeModel data = gson.fromJson(user, TurnTablePrizeModel.class);
                    if (data != null) {
                        if (seats.get(data.getResultUid()) != null) {
                            Constant.UserInfo info = seats.get(data.getResultUid());
                            data.setAvatar(info.getUserIcon());
                            data.setUserName(info.getUserName());
                        }
                        Logger2.d(logTag, "handleTurnTableResultMsg TurnTablePrizeModel " + data);
                        prizeList.add(data);
                    }
                }
            }
            if (AppUtil.isListNotEmpty(prizeList)) {
                prizeResultPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (lastPrizeFlag == 1) {
                            Logger2.d(logTag, "prize ani window dismiss show all prize pop");
                            startPrizeAnim(prizeList);
                        }
                    }
                });
            }
        }
    }

    /**
     * Skipped while the activity is finishing. Otherwise a showing popup is dismissed, released
     * and dropped so the next round builds a new one.
     */
    private void dismissPrizePop() {
        if (!getManager().getContext().isFinishing()) {
            if (prizeResultPop != null && prizeResultPop.isShowing()) {
                prizeResultPop.dismiss();
                prizeResultPop.release();
                prizeResultPop = null;
            }
        }
    }

    /**
     * Maps game error codes to toasts; the player-shortage case uses a long toast and unknown
     * codes a common error.
     */
    private void showJoinErrorToast(ResultResponse.Code code) {
        if (code == ResultResponse.Code.MULTILIVE_GAME_STATE_ERROR) {
            getManager().showToastShort(R.string.turntable_error_state);
        } else if (code == ResultResponse.Code.MULTILIVE_NUM_SHORTAGE) {
            getManager().showToastLong(R.string.turntable_error_num_short);
        } else if (code == ResultResponse.Code.SC_LIVE_ROOM_POLICY_DISABLED) {
            getManager().showToastShort(R.string.policy_disable);
        } else if (code == ResultResponse.Code.SC_PERMISSIONUSE_NOT_ALLOW) {
            getManager().showToastShort(R.string.permission_not_allow);
        } else if (code == ResultResponse.Code.MULTILIVE_UID_IN_GAME) {
            getManager().showToastShort(R.string.turn_table_in_game);
        } else if (code == ResultResponse.Code.SC_LIVE_ROOM_USER_LOW_VERSION) {
            getManager().showToastShort(R.string.turn_table_download_version);
        } else {
            getManager().showToastShort(R.string.turn_table_common_error);
        }
    }

    /**
     * A re-spin uses the again message, and prizes 1 to 3 their own messages; any other number
     * yields an empty string.
     */
    private String getPrizeMsg(boolean reGame, int prizeNum) {
        String msg = "";
        if (reGame) {
            msg = getManager().getString(R.string.turntable_prize_msg_again);
        } else {
            switch (prizeNum) {
                case 1:
                    msg = getManager().getString(R.string.turntable_prize_msg_1);
                    break;
                case 2:
                    msg = getManager().getString(R.string.turntable_prize_msg_2);
                    break;
                case 3:
                    msg = getManager().getString(R.string.turntable_prize_msg_3);
                    break;
            }
        }
        return msg;
    }

    /**
     * Name of prize 1, 2 or 3, or an empty string for any other number.
     */
    private String getPrizeName(int prizeNum) {
        String prize = "";
        switch (prizeNum) {
            case 1:
                prize = getManager().getString(R.string.turntable_prize_1);
                break;
            case 2:
                prize = getManager().getString(R.string.turntable_prize_2);
                break;
            case 3:
                prize = getManager().getString(R.string.turntable_prize_3);
                break;
        }
        return prize;
    }

    /**
     * An invitee already on a seat is left alone. Otherwise the first seat with uid 0 in index
     * order gets the uid in PREPARE, with video cleared if denied. Its one-minute timer frees the
     * seat and shows a hint naming the invitee unless the stream arrives first. With no free seat
     * nothing happens.
     */
    private void assignSeatToInvitee(Constant.UserInfo data) {
        long uid = data.getUId();
        Logger2.d(logTag, "findAIndexForUser userInfo = " + data);
        if (AppUtil.isListNotEmpty(multiModels) && uid > 0) {
            boolean found = false;
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() == uid) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                for (LiveMultiModel model : multiModels) {
                    if (model.getUid() == 0) {
                        model.setUid(uid);
                        model.setState(LiveMultiModel.State.PREPARE);
                        boolean denyVideo = false;//后台禁止视频和管理员设置了单个主播关闭视频 可能会在zego延迟收到视频状态
                        if (userInfo != null) {
                            denyVideo = userInfo.isVideoDisabled();
                        }
                        if (denyVideo) {
                            model.setVideoFlag(false);
                        }
                        scheduleDeleteCallback(uid, StringFormatUtils.format(getManager().getString(R.string.multi_join_remove_hint), data.getUserName()));
                        Logger2.d(logTag, "findAIndexForUser 邀请用户 分配位置 " + model.getIndex() + " ,userInfo = " + data);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Uses the seat manager's host view when there is one, otherwise inflates a new voice host
     * layout on each call.
     */
    private View obtainAuthorView() {
        View view = seatManager.getAuthorView();
        if (view == null) {
            view = LayoutInflater.from(getManager().getContext()).inflate(R.layout.multi_live_list_item_voice_ahthor, null);
        }
        return view;
    }

    /**
     * A voice room uses a host holder at index 0 and voice holders elsewhere. A video room uses
     * the same item holder for all nine seats.
     */
    private LiveMultiSeatListener createSeatItem(int index) {
        if (isVoiceRoom()) {
            if (index == 0) {
                return new AuthorSeatHolder(getManager(), obtainAuthorView(), this);
            } else {
                return new VoiceSeatHolder(getManager(), LayoutInflater.from(getManager().getContext()).inflate(R.layout.multi_live_list_item_voice, null), null);
            }
        }
        return new SeatItemHolder(getManager(), LayoutInflater.from(getManager().getContext()).inflate(R.layout.multi_live_list_item, null), null);

    }

    /**
     * A viewer's click on the host seat is handled by the seat manager.
     */
    private void handleAuthorClick(LiveMultiModel model) {
        seatManager.onAuthorClick(model);
    }

    /**
     * Wait before an unpushed or departed user's seat is deleted: 60000 ms, one minute.
     */
    private long callbackDelay = 60000L;//毫秒
    private MoreItem cameraItem;
    private MoreItem voiceItem;

    private MoreItem giftItem;

    private final int stateIdle = 0;

    /**
     * Stream flags of a uid reported before its seat was known; consumed by takeCachedState.
     */
    public class CachedVideoState {
        public long uid;
        public boolean video;
        public boolean audio;

        public CachedVideoState(long uid, boolean video, boolean audio) {
            this.uid = uid;
            this.video = video;
            this.audio = audio;
        }
    }

    /**
     * Round totals parsed from totalAmount, partakeNum and maxNum in a result; missing fields stay
     * 0.
     */
    public static class PrizeStats {
        public int partakeNum;
        public int totalAmount;
        public int maxNum;

        public int getMaxNum() {
            return maxNum;
        }

        public int getPartakeNum() {
            return partakeNum;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setMaxNum(int maxNum) {
            this.maxNum = maxNum;
        }

        public void setPartakeNum(int partakeNum) {
            this.partakeNum = partakeNum;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    /**
     * Invite data parsed from a message. delayTime is in seconds, defaults to 20, and 0 means no
     * countdown.
     */
    public class TurnTableConfig {
        public String userName;
        public int turntableFee;
        public int firstShare;
        public int secondShare;
        public int thirdShare;
        public int delayTime = 20;

        public int getDelayTime() {
            return delayTime;
        }

        public int getFirstShare() {
            return firstShare;
        }

        public int getSecondShare() {
            return secondShare;
        }

        public int getThirdShare() {
            return thirdShare;
        }

        public int getTurntableFee() {
            return turntableFee;
        }

        public String getUserName() {
            return userName;
        }

        public void setDelayTime(int delayTime) {
            this.delayTime = delayTime;
        }

        public void setFirstShare(int firstShare) {
            this.firstShare = firstShare;
        }

        public void setSecondShare(int secondShare) {
            this.secondShare = secondShare;
        }

        public void setThirdShare(int thirdShare) {
            this.thirdShare = thirdShare;
        }

        public void setTurntableFee(int turntableFee) {
            this.turntableFee = turntableFee;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        @NonNull
        public String toString() {
            return "userName " + userName + " turntableFee " + turntableFee + " delayTime " + delayTime;
        }
    }

    /**
     * Builds the popup with a horizontal item list. Closing it clears the seat highlight, and an
     * avatar tap closes it and sends 4080 with a FollowRequest2 for the selected uid.
     */
    public void initControlPop() {
        View inflate = View.inflate(getManager().getContext(), R.layout.multi_author_control, null);
        controlPop = PopupWindowUtils.buildPopWithAni(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        controlItems = new ArrayList<>();
        inflate.findViewById(R.id.flControl).setOnClickListener(this);
        popAdapter = new PopItemAdapter(controlItems, getManager(), this, 1);
        popAdapter.setLayoutResId(R.layout.pop_common_item_list);
        avatarView = inflate.findViewById(R.id.sdAvater);
        nameView = inflate.findViewById(R.id.tvName);
        numView = inflate.findViewById(R.id.tvNum);
        statusView = inflate.findViewById(R.id.tvStatus);
        controlList = inflate.findViewById(R.id.rvControl);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getManager().getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        controlList.setLayoutManager(linearLayoutManager);
        controlList.setAdapter(popAdapter);

        controlPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetModelStates();
            }
        });
        avatarView.setOnClickListener(new ClickCallback() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                dismissControlPop();
                getManager().sendMessage(getManager().obtainMessage(4080, new FollowRequest2(currentSelectedModel.getUid(), true, true)));
            }
        });
    }

    /**
     * The popup is closed only while showing and while the activity is not finishing.
     */
    private void dismissControlPop() {
        if (controlPop != null && controlPop.isShowing()) {
            if (!getManager().getContext().isFinishing()) {
                controlPop.dismiss();
            }
        }
    }

    //有人下麦时关闭正在操作该用户的控制弹窗
    private void dismissControlPopIfSelected(long uid) {
        // Called when a user leaves a seat, so the popup never acts on an emptied seat.
        if (currentSelectedModel != null && currentSelectedModel.getUid() == uid) {
            dismissControlPop();
        }
    }

    /**
     * Asks every seat for a seat refresh; the charm throttle and seat-list updates call this.
     */
    private void refreshAllModels() {
        if (AppUtil.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                model.notifySeatRefresh();
            }
        }
    }

    /**
     * True for any seat holding the uid, including PREPARE and USER_LEAVE; isUserOnSeat is
     * stricter.
     */
    public boolean isUserInList(long uid) {
        if (AppUtil.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() == uid) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first seat with the uid, or null; used for logging here.
     */
    private LiveMultiModel findModelByUid(int uid) {
        if (AppUtil.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() == uid) {
                    return model;
                }
            }
        }
        return null;
    }

    private final int stateActive = 1;
    private final int stateWaiting = 2;
    private final int stateDone = 3;

    /**
     * Set after the first seat-list response and cleared by resetRoom. It decides whether the host
     * caches or kicks an unseated stream.
     */
    private boolean listSynced = false;//是否已收到过连麦列表接口返回

    /**
     * Charm redraw throttle. At most one redraw is queued, and charmDelayMs (1000 ms) is the
     * minimum gap for an immediate one.
     */
    private long lastCharmUpdateTime = 0;
    public long lastHighestCharmTime;
    private long charmDelayMs = 1000;
    private boolean charmUiPosted = false;
    private Runnable delayCharmRunnable = new Runnable() {
        @Override
        public void run() {
            refreshAllModels();
            charmUiPosted = false;
            lastCharmUpdateTime = System.currentTimeMillis();
            Logger2.d(logTag, "delayUpdateCharmUI postDelayed updateAllCharmUI lastDelayUpdateTime " + lastCharmUpdateTime);
        }
    };

    /**
     * pushStarted is set by the first onUserJoin, and pushCheckDone ensures
     * checkVideoPushFailUsers runs once per connection.
     */
    private boolean pushStarted = false;//主播端实际有用户推流时认为开始推流
    private boolean pushCheckDone = false;//是否处理过实际上流和缓存列表的不符
    /**
     * prizing is true between rounds of one game, until a result with isLast 1. lastPrizeFlag
     * holds the latest isLast, or -1 when it was missing.
     */
    private boolean prizing = false;
    private int lastPrizeFlag = -1;

    /**
     * More than 1000 ms since the last redraw redraws at once and drops any queued one. Otherwise
     * one redraw is queued 1000 ms after the update. For example, updates at 0, 300 and 600 ms
     * (the last redraw long ago) give a redraw at 0 and one at 1300.
     */
    private void delayUpdateCharmUI() {
        Logger2.d(logTag, "delayUpdateCharmUI updateAllCharmUI lastDelayUpdateTime = " + lastCharmUpdateTime + " ,isPostDelayShowingCharmUI = " + charmUiPosted);
        if (Math.abs(System.currentTimeMillis() - lastCharmUpdateTime) > charmDelayMs) {
            getManager().removeCallbacks(delayCharmRunnable);
            refreshAllModels();
            lastCharmUpdateTime = System.currentTimeMillis();
            charmUiPosted = false;
        } else {
            if (!charmUiPosted) {
                charmUiPosted = true;
                getManager().removeCallbacks(delayCharmRunnable);
                Logger2.d(logTag, "delayUpdateCharmUI start postDelayed updateAllCharmUI lastDelayUpdateTime " + lastCharmUpdateTime);
                getManager().postDelayed(delayCharmRunnable, charmDelayMs);
            }
        }
    }

    /**
     * Updates the first seat with the uid, redraws it and recomputes the charm highlight. Unknown
     * uids are ignored.
     */
    private void applyCharmUpdate(CharmUpdate response) {
        for (LiveMultiModel model : multiModels) {
            if (model.getUid() == response.getUid()) {
                model.setCoins(response.getCharm());
                model.notifyChanged();
                checkCharmHighest();
                Logger2.d(logTag, "onReceiveCharmUpdateMsg model " + model);
                break;
            }
        }
    }

    /**
     * Each link of the chain is null-checked, so the top list is only updated once all of them
     * exist.
     */
    private void syncMultiListToRoom() {
        if (roomController != null && roomController.getBaseLiveDC() != null && roomController.getBaseLiveDC().topHolder != null && roomController.getBaseLiveDC().topHolder.multiListHolder != null) {
            roomController.getBaseLiveDC().topHolder.multiListHolder.updateMultiModels(multiModels);
        }
    }

    /**
     * The popup closes first if it targets this uid. The seat is reset and redrawn. On the host a
     * kick (7024, action type 1) is sent with the given cid, 0 from timers. Positions are reported
     * only when seats exist, and the status is posted in every case.
     */
    private void deleteUser(long uid, long cid) {
        Logger2.d(logTag, "deleteUser uid " + uid);
        dismissControlPopIfSelected(uid);
        if (AppUtil.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() == uid) {
                    Logger2.d(logTag, "deleteUser uid " + uid + " before model " + model);
                    model.reset();
                    model.notifyChanged();
                    model.notifySeatRefresh();
                    Logger2.d(logTag, "deleteUser uid " + uid + " after model " + model);
                    if (isSelfLive) {
                        sendMessageWithObject(7024, new KickOutRequest(RoomNormalMultiliveout.Request.newBuilder().
                                        setRoomId(getRoomId()).
                                        setCid(cid).
                                        setActionType(1).
                                        setRid(uid).
                                        build(), 0));
                        Logger2.d(logTag, "一分钟时间到,主播端删除连麦用户 uid " + uid);
                    }
                    break;
                }
            }
            reportSeatPosition();//上报位置放在更新model之后
        }
        postMultiStatus();
    }
}
