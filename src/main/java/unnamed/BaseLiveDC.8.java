package unnamed;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveDreamGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.db.RoomConfigInfoModel;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.model.json.UserInfoExtraInfo;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.PackGiftSendResult;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SensitiveViolationReport;
import com.ixdevex.uplive.widget.keyboardheight.KeyboardHeightObserver;
import com.facebook.drawee.view.SimpleDraweeView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播间基类
 */
public abstract class BaseLiveDC extends BaseViewHolder implements RoomEventListener, RoomMessageListener, KeyboardHeightObserver, LiveRoomController.FriendAddedListener {

    private LiveGiftPresenter giftPresenter;
    private LiveAudienceHolder audienceHolder;
    public CurrentUserHolder currentUserHolder;
    public LiveRoomController inputController;
    public LiveFeatureHelper featureHelper;
    public Map<String, Long> lastShownTimeMap;
    public RoomInfoModel roomInfo;
    public ChatMessageModel currentMessage;
    public GuardianSeatView bannerHolder;
    private LiveDcHelper dcHelper;
    private SimpleDraweeView draweeView;
    private View floatingView;
    public DreamGiftViewHolder dreamGiftView;
    public LiveDreamGiftHolder dreamGiftHolder;
    private List<Integer> idList;
    public WebViewDialogHolder webViewDialog;
    public LiveChatManager chatManager;
    private GuardianDialog chatBubbleHolder;
    private TreasureInfo treasureInfo;
    public LiveAnimationHolder giftDC;
    public LiveTopHolder topHolder;
    private LivePanelHolder panelHolder;
    private LiveChatHolder chatHolder2;
    public ChatMessageHandler chatMessageHandler;
    private GiftController giftController;
    public List<String> handledMsgIds;
    private LayoutHelper layoutHelper;
    private MessageHolder messageHolder;
    public final String liveTag;
    private final LongSparseArray<RechargeGiftItem> rechargeGiftMap;
    private final LongSparseArray<GiftModel> giftIdMap;
    private final List<GiftModel> giftList;
    private LiveRoomDelegate roomDelegate;
    private final String pageName;
    private final long createdAt;
    private String savedText;
    private int inputMode;

    private ConferenceHelper conferenceHelper;
    private RoomInfoStore roomInfoStore;
    private FansHolder fansHolder;

    private Runnable targetRunnable;

    /**
     * A null config is ignored and leaves the current state untouched.
     */
    public void applyRoomConfig(RoomConfigInfoModel configInfo) {
        if (configInfo == null) return;
        LongSparseArray<GiftModel> globalGiftMap = giftMap;
        // handleTreasureInfo reads the gift map. Until gifts are loaded, the treasure info is only
        // kept in the field.
        if (globalGiftMap != null && globalGiftMap.size() > 0) {//如果全局礼物对象已经加载则需要手动回调。否则等Gift 加载完毕默认处理
            handleTreasureInfo(configInfo.getTreasureInfo());
        } else {
            this.treasureInfo = configInfo.getTreasureInfo();
        }

        this.setLiveStatus(configInfo.getPhoneAuth());

        //处理大喇叭
        if (configInfo.getLoudSpeak() != null) {
            Logger2.d(logTag, "onConfigInfoResponse getLoudSpeak = " + configInfo.getLoudSpeak().print());
            // The loudspeaker is shown to non-premium users always, and to premium users only when
            // its country code is a China code.
            if(!UserRestrictionChecker.INSTANCE.isPremiumUser()
                    || CountryUtils.isChinaCode(configInfo.getLoudSpeak().getsCountryCode()))
                this.sendLoudSpeak(configInfo.getLoudSpeak());
        }

        chatMessageHandler.updateRoomConfig(configInfo);

        if (giftHandler != null) {
            giftHandler.onRoomConfigInfo(configInfo, getGiftMap());
        }

        // The live hint refresh runs on the task executor, not the calling thread.
        TaskExecutor.getInstance().execute(() -> refreshLiveHint());
    }

