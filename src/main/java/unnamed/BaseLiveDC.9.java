package unnamed;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import androidx.collection.LongSparseArray;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.conference.ZegoParams;
import com.ixdevex.uplive.live.balloon.BalloonMainDialog;
import com.ixdevex.uplive.live.conference.ConferenceWindow;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.main.fansgroup.FansGroupDialogFragment;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.model.json.UserInfoExtraInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.keyboardheight.KeyboardHeightObserver;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.autoburry.VdsAgent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class BaseLiveDC extends BaseViewHolder implements RoomEventListener, RoomMessageListener,
        KeyboardHeightObserver, LiveRoomController.PkStateListener {
    public String logTag;
    public LiveTopHolder topHolder;
    public LiveFrameLayout liveFrameLayout;
    public FrameLayout balloonContainer;
    public ViewGroup bottomContainer;
    public ViewGroup conferenceContainer;
    public GuardianSeatView bannerHolder;

    public boolean isFloating;
    public boolean anchor;
    private boolean isPaused;
    private boolean isInitialized;
    private View balloonEntranceView;

    public BalloonMainDialog balloonDialog;
    public boolean balloonShowing;

    public LiveWebViewDialog webViewDialog;
    public PkStatus audienceHolder2;

    public LivePkHolder pkHolder;
    public LiveMessageHolder giftManager;
    public LiveChatManager chatManager;
    public ConferenceController conferenceDc;
    private LiveAnimationHolder giftController;
    private GuardianDialog chatBubbleHolder;
    private ProfilePopup2 guardController;

    public PkStatus pkStatus;

    public LiveAudioState audioState;

    // pk& fight
    public ConnectorUser.UserFight userFight;


    public List<BaseLiveHolder> holders;
    public List<String> handledMsgIds;


    // 在本页面改变orientation的标记
    public int currentPageIndex;

    public LiveBottomHolder chatMessageHandler;
    public RoomInfoModel roomInfo;
    public long currentRoomId;
    

    private GiftCountdown decorGiftHandler;
    private TreasureInfo treasureInfo;

    private RankListPopup audioController;

    /**
     * Conference windows are keyed by sequence number and kept in step with conferenceContainer's
     * children.
     */
    public final LongSparseArray<ConferenceWindow> conferenceWindows;

    private final long anchorUid;
    private final long liveStartTime;

    public BubbleTips hintHelper;
    private boolean orientationLocked;
    private PopupWindow popupWindow;

    private List<DownloadRequest> listeners;

    private int cameraIndex;

    private SharedPreferences preferences;
    private List<Integer> cachedIds;
    private Runnable pendingRunnable;
    private Runnable pendingTask;
    private LongSparseArray<GiftModel> giftMap;
    private final List<GiftModel> giftModels;

    public boolean isRoomLocked2() {
        RoomInfoModel model = roomInfo;
        if (model != null) {
            return model.isLiveHouse();
        }
        return false;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    private GiftModel currentGift;
    public boolean isAudioRoom2() {
        return roomInfo != null ? roomInfo.isLiveHousePlaying() : false;
    }

    public boolean isMultiLiveRoom2() {
        return roomInfo != null && roomInfo.getLiveMode() == 1;
    }

    public boolean isLiveModeFour() {
        return roomInfo != null && roomInfo.getLiveMode() == 4;
    }

    public LiveMessageHolder getMessageHolder() {
        // The holder is created, bound to rootView and registered only once, on first request.
        if (giftManager == null) {
            giftManager = new LiveMessageHolder(host);
            giftManager.initViews(rootView);
            addHolder(giftManager);
        }
        return giftManager;
    }

    public void parseGiftLabelData(GiftListResponse giftListResponse) {
        Logger2.debug("gift_list", "parseGiftLabelData giftListResponse = " + giftListResponse
                + " ,globalGiftModelsMap size = " + giftMap.size());
        // A null or empty gift list returns before clearing, so the previous giftModels stay in
        // use.
        if (giftListResponse == null || AppUtil.isListEmpty(giftListResponse.getGiftList())) {
            return;
        }
        logGiftResponse(giftListResponse);

        // The list is replaced, not merged. Models absent from this response are dropped.
        giftModels.clear();
        giftModels.addAll(giftListResponse.getModels());
        if (AppUtil.isListNotEmpty(giftModels)) {
            for (GiftModel giftModel : giftModels) {
                // Every model of type 21 overwrites the multi price, so the last one in the list
                // wins.
                if (giftModel != null && giftModel.getGiftType() == 21) {
                    UserSession.setMultiPrice(giftModel.getPrice());
                    Logger2.debug("gift_list", "parseGiftLabelData find multi price = " + giftModel);
                }
            }
        }

        Logger2.debug("gift_list", "parseGiftLabelData getGiftModels = " + giftListResponse.getModels().size());
        chatMessageHandler.updateGiftList(giftListResponse);
        chatMessageHandler.refreshGiftPanel();

        // Treasure info that arrived before any gift list is applied here, then cleared so it is
        // handled only once.
        if (treasureInfo != null) {
            handleTreasureInfo(treasureInfo);
            this.treasureInfo = null;
        }
        if (!getAnchor()) {
            if (giftListResponse.getGiftModelId() > 0) {
                currentGift = getGiftModelById(giftListResponse.getGiftModelId());
                if (currentGift != null && !currentGift.isAvailable()) {
                    // This starts a 60,000 ms (one minute) countdown.
                    chatMessageHandler.startGiftCountdown(60000L, false);
                } else {
                    // currentRoomId receives the current wall-clock time in milliseconds here, not
                    // a room id.
                    currentRoomId = System.currentTimeMillis();
                }
            } else {
                currentGift = null;
                long time = UserSession.getLastVisitDate(getRoomId2());
                // The date is formatted as yyyyMMdd, parsed as a number and multiplied by ten, so
                // a day value D becomes D*10. A stored visit value of 0 or anything up to D*10
                // starts the countdown; only values from D*10 + 1 upward skip it.
                if (time == 0 || time <= Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())) * 10) {
                    chatMessageHandler.startGiftCountdown(60000L, true);
                }
            }
        }
        giftController.checkPendingPokemon();
    }

    public void onLiveShare(LiveShareResponse liveShareResponse) {
        chatMessageHandler.shareLive(liveShareResponse);
    }

    public void onLiveBannerUpdate(final GiftResult giftResult) {
        if (chatMessageHandler != null) {
            chatMessageHandler.updateLiveBanner(giftResult);
        }
    }

    public void onBroadcastListUpdate(List<BroadcastItem> list) {
        if (chatMessageHandler != null) {
            chatMessageHandler.updateBroadcastList(list);
        }
    }

    public void onLiveHouseRoomChange() {
        if (AppUtil.isListNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                // Each holder has its own try, so one failing holder does not stop the others from
                // pausing.
                try {
                    holder.onLivePause();
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.debug(logTag, "onLiveHouseRoomChange holder = " + holder + ",error = " + e.getMessage());
                    CrashReporter.instance.reportError(e);
                }
            }
        }
    }

    public void updateHoldersState(boolean mute) {
        if (AppUtil.isListNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                holder.setMuteRecursive(mute);
                holder.onLiveExit();
            }
        }

    }

    public boolean isLiveRoomAvailable() {
        return roomInfo != null && isRoomFlagged() && roomInfo.isControlPowerFlag();
    }

    public BubbleTips getTreasureDialog() {
        // This is created on first use, with the shared preferences attached once.
        if (hintHelper == null) {
            hintHelper = new BubbleTips(host);
            hintHelper.initPreferences(preferences);
        }
        return hintHelper;
    }

    /**
     * 本地状态控制
     */
    public void setLiveState(boolean floating) {
        isFloating = floating;
        if (AppUtil.isListNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                try {
                    holder.setReady(floating);
                } catch (Exception e) {
                    Logger2.error(e);
                }
            }
        }
    }


    public void startPKStreaming(ZegoParams pkZegoParams, long sequence) {
        Logger2.debug(logTag, "startPKStreaming pkZegoParams " + pkZegoParams + " pkUid " + sequence);
        EventBus.post(new ModeEvent(true));

        //清空视频画面
        if (conferenceWindows.size() != 0 || conferenceContainer.getChildCount() > 0) {
            conferenceContainer.removeAllViews();
            conferenceWindows.clear();
        }
        //去除PK结果贴图
        View stickerContainer = rootView.findViewById(R.id.stickerContainer);
        stickerContainer.setVisibility(View.GONE);
        // This reports the visibility change to the GrowingIO SDK, which does not see a plain
        // setVisibility call.
        VdsAgent.onSetViewVisibility(stickerContainer, View.GONE);
    }

    public void setLiveStatus(int liveStatus) {
        chatMessageHandler.updateLiveStatus(liveStatus);
    }

    public void onLiveInfoResponse(LiveInfoResponse response) {
        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            chatMessageHandler.updateLiveInfo(response);
        }
    }

    // 调起Wwebview弹窗
    public void openWebView(String url) {
        try {
            Uri uri = Uri.parse(url);
            String newWindow = uri.getQueryParameter("newwindow");
            // With newwindow=1 a fresh dialog is opened and not stored. Otherwise the current
            // dialog is reused, and a null result keeps the old reference.
            if (!TextUtils.isEmpty(newWindow) && "1".equals(newWindow)) {
                AppNavigator.openLiveWebDialog(host, null, new WebViewModel().setUrl(url).setAnchorUid(getReceiverUid()).setRoomId(getRoomId2()));
            } else {
                LiveWebViewDialog dialog = AppNavigator.openLiveWebDialog(host, webViewDialog, new WebViewModel().setUrl(url).setAnchorUid(getReceiverUid()).setRoomId(getRoomId2()));
                if (dialog != null) {
                    webViewDialog = dialog;
                }
            }

        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void showWebDialog(WebDialogInfo info) {
        try {
            LiveWebViewDialog dialog = AppNavigator.showLiveWebDialog(host, webViewDialog, info);
            if (dialog != null) {
                webViewDialog = dialog;
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public boolean hasConferenceWindows() {
        return !this.conferenceWindows.isEmpty();
    }

    public boolean isCountdownRunning() {
        return decorGiftHandler != null && decorGiftHandler.isRunning();
    }

    public void onSoundSwitch(boolean soundSwitch) {
        Logger2.debug(logTag, "soundSwitch soundSwitch = " + soundSwitch);
        getPkInfoHolder().stopCurrentAnimation();
    }

    public void onMultiLiveResult(MultiLiveResult multiLiveResult) {
        if (multiLiveResult.getCode() == ResultResponse.Code.SC_SUCCESS) {
            getMultiLiveDc().onInviteResult(multiLiveResult);
        } else if (multiLiveResult.getCode() == ResultResponse.Code.SC_LIVE_ROOM_NO_PERMISSION) {
            host.showToastSys(R.string.multi_live_no_permission);
        } else if (multiLiveResult.getCode() == ResultResponse.Code.SC_LIVE_ROOM_NO_MULTILIVE_PERMISSION) {
            host.showToastSys(R.string.multi_join_no_permission_author);
        } else {
            host.showToastSys(R.string.conference_unkown_error);
        }
    }

    public boolean isPkRunning2() {
        return this.pkStatus != null && this.pkStatus.hasPkUuid();
    }

    public boolean isFightActive() {
        return userFight != null && (userFight.getAction() == 2 || userFight.getAction() == 1);
    }

    public String getLiveUserId() {
        String userId = null;
        // The anchor reads its own session values. Audience members read the ones shown in the top
        // holder.
        if (anchor) {
            userId = UserSession.getCurrentUserIdString();
        } else {
            userId = topHolder.getAuthorId();
        }
        return userId;
    }

    public String getRoomId4() {
        String roomId = null;
        if (anchor) {
            roomId = UserSession.getCurrentUserKey();
        } else {
            roomId = topHolder.getRoomId();
        }
        return roomId;
    }

    public long getRoomUid() {
        return roomInfo != null ? roomInfo.getLiveHousePlayTime() : 0;
    }

    public boolean containsHandledMsgId(String msgId) {
        // A null or empty list counts as not handled.
        if (AppUtil.isListNotEmpty(handledMsgIds)) {
            return handledMsgIds.contains(msgId);
        }
        return false;
    }

    public int getAuthorStatusTextRes(boolean leave) {
        int resId = R.string.live_author_back;
        // Leaving takes precedence over audio mode when choosing the text.
        if (leave) {
            resId = R.string.live_author_leave;
        } else if (audioState != null && audioState.isAudioMode()) {
            resId = R.string.live_author_back_voice;
        }
        return resId;
    }

    public void onUserLoginOut(Constant.UserInfo userInfo) {
        Logger2.debug(logTag, "onUserLoginOut userInfo = " + userInfo);
    }

    public void setOrientationLocked(boolean orientationLocked) {
        this.orientationLocked = orientationLocked;
    }

    public void setPause(boolean isPaused) {
        this.isPaused = isPaused;
    }

    public void onProfileUpdate(ProfileModel model) {
        chatMessageHandler.updateProfile(model);
    }

    public void updateGuardProfile(GuardProfileInfo info) {
        guardController.updateProfileInfo(info);
    }

    public void onFansGroupUpdate(FansGroupInfo info) {
        if (chatBubbleHolder != null) {
            chatBubbleHolder.updateFansGroup(info);
        }
        FansGroupDialogFragment fragment = (FansGroupDialogFragment) host.context.getSupportFragmentManager()
                .findFragmentByTag("FansGroupDialogFragment");
        if (fragment != null) {
            fragment.updateFansGroup(info);
        }
    }

    @Override
    public void onPrepare() {
        // The teardown removes the queued runnable and unregisters from the event bus. It also
        // releases the countdown and detaches download callbacks, so none of them can reach this
        // instance after it is prepared again.
        super.onPrepare();
        if (pendingRunnable != null) {
            host.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
        if (audioController != null) {
            audioController.unregisterEvents();
        }
        EventBus.unregister(this);
        if (decorGiftHandler != null) {
            decorGiftHandler.release();
            decorGiftHandler = null;
        }

        if (AppUtil.isListNotEmpty(listeners)) {
            // The callbacks are cleared but the requests stay in the list.
            for (DownloadRequest request : listeners) {
                request.setCallback(null);
            }
        }
    }

    @Override
    public synchronized void onResume2() {
        super.onResume2();
        if (AppUtil.isListNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                try {
                    holder.onLiveResume();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onPause2() {
        super.onPause2();
        if (AppUtil.isListNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                try {
                    holder.onLiveFinish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The PK refresh task starts only after every holder has been told to finish.
        startPkRefreshTask();
    }

    public void setViewVisible(boolean flag) {
        if (balloonEntranceView != null) {
            int visibility = flag ? View.VISIBLE : View.GONE;
            balloonEntranceView.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(balloonEntranceView,visibility);
        }
    }

    public void onPkFinish() {
        // The steps run in order. An exception in any of them is logged, and the later steps are
        // skipped.
        try {
            if (pkStatus != null) {
                pkStatus.reset();
            }
            clearPkState();
            pkHolder.onPkStop();
            restoreLiveLayout();
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void setOrientationConfig(int orientation) {
        Logger2.debug("orientation", "setOrientationConfig " + orientation);
        this.currentPageIndex = orientation;
        try {
            host.getContext().setRequestedOrientation(orientation);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Unlike setOrientationConfig, this leaves currentPageIndex unchanged and lets exceptions
     * propagate.
     */
    public void applyOrientation(int orientation, boolean locked) {
        this.orientationLocked = locked;
        Logger2.debug("orientation", "setOrientationConfig " + orientation);
        host.getContext().setRequestedOrientation(orientation);
    }

    public void enableSensorOrientation() {
        if (canRotateScreen()) {
            Logger2.debug("orientation", "set SCREEN_ORIENTATION_SENSOR");
            // 4 is ActivityInfo.SCREEN_ORIENTATION_SENSOR. It is applied only when canRotateScreen
            // allows it.
            setOrientationConfig(4);
        }
    }

    /**
     * Rotation needs all of these: a rotatable screen, no lock, isFloating set, and no holder
     * vetoing. An empty holder list vetoes nothing.
     */
    public boolean canRotateScreen() {
        if (!isScreenRotatable()) {
            return false;
        }
        if (orientationLocked) {
            return false;
        }
        if (!isFloating) {
            return false;
        }
        if (AppUtil.isListNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                if (!holder.canRotate()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void releaseConference() {
        if (conferenceDc != null) {
            conferenceDc.release();
        }
    }

    // 重新鉴权定时：有保持时长时提前6分钟，否则24分钟后
    public void startConferenceReauthTimer() {
        Logger2.info("startConferenceReauthTimer," + this);
        // The hasMessages check stops a second call from queuing another 7080 while one is still
        // pending.
        if (host != null && !host.hasMessages(7080)) {
            // The default delay is 1,440,000 ms (24 minutes). If keepTime is over 360,000 ms (6
            // minutes), the timer fires 6 minutes before it ends instead. For example, a keepTime
            // of 1,800,000 gives 1,440,000, and a keepTime of exactly 360,000 falls back to the
            // default.
            int delayTime = 1440000;
            if (roomInfo != null && roomInfo.getKeepTime() > 360000L) {
                delayTime = (int) (roomInfo.getKeepTime() - 360000L);
                Logger2.info("startConferenceReauthTimer.start.delayTime=" + delayTime + ",keepTime=" + roomInfo.getKeepTime());
            } else {
                Logger2.info("startConferenceReauthTimer.start.delayTime=" + 1440000);
            }
            host.sendEmptyMessageDelayed(7080, delayTime);
        }
    }

    public boolean canSendRedPack() {
        Logger2.debug(logTag, "canSendRedPack pkStatus = " + this.pkStatus);
        if (isPkRunning2()) {
            // A red pack is refused only in the last 30 seconds of a running PK. A remaining time
            // of 0, or more than 30,000 ms, lets it through.
            if (pkStatus != null && pkStatus.getRemainingTime() > 0L && pkStatus.getRemainingTime() <= 30000L) {
                host.showToastShort(R.string.redpack_in_pk_hint);
                return false;
            }
        }
        return true;
    }

    /**
     * 横竖屏切换
     */

    @Override
    public void onConfigChanged(Configuration newConfig) {
        Logger2.debug("orientation", "onConfigurationChanged " + newConfig.orientation);
        // The orientation is handled first, so that isInputLocked reflects the new configuration.
        handleOrientationChange(newConfig);
        boolean inputLocked = isInputLocked();
        liveFrameLayout.setLandscape(inputLocked);
        notifyConfigChanged(newConfig);
        if (inputLocked) {
            dismissBalloonDialog();
            cancelDelayGiftTimeout();
            SystemBarHelper.getInstance().hide();
        }
        refreshPanelVisibility();
        // This is read again after refreshPanelVisibility, because the panels may have changed the
        // answer.
        if (isInputLocked()) {
            dismissPopup();
            host.removeCallbacks(pendingTask);
        }
    }

    public void startCameraCapture() {
        Logger2.info("startCameraCapture.isMultiLiveRoom()=" + isMultiLiveRoom2());
        // Multi-live rooms use the smallest size and the Oppo CPH1707 a middle one. Everything
        // else uses 720x1280.
        if (isMultiLiveRoom2()) {
            syncServerTime(240, 320);
        } else if (isOppoCph1707()) {
            syncServerTime(480, 720);
        } else {
            syncServerTime(720, 1280);
        }
    }

    public void onUserModelUpdate(DisplayItem displayItem) {
        chatManager.updateUserModel(displayItem);
        // Windows are keyed by the item's sequence. Items without a window only update the chat
        // manager.
        ConferenceWindow window = conferenceWindows.get(displayItem.sequence);
        if (window != null) {
            window.setUserModel(displayItem);
        }
    }

    public void handleAttention(FollowResult followResult) {
        if (ResultResponse.Code.SC_SUCCESS == followResult.getCode()) {
            guardController.onBlockedStatusChanged(followResult.getUid());
            topHolder.updateAttention(followResult);
            if (createPkHolder() != null) {
                createPkHolder().setFollowed(followResult.getUid());
            }
        } else {
            showToast(R.string.live_remove_attention_failure);
        }
    }

    public void handleGiftResponse(GiftListResponse response) {
        if (response != null) {
            if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                if (AppUtil.isListNotEmpty(response.getGiftList())) {
                    parseGiftLabelData(response);
                    Logger2.debug("gift_list", "onGiftResponse size " + response.getModels().size() + " scene = " + response.getScene());
                    chatMessageHandler.updateTreasure(response.getExtraInfo());
                }
            }
        }

    }

    public void handleMsgSend(ChatMessageModel message) {
        chatMessageHandler.handleSendMessage(message);
    }

    public void handleForceOut(ChatMessageModel message) {
        Logger2.debug("foceout", " force out system msg " + (message.getProtoMessage() != null ? message.getProtoMessage() : "")
                + " ,isRoomControl = " + isRoomFlagged()
                + " ,isShowOrWatch = " + anchor
                + " ,getUserVipGrade = " + (UserSession.getUserVipGrade()) + " ,isAdmin = " + isRoomAdmin()
                + " ,getUserInfo = " + message.getUserInfo2());
        chatMessageHandler.handleRoomMessage(message);
    }

    public void handleMsgHeart(ChatMessageModel message) {
        ConnectorUser.UserLikeResponse likeResponse = (ConnectorUser.UserLikeResponse) message.getProtoMessage();
        if (AppUtil.isListNotEmpty(likeResponse.getULikeReqList())) {
            for (ConnectorUser.UserLikeRequest likeRequest : likeResponse.getULikeReqList()) {
                // The own-message skip applies only when the message is enabled. Likes from other
                // users, or any like on a disabled message, go on to the country filter.
                if (message.isEnabled() && likeRequest.getUserInfo() != null
                        && ((UserSession.getCurrentUid() == likeRequest.getUserInfo().getUId()))) {
                    continue;
                }
                if (!LiveRoomUtils.isUserCountryAllowed(likeRequest.getUserInfo())) {
                    Logger2.debug(logTag, "handleMsgHeart can not show text userRequest = " + likeRequest
                            + " ,getUserInfo = " + likeRequest.getUserInfo());
                    continue;
                }
                // Only the first like of a request produces a chat line. Its proto is rebuilt to
                // carry just that one request.
                if (likeRequest.getIsFirst()) {
                    Logger2.debug(logTag, "handleMsgHeart like msg getUserInfo " + likeRequest.getUserInfo());
                    ChatMessageModel newMsg = message.copyWithUserInfo(likeRequest.getUserInfo());
                    applyChatFilter(newMsg);
                    newMsg.setProtoMessage(likeResponse.newBuilderForType().addULikeReq(likeRequest).build());
                    chatMessageHandler.handleRoomMessage(newMsg);
                }
                // This is posted for every request that passes both filters, whether or not it is
                // a first like.
                host.sendMessage(host.obtainMessage(1010, 0));
            }

        }
    }

    public void handleMsgGift(ChatMessageModel message) {
        if (message == null) return;

        if (message.isServerMsgToThisUser()) {
            return;
        }

        ConnectorUser.UserGift response = (ConnectorUser.UserGift) message.getProtoMessage();
        Logger2.debug(logTag, "handleMsgGift response " + response + " msgid " + message.getMessage().getMsgId());

        // Type 60 messages are split by the processor, and each part goes through the common path.
        // None of the single-gift handling below runs for them.
        if (message.getMessageType() == 60) {
            List<ChatMessageModel> messageModels = GoldGiftMsgProcessor.processGoldGift(message);

            for (ChatMessageModel model : messageModels) {
                handleGiftMsgCommon(model);
            }

            return;
        }

        // gift_id = 2005 不处理
        if (2005L == response.getGiftId()) {
            return;
        }

        GiftInfo2 giftInfo = new GiftInfo2(response.getSendGiftAmount(), response.getNumContinuous(), response.getGiftAmount()
                , response.getIsContinuous(), response.getGiftId(), response.getSendGiftId(), response.getBiggerRatio());
        giftInfo.setEnabled(true);
        giftInfo.setSendGiftId(response.getGiftType());
        giftInfo.setReceiverName(response.getGiftoAmount());
        giftInfo.setReceiveUid(getReceiverUid());
        giftInfo.setGiftName(getAuthorUserName());
        // A syntax error in extJson is reported and leaves sendType unset. The gift is still
        // shown.
        if (!TextUtils.isEmpty(response.getExtJson())) {
            try {
                JsonObject jsonObject = new JsonParser().parse(response.getExtJson()).getAsJsonObject();
                if (jsonObject.has("sendType")) {
                    giftInfo.setSendType(jsonObject.get("sendType").getAsInt());
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                CrashReporter.instance.reportError(e);
            }
        }

        Logger2.debug(logTag, "handleMsgGift send uid" + message.getUserId() + " msgModel " + giftInfo.toString());
        message.setBubbleStyle(giftInfo);
        message.parseGiftSendInfo(response.getExtJson());
        handleGiftMsgCommon(message);

    }

    public void onMsgTextClick(ChatMessageModel message) {
        Logger2.debug(logTag, "onMsgTextClick msg = " + message);
        if (message.getUserInfo2() != null) {
            FollowRequest2 response = new FollowRequest2(message.getUserInfo2().getUId(), true, true);
            response.setUserInfo(message.getUserInfo2());
            host.sendMessage(host.obtainMessage(4080, response));
        }
    }

    public void onGuardInfoResponse(GuardDataEvent guardDataEvent) {
        if (bannerHolder != null) {
            bannerHolder.onGuardInfoUpdated(guardDataEvent);
            topHolder.refreshTopInfo();
        }

        if (chatMessageHandler != null) {
            chatMessageHandler.updateGuardLevel(guardDataEvent.getGuardLevel());
        }

        if (guardController != null && guardDataEvent.getGuardInfo() != null) {
            guardController.onGuardInfo(guardDataEvent.getGuardInfo().getGuardUserInfo(),
                    guardDataEvent.getGuardInfo().getGuardCount(), guardDataEvent.getGuardLevel());
        }

        if (chatBubbleHolder != null) {
            chatBubbleHolder.setDefaultGrade(guardDataEvent.getGuardLevel());
        }

        if (roomInfo != null) {
            UserInfoExtraInfo userInfoExtraInfo = new UserInfoExtraInfo();
            userInfoExtraInfo.setGuardLevel(guardDataEvent.getGuardLevel());
            // A user counts as a guard for any level above 0. guardStar is 1 only when the guard
            // user is the current user.
            userInfoExtraInfo.setGuard(guardDataEvent.getGuardLevel() > 0);
            if (guardDataEvent.getGuardInfo() != null) {
                Logger2.debug("guard", "onGuardInfoResponse getUserMountId " + guardDataEvent.getGuardInfo().getUserMountId());
                roomInfo.setMountId(guardDataEvent.getGuardInfo().getUserMountId());
                if (guardDataEvent.getGuardInfo().getGuardUserInfo() != null) {
                    userInfoExtraInfo.setGuardStar(guardDataEvent.getGuardInfo().getGuardUserInfo().getUid() == UserSession.getCurrentUid() ? 1 : 0);
                }
            }
            roomInfo.setUserInfoExtraInfo(userInfoExtraInfo);
        }
        // Messages are allowed after any guard update, whether or not guard info was present.
        setAllowMsg(true);
    }

    public void onReceiveMsg(ChatMessageModel message) {
        Logger2.debug("chatroom", "onReceiveMsg livetxt_msg " + message.getMessage().getMsgId());
        if (message != null && message.getProtoMessage() != null && message.getProtoMessage() instanceof ConnectorUser.UserResponse) {
            ConnectorUser.UserResponse response = (ConnectorUser.UserResponse) message.getProtoMessage();
            if (AppUtil.isListNotEmpty(response.getUReqList())) {
                for (ConnectorUser.UserRequest userRequest : response.getUReqList()) {
                    if (DebugFlags.isDebugEnabled()) {
                        Logger2.debug(logTag, "handleMsgText userRequest = " + userRequest.getContent()
                                + " ,getUserInfo = " + userRequest.getUserInfo());
                    }

                    // The own-user and country filters run only for enabled messages. For a
                    // disabled message, every request is passed on.
                    if (message.isEnabled()) {
                        if (userRequest.getUserInfo() != null && ((UserSession.getCurrentUid() == userRequest.getUserInfo().getUId()))) {
                            continue;
                        }
                        if (!LiveRoomUtils.isUserCountryAllowed(userRequest.getUserInfo())) {
                            Logger2.debug(logTag, "handleMsgText can not show text userRequest = " + userRequest
                                    + " ,getUserInfo = " + userRequest.getUserInfo());
                            continue;
                        }
                    }
                    onReceiveLiveTextMsg(userRequest, message);
                }
            }
        } else if (message != null && message.getProtoMessage() != null && message.getProtoMessage() instanceof ConnectorUser1V1.User1v1) {
            ConnectorUser1V1.User1v1 user1V1 = (ConnectorUser1V1.User1v1) message.getProtoMessage();
            // One-to-one messages always go through the country filter, and their content is
            // masked before display.
            if (!LiveRoomUtils.isUserCountryAllowed(message.getUserInfo2())) {
                Logger2.debug(logTag, "handleMsgText user1v1 can not show text userRequest = " + user1V1
                        + " ,getUserInfo = " + message.getUserInfo2());
                return;
            }
            handleMsgAcceptLanguage(message);
            message.setExtraObject(SensitiveWordFilter.maskWords(user1V1.getContent()));
            chatMessageHandler.handleRoomMessage(message);
        }
    }
}
