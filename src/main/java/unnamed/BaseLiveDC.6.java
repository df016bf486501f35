package unnamed;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.uplive.live.balloon.BalloonMainDialog;
import com.ixdevex.uplive.live.conference.ConferenceWindow;
import com.ixdevex.uplive.live.dc.holder.LiveDreamGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.player.LivePlayerDelegate;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.keyboardheight.KeyboardHeightObserver;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base controller for a live room. It receives room events and chat messages, filters them for
 * this room and hands them to its holders. Handler work is posted to the host handler.
 */
public abstract class BaseLiveDC extends BaseViewHolder implements RoomEventListener,
        RoomMessageListener, KeyboardHeightObserver, LiveRoomController.PkStateListener {

    private LiveRedPackHolder giftHandler;
    private FriendSharePopup chatHolder;
    private GuardianRankingList guardianRanking;
    public List<BaseLiveHolder> holders;
    public AnchorInfo currentUserHolder;
    public LiveRoomController inputController;

    //房间信息
    public RoomInfoModel roomInfo;
    public ChatMessageModel currentMessage;
    public GuardianSeatView guardianSeatView;
    private GiftSelectController giftController;
    private FansHolder fansHolder;
    private AlertDialog dialog;
    private SimpleDraweeView bgView;
    public LiveMultiWaitListHolder waitListHolder;
    public LiveDreamGiftHolder dreamGiftHolder;
    private PopupWindow popupWindow;
    public LiveMultiSeatHolder seatHolder;

    public ViewGroup conferenceContainer;
    public ViewGroup bottomContainer;
    public FrameLayout balloonContainer;
    public ConferenceManager conferenceDc;
    public LiveWebViewDialog webViewDialog;
    public BalloonMainDialog balloonDialog;
    public boolean balloonShowing;
    private GuardianDialog chatBubbleHolder;
    public LivePkHolder pkHolder;
    public PkStatus pkStatus;
    private List<EmptyErrorView> emptyErrorViews;
    public LiveTopHolder topHolder;
    private DecorGiftHandler decorGiftHandler;
    private LiveRecordHolder recordHolder;

    //底部消息区域
    public MessageDispatcher chatMessageHandler;
    private GuardProfilePopup guardController;
    public List<String> handledMsgIds;
    private MediaController layoutHelper;
    private GiftDropListDC giftDropListDC;

    //房间礼物管理器
    public GiftManager giftManager;
    public final String dcName;
    private final List<GiftModel> giftModels;
    private final LongSparseArray<RechargeGiftItem> giftGroups;
    private final List<MallMountInfo.MountInfo> mountInfos;
    public boolean isDcEnabled;
    /**
     * Keyed by user uid, as onUserLeave looks up and removes windows by uid.
     */
    public final LongSparseArray<ConferenceWindow> conferenceWindows;
    private int cameraIndex;
    public int lastSeatStatus;
    private List<ConnectorSystem.TopThree> topThreeList;
    public String logTag;
    private final String liveRoomKey;
    private final long delayGiftTimeout;
    public long currentRoomId;
    public boolean anchor;
    private boolean isInitialized;

    /**
     * The outer try also covers the list check and iteration. The inner try keeps one failing
     * holder from stopping the rest.
     */
    public void updateHolderProfiles(ProfileModel profileModel) {
        try {
            if (AppUtil.isListNotEmpty(holders)) {
                for (BaseLiveHolder holder : holders) {
                    try {
                        holder.onProfileResponse(profileModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger2.d(logTag, "onProfileResponseUpdateHolders" + e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.d(logTag, "onProfileResponseUpdateHolders" + e.getMessage());

        }
    }

    /**
     * Shows a gift locally as if the current user had sent it once. Nothing is sent for a giftId
     * of 0 or less, or for an id with no known GiftModel.
     */
    public void sendLocalGiftMsg(long giftId) {
        if (giftId <= 0) {
            return;
        }

        GiftModel giftModel = getGiftModelById(giftId);
        if (giftModel == null) {
            return;
        }

        Constant.UserInfo userInfo = UserSession.toUserInfo(getCurrentUserRoomInfo());
        ChatMessageModel chatMessageModel = new ChatMessageModel(1);
        chatMessageModel.setMessage(Message.GMessage.newBuilder().setUserInfo(userInfo).build());
        // Quantities are fixed at 1. The transaction id is the current time in milliseconds, so
        // two calls in the same millisecond share an id.
        chatMessageModel.setProtoMessage(ConnectorUser.UserGift.newBuilder()
                .setGiftId(giftId)
                .setSendGiftId(0)
                .setGiftName(giftModel.getGiftName())
                .setTransactionId(String.valueOf(System.currentTimeMillis()))
                .setMoney(giftModel.getMoney())
                .setNumContinuous(1)
                .setGiftAmount(1)
                .setBiggerRatio(1)
                .setSendGiftAmount(1)
                .setIsContinuous(giftModel.isContinuous())
                .setGiftType(0).build());
        // The model is disabled and handed to the host handler as message 1017. Unlike
        // sendHostMessage, host is not null-checked here.
        chatMessageModel.setEnabled(false);
        Handler handler = this.host;
        handler.sendMessage(handler.obtainMessage(1017, chatMessageModel));
        Logger2.d("gift_msg", "sendLocalGiftMsg giftModel " + giftModel.toString());

    }

    /**
     * The marker string is stored in LiveRoomUtils before the CoinRequest is posted. The request
     * carries the uid from getRoomOwnerUid.
     */
    public void postRechargeSuccess(int type) {
        LiveRoomUtils.emptyString = "recharge_success_from_turn_table";
        EventPoster.post(new CoinRequest(true, type, getRoomOwnerUid()));
    }

    /**
     * Owner uid order: an anchor uses its own uid; otherwise roomInfo is used whenever it is
     * non-null, even if its uid is 0. currentUserHolder is used only when roomInfo is null and its
     * uid is positive. If none apply, the result is 0.
     */
    public long getRoomOwnerUid() {
        long roomOwnerUid = 0;

        if (anchor) {
            roomOwnerUid = UserSession.getMyUid();
        } else if (roomInfo != null) {
            roomOwnerUid = roomInfo.getUid();
        } else if (currentUserHolder != null && currentUserHolder.getUid() > 0) {
            roomOwnerUid = currentUserHolder.getUid();
        }

        return roomOwnerUid;
    }

    /**
     * Dismisses every popup and dialog this controller may have open. Each part is skipped when it
     * is null, except the giftHolder and translatePopHolder inside chatMessageHandler.
     */
    public void releaseViews() {

        if (getTreasureDialog() != null) getTreasureDialog().dismiss();

        if (chatMessageHandler != null) {
            chatMessageHandler.giftHolder.dismissAll();
            chatMessageHandler.translatePopHolder.dismiss();
        }
        if (guardController != null) guardController.dismissPopup();
        if (layoutHelper != null) layoutHelper.hide();
        if (guardianSeatView != null) guardianSeatView.dismissPopup();

        if (chatBubbleHolder != null) {
            chatBubbleHolder.dismissDialog();
        }
    }

    public void sendToBottomBar(BottomMessage msg) {
        getBottomHolder().sendBottomMessage(msg);
    }

    /**
     * Dropped without notice when host is null.
     */
    public void sendEmptyHostMessage(int what) {
        Handler handler = this.host;
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }


    /**
     * Holders are told first, on the calling thread. Each holder has its own try block, so one
     * that throws does not stop the others.
     */
    @Override
    public void onUserLeave(int uid) {

        if (AppUtil.isListNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                try {
                    holder.onUserLeave(uid);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.d(logTag, "onUserLeave holder error " + e.getMessage());
                }

            }
        }
        Logger2.d(logTag, "onUserLeave uid = " + uid + getAuthorUserName());


        // Seat, wait-list, PK and conference view changes are posted to the host handler's thread.
        host.post(new Runnable() {
            @Override
            public void run() {

                ConferenceWindow window = null;
                // A uid equal to the current room id is never taken as a conference window, so the
                // room's own window is kept.
                if (uid != getCurrentRoomId() && conferenceWindows.get(uid) != null) {
                    window = conferenceWindows.get(uid);
                }

                // In a multi-live room the user only leaves the wait list and the seats.
                // Conference windows and the conference count are left untouched there.
                if (isMultiLiveRoom2()) {
                    waitListHolder.removeUser(uid);
                    seatHolder.removeUser(uid);
                } else {
                    if (isPkRunning2()) {
                        pkHolder.onUserLeave(uid);
                    }

                    // A window is removed from both the map and the container, so the two stay in
                    // step.
                    if (null != window) {
                        conferenceWindows.remove(uid);
                        conferenceContainer.removeView(window);
                    }

                    // With no conferenceDc, getConferenceUids returns an empty set, so the event
                    // is always posted in that case.
                    if (getConferenceUids().size() < 3) {
                        EventPoster.post(new ConferenceCountEvent());
                    }
                }
            }
        });
    }


    public MessageDispatcher getBottomHolder() {
        return chatMessageHandler;
    }

    /**
     * Runs on the caller's thread and is synchronized, so the filtering, timestamping and parsing
     * of one message finish before the next message starts. Only the handling by operation is
     * posted to the host handler.
     */
    public synchronized void dispatchMessage(ChatMessageModel chatMessageModel) {

        if (chatMessageModel == null) {
            return;
        }

        final ChatMessageModel msg = chatMessageModel;

        if (msg.getMessage() != null) {
            Logger2.d("chatroom", "onReceiveMsg " + msg.getMessage().getMsgId());
            Logger2.d("chatroom", "onReceiveMsg from service " + msg.fromService);
            Logger2.d("chatroom", "onReceiveMsg from service " + msg.getOperation());
        }

        // Messages for another room are dropped before anything else, so they never count as room
        // activity in topHolder.
        boolean temp = isMessageForThisRoom(msg);
        if (!temp) {
            return;
        }

        topHolder.onRoomActivity(msg.getRoomId(), "msg");

        // Activity is recorded before canShowMsg, so a message that is filtered out here still
        // marks the room as active.
        temp = canShowMsg(msg);
        if (!temp) {
            return;
        }

        // The receive time is stamped only on messages that passed both filters, and before any
        // parsing.
        msg.setReceiveTime(System.currentTimeMillis());

        // The current user info is updated before parseUserInfo, parseExtra and parseContent.
        // applyChatFilter runs after parsing, because it works on the parsed message.
        updateCurrentUserInfo(msg);
        msg.parseUserInfo();
        msg.parseExtra();
        msg.parseContent();
        applyChatFilter(msg);

        msg.setAnchor(anchor);

        // The handlers below touch views and holders, so they run on the host handler's thread.
        // The exception is caught inside the runnable, so a bad message is logged and later posted
        // messages are still handled.
        host.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // dispatch by the message's operation code
                    switch (msg.getOperation()) {
                        case 0:
                        case 29:
                            handleMsgSend(msg);
                            break;
                        case 1:
                        case 60:
                            // Gift messages are dropped whenever isMessageReady returns true for
                            // this controller.
                            if (isMessageReady(BaseLiveDC.this)) {
                                return;
                            } else {
                                handleMsgGift(msg);
                            }
                            break;
                        case 2:
                            handleMsgHeart(msg);
                            break;
                        case 3:
                            handleMultiFollowMsg(msg);
                            break;
                        case 4:
                        case 12:
                        case 31:
                        case 1001:
                        case 1003:
                            chatMessageHandler.handleRoomMessage(msg);
                            break;
                        case 5:
                            handleUserRoleUpdate(msg);
                            break;
                        case 6:
                            relayShareMessage(BaseLiveDC.this, msg);
                            break;
                        case 7:
                            relayFamilyMessage(BaseLiveDC.this, msg);
                            break;
                        case 11:
                            relayOfficialMessage(BaseLiveDC.this, msg);
                            break;
                        case 27:
                        case 28:
                            relayCloseMessage(BaseLiveDC.this, msg);
                            break;
                        case 30:
                            chatMessageHandler.onTranslateResponse(msg);
                            break;
                        case 33:
                            handleUserOnlineMsg(BaseLiveDC.this, msg);
                            break;
                        case 35:
                            handleMultiLiveMsg(msg);
                            break;
                        case 36:
                            relaySeatMessage(BaseLiveDC.this, msg, false);
                            break;
                        case 37:
                        case 38:
                            relayStickerMessage(BaseLiveDC.this, msg);
                            break;
                        case 39:
                            handleGameWinning(msg);
                            // The shared player is stopped only after handleGameWinning has run.
                            LivePlayerDelegate.INSTANCE.stop();
                            break;
                        case 40:
                            relayPkMessage(BaseLiveDC.this, msg);
                            break;
                        case 41:
                            handleForceOut(msg);
                            break;
                        case 43:
                            // Outside multi-live rooms only; in a multi-live room this operation
                            // is ignored.
                            if (!isMultiLiveRoom2())
                                onMessageReceived(msg);
                            break;
                        case 44:
                            // Same gate as the gift cases: when isMessageReady returns true, the
                            // message is dropped.
                            if (isMessageReady(BaseLiveDC.this)) {
                                return;
                            } else {
                                relayWhisperMessage(BaseLiveDC.this, msg);
                            }
                            break;
                        case 45:
                            relayRoomMessage(BaseLiveDC.this, msg);
                            break;
                        case 46:
                            clearPendingDialogs(BaseLiveDC.this);
                            break;
                        case 47:
                            handleGiftCombo(msg);
                            break;
                        case 48:
                            relayCustomMessage(BaseLiveDC.this, msg);
                            break;
                        case 49:
                        case 50:
                            relayGuardMessage(BaseLiveDC.this, msg);
                            break;
                        case 51:
                            relayLiveStateMessage(BaseLiveDC.this, msg);
                            break;
                        case 52:
                            relayUserFollowMessage(BaseLiveDC.this, msg);
                            break;
                        case 53:
                            relayPreloadMessage(BaseLiveDC.this, msg);
                            break;
                        case 54:
                            // Messages this client sent itself are not relayed again.
                            if (!msg.isFromSelf()) {
                                relayUserMessage(BaseLiveDC.this, msg);
                            }
                            break;
                        case 55:
                            relayMountMessage(BaseLiveDC.this, msg);
                            break;
                        case 56:
                            relayTopThreeMessage(BaseLiveDC.this, msg);
                            break;
                        case 57:
                            relayBoxOpenMessage(BaseLiveDC.this, msg);
                            break;
                        case 58:
                            relayManagerRoleMessage(BaseLiveDC.this, msg);
                            break;
                        case 59:
                            handleVoiceMessage(msg);
                            break;
                        // Unknown operation codes are ignored.
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.logError(e.getMessage());
                }
            }
        });
    }

    /**
     * Dropped without notice when host is null.
     */
    public void sendHostMessage(int what, Object object) {
        Handler handler = this.host;
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(what, object));
        }
    }

    public void showEmptyErrors() {
        if (AppUtil.isListNotEmpty(emptyErrorViews)) {
            for (EmptyErrorView listener : emptyErrorViews) {
                if (listener != null) {
                    listener.showEmptyError();
                }
            }
        }
    }

    public LiveRecordHolder getRecordHolder() {
        return recordHolder;
    }

    /**
     * Nothing happens while input is locked, and errors are swallowed.
     */
    public void handleBannerClick(int type) {
        try {
            if (isInputLocked()) {
                return;
            }
            chatMessageHandler.giftHolder.refreshGiftState(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleRedPackMessage(ChatMessageModel chatMessageModel) {
        giftHandler.showRedPack(chatMessageModel, true);
    }

    public int getLastSeatStatus() {
        return lastSeatStatus;
    }

    /**
     * Builds a system hint line from a multi-live notice whose content is JSON carrying an int
     * "type". Nothing is shown when the content is empty, the type is missing, either user info is
     * null, or the type is not 1 to 5.
     */
    public void handleMultiliveNotify(ChatMessageModel chatMessageModel, ConnectorSystem.MultiliveMsg multiliveMsg) {

        Constant.UserInfo currentUserInfo = null;
        Constant.UserInfo fromUserInfo = null;
        try {
            if (!TextUtils.isEmpty(multiliveMsg.getContent())) {
                Logger2.d(logTag, "handelMultiMsgNotify content " + multiliveMsg.getContent() + " msgid = " + chatMessageModel.getMsgId() + " , getUserInfo = " + chatMessageModel.getUserInfo() + " rUserinfo = " + multiliveMsg.getUserInfo());

                JsonObject jsonObject = new JsonParser().parse(multiliveMsg.getContent()).getAsJsonObject();
                String msgHint = null;
                currentUserInfo = chatMessageModel.getUserInfo();
                fromUserInfo = multiliveMsg.getUserInfo();

                if (jsonObject.has("type") && currentUserInfo != null && fromUserInfo != null) {

                    //  自己发出的消息不再处理
                    if (currentUserInfo.getUId() == fromUserInfo.getUId()) {
                        return;
                    }

                    switch (jsonObject.get("type").getAsInt()) {
                        case 1: //连麦邀请
                            msgHint = StringFormatUtils.format(host.getString(R.string.multi_notity_invite), currentUserInfo.getUserName(), fromUserInfo.getUserName());
                            break;
                        case 2: //拒绝连麦邀请
                            // Unlike the other cases, the sender's name goes first and the current
                            // user's name second.
                            msgHint = StringFormatUtils.format(host.getString(R.string.multi_notify_reject_by_user), fromUserInfo.getUserName(), currentUserInfo.getUserName());

                            break;
                        case 3: //踢出连麦
                            msgHint = StringFormatUtils.format(host.getString(R.string.multi_notity_kickout), currentUserInfo.getUserName(), fromUserInfo.getUserName());
                            break;
                        case 4: //连麦用户音视频操作
                            int voiceFlag = 0;
                            int videoFlag = 0;
                            if (jsonObject.has("voiceFlag")) {
                                voiceFlag = jsonObject.get("voiceFlag").getAsInt();
                            }
                            if (jsonObject.has("videoFlag")) {
                                videoFlag = jsonObject.get("videoFlag").getAsInt();
                            }

                            // A positive videoFlag wins over voiceFlag; the voice branch runs only
                            // when videoFlag is 0 or absent. A flag of 1 means opened and any
                            // other positive value means closed. For example,
                            // {"type":4,"voiceFlag":2} gives the mic-closed hint. When both flags
                            // are 0, msgHint stays null and nothing is shown.
                            if (videoFlag > 0) {
                                if (videoFlag == 1) {
                                    msgHint = StringFormatUtils.format(host.getString(R.string.multi_notify_video_open), currentUserInfo.getUserName(), fromUserInfo.getUserName());
                                } else {
                                    msgHint = StringFormatUtils.format(host.getString(R.string.multi_notify_video_close), currentUserInfo.getUserName(), fromUserInfo.getUserName());
                                }
                            } else if (voiceFlag > 0) {
                                if (voiceFlag == 1) {
                                    msgHint = StringFormatUtils.format(host.getString(R.string.multi_notify_mic_open), currentUserInfo.getUserName(), fromUserInfo.getUserName());
                                } else {
                                    msgHint = StringFormatUtils.format(host.getString(R.string.multi_notify_mic_close), currentUserInfo.getUserName(), fromUserInfo.getUserName());
                                }
                            }
                            break;
                        case 5: //删除邀请
                            msgHint = StringFormatUtils.format(host.getString(R.string.multi_notify_delete_wait), currentUserInfo.getUserName(), fromUserInfo.getUserName());
                            break;
                    }
                    if (!TextUtils.isEmpty(msgHint)) {
                        chatMessageModel.setClickable(false);
                        chatMessageModel.setTextColorRes(R.string.live_msg_purple);
                        chatMessageModel.setSystemHint(true);
                        chatMessageModel.setShowLevel(false);
                        chatMessageModel.setContent(StringFormatUtils.format(host.getString(R.string.live_msg_purple), msgHint));
                        chatMessageModel.setListType(1);
                        chatMessageHandler.handleRoomMessage(chatMessageModel);
                        Logger2.d(logTag, "handelMultiMsgNotify msgHint = " + msgHint);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.d(logTag, "handelMultiMsgNotify error = " + e.getMessage());

        }
    }

    /**
     * Nothing happens while input is locked. Result code 100 shows the not-enough-money prompt and
     * returns without refreshing the gift state.
     */
    public void handleGiftSendResult(int type, GiftSendParams giftSendParams) {
        try {
            if (isInputLocked()) {
                return;
            }

            if (giftSendParams.getResultCode() == 100) {
                Logger2.d("GoldGift", "buy gold gift moneyNoEnough ");
                chatMessageHandler.giftHolder.showMoneyNotEnough(type);
                return;
            }

            // Exactly one event is reported. Result codes 1 and 7 win over the gift type. After
            // that come gift types 13 (lucky: "2" if special, else "1"), 28 (lucky: "3") and 30
            // (PK). Any other gift is reported with its numeric type, and a null gift reports
            // nothing.
            if (giftSendParams.getResultCode() == 1) {
                ClientReporter reporter = ClientReporter.INSTANCE;
                reporter.reportEvent(reporter.getFirstRechargeEvent());
            } else if (giftSendParams.getResultCode() == 7) {
                ClientReporter reporter = ClientReporter.INSTANCE;
                reporter.reportEvent(reporter.getBagGiftEvent());
            } else if (giftSendParams.getGift() != null &&
                    giftSendParams.getGift().getGiftType() == 13) {
                ClientReporter reporter = ClientReporter.INSTANCE;
                String eventId = reporter.getLuckyGiftEvent();
                reporter.reportEventParam(eventId, "type", (giftSendParams.getGift().isSpecialGift() ? "2" : "1") + "");
            } else if (giftSendParams.getGift() != null &&
                    giftSendParams.getGift().getGiftType() == 28) {
                ClientReporter reporter = ClientReporter.INSTANCE;
                String eventId = reporter.getLuckyGiftEvent();
                reporter.reportEventParam(eventId, "type", "3");
            } else if (giftSendParams.getGift() != null &&
                    giftSendParams.getGift().getGiftType() == 30) {
                ClientReporter reporter = ClientReporter.INSTANCE;
                reporter.reportEvent(reporter.getPkGiftEvent());
            } else if (giftSendParams.getGift() != null) {
                ClientReporter reporter = ClientReporter.INSTANCE;
                String eventId = reporter.getGiftTypeEvent();

                reporter.reportEventParam(eventId, "type", "" + giftSendParams.getGift().getGiftType());
            }
            // Any result except 100 refreshes the gift state, whether or not an event was
            // reported.
            chatMessageHandler.giftHolder.refreshGiftState(type);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * giftHandler gets every response, whatever its code. Everything after this point runs only on
     * SC_SUCCESS.
     */
    public void handleRedPackResponse(SessionUpdate response) {
        try {
            if (giftHandler != null) {
                giftHandler.onSessionUpdate(response);
            }

            if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                try {
                    // The key is built on the TaskExecutor, and the toast is posted back through
                    // the host root view. This inner try means a failure here cannot skip the
                    // account update below.
                    if (response.getRoleInfo().getOperatorRole().getRoleId().intValue() == ChatRoomRole.INSTANCE.getOwnerRoleId() && response.getBoxResult() != null) {
                        TaskExecutor.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                String giftName = buildPrefKeyStatic(BaseLiveDC.this, response.getBoxResult().getGiftType(), response.getBoxResult().getGiftId());
                                getHostRootView(BaseLiveDC.this).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        getHostRoot(BaseLiveDC.this).showToastSys(StringFormatUtils.format(getHostView(BaseLiveDC.this).getString(R.string.box_take_message), giftName, response.getBoxResult().getNum()));
                                    }
                                });
                            }
                        });
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }


                Logger2.d("redpack", "抢红包成功 " + response.getBoxResult().getUserAccount());
                // The stored account is replaced only by a positive value, so zero leaves the
                // cached account as it is.
                if (response.getBoxResult().getUserAccount() > 0) {
                    UserSession.setUserAccount(response.getBoxResult().getUserAccount());
                }

                if (response.getBoxResult().getGiftType() == 3) {
                    host.sendEmptyMessage(2034);
                }

                LiveMessageSender.sendBoxResultMessage(host, response, UserSession.toUserInfo(getCurrentUserRoomInfo()));

                // The box result message has already been sent at this point. Only the gift holder
                // update is skipped when the handler or its gift holder is missing.
                if (chatMessageHandler == null || chatMessageHandler.getGiftHolder() == null) {
                    return;
                }

                host.post(new Runnable() {
                    @Override
                    public void run() {
                        ChatRoomRole role = ChatRoomRole.INSTANCE;
                        // Checked on the host thread: the owner role updates the shown account,
                        // and the no-role id closes the box. Any other role changes nothing here.
                        if (role.isOwner(response.getRoleInfo().getRoleId())) {
                            chatMessageHandler.getGiftHolder().updateUserAccount(response.getBoxResult().getUserAccount());
                        } else if (response.getRoleInfo().getRoleId() == role.getNoRoleId()) {
                            chatMessageHandler.getGiftHolder().closeBox(response.getBoxInfo());
                        }
                    }
                });
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }


    }

    /**
     * A user info with a positive uid updates that user's image; otherwise the general image is
     * updated.
     */
    public void handleImageUpdate(ImageUpdateEvent event) {
        if (event.getUserInfo() != null && event.getUserInfo().getUId() > 0) {
            chatMessageHandler.getGiftHolder().updateUserImage(event.getImageUrl(), event.getUserInfo());
        } else {
            chatMessageHandler.getGiftHolder().updateImage(event.getImageUrl());
        }
    }

    public void updateShareResponse(LiveShareResponse response) {
        chatHolder.setShareResponse(response);
        this.chatHolder.show();
    }

    /**
     * Expects content like {"backgroundUrl":{"android":"<url>"}}. Empty content, or a missing key
     * at either level, leaves the background unchanged.
     */
    public void handleBackgroundUpdate(ChatMessageModel chatMessageModel, String content) {
        Logger2.d("multiLiveRoomBgUrl", "handleBackgroundUrlUpdate json " + content);
        if (TextUtils.isEmpty(content)) {
            return;
        }

        JsonObject json = new JsonParser().parse(content).getAsJsonObject();

        if (json.has("backgroundUrl")) {
            json = json.getAsJsonObject("backgroundUrl");

            if (json.has("android")) {
                setRoomBackground(json.get("android").getAsString());
            }
        }
    }

    public void hideSoftKeyboard() {
        Logger2.d("KeyboardHeightProvider", "baselivedc hide soft");
        if (chatMessageHandler != null) {
            chatMessageHandler.hideKeyboard();
        }
    }

    public void handlePkInfo(PkInfo pkInfo) {
        pkHolder.updatePkInfo(pkInfo);
    }

    /**
     * A null or empty list leaves the previous mounts in place instead of clearing them.
     */
    public void setMountModels(List<MallMountInfo.MountInfo> mountInfos) {
        if (AppUtil.isListNotEmpty(mountInfos)) {
            Logger2.d(logTag, "setAllMountModels count = " + mountInfos.size());
            this.mountInfos.clear();
            this.mountInfos.addAll(mountInfos);
        }
    }

    /**
     * Returns a new empty set when there is no conferenceDc, so callers can always call size() on
     * the result.
     */
    public Set<Integer> getConferenceUids() {
        return conferenceDc != null ? conferenceDc.getUids() : new HashSet<>();
    }

    /**
     * The kept webViewDialog is dismissed first. Then any dialog shown under the auto-destroy tag
     * is found through the fragment manager. A failure in that lookup is only logged.
     */
    public void hideWebDialogs() {
        if (webViewDialog != null) {
            webViewDialog.dismiss();
            Logger2.d(logTag, "hideWebDialog webViewDialog");
        }

        try {
            LiveWebViewDialog autoDismissDialog = (LiveWebViewDialog) host.getContext().getSupportFragmentManager().findFragmentByTag("webViewDialog_auto_destory");
            if (autoDismissDialog != null) {
                autoDismissDialog.dismiss();
                Logger2.d(logTag, "hideWebDialog autoDismissDialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.logError(e.getMessage());
        }
    }

    /**
     * Each holder is called in its own try block, so one failure does not stop the rest.
     */
    public void onRoomInfoResponse(RoomStateEvent roomInfoResponse) {
        Logger2.d(logTag, "onRoomInfoResponse roomInfoResponse = " + roomInfoResponse);
        for (BaseLiveHolder holder : holders) {
            try {
                holder.onRoomInfoResponse(roomInfoResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setLastAuthorUid(String lastAuthorUid) {
        if (chatMessageHandler != null) chatMessageHandler.setLastAuthorUid(lastAuthorUid);
    }

    public void updateGuardInfo(long uid, String num) {
        chatMessageHandler.onGuardInfoUpdate(uid, num);
    }

    public GuardianRankingList getGuardianRanking() {
        return guardianRanking;
    }

    /**
     * The broadcast goes to the balloon dialog only while it is showing; otherwise it is only
     * logged. Errors go to CrashReporter.
     */
    public void showBalloonMessage(ChatMessageModel chatMessageModel, ConnectorSystem.SystemBroadcast systemBroadcast) {
        try {
            String message = systemBroadcast.getContent();
            Dialog dialog = this.balloonDialog;
            if (dialog != null && dialog.isShowing()) {
                this.balloonDialog.showMessage(message);
            }
            Logger2.d("BalloonGame", "message--->" + message);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.INSTANCE.report(e);
        }
    }


}