    private LiveMarqueeHolder countdownHelper;
    private FriendSharePopup chatHolder;
    private RankListPopup audioController;

    public void resetRoomState() {
        chatMessageHandler.showTranslatePop(false, true);
    }

    @Override
    public void initViews3() {
        inputController = new LiveRoomController(this);
        inputController.setOnFriendListHolderAddListener(this);
        lastShownTimeMap = new HashMap<>();
        this.conferenceContainer = (ViewGroup) rootView.findViewById(R.id.flConference);
        this.streamContainer = (ViewGroup) rootView.findViewById(R.id.flStream);
        this.liveLayout = (ConstraintLayout) rootView.findViewById(R.id.rlLive);
        this.mainLayout = (FrameLayout) rootView.findViewById(R.id.mainLayout);

        // View holder初始化
        createHolders();
        // The holder list must exist before the controller, presenter and user info are pushed to
        // every holder in the calls below.
        initHolders();
        attachUserHolders();
        attachEventHandler();
        attachInputHelper();
        bindViews(rootView);
        notifyChildrenMode();
        attachUserHolders();
        if (currentMessage != null) {
            giftController.playPokemonFight(currentMessage);
        }
        // The pause state is applied on a later pass of the view's queue, after the holders above
        // are bound.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                BaseLiveDC.setPaused(BaseLiveDC.this, UserSession.getPauseState());
            }
        });

        Logger2.d(logTag, "initViews shouldFilterLiveMsg = " + UserRestrictionChecker.INSTANCE.isPremiumUser() + " ,isSignUP = " + UserSession.isSignUp() + " ,grade = " + UserSession.getGrade() + " ,isChinaAuditOpen = " + UserSession.isChinaAuditOpen() + " ,isFitCHMinVerifyGrade= " + UserSession.isFitChMinVerifyGrade() + " ,getProfileModel = " + UserSession.getProfileModel());
    }

    public LiveAnimationHolder getGiftHolder() {
        return giftDC;
    }

    public void setTopHolderVisible(boolean isShow) {
        topHolder.setTopVisible(isShow);
    }

    public void onTranslateResponse(TranslateResponse response) {
        if (response == null || response.getResponse() == null) {
            return;
        }

        if (ResultResponse.Code.SC_SUCCESS == response.getResponse().getCode()) {
            hasGiftBought = true;
            chatMessageHandler.handleTranslateClick(response);
            chatMessageHandler.giftHolder.updateBalance(response.getResponse().getBalance());
        } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == response.getResponse().getCode()) { //硬币不足
            host.showToastShort(R.string.live_txt_trans_no_money);
            // When input is locked (mode 2), only the toast is shown. Otherwise the recharge
            // dialog follows 600 ms later so it does not appear on top of the toast.
            if (isInputLocked()) {
                return;
            }
            host.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chatMessageHandler.giftHolder.showRechargeDialog(1L);
                }
            }, 600L);
        } else {
            showToastShortRes(R.string.live_translate_error);
        }
    }

    public void setAllowMsg(boolean allowMsg) {
        this.isLiveActive = allowMsg;
    }

    private TextView titleView;

    /**
     * A failure while updating the profile is reported to the crash reporter instead of being
     * thrown to the caller.
     */
    public void updateProfile(ProfileModel model) {
        try {
            getChatHandler().getProfileHolder().updateProfile(model);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.INSTANCE.report(e);
        }
    }

    /**
     * Null and duplicate holders are ignored. A holder added before the list exists is dropped,
     * and the controller and presenter are attached only once the input controller exists.
     */
    public void addHolder(BaseLiveHolder holder) {
        if (holder == null) return;
        if (holders == null) return;
        if (holders.contains(holder)) return;
        if (inputController != null) {
            holder.setRoomController(inputController);
            holder.setRoomPresenter(dcHelper);
        }
        holders.add(holder);
        Logger2.d(logTag, "addHolderToAllList holder = " + holder);
    }

    public long enterTimeMillis;

    /**
     * giftMap must already be assigned, since the log reads its size. A gift with an empty name
     * but a name resource id gets its name filled in from that resource and stored on the model.
     */
    public GiftModel getGiftModelById(long id) {
        Logger2.d(logTag, "getGiftModelByIdFromMap  globalGiftModelsMap size " + giftMap.size() + " giftid " + id);
        GiftModel result = giftMap.get(id);
        if (result != null && TextUtils.isEmpty(result.getName()) && result.getNameResId() != 0) {
            try {
                result.setName(host.getString(result.getNameResId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger2.d(logTag, "getGiftModelByIdFromMap  giftModel=" + result);
        return result;
    }

    public boolean isLiveActive;

    public void onMallGiftResult(TurnTableInviteResult result) {
        // Insufficient funds triggers the recharge tip. The dream gift view sees every result,
        // while the balance changes only on success.
        if (result.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
            showRechargeTip(LiveRoomUtils.RECHARGE_SOURCE_GIFT);
        }
        dreamGiftView.onTurnTableInviteResult(result);
        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
            chatMessageHandler.getGiftHolder().updateBalance(result.getBalance());
        }
    }

    public void setHolderRoomInfo() {
        Logger2.d(logTag, "setHolderCurrentRoomInfoModel currentUserRoomInfo = " + roomInfo);
        if (CollectionUtils.isNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                try {
                    RoomInfoModel holderRoomInfo = holder.getRoomInfo();
                    RoomInfoModel currentRoomInfo = roomInfo;
                    // The holder is compared by reference, so a holder is updated only when it
                    // points to a different model object. A failing holder does not stop the loop.
                    if (holderRoomInfo != currentRoomInfo) {
                        holder.setRoomInfo(currentRoomInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        chatMessageHandler.setMultiModels(dreamGiftView.getMultiModels());
    }

    private LiveRedPackHolder giftHandler;

    public void setMicVolume(int volume) {
        getChatHandler().getLiveSource().setVolume(volume);
    }

    public List<BaseLiveHolder> holders;

    /**
     * The list is built only once, while it is empty. Its order is the order in which later passes
     * reach the holders.
     */
    public void initHolders() {
        if (AppUtil.isListEmpty(holders)) {
            holders = new ArrayList<>();
            holders.add(topHolder);
            holders.add(pkHolder);
            holders.add(chatMessageHandler);
            holders.add(audienceHolder);
            holders.add(giftController);
            holders.add(guardController);
            holders.add(layoutHelper);
            holders.add(messageHolder);
            holders.add(bannerHolder);
            holders.add(chatBubbleHolder);
            holders.add(countdownHelper);
            holders.add(giftHandler);
            holders.add(chatHolder2);
            holders.add(giftPresenter);
            holders.add(chatManager);
            holders.add(dreamGiftView);
            holders.add(bottomBarHolder);
            holders.add(createPkHolder());
            holders.add(chatHolder);
            holders.add(audioController);
            holders.add(fansHolder);
            holders.add(conferenceHelper);
            holders.add(giftDC);
            holders.add(roomInfoStore);
            holders.add(dreamGiftHolder);
        }
    }

    public boolean isAudioRoom() {
        // Live mode 2 marks an audio room. A missing room info counts as not audio.
        return roomInfo != null && roomInfo.getLiveMode() == 2;
    }

    public boolean isRoomLocked() {
        return roomInfo != null && roomInfo.isInteractFlag();
    }

    public void onPackGiftResult(TurnTableJoinResult result) {
        if (result.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
            showRechargeTip(LiveRoomUtils.RECHARGE_SOURCE_GIFT);
        }
        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
            chatMessageHandler.getGiftHolder().updateBalance(result.getBalance());
        }
        dreamGiftView.onTurnTableJoinResult(result);
    }

    public LivePkHolder pkHolder;

    public LiveCallback liveCallback;

    public void attachEventHandler() {
        if (AppUtil.isListNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                holder.setRoomController(inputController);
            }
        }
    }

    public void addHandledMsgId(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return;
        }

        // Empty ids are ignored and duplicates are kept once. The contains check scans the list,
        // which is at most 500 entries long.
        if (handledMsgIds == null) {
            handledMsgIds = new ArrayList<>();
        }

        if (handledMsgIds.contains(msgId)) {
            return;
        }

        handledMsgIds.add(msgId);
        if (handledMsgIds.size() > 500) {
            //最多保留500个Id，防止撑爆内存
            handledMsgIds.remove(0);
        }
        Logger2.d(logTag, "addMsgHasHandled msgId " + msgId + " ,size = " + handledMsgIds.size());
    }

    public void onGiftListUpdate(GiftListChangeEvent event){
        // The gift list is replaced only for a successful, non-empty event. A failed or empty
        // update keeps the previous list. When ids repeat, the map keeps the last model with that
        // id.
        if (event != null && ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS == event.getCode() && AppUtil.isListNotEmpty(event.getGiftList())) {
            giftIdMap.clear();
            giftList.clear();
            giftList.addAll(event.getGiftList());
            for (GiftModel model : event.getGiftList()) {
                giftIdMap.put(model.getId(), model);
            }
            if (chatMessageHandler.getGiftHolder() != null) {
                chatMessageHandler.getGiftHolder().setGiftList(giftList);
                chatMessageHandler.getGiftHolder().setGiftMap(giftIdMap);
            }
            chatMessageHandler.updateGiftList(event);
        }
    }

    public void attachInputHelper() {
        // Without a presenter the whole pass is skipped, and holders keep whatever presenter they
        // already have.
        if (dcHelper == null) return;
        if (AppUtil.isListNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                holder.setRoomPresenter(dcHelper);
            }
        }
    }

    public void refreshRoomController() {
        if (chatMessageHandler != null) {
            chatMessageHandler.refreshShareRewardState();
        }
    }

    public void resetBannerState() {
        chatMessageHandler.getLiveUserInviteHolder().reset();
    }

    public GuardianSeatView getPackGiftHolder() {
        return bannerHolder;
    }

    public boolean isInputLocked() {
        // Input mode 2 counts as locked. It blocks the delayed recharge dialog and the guard danmu
        // send flag.
        return 2 == this.inputMode;
    }

    public void onAllGiftsLoaded(GiftListChangeEvent event) {
        if (event != null && AppUtil.isListNotEmpty(event.getGiftList())) {
            Logger2.d("gift_list", "onGiftAllListResponse size = " + event.getGiftList().size());
            // This replaces the map reference. After it, applyRoomConfig handles the treasure info
            // at once instead of holding it in the field.
            giftMap = event.getGiftMap();
            giftHandler.updateDelayGiftBoxes(getGiftMap());
            dreamGiftView.refreshGifts();
            if (getDreamGiftHolder() != null) {
                getDreamGiftHolder().refresh();
            }
            giftController.checkPendingPokemon();
            Logger2.d("giftPay", "globalGiftModelsMap size " + giftMap.size());
        }
    }

    /**
     * This method is synchronized, so the checks and writes on lastShownTimeMap run one entry at a
     * time. Reconnect entries and entries without user info are dropped.
     */
    public synchronized void onUserEnter(ConnectorSystem.SystemUser msg, ChatMessageModel message, Constant.UserInfo userInfo) {
        if (userInfo == null || msg.getIsReconn()) return;

        boolean canShow = false;
        boolean canShowMountAni = false;

        // The mount animation path is taken only for a positive mount id whose resource is already
        // downloaded. Otherwise the entry falls through to the text path.
        if (userInfo.getMountId() > 0 && isMountResourceDownloaded(userInfo.getUId(), userInfo.getMountId())) {
            canShowMountAni = true;
        }

        Logger2.d("onUserLoginMessage", "用户进场 uid = " + userInfo.getUId() + " ,canShowMountAni = " + canShowMountAni + " ,getHighWorthFlag = " + userInfo.getHighWorthFlag() + " mountId = " + userInfo.getMountId() + " ,getIsShowHighText = " + msg.getIsShowHighText() + " userInfo " + userInfo.toString() + " ,isLiveHouse = " + isLiveHouse());

        if (canShowMountAni) {
            // The mount animation repeats per uid at most every 60 minutes in a live house and
            // every 10 minutes elsewhere. For example, a second entry 5 minutes after the first is
            // skipped in a normal room.
            boolean isshow = isRecentlyShown(buildKey("mount", userInfo.getUId()), isLiveHouse() ? 60 * 60 * 1000L : 10 * 60 * 1000L);
            Logger2.debug("onUserLoginMessage hasHighLevelHint = " + isshow);
            if (!isshow) {
                MallMountInfo.MountInfo mountInfo = findMountInfo(userInfo.getUId(), userInfo.getMountId());
                handleMountGift(userInfo);

                UserInfoExtraInfo extraInfo = message.getExtraInfo();
                if (extraInfo != null && extraInfo.isGuard() && mountInfo != null && mountInfo.getPayType() == 3) {
                    // Tag 3 (guardian config) is set only for guards whose mount has pay type 3.
                    // Tag 2 is set even when no mount info was found.
                    message.putTag(3, UserSession.getGuardianConfig(extraInfo.getGuardLevel()));
                }

                message.putTag(2, mountInfo);

                // The timestamp is written only after the animation has been queued, so skipped
                // entries do not extend the window.
                lastShownTimeMap.put(buildKey("mount", userInfo.getUId()), System.currentTimeMillis());

                Logger2.d("onUserLoginMessage", "play mount info " + (mountInfo == null ? "" : mountInfo));
                canShow = true;
            }
        } else {
            if (msg.getIsShowHighText()) {
                String userType;
                // 进场提示的最短间隔，直播厅内统一为1小时
                long showDuration = 60 * 60 * 1000L;
                // The window is per uid and user type. Outside a live house, new users get 5
                // minutes and others 1 minute. For example, a normal user entering twice 30
                // seconds apart shows only once.
                if (userInfo.getNewUserFlag() == 1) {
                    userType = "newuser";
                    if (!isLiveHouse()) showDuration = 5 * 60 * 1000L;
                } else {
                    userType = "normal";
                    if (!isLiveHouse()) showDuration = 60 * 1000L;
                }
                String frequencyKey = buildKey(userType, userInfo.getUId());
                if (isRecentlyShown(frequencyKey, showDuration)) {
                    Logger2.d("onUserLoginMessage", "userinfo uid " + userInfo.getUId() + " 频率太高 ");
                } else {
                    // The timestamp is stored before the text lookup. An entry that ends up
                    // showing nothing still starts the throttle window.
                    this.lastShownTimeMap.put(frequencyKey, System.currentTimeMillis());
                    RoomEnterTextByLevel textByLevel = EnterTextManager.getInstance().getEnterText(userInfo, host.getContext());
                    if (textByLevel != null) {
                        Logger2.d("onUserLoginMessage", "userinfo uid " + userInfo.getUId() + " getEnterTextByLevel " + textByLevel.toString());
                        BadgeInfo roomMessageModel = new BadgeInfo(textByLevel.getAnimation(), LiveRoomUtils.getUserDisplayNameFromInfo(userInfo), userInfo.getUserIcon(), userInfo.getUserGrade());
                        Logger2.d("onUserLoginMessage", "userinfo uid " + userInfo.getUId() + " EnterRoomModel " + roomMessageModel.toString());
                        // The current user's VIP grade comes from the session. For other users it
                        // is parsed from their label list.
                        if (userInfo.getUId() == UserSession.getUid()) {
                            int vip = UserSession.getVipGrade();
                            roomMessageModel.setVipGrade(vip);
                        } else {
                            roomMessageModel.setVipGrade(LiveRoomUtils.parseVipLevelFromList(userInfo.getUserLabelsList()));
                        }

                        handleRoomMessage(roomMessageModel);
                    }
                    // With no level text, a fans group entry is shown without text. Without a fans
                    // group, the grade-based text is tried as a fallback.
                    if (textByLevel == null) {
                        if (message.hasFansGroup()) {
                            canShow = true;
                        } else {
                            textByLevel = EnterTextManager.getInstance().getEnterTextByGrade(userInfo.getUserGrade(), host.getContext());
                        }
                    }
                    if (textByLevel != null) {
                        message.putTag(4, textByLevel);
                        canShow = true;
                    } else if (LiveRoomUtils.isValidType(userInfo.getRegisterType())) {
                        canShow = true;
                    }
                }
            }
        }

        if (canShow) {
            chatMessageHandler.handleRoomMessage(message);
            Logger2.d("onUserLoginMessage", "用户进场 addMsg success uid " + userInfo.getUId() + " userName " + userInfo.getUserName());
        } else {
            Logger2.d("chatroom", "user login can not add msg list " + userInfo);
        }
    }

    public void attachUserHolders() {
        if (AppUtil.isListNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                // Every holder gets the anchor flag. User info is pushed only when the current
                // user holder exists.
                holder.setSelfLive(anchor);
            }
        }
        //更新UserHolder
        if (currentUserHolder != null && holders != null) {
            for (BaseLiveHolder holder : holders) {
                holder.setUserInfo2(currentUserHolder);
            }
        }
    }

    public void showViolationReport(SensitiveViolationReport.ViolationInfo report) {
        // Only a report with a positive time shows the toast and marks the violation as shown. A
        // null report or a zero time refreshes the room controller instead.
        if (report != null && report.getTime() > 0L) {
            UserSession.setViolationShown(true);
            showToastShortCharSeq(StringFormatUtils.format(getString2(R.string.violation_report_content), TimeUtils.formatDate(host.getContext(), report.getTime()), TimeUtils.formatDuration(report.getExpireTime())));
        } else {
            refreshRoomController();
        }
    }

    public void addNoticeMessage(String noticeMsg) {
        Logger2.d(logTag, "addNoticeMessage " + noticeMsg);
        // Newlines become <br/> because the content is put into a formatted markup string, where
        // raw newlines would not break lines.
        final String fixedContent = noticeMsg.replace("\n", "<br/>");
        Logger2.d(logTag, "addNoticeMessage " + fixedContent);
        ChatMessageModel chatMessageModel = new ChatMessageModel();
        chatMessageModel.setCategory(1);
        chatMessageModel.setMsgType(1004);
        chatMessageModel.setContent(StringFormatUtils.format(getString2(R.string.live_msg_purple), StringFormatUtils.format(getString2(R.string.room_broadcast_format), fixedContent), ""));
        chatMessageModel.setLocal(false);
        chatMessageModel.setMentioned(true);
        chatMessageModel.setSortOrder(R.string.live_msg_purple);
        chatMessageModel.setClickable(false);
        chatMessageModel.setCanShow(false);
        chatMessageHandler.handleRoomMessage(chatMessageModel);
    }

    public GuardianDialog getChatBubbleHolder() {
        return chatBubbleHolder;
    }

    /**
     * Both SC_SUCCESS and GIFTO_MALL_REQUEST_SUCCESS count as success here. Every other code goes
     * to the failure branch, and codes not listed there are ignored without feedback.
     */
    public void onGiftBuyResponse(GiftSendParams result, boolean send) {
        if (result == null) {
            return;
        }
        if (result.getResponse() == null) {
            return;
        }

        if (ResultResponse.Code.SC_SUCCESS != result.getResponse().getCode() && ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS != result.getResponse().getCode()) {
            if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == result.getResponse().getCode()) { //星币不足，弹窗推荐充值
                showRechargeForGift(result.getCount(), result);
            } else if (ResultResponse.Code.SC_SYSTEM_ERROR == result.getResponse().getCode()) {//礼物因为系统原因赠送失败, 重新发送
                // A system error rebuilds the request with the same transaction id, so a resend is
                // treated as a retry of the same order. If the server has already booked it, the
                // retry comes back as SC_MALL_TRANSACTION_REPEATED, which is only logged. Send
                // scene 0 rebuilds the mall request; every other scene rebuilds the pack request.
                if (result.getSendScene() == 0) {
                    result.setMallSendRequest(MallGiftSendResult.Request.newBuilder().setTransactionId(result.getTransactionId2()).build());
                } else {
                    result.setPackSendRequest(PackGiftSendResult.Request.newBuilder().setTransactionId(result.getTransactionId2()).build());
                }
                // The request is rebuilt either way, but message 1030 is posted to resend it only
                // when the caller passes send as true.
                if (send) {
                    host.sendMessage(host.obtainMessage(1030, result));
                }
            } else if (ResultResponse.Code.SC_MALL_TRANSACTION_REPEATED == result.getResponse().getCode()) {//transactionId 重复,暂不处理,打印日志
                Logger2.d("liveGiftBuy", " order transaction id repeat ");
            } else if (ResultResponse.Code.SC_MALL_BUY_GUARD_DIAMOND_LOW == result.getResponse().getCode()) {
                host.showloading();
                host.showToastShort(R.string.guardian_buy_price_low);
            } else if (ResultResponse.Code.SC_PACK_GIFT_EXPIRE == result.getResponse().getCode()) {//包裹礼物过期
                chatMessageHandler.giftHolder.onPackGiftExpired(result);
            } else if (ResultResponse.Code.SC_PACK_GIFT_NOT_AVAILABLE == result.getResponse().getCode()) {//包裹礼物不存在
                chatMessageHandler.giftHolder.clearSelectedPackGift();
                //刷新礼物列表
                chatMessageHandler.giftHolder.refreshGiftList();
            } else if (ResultResponse.Code.SC_MALL_GIFT_GUARD_TOO_LOW == result.getResponse().getCode()) {//守护等级不够，礼物无法赠送
                GuardianResourceConfigs guardianInfo = UserSession.getGuardianConfig(result.getGiftInfo().getGuardLevel());
                String name = guardianInfo != null ? guardianInfo.getGuardName() : "";

                String massage = StringFormatUtils.format(host.getString(R.string.guardian_gift_tips), name);
                // A response for a room other than the current one only gets a system toast. The
                // dialog that leads to the guard purchase is shown only in the room that sent the
                // gift.
                if (result.getRoomId() != getCurrentRoomId()) {
                    host.showToastSys(massage);
                    return;
                }

                host.showAlert("", massage, host.getString(R.string.cancel), host.getString(R.string.live_more_guard), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { //取消
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() { //确定
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        BaseLiveDC.getRoomContext(BaseLiveDC.this).sendEmptyMessage(19010);
                    }
                });
            } else if (ResultResponse.Code.GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH == result.getResponse().getCode()) {
                chatMessageHandler.getGiftHolder().updateBalanceInfo(result.getResponse().getBalanceInfo());
                AppNavigator.openWebUrl(host.getContext(), APIConfigs.getWalletExchangeUrl());
            } else if (ResultResponse.Code.GIFTO_MALL_GIFT_SEND_VIP_LIMIT == result.getResponse().getCode()) { //vip礼物赠送限制
                host.showToastSys(StringFormatUtils.format(host.getString(R.string.gift_for_vip_x), Integer.valueOf(result.getGiftInfo().getVipLevel())));
            } else if (ResultResponse.Code.GIFTO_MALL_GIFTO_RECEIVE_NOT_AUTHORITY == result.getResponse().getCode()) { //没有Gto接收权限
                host.showAlertSingleBtn(R.string.gifto_can_not_receive);
            }
        } else {
            // This event fires only when the gift went to a room other than the current user's
            // room.
            if (currentUserHolder != null && currentUserHolder.getRoomId() != result.getRoomId()) {
                AnalyticsTracker.onEvent("chatroom_sendgift_others_success");
            }

            //金币充值特殊逻辑
            if (result.giftInfo != null && result.getType() == 100) {
                Logger2.d("GoldGift", "buy gold gift success send local msg");
                long stars = result.getResponse().getGoldCount();
                // A gold count of zero or less from the server leaves the stored gold balance
                // unchanged.
                if (stars > 0) {
                    UserSession.setGoldBalance(stars);
                }
                chatMessageHandler.giftHolder.onGoldGiftBought((RechargeGiftItem) result.giftInfo, result.getResponse().getRechargeResult());
                return;
            }

            GiftModel giftInfo = result.giftInfo;
            if (giftInfo != null) {
                // Type 16 also drops the current gift. Type 17 neither records the last gift room
                // nor clears the message holder.
                if (giftInfo.type == 16) {
                    currentGift = null;
                    chatMessageHandler.clearMessageHolder();
                } else if (giftInfo.type != 17) {
                    UserSession.setLastGiftRoomId(getRoomId2());
                    chatMessageHandler.clearMessageHolder();
                }
            }
            if (result.getResponse().isFirstBarrage()) {
                AnalyticsTracker.trackEvent(host.getContext(), "barrage_success_people");
                showFirstGiftTip();
            }

            hasGiftBought = true;

            topHolder.updateContribution(result.getResponse().getContribution(), "onGiftBuy");

            handleRedPacBought(result);

            chatMessageHandler.onGiftSent();

            // For pack sends, the amount the server actually sent replaces the locally selected
            // count, so later steps use the confirmed number.
            if (result.getSendScene() == 1 && result.getPackSendRequest() != null) {
                int sendAmount = result.getResponse().getSendAmount();
                Logger2.d(logTag, "onGiftBuyResponse TYPE_GIFT_LIST_PACK sendAmount = " + sendAmount);
                result.setSelectNum(sendAmount);
            }

            // Send scene 5 returns before the type switch and before the star balance update. Its
            // balance comes from the balance info instead.
            if (result.getSendScene() == 5) {
                chatMessageHandler.giftHolder.onGiftSent(result);
                chatMessageHandler.giftHolder.updateBalanceInfo(result.getResponse().getBalanceInfo());
                return;
            }
            switch (result.getType()) {
                case 0:
                    // Repeat sends do not notify the gift holder again.
                    if (!result.isRepeatSend()) {
                        chatMessageHandler.giftHolder.onGiftSent(result);
                    }
                    break;
                case 1: //弹幕
                    AnalyticsTracker.logEvent("user_bulletscreen");
                    chatMessageHandler.sendBarrage(result);
                    break;
                case 6: //购买守护
                    host.showToastSys(R.string.guardian_buy_success);
                    if (currentUserHolder != null) {
                        // The guard danmu is sent only when the response is not marked as selected
                        // and a current user holder exists.
                        if (result.getResponse() != null && !result.getResponse().isSelected()) {
                            LiveMessageSender.send(host.getString(R.string.live_guard_danmu), host, UserSession.getRoomUserInfo(getCurrentUserRoomInfo()), 1000L, !isInputLocked());
                        }
                    }
                    break;
                case 7:
                    chatMessageHandler.handleVipPurchase(result);
                    break;
                case 14:
                    chatMessageHandler.handleMountPurchase(result);
                    break;
            }

            // Only send scene 0 (mall) updates the star balance. Pack and other scenes keep the
            // stored balance as it is.
            if (result.getSendScene() == 0) {
                UserSession.setStarBalance(result.getResponse().getStarBalance()); //更新星币
                chatMessageHandler.giftHolder.updateBalance(result.getResponse().getStarBalance());
            }
        }
    }

    private LongSparseArray<GiftModel> giftMap;
    final private List<GiftModel> giftModels = new ArrayList<>();
    private boolean isBalloonEnabled;

    public boolean hasGiftBought;

    public String logTag;

    public ConstraintLayout liveLayout;

    public boolean anchor;

    public ViewGroup conferenceContainer;
    public ViewGroup streamContainer;

    public FrameLayout mainLayout;
    public LiveMultiWaitListHolder bottomBarHolder;

    public int lastSeatStatus;
    private int cameraIndex;

    private PopupWindow popupWindow;

    private GiftModel currentGift;

    private ProfilePopup2 guardController;


}
