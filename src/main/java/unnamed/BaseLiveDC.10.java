package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.balloon.BalloonMainDialog;
import com.ixdevex.uplive.live.conference.ConferenceWindow;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.keyboardheight.KeyboardHeightObserver;
import com.ixdevex.uplive.widget.keyboardheight.KeyboardHeightProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for a live room screen that forwards room, message, keyboard and PK events to its holders.
 * Many methods call dreamGiftView, bottomBarHolder, chatMessageHandler and holders without a null
 * check, so these must be set before events arrive.
 */
public abstract class BaseLiveDC extends BaseViewHolder implements RoomEventListener
        , RoomMessageListener, KeyboardHeightObserver, MessageAvoidController.PkStateListener {

    private static final int MSG_RECONNECT = 7080;
    public final String roomId;

    public long currentRoomId;
    private final List<MallMountInfo.MountInfo> mountInfos;

    private final long delayGiftTimeout;
    private LiveRecordHolder chatHolder2;
    public LivePkHolder pkHolder;
    public LiveMultiWaitListHolder bottomBarHolder;
    public List<BaseLiveHolder> holders;
    public LiveBottomHolder chatMessageHandler;
    public LiveTopHolder topHolder;
    public LiveMultiHolder dreamGiftView;
    public LiveInputHolder inputHolder;
    public MessageAvoidController messageAvoidController;
    private MessageListHolder messageListHolder;
    public ConstraintLayout rootLayout;
    public BalloonMainDialog balloonDialog;
    private SharedPreferences preferences;
    private LiveAnimationHolder giftController;
    private DecorGiftHandler decorGiftHandler;
    private View delayGiftView;
    private SimpleDraweeView bgView;
    private CircleProgressView progressView;
    private View activeView;
    private long delayGiftTime;
    public RoomInfoModel roomInfo;
    public ConferenceController conferenceDc;
    public DelayGift currentDelayGift;
    public PkStatus pkStatus;
    public LiveRoomState roomState;
    public ChatManager chatManager;
    private LiveViewHelper viewHelper;
    private final LongSparseArray<RechargeGiftItem> giftGroups;
    private LongSparseArray<GiftModel> giftMap;
    private final LongSparseArray<GiftModel> giftIdMap;
    private final List<GiftModel> giftList;
    public Map<String, Long> lastShownTimeMap;
    private String pendingTag;
    public boolean anchor;
    public boolean isDcEnabled;
    public boolean isFloating;
    public boolean isReleased;
    public PermissionState currentUserHolder;
    private List<SceneListener> listeners2;
    public final LongSparseArray<ConferenceWindow> conferenceWindows;
    private int cameraIndex;
    public boolean hasGiftBought;
    public String logTag;
    private Prefs dcHelper;

    /**
     * The gift is played on the host's message queue. The sender name is read when the runnable
     * runs, not when sendGift is called.
     */
    public void sendGift(final String giftId, final String sid, final String protoGiftId, final int giftCount,
                         final Constant.UserInfo userInfo) {
        host.post(new Runnable() {

            @Override
            public void run() {
                GiftInfo giftInfo = new GiftInfo(giftId, sid, UserSession.getSelfName(), giftCount, userInfo);
                LiveAnimationHolder animationHolder = getGiftController(BaseLiveDC.this);
                animationHolder.playGift(giftInfo, protoGiftId);
            }
        });
    }

    public void setPushVideo(boolean on) {
        Logger2.d(logTag, "setPushVideo=" + on);
        if (on) {
            startCameraCapture();
        } else {
            stopCameraCapture();
        }
    }

    /**
     * Users in an allowed country see every message. Otherwise a message is blocked only when
     * isPremiumUser() is true and its type is not in the list, so with isPremiumUser() false
     * everything is shown.
     */
    public boolean canShowMsg(ChatMessageModel model) {
        Constant.UserInfo userInfo = model.getUserInfo2();
        if (LiveRoomUtils.isUserCountryAllowed(userInfo)) {
            if (DebugFlags.isDebug()) {
                Logger2.d(logTag, "canShowMsg is ok type = " + model.getMessageType() +
                        " ,userInfo = " + userInfo + " ,getMessage = " + model.getProtoMessage());
            }
            return true;
        }
        // restricted users only see these message types
        if (UserRestrictionChecker.INSTANCE.isPremiumUser()
                && model.getMessageType() != 47
                && model.getMessageType() != 43
                && model.getMessageType() != 11
                && model.getMessageType() != 6
                && model.getMessageType() != 7
                && model.getMessageType() != 27
                && model.getMessageType() != 28
                && model.getMessageType() != 0
                && model.getMessageType() != 29
                && model.getMessageType() != 3
                && model.getMessageType() != 51
                && model.getMessageType() != 33) {
            Logger2.d(logTag, "canShowMsg can not show msg" +
                    " userInfo = " + userInfo + " ,type = " + model.getMessageType()
                    + " ,getMessage = " + model.getProtoMessage());
            return false;
        }
        return true;
    }

    public LiveRoomState getRoomState() {
        return roomState;
    }

    /**
     * Returns false when roomInfo is missing or has no labels. It is true only if the labels
     * contain roomControlAction.
     */
    public boolean isRoomFlagged() {
        boolean isFlagged = false;
        if (roomInfo != null && AppUtil.isListNotEmpty(roomInfo.getUserLabels())) {
            isFlagged = roomInfo.getUserLabels().contains(LiveRoomUtils.roomControlAction);
        }
        return isFlagged;
    }

    public void onMultiApplyResponse(ResponseBaseModel model) {
        dreamGiftView.handleApplyResponse(model);
    }

    public void refreshTopHolder() {
        topHolder.refresh();
    }

    public synchronized void stopCameraCapture() {
        Logger2.log("stopCameraCapture");
    }

    /**
     * Drops every pending MSG_RECONNECT message. It does nothing when host is null.
     */
    public void cancelConferenceReauthTimer() {
        Logger2.log("cancelConferenceReauthTimer," + this);
        if (host != null) {
            Logger2.log("cancelConferenceReauthTimer." + host.hasMessages(MSG_RECONNECT));
            host.removeMessages(MSG_RECONNECT);
        }
    }

    /**
     * Returns 0 when no room info is loaded yet.
     */
    public long getRoomUid2() {
        return roomInfo != null ? roomInfo.getLiveHouseHostUid() : 0L;
    }

    /**
     * onMultiLiveMessage always runs first. The multi-live holders get the message only in
     * multi-live mode, while every holder in holders gets it in either mode.
     */
    public void handleMultiLiveMsg(ChatMessageModel messageModel) {

        Logger2.d("handleMultiLiveMsg", " mul " + messageModel.getProtoMessage());
        onMultiLiveMessage(messageModel);
        if (isMultiLive()) {
            dreamGiftView.handleMultiLiveMsg(messageModel);
            bottomBarHolder.handleMultiLiveMsg(messageModel);
            // This must come after dreamGiftView has handled the message, so the chat handler
            // receives the updated models.
            chatMessageHandler.setMultiModels(dreamGiftView.getMultiModels());
            // The cast assumes every message routed here carries a MultiliveMsg. Any other type
            // throws ClassCastException.
            ConnectorSystem.MultiliveMsg multiliveMsg
                    = (ConnectorSystem.MultiliveMsg) messageModel.getProtoMessage();
            // Types other than these two only reach the holders.
            switch (multiliveMsg.getType()) {
                case 16:
                    onMultiLiveConnection(messageModel, multiliveMsg);
                    break;
                case 23:
                    onMultiLiveClosed();
                    break;
                default:
                    break;
            }
        }
        if (AppUtil.isListNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                holder.onEvent2(messageModel);
            }
        }

    }

    public boolean isConferenceActive() {
        return getLiveRoomController() != null && getLiveRoomController().isConferencing();
    }

    public void onMultiAgreeResponse(ResponseBaseModel model) {
        dreamGiftView.handleAgreeResponse(model);
    }

    public void setSceneVisible(boolean visible) {
        if (AppUtil.isListNotEmpty(listeners2)) {
            for (SceneListener listener : listeners2) {
                if (listener != null) {
                    listener.onVisibilityChanged(visible);
                }
            }
        }
    }

    public void stopConference(String from) {
        ConferenceController conferenceDc = this.conferenceDc;
        if (conferenceDc != null) {
            conferenceDc.stop();
        }
        // The windows are cleared even when no conference controller exists.
        conferenceWindows.clear();
        Logger2.d(logTag, "stopConference tag = " + from);
    }

    public void clearPkInfo() {
        LiveRecordHolder recordHolder = chatHolder2;
        if (recordHolder != null) {
            recordHolder.clearPkInfo();
        }
    }

    /**
     * Returns 0 when no room info is loaded yet.
     */
    public long getRoomSid() {
        return roomInfo != null ? roomInfo.getLiveHouseUid() : 0L;
    }

    public boolean getAnchor() {
        return anchor;
    }

    public void onMultiRefuseResponse(ResponseBaseModel model) {
        dreamGiftView.handleRefuseResponse(model);
    }

    public void setSceneMode(int ds) {
        if (AppUtil.isListNotEmpty(listeners2)) {
            for (SceneListener listener : listeners2) {
                if (listener != null) {
                    listener.onModeChanged(ds);
                }
            }
        }
    }

    public void showStickerContainer() {
        EventPoster.post(new StickerPanelEvent(false));
        View stickerContainer = rootView.findViewById(R.id.stickerContainer);
        stickerContainer.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(stickerContainer, View.VISIBLE);
    }

    public void changeMultiLiveRoomBg(String url) {
        if (roomInfo != null) {
            roomInfo.setMultiLiveRoomBgUrl(url);
        }
        Logger2.d("changeMultiLiveRoomBg", "multiLiveRoomBgUrl---->" + url);
    }

    public Prefs getDcHelper() {
        return dcHelper;
    }

    public boolean getMultiLive() {
        return isDcEnabled;
    }

    /**
     * On success the sent gift is recorded against the current gift target. When the balance is
     * too low, the gift's price is passed on, or 0 if the gift is unknown. The response, even
     * null, always reaches dreamGiftView last.
     */
    public void onSendGiftResponse(SendGiftResponse response) {
        if (response != null && response.getRequest() != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            onGiftSent(new SentGift(response.getRequest().getGiftId(), dreamGiftView.getGiftTarget().getTargetUid()));
        }
        if (response != null && response.getRequest() != null
                && ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == response.getCode()) {
            GiftModel giftModel = findGiftModel(response.getRequest().getGiftId());
            chatMessageHandler.giftHolder.onBalanceNotEnough(giftModel != null ? giftModel.getPrice() : 0L);
        }
        dreamGiftView.handleSendGiftResponse(response);
    }

    /**
     * Both gifts must be known. The balloon gift's animation is played with the won gift's name as
     * its content, and nothing plays unless the played gift is a GiftAnimResource.
     */
    public void playWebpAnimForBalloonGift(long playGiftId, long winGiftId, Constant.UserInfo info) {
        GiftModel winGiftModel = findGiftModel(winGiftId);
        GiftModel playGiftModel = findGiftModel(playGiftId);
        if (winGiftModel != null && playGiftModel != null) {
            Logger2.d("BalloonGame", "playWebpAnimForBalloonGift---->winGiftModel model " + winGiftModel.toString());
            Logger2.d("BalloonGame", "playWebpAnimForBalloonGift---->playGiftModel model " + playGiftModel.toString());
            if (playGiftModel instanceof GiftAnimResource) {
                GiftInfo giftInfo = new GiftInfo(LiveRoomUtils.getUserDisplayName(info.getUId(), info.getUserName()),
                        ImageUrlUtils.resize(info.getUserIcon(), "_100_100"), info.getVip());
                giftInfo.setMessage(host.getString(R.string.balloon_draw_gift));
                giftInfo.setShowCombo(false);
                playGiftAnimWithContent(info.getUId(), giftInfo, 1, false, playGiftModel, winGiftModel.getName());
            }
        } else {
            if (playGiftModel == null) {
                Logger2.d("BalloonGame", "playWebpAnimForBalloonGift---->playGiftModel is null");
            }
            if (winGiftModel == null) {
                Logger2.d("BalloonGame", "playWebpAnimForBalloonGift---->winGiftModel is null");
            }
        }
    }

    /**
     * Both the request holder's display and the chat manager are updated, so they stay in
     * agreement.
     */
    public void setMuteState(boolean mute) {
        chatMessageHandler.requestHolder.setMuted(mute);
        chatManager.setMute(mute);
    }

    public void logSwitchCamera() {
        Logger2.log("switchCamera.old=" + cameraIndex);
        Logger2.log("switchCamera.new=" + cameraIndex);
    }

    public void clearTimestamps() {
        lastShownTimeMap.clear();
    }

    /**
     * Linear search that returns the first mount with this id, or null if there is none.
     */
    public MallMountInfo.MountInfo findMountInfo(int mountId) {
        for (MallMountInfo.MountInfo mountInfo : mountInfos) {
            if (mountId == mountInfo.getMountId()) {
                return mountInfo;
            }
        }
        return null;
    }

    /**
     * The message is added only while a PK status is set; otherwise it is dropped.
     */
    public void applyGiftTracker(ChatMessageModel model3) {
        PkStatus pkStatus = this.pkStatus;
        if (pkStatus != null) {
            model3.setAttachedModel(pkStatus);
            chatMessageHandler.addMessage(model3);
        }

    }

    public boolean getVoiceMode() {
        return isFloating;
    }

    public void onMultiQuitResponse(ResponseBaseModel model) {
        dreamGiftView.handleQuitResponse(model);
    }

    public void setUserCard(PermissionState userInfoHolder3) {
        currentUserHolder = userInfoHolder3;
        onUserCardChanged();
    }

    public void updateLiveInfo(LiveOpResult liveInfo) {
        if (liveInfo != null) {
            chatMessageHandler.updateLiveInfo(liveInfo);
        }
    }

    /**
     * The wait list hears about every status change, but PK info is requested again only once the
     * network is connected.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusEvent event) {
        onNetworkStatusChanged(event);
        if (event != null && event.connected) {
            Logger2.d("pkmsg", "\u7f51\u7edc\u6062\u590d request pkInfo");
            getPkInfo("NetworkStatusChange");
        }
    }

    /**
     * isGiftIdKey chooses which map the id is looked up in. Only decor gifts are handled, through
     * one lazily created handler that is then reused.
     */
    public void onGiftDownloadEvent(GiftDownloadEvent event) {
        int giftId = event.getGiftId();
        GiftModel giftModel;
        if (event.isGiftIdKey()) {
            giftModel = giftIdMap.get(giftId);
        } else {
            giftModel = findGiftModel(giftId);
        }
        if (giftModel instanceof DecorGiftModel) {
            if (decorGiftHandler == null) {
                decorGiftHandler = new DecorGiftHandler(this, host);
            }
            decorGiftHandler.play((DecorGiftModel) giftModel);
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // ignore reports that only carry the status bar height
        if (height == 0 || height > 0 && height != KeyboardHeightProvider.getStatusBarHeight(host.getContext())) {
            chatMessageHandler.onKeyboardHeightChanged(height, orientation);
            BaseLiveHolder holder = inputHolder;
            // inputHolder may be null here, unlike chatMessageHandler and messageAvoidController.
            if (holder != null) {
                holder.setKeyboardHidden(height == 0);
            }
            messageAvoidController.setKeyboardShowing(height > 0);
            for (BaseLiveHolder liveHolder : holders) {
                liveHolder.onKeyboardChanged();
            }
        }
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public void onMessageAvoidSwitch(MessageAvoidEvent event) {
        // The avoid state must be set before the refresh so both layouts read the new value.
        messageAvoidController.setAvoid(event.isAvoid());
        chatMessageHandler.refreshMessageArea();
        messageListHolder.refreshLayout();
    }

    public void dismissBalloonDialog() {
        BalloonMainDialog balloonDialog = this.balloonDialog;
        if (balloonDialog != null) {
            balloonDialog.closeDialog();
        }
    }

    public void resetRoomState2() {
        dreamGiftView.reset();
    }

    /**
     * The key prefix depends on the role, so host and viewer flags are stored separately per user
     * id. apply() writes asynchronously.
     */
    public void saveGuideShown() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (anchor) {
                editor.putBoolean("show" + UserSession.getUid(), true);
            } else {
                editor.putBoolean("watch" + UserSession.getUid(), true);
            }
            editor.apply();
        }
    }

    public LiveMultiHolder getMessageDc() {
        return dreamGiftView;
    }

    public void onMultiListResponse(MultiListResponse multiListResponseMessage) {
        if (isMultiLive()) {
            dreamGiftView.onMultiListResponse(multiListResponseMessage);
            bottomBarHolder.onMultiListResponse(multiListResponseMessage);
        }
    }

    public void setSceneOrientation(int mode) {
        if (AppUtil.isListNotEmpty(listeners2)) {
            for (SceneListener listener : listeners2) {
                if (listener != null) {
                    listener.onOrientationChanged(mode);
                }
            }
        }
    }

    @Override
    public int getSeatIndex(int uid) {
        if (isMultiLive()) {
            return dreamGiftView.findSeatIndexByUid(uid);
        }
        return 0;
    }

    public void showDecorPlayingMsg(String giftId, GiftModel giftModel) {
        String giftName = giftModel.getName();
        String msgContent = host.getString(R.string.decor_playing_msg);
        msgContent = StringFormatUtils.format(msgContent, giftId, giftName);
        LiveMessageSender.sendLocalMessage(msgContent, host, UserSession.getRoomKey(getRoomInfo()));
    }

    public LiveMultiWaitListHolder getMultiLiveDc() {
        return bottomBarHolder;
    }

    public boolean isBusy() {
        return dreamGiftView.isBusy() || bottomBarHolder.isBusy();
    }

    /**
     * Null or failed responses are ignored. In single mode an empty wait list leaves the current
     * one in place.
     */
    public void onMultiWaitListResponse(WaitListResponse responseMessage) {
        Logger2.d(logTag, "onMultiWaitListResponse response = " + responseMessage);

        if (responseMessage != null && responseMessage.getCode() == ResultResponse.Code.SC_SUCCESS) {
            if (isMultiLive()) {
                bottomBarHolder.onWaitListResponse(responseMessage);
            } else {
                if (AppUtil.isListEmpty(responseMessage.getWaitList())) {
                    return;
                }
                chatMessageHandler.requestHolder.setWaitList(responseMessage.getWaitList());
            }
        }
    }

    public void playDelayGiftAnim(DelayGiftMessage messageResponse) {
        GiftModel giftModel = findGiftModel(messageResponse.getGiftId());
        if (giftModel != null) {
            Logger2.d("BaseLiveDC", "playWebpAnimationForDelayGift " + messageResponse.getMessageId() + " gift model " + giftModel.toString());
        }
        if (giftModel == null || !(giftModel instanceof GiftAnimResource) || !giftModel.hasWebpAnim()) {
            return;
        }
        playGiftAnim(messageResponse.getSenderUid(),
                new GiftInfo(LiveRoomUtils.getUserDisplayName(messageResponse.getSenderUid().longValue(), messageResponse.getSenderName()),
                        ImageUrlUtils.resize(messageResponse.getSender().sendAvatar, "_100_100"), currentUserHolder != null ? currentUserHolder.getDecoration() : "",
                        messageResponse.getSender().getVipGrade()), 1, false, giftModel);
    }

    /**
     * Only records the tag and always returns false.
     */
    public boolean setSticker(String itemTag) {
        Logger2.log("setSticker " + itemTag);
        this.pendingTag = itemTag;
        return false;
    }

    /**
     * Builds the floating delay-gift icon on first use, then refreshes its position, visibility
     * and download state on every call. Any exception is reported and swallowed, so a failure
     * leaves the icon as it was.
     */
    public void updateDelayGiftView() {
        try {
            ConstraintLayout.LayoutParams layoutParams;
            if (delayGiftView != null && delayGiftView.getLayoutParams() != null) {
                layoutParams = (ConstraintLayout.LayoutParams) delayGiftView.getLayoutParams();
            } else {
                layoutParams = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            // The top margin depends on isMultiLive(), so calling this again after a mode switch
            // moves the icon.
            layoutParams.topMargin = host.getDimenForPixSize(isMultiLive() ?
                    R.dimen.one_hun_forty_dp : R.dimen.two_hun_dp);
            layoutParams.leftMargin = host.getDimenForPixSize(R.dimen.live_top_common_margin);
            // setMarginStart exists only from API 17. Older versions rely on leftMargin alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.setMarginStart(host.getDimenForPixSize(R.dimen.live_top_common_margin));
            }

            // The view is inflated only once, and only while a delay gift exists. Later calls just
            // reapply the layout and state. The view stays attached afterwards and is hidden
            // rather than removed.
            if (delayGiftView == null && currentDelayGift != null) {
                delayGiftView = LayoutInflater.from(host.getContext()).inflate(R.layout.delay_played_gift, null, false);
                delayGiftView.setLayoutParams(layoutParams);
                rootLayout.addView(delayGiftView);
                bgView = delayGiftView.findViewById(R.id.sdGiftDelay);
                progressView = delayGiftView.findViewById(R.id.clGiftDownProgress);
                activeView = delayGiftView.findViewById(R.id.sdPlay);
                progressView.setStroke(host.getDimenForPixSize(R.dimen.four_dp));
                progressView.setCircleBgColor(host.getColor(R.color.white_40));
                progressView.setColor(host.getColor(R.color.white));
                activeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        Logger2.d(logTag, "delayGift updateDelayGiftView icon play " + currentDelayGift);
                        onDelayGiftIconEvent("2");
                        // currentDelayGift is read again at click time because the field may have
                        // been replaced or cleared since the listener was set. Only a downloaded
                        // model is played, and it is then removed from the delayed queue.
                        if (currentDelayGift != null && currentDelayGift.getGiftModel() != null
                                && currentDelayGift.getGiftModel().isDownloaded()) {
                            dispatchPkEvent(BaseLiveDC.this, currentDelayGift.getUid(),
                                    currentDelayGift.getGiftInfo(), currentDelayGift.getCount(),
                                    currentDelayGift.isSupportGuide(), currentDelayGift.getGiftModel());
                            removeDelayedGiftFor(BaseLiveDC.this, currentDelayGift);
                            logDelayGiftAction(BaseLiveDC.this, "play onclick");

                        }
                    }
                });
                onDelayGiftIconEvent("1");
                Logger2.d(logTag, "delayGift init icon " + currentDelayGift);
                // Posting to the view waits until it has been laid out, so the anchor's measured
                // width and height are real. After that the hint waits another 1000 ms.
                delayGiftView.post(new Runnable() {
                    @Override
                    public void run() {
                        getHostHandler(BaseLiveDC.this)
                            .postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    boolean animationHintShowing;
                                    // The preference defaults to true, so the first delay gift
                                    // shows the hint. It is written false right after showing, so
                                    // the hint appears only once per stored key.
                                    animationHintShowing = UserSession.getBoolean(getHintPrefKey(BaseLiveDC.this), Boolean.TRUE);
                                    setHintShowing(BaseLiveDC.this, animationHintShowing);
                                    if (shouldShowHintPop(BaseLiveDC.this)) {
                                        View view = LayoutInflater.from(getHostDialog(BaseLiveDC.this).getContext())
                                                .inflate(R.layout.delay_gift_click_hint_pop, null, false);
                                        // An unspecified measure gives the popup's natural size
                                        // before it is shown. contentHeight is needed to centre
                                        // the popup vertically on the icon.
                                        view.measure(0, 0);
                                        int contentHeight = view.getMeasuredHeight();
                                        setDelayHintPop(BaseLiveDC.this, PopupWindowUtils.buildPop(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                        int[] outLocation = LiveRoomUtils.getViewScreenLocation(getDelayGiftAnchor(BaseLiveDC.this));
                                        int width = getDelayGiftAnchor(BaseLiveDC.this).getMeasuredWidth();
                                        int height = getDelayGiftAnchor(BaseLiveDC.this).getMeasuredHeight();
                                        // The page may have started finishing during the delay. A
                                        // popup must not be attached to a finishing activity's
                                        // window.
                                        if (getHostPage(BaseLiveDC.this).context.isFinishing()) {
                                           return;
                                        }
                                        // place the hint beside the icon, mirrored for right-to-left layouts
                                        int anchorX;
                                        // In right-to-left layouts the popup's right edge meets
                                        // the icon's left edge. Otherwise the popup starts after
                                        // the icon plus a tendp gap.
                                        if (ConfigUtils.isRtl()) {
                                            anchorX = outLocation[0] - view.getMeasuredWidth();
                                        } else {
                                            anchorX = outLocation[0] + width + getHostPageForDimen(BaseLiveDC.this).getDimenForPixSize(R.dimen.tendp);
                                         }

                                        PopupWindow tmpHintPop = getDelayHintPop(BaseLiveDC.this);
                                        View decorView = rootView;
                                        // This centres the popup on the icon. For example, with
                                        // the icon top at 400, height 120 and popup height 60,
                                        // anchorY = 400 + (120 - 60) / 2 = 430.
                                        int anchorY = outLocation[1] + (height - contentHeight) / 2;
                                        tmpHintPop.showAtLocation(decorView, Gravity.NO_GRAVITY, anchorX, anchorY);
                                        VdsAgent.showAtLocation(tmpHintPop, decorView, Gravity.NO_GRAVITY, anchorX, anchorY);

                                        Logger2.d(logTag, "show delay pop locations[0] = " +
                                                outLocation[0] + ",width = " + width + " ,locations[1]" + outLocation[1] + ",contentHeight="
                                                + contentHeight + ",height = " + height);
                                        setHintShowing(BaseLiveDC.this, false);
                                        UserSession.putBoolean(getHintPrefKey(BaseLiveDC.this), Boolean.FALSE);
                                        // The dismiss task runs after 10 * 1000 = 10000 ms.
                                        getHintHandler(BaseLiveDC.this).postDelayed(getHintDismissTask(BaseLiveDC.this), 10 * 1000);
                                     }
                                    }
                            }, 1000);
                    }
                });

            }
            if (delayGiftView != null) {
                delayGiftView.setLayoutParams(layoutParams);
            }

            if (currentDelayGift != null) {
                if (isDcEnabled) {
                    // The "1" icon event fires only on the change to visible, not on every
                    // refresh. When isDcEnabled is false the visibility is left unchanged.
                    if (delayGiftView.getVisibility() != View.VISIBLE) {
                        onDelayGiftIconEvent("1");
                        delayGiftView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(delayGiftView, View.VISIBLE);
                        Logger2.d(logTag, "delayGift show icon " + currentDelayGift);
                    }
                }
                if (currentDelayGift.getGiftModel() != null) {
                    String url = currentDelayGift.getGiftModel().isDownloaded() ? "res:///2131624889" : "res:///2131624888";
                    if (currentDelayGift.getGiftModel().isDownloaded()) {
                        Logger2.d(logTag, "updateDelayGiftView download success info = " + currentDelayGift);
                        Logger2.d(logTag, "updateDelayGiftView delayGift updateDelayGiftView downlaod complete   = " + currentDelayGift);

                        // Switching to the play icon happens once, while the play view is still
                        // gone. The progress is reset to 0 at that point.
                        if (activeView.getVisibility() == View.GONE) {
                            showPlayIcon();
                            progressView.setProgressNoAni(0.0F);
                        }
                    } else {
                        // The cast truncates, so a progress of 42.7 is drawn as 42.
                        progressView.setProgressNoAni((int) currentDelayGift.getProgress());
                        if (progressView.getVisibility() == View.GONE) {
                            showDownloadProgress();
                        }
                    }
                    // The tag caches the last URI, so the image is reloaded only when the download
                    // state flips.
                    if (!TextUtils.isEmpty(url) && (bgView.getTag() == null || !bgView.getTag().equals(url))) {
                        bgView.setImageURI(url);
                        bgView.setTag(url);
                    }
                }

            } else {
                // With no delay gift the icon is hidden but kept for reuse.
                if (delayGiftView != null) {
                    Logger2.d(logTag, "delayGift updateDelayGiftView dismiss delay gift icon");
                    delayGiftView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(delayGiftView, View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.INSTANCE.report(e);
        }
    }

    public LivePkHolder getPkHolder() {
        return pkHolder;
    }

    public boolean isRoomOpen() {
        return roomInfo != null && roomInfo.isOpen();
    }

    public void onNetworkStatusChanged(NetworkStatusEvent event) {
        LiveMultiWaitListHolder waitListHolder = bottomBarHolder;
        if (waitListHolder != null) {
            waitListHolder.onNetworkStatusChanged(event);
        }
    }

    /**
     * Nothing happens while chatMessageHandler is null. Gift groups are rebuilt only when labels
     * are present, so a null info or null labels keep the previous groups.
     */
    public void updateGiftGoldInfo(GiftGoldInfo giftGoldInfo) {
        Logger2.d("GiftGold", "update gift gold info ");
        if (chatMessageHandler != null) {
            chatMessageHandler.setGiftGoldInfo(giftGoldInfo);
            if (giftGoldInfo != null) {
                List<GoldGiftLabel> labels = giftGoldInfo.getLabels();
                if (labels != null) {
                    giftGroups.clear();
                    for (GoldGiftLabel label : labels) {
                        List<RechargeGiftItem> groupItems = label.getItems();
                        if (groupItems != null) {
                            addGiftGroups(groupItems);
                        }
                    }
                }
            }
        }
    }

    /**
     * The request is built from the current getZuid() and getZroomId() and is sent through the
     * host handler.
     */
    public void getPkInfo(String from) {
        Logger2.d(logTag, "getPkInfo tag = " + from + getPkGroupId());
        host.sendMessage(host.obtainMessage(4021, PkInfoGet.Request.newBuilder()
                .setZuid(getZuid())
                .setZroomId(getZroomId()).build()));
    }
}
