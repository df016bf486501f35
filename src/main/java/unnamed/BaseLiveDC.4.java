package unnamed;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import androidx.collection.LongSparseArray;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.PresenceRegister;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.json.LiveLoudSpeak;
import com.ixdevex.uplive.model.json.LivePkResult;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.widget.keyboardheight.KeyboardHeightObserver;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This base controller handles live room messages: registrations, system broadcasts, gifts, mounts
 * and the PK lifecycle. It drives the holders that display them.
 */
public abstract class BaseLiveDC extends BaseViewHolder implements RoomEventListener, RoomStateListener, KeyboardHeightObserver, LiveRoomController.PkStateListener {

    private GiftPresenter giftPresenter;
    private LoudSpeakPlayer audienceHolder;
    public StoragePermissionDialog floatingGiftView;
    public List<BaseLiveHolder> holders;
    public PkStatus audienceHolder2;
    public RoomInfoModel roomInfo;
    public List<DelayGift> delayedGifts;
    private View delayGiftView;
    public LiveMultiHolder dreamGiftView;
    private PopupWindow popupWindow;
    public LiveWebViewDialog webViewDialog;
    private BeautifyConfigModel beautifyConfig;
    private String pendingTag;
    public boolean balloonEnabled;
    private GuardianDialog chatBubbleHolder;
    public LivePkHolder pkHolder;
    public PkStatus pkStatus;
    private TreasureInfo treasureInfo;
    private List<LiveEventListener> listeners2;
    private GiftModel currentGift;
    public GiftDC giftDC;
    public boolean isInitialized;
    private int inputMode;
    public LiveTopHolder topHolder;
    private DecorGiftQueue decorGiftHandler;
    public MessageDispatcher chatMessageHandler;
    private LiveAnimationHolder giftController;
    private MediaController layoutHelper;
    private LiveMarqueeHolder countdownHelper;
    public final String roomId;
    private LongSparseArray<GiftModel> giftMap;
    private final List<GiftModel> giftModels;
    private final LongSparseArray<RechargeGiftItem> giftGroups;
    private final LongSparseArray<GiftModel> giftList;
    private final List<GiftModel> panelGifts;
    private final List<MallMountInfo.MountInfo> mountInfos;
    public boolean isDcEnabled;
    public boolean isFloating;
    private boolean isRefreshing;
    private LiveMessageFilter liveCallback;
    public String logTag;
    private boolean isHintShown;
    private String delayHintTag;
    public long currentRoomId;
    public boolean anchor;
    private boolean hashGiftBuy;
    private int interactionCount;


    /**
     * The online total comes from the message, while the user strip shows only users who pass the
     * country filter.
     */
    private void handleRegisterMsg(ChatMessageModel message) {

        PresenceRegister.RegisterResponse registerResponse = (PresenceRegister.RegisterResponse) message.getProtoMessage();
        Logger2.d("LiveUsers", " regist msg size " + registerResponse.getUserInfoList().size() + " registerResponse " + registerResponse + " getOnlineTotal " + message.getOnlineTotal2());
        topHolder.updateOnlineTotal(message.getOnlineTotal2());
        List<Constant.UserInfo> userInfoList = new ArrayList<>();
        for (Constant.UserInfo userInfo : registerResponse.getUserInfoList()) {
            if (!LiveRoomUtils.isUserCountryAllowed(userInfo)) {
                Logger2.d(logTag, "handleMsgRegist can not show userInfo =  " + userInfo);
            } else {
                Logger2.d(logTag, "handleMsgRegist userInfo = " + userInfo);
                userInfoList.add(userInfo);
            }
        }
        topHolder.updateOnlineUsers(userInfoList);
    }

    private void applyPkJson(JsonObject jo, PkStatus pkStatus) {
        if (jo == null || pkStatus == null) {
            return;
        }
        Gson gson = new Gson();
        try {
            // Each key is optional, and only the keys present change the status. Absent keys leave
            // the earlier values untouched. Keys are tried in order, so an exception on one, for
            // example a JSON null value read as a boolean, skips every key after it.
            if (jo.get(String.valueOf(getAnchorUid())) != null) {
                // Per-user results are keyed by the uid as a decimal string. For example, uid
                // 12345 is read from "12345".
                LivePkResult livePkResult = gson.fromJson(jo.get(String.valueOf(getAnchorUid())).toString(), LivePkResult.class);
                pkStatus.putPkResult(getAnchorUid(), livePkResult);
            }
            if (jo.get(String.valueOf(pkStatus.getEnemyUid())) != null) {
                LivePkResult livePkResult = gson.fromJson(jo.get(String.valueOf(pkStatus.getEnemyUid())).toString(), LivePkResult.class);
                pkStatus.putPkResult(pkStatus.getEnemyUid(), livePkResult);
            }
            if (jo.get("hasPunish") != null) {
                pkStatus.setHasPunish(jo.get("hasPunish").getAsBoolean());
            }
            if (jo.get("punishLeftTime") != null) {
                pkStatus.setPunishLeftTime(jo.get("punishLeftTime").getAsLong());
            }
            if (jo.get("punishShowFlag") != null) {
                pkStatus.setPunishShowFlag(jo.get("punishShowFlag").getAsBoolean());
            }
            if (jo.has("revengeShowFlag")) {
                pkStatus.setRevengeShowFlag(jo.get("revengeShowFlag").getAsBoolean());
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    private boolean isGiftVisibleTo(long uid) {
        // A gift animation is visible when global gift effects are on, or when the uid belongs to
        // the current user.
        return UserSession.isGiftEffectOn() || uid == UserSession.getUid();
    }

    private void handleSystemMsg(ChatMessageModel message) {
        if (17 == message.getMType2()) {
            ConnectorSystem.SystemBroadcast systemBroadcast = (ConnectorSystem.SystemBroadcast) message.getProtoMessage();
            // A filtered sender returns before the online total is refreshed at the end of this
            // method.
            if (!LiveRoomUtils.isUserCountryAllowed(message.getUserInfo2())) {
                Logger2.d(logTag, "handleMsgSystem no show msg systemBroadcast = " + systemBroadcast + " ,getUserInfo = " + message.getUserInfo2());
                return;
            }
            switch (systemBroadcast.getSbType()) {
                case 0:
                    chatMessageHandler.handleRoomMessage(message);
                    break;
                case 1:
                    Logger2.d(logTag, "handleMsgSystem RACE_LAMP_VALUE systemBroadcast" + systemBroadcast);
                    if (liveCallback.acceptExtJson(systemBroadcast.getExtJson()) && !isPkRoomInteractive()) {
                        countdownHelper.addBroadcast(systemBroadcast);
                    }
                    break;
                case 2:
                    Logger2.d(logTag, "handleMsgSystem LOUD_SPEAKER_VALUE systemBroadcast" + systemBroadcast);
                    // The loud speaker plays only when the message is not server-to-this-user, the
                    // room is not in interactive PK, and the ext JSON passes. The message filter
                    // must also accept it, unless the current user sent it.
                    if (!message.isServerMsgToThisUser() && !isPkRoomInteractive() &&
                            liveCallback.acceptExtJson(systemBroadcast.getExtJson()) && (liveCallback.acceptMessage(message) || message.isSelf())) {
                        LiveLoudSpeak speak = new LiveLoudSpeak(systemBroadcast, LiveRoomUtils.parseVipLevelFromList(message.getUserInfo2().getUserLabelsList()));
                        audienceHolder.play(speak);
                    }
                    break;
                case 4:
                    Logger2.d(logTag, "handleMsgSystem LINK_LOUD_SPEAKER_VALUE systemBroadcast" + systemBroadcast);
                    if (!isPkRoomInteractive() && liveCallback.acceptExtJson(systemBroadcast.getExtJson())) {
                        LiveLoudSpeak speak = new LiveLoudSpeak(systemBroadcast, LiveRoomUtils.parseVipLevelFromList(message.getUserInfo2().getUserLabelsList()));
                        // A link loud speaker needs a jump target and must pass the message
                        // filter.
                        if (speak.getSpeakJump() != null && liveCallback.acceptMessage(message)) {
                            audienceHolder.play(speak);
                        }
                    }
                    break;
                case 5:
                    String content = systemBroadcast.getExtJson();
                    topHolder.handleBroadcastExt(content);
                    break;
                case 6:
                    // Type 6 broadcasts are ignored in multi-live rooms.
                    if (!isMultiLiveRoom2()) {
                        giftPresenter.handleSystemBroadcast(systemBroadcast);
                    }
                    break;
                case 7:
                    Logger2.d(logTag, "handleMsgSystem RACE_LAMP_NEW_VALUE systemBroadcast" + systemBroadcast);
                    if (!isPkRoomInteractive() && liveCallback.acceptExtJson(systemBroadcast.getExtJson())) {
                        countdownHelper.addBroadcast(systemBroadcast);
                    }
                    break;

                case 8:
                    handleBroadcastMsg(message, systemBroadcast);
                    break;

                case 10:
                    addSystemMessage(systemBroadcast.getContent(), "COMMON_SYS_TEXT_VALUE", systemBroadcast.getExtJson());
                    break;
                default:
                    break;
            }
        } else if (15 == message.getMType2() || 16 == message.getMType2()) {
            handleUserBroadcast(message);
        }
        // This runs for every message type, including types other than 15, 16 and 17.
        topHolder.updateOnlineTotal(message.getOnlineTotal2());

    }

    private void handleChestMsg(ChatMessageModel message, GiftModel giftModel, GiftModel currentGift) {
        if (null == currentGift || null == giftModel) {
            return;
        }

        boolean isWithAnimate = UserSession.isGiftEffectOn();

        Logger2.d("Chest", "chest message giftModel = " + giftModel + " ,sendGiftModel = " + currentGift + " ,isGiftShow =" + isWithAnimate);
        // Only a current gift of type 9 counts as a chest. The extra object is attached whether or
        // not effects are on.
        if (9 == currentGift.getGiftType()) {
            message.setExtraObject(currentGift);
            GiftInfo giftInfo = new GiftInfo(LiveRoomUtils.getUserDisplayNameFromInfo(message.getUserInfo2()), message.getUserInfo2().getUserIcon(), message.getUserInfo2().getVip());
            // The animation is skipped for type 1 gifts and when gift effects are off.
            if (1 != giftModel.getGiftType() && isWithAnimate) {
                giftController.playChestAnimation(giftInfo, (GiftAnimResource) currentGift);
            }
        }
    }


    private void startPk(ChatMessageModel message, boolean isDialogShow) {

        onPkStart();
        try {
            // A PK against the same opponent keeps the running stream and only resumes the room if
            // it is in the punish phase. Any other PK starts new PK streaming with the enemy uid.
            if (audienceHolder2 != null && audienceHolder2.isSamePk(pkStatus)) {
                if (pkStatus.isPunishing()) {
                    onRoomResume();
                }
                Logger2.d("pkmsg", "startPk 与同一个主播继续pk " + pkStatus.toString() + " \n oldStatus " + audienceHolder2);

            } else {
                startPKStreaming(pkStatus.getPkParams(), pkStatus.getEnemyUid());
                Logger2.d("pkmsg", "startPk 新的pk " + pkStatus.toString() + "\noldPkStatus " + (audienceHolder2 != null ? audienceHolder2.toString() : ""));
            }

        } catch (Exception e) {
            Logger2.error(e);
            Logger2.d(logTag, "startPk error " + e.getMessage());
        }

        pkHolder.showPkStart(isDialogShow);

        // With a null message only the PK start UI is shown. No chat line is added and no anchor
        // broadcast is sent.
        if (message != null) {
            chatMessageHandler.handleRoomMessage(message);
            if (anchor) {
                sendBroadcastText(host.getString(pkStatus.isMatchPk() ? R.string.live_pk_start_msg_hint_match : R.string.live_pk_start_msg_hint_invite));
            }
        }
    }

    private void handleMultiFollowMsg(ChatMessageModel message) {
        Logger2.d("handleMultiFollowMsg", " msg " + (message.getProtoMessage() != null ? message.getProtoMessage().toString() : ""));
        chatMessageHandler.handleRoomMessage(message);
    }

    private void handleNoticeChange(ChatMessageModel message, String contentJson) {
        Logger2.d("notice", "handleNoticeChange contentJson " + contentJson);
        // The content must be a JSON object. Parse errors and non-object content are not caught
        // here.
        if (!TextUtils.isEmpty(contentJson)) {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(contentJson);
            JsonObject object = element.getAsJsonObject();
            if (object.has("notice")) {
                String notice = object.get("notice").getAsString();
                if (!TextUtils.isEmpty(notice)) {
                    addNoticeMessage(notice);
                    dreamGiftView.setBroadcastTitle(notice);
                }
            }
        }
    }


    private void handleMountGift(Constant.UserInfo userInfo) {
        MallMountInfo.MountInfo mountInfo = findMountInfo(userInfo.getUId(), userInfo.getMountId());
        // Mount animations play only while isFloating is set.
        if (mountInfo == null || !isFloating) {
            return;
        }

        giftController.playMountAnimation(mountInfo, new GiftInfo(LiveRoomUtils.getUserDisplayNameFromInfo(userInfo),
                ImageUrlUtils.resize(userInfo.getUserIcon(), "_100_100"), null, LiveRoomUtils.parseVipLevelFromList(userInfo.getUserLabelsList()), userInfo));
    }

    private void handlePkFinish(ChatMessageModel message) {
        ConnectorSystem.MultiliveMsg multiliveMsg = (ConnectorSystem.MultiliveMsg) message.getProtoMessage();
        PkStatus newPkStatus = new PkStatus();
        parsePkStatus(newPkStatus, multiliveMsg.getContent());
        // A UI-destroy status tears the PK down. Otherwise the parsed status replaces the current
        // one entirely, so fields it does not carry are lost.
        if (newPkStatus.isUiDestroy()) {
            resetPkState();
            if (pkStatus != null) {
                pkStatus.resetAll();
            }
            Logger2.d("pkmsg", "handlePKFinish finishPk and  release");
        } else {
            pkStatus = newPkStatus;
            updatePkStatus();
            if (pkStatus.isNextRevenge()) {
                sendBroadcastText(host.getString(R.string.revenge_prepare_success_msg));
            }

            Logger2.d("pkmsg", "handlePKFinish update status");
        }
    }


    private void logGiftResponse(GiftListChangeEvent li) {
        if (null == li) {
            return;
        }

        int smallGiftCount = 0;
        //是否需要提前下载的礼物的个数
        int notOnlineNeedLoadWebGiftCount = 0;
        int alreadySeeGiftCount = 0;
        int decorGiftCount = 0;

        if (AppUtil.isListNotEmpty(li.getGifts())) {
            try {
                for (GiftModel gift : li.getGifts()) {
                    if (null == gift) {
                        continue;
                    }
                    if (gift.getGiftType() == 31) {
                        Logger2.d(logTag, "onGiftResponse LIVE_GIFT_TYPE_TREASURE id = " + gift.getGiftId());
                    }
                    // Type 1 is counted as small before the instanceof checks, so such a gift
                    // never reaches the animation counters. These counters only feed the log.
                    if (gift.getGiftType() == 1) { //小礼物

                        smallGiftCount++;

                    } else if (gift instanceof GiftAnimResource) {
                        // Already-loaded resources are counted before the preload flag is checked.
                        if (gift.isLoaded()) {
                            alreadySeeGiftCount++;
                        } else if (gift.isNeedPreload()) {
                            notOnlineNeedLoadWebGiftCount++;
                        }
                    } else if (gift instanceof DecorGiftModel) {
                        decorGiftCount++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Logger2.d(logTag, "onGiftResponse isMultiLiveRoom = " + isMultiLiveRoom2() + " smallGiftCount = " + smallGiftCount + " ,webGiftCount = " + alreadySeeGiftCount + " ,notOnlineNeedLoadWebGiftCount = " + notOnlineNeedLoadWebGiftCount + " ,decorGiftCount=" + decorGiftCount);
    }


    private void showGift(long uid, GiftInfo giftInfo, int giftCount, boolean doLongClick, GiftModel giftModel) {
        playWebpAnimation(uid, giftInfo, giftCount, doLongClick, giftModel, giftModel.getName());
    }


    private MallMountInfo.MountInfo findMountInfo(long sendUid, int mountId) {
        MallMountInfo.MountInfo result = null;
        for (MallMountInfo.MountInfo mountInfoItem : mountInfos) {
            if (mountId == mountInfoItem.getMountId()) {
                result = mountInfoItem;
            }
        }
        // The loop does not break, so the last matching mount wins. If nothing matches, the mall
        // mount of the current user is used only when that user is the sender. Otherwise the
        // result is null.
        return result == null && sendUid == UserSession.getUid() ? (
                UserSession.getMallInfo() != null ? UserSession.getMallInfo().getMountInfo() : null) : result;
    }

    /**
     * 收到pk 的开始通知，开始pk
     */
    private void handlePkStart(ChatMessageModel message) {
        // The old status is saved before anything else so that startPk can compare it with the new
        // one through isSamePk. It is saved even when the content turns out empty and the method
        // returns.
        audienceHolder2 = pkStatus;
        ConnectorSystem.MultiliveMsg multiliveMsg = (ConnectorSystem.MultiliveMsg) message.getProtoMessage();
        String contentJson = multiliveMsg.getContent();
        if (TextUtils.isEmpty(contentJson)) {
            return;
        }
        pkStatus = new PkStatus();

        parsePkStatus(pkStatus, contentJson);
        // The new status has already replaced the old one even if this check fails.
        if (isBalloonEnabled()) {
            message.setAttachedModel(pkStatus);
            startPk(message, true);
            // The agree toast goes only to the invited user of an invite PK, not to match PKs.
            if (pkStatus.getTargetUid() == UserSession.getUid() && !pkStatus.isMatchPk()) {
                host.showToastSys(StringFormatUtils.format(host.getString(R.string.live_pk_agree_hint),
                        pkStatus.getOtherUser() != null ? pkStatus.getOtherUser().getUsername() : ""));
            }

            Logger2.d("pkmsg", "handlePKStartMsg pkStatus " + pkStatus.toString());
        }
    }

    private boolean isOppoCph1707() {
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER) && "CPH1707".equalsIgnoreCase(Build.MODEL);
    }


    private void playWebpAnimation(long uid, GiftInfo giftInfo, final int giftCount, final boolean isShowName, final GiftModel giftModel, String giftName) {
        String prettyLog = " giftId " + giftModel.getGiftId() + " name " + giftModel.getName() + " showName " + giftName + " sendUid " + (giftInfo.getUserInfo() != null ? giftInfo.getUserInfo().getUId() : 0L) + " receive id " + giftInfo.getReceiveId();
        if (!isGiftVisibleTo(uid)) {
            Logger2.d("WebpAnimation", "playWebpAnimation 用户关闭了礼物特效 " + prettyLog);
            return;
        }

        if ((giftModel instanceof GiftAnimResource)) {
            // The storage prompt is shown only to the anchor, and at most once per instance,
            // because isRefreshing is set below and never cleared here. The gift that triggered it
            // is neither played nor queued.
            if ((!isRefreshing && !LiveRoomUtils.checkStoragePermissionState(host) && DebugFlags.isStorageCheckOn()) && anchor) {
                Logger2.d("WebpAnimation", "playWebpAnimation STORAGE_PERMISSION_REQUEST_CODE_RECEIVE_GIFT ");

                if (floatingGiftView == null) {
                    floatingGiftView = new StoragePermissionDialog(host);
                }
                floatingGiftView.show(new StoragePermissionDialog.Callback() {
                    @Override
                    public void onCancel(@NonNullArg StoragePermissionDialog.Result result) {
                    }

                    @Override
                    public void onConfirm(@NonNullArg StoragePermissionDialog.Result result) {
                        LiveRoomUtils.requestStoragePermission(host, 203, true);
                    }
                });

                UserSession.setStoragePermissionAsked();
                isRefreshing = true;
                return;
            }
            GiftAnimResource webpGiftModel = (GiftAnimResource) giftModel;
            // The state is refreshed first so that isFileReady reflects the file on disk right
            // now, not a cached flag.
            webpGiftModel.refreshState();
            if (!webpGiftModel.isFileReady()) {
                Logger2.d("WebpAnimation", "playWebpAnimation 特效文件未下载 " + prettyLog + " webpGiftModel = " + webpGiftModel.toString());

                // Type 6 gifts are neither queued for later nor downloaded.
                if (webpGiftModel.giftType == 6) {
                    Logger2.d("WebpAnimation", "精灵不显示延迟播放 webpGiftModel =" + webpGiftModel);

                } else {
                    // The gift is queued only when a URL exists and storage permission is granted.
                    // The download below starts either way.
                    if (!TextUtils.isEmpty(webpGiftModel.getFileUrl()) && LiveRoomUtils.checkStoragePermissionState(host)) {
                        DelayGift delayGift = new DelayGift();
                        delayGift.setGiftInfo(giftInfo);
                        delayGift.setGiftModel(webpGiftModel);
                        delayGift.setShowName(isShowName);
                        delayGift.setCount(giftCount);
                        addDelayedGift(delayGift);
                    } else {
                        Logger2.d("WebpAnimation", "playWebpAnimation delayGift url为空 webpGiftModel =" + webpGiftModel);

                    }
                    downloadWebpAnimation(webpGiftModel);
                }
            } else {
                Logger2.d("WebpAnimation", "playWebpAnimation 文件已下载,开始播放 " + prettyLog);

                // Each unit of the count plays once, so a count of zero or less plays nothing.
                for (int i = 0; i < giftCount; i++) {
                    giftController.playGiftModelAnimation(webpGiftModel, giftInfo, giftName + (isShowName ? " " + host.getString(R.string.gifto_gift_name) : ""), uid);
                }
            }

            //声音下载
            if (!TextUtils.isEmpty(webpGiftModel.getSoundUrl()) && !webpGiftModel.isSoundReady()) {
                FileCacheUtil downloader = FileCacheUtil.INSTANCE;
                if (!downloader.isCached(webpGiftModel.getSoundUrl())) {
                    Logger2.d("WebpAnimation", "playWebpAnimation 声音文件未下载 " + prettyLog);
                    DownloadRequest request = new DownloadRequest().setName(webpGiftModel.getSoundName()).setUrl(webpGiftModel.getSoundUrl()).setDir(StorageUtils.PathConfigs.GIFT_DIR_INTERNAL);
                    downloader.download(request);
                }
            }

        }
    }


    private void handleDecorGift(ChatMessageModel message, GiftModel giftModel) {
        // Decor gifts are queued only for type 24 sent to the current user. The queue is created
        // on first use.
        if (giftModel.getGiftType() == 24 && message.getGiftMsg().getToUid() == UserSession.getUid()) {
            Logger2.log("收到装饰礼物消息 id = " + message.getGiftMsg().giftId);
            if (giftModel instanceof DecorGiftModel) {
                if (decorGiftHandler == null) {
                    decorGiftHandler = new DecorGiftQueue(BaseLiveDC.this, host);
                }

                DecorGiftModel sendGiftModel = (DecorGiftModel) giftModel;

                // The placeholder values stay when the sender chain throws at any step.
                String userName = " ";
                String userIcon = " ";
                int vipLevel = 0;
                try {
                    userName = message.getSender().getData().getUserInfo().getUserName();
                } catch (Exception ignored) {
                }
                try {
                    userIcon = message.getSender().getData().getUserInfo().getUserIcon();
                } catch (Exception ignored) {
                }
                try {
                    vipLevel = LiveRoomUtils.parseVipLevelFromList(message.getUserInfo2().getUserLabelsList());
                } catch (Exception ignored) {
                }
                final int giftCount = message.getGiftMsg().getCount();

                // The queue gets one item per unit of the count.
                for (int i = 0; i < giftCount; i++) {
                    DecorGiftQueue.Item decor = new DecorGiftQueue.Item(userName, userIcon, sendGiftModel, vipLevel, message.getUserInfo2());
                    decorGiftHandler.add(decor);
                }
            }
        }
    }

    private void stopAnimation() {
        if (chatMessageHandler != null && chatMessageHandler.anchorHolder != null) {
            chatMessageHandler.anchorHolder.hideDecorList();
        }
    }

    private void updatePkByText(String content) {
        parsePkTheme(content, pkStatus);
    }

    private boolean isRedpacketShown(UserRedpacketMsg.UserRedpacket userRedpacket) {
        return isGiftTypeOneRedpack(userRedpacket) || isRedpacket(userRedpacket);
    }

    private void showGiftFromMsg(ChatMessageModel message, GiftModel giftModel) {
        // The gift target uid is passed as the visibility uid, so the animation shows when effects
        // are on or when the current user is the receiver.
        showGift(message.getGiftTargetUid(), new GiftInfo(LiveRoomUtils.getUserDisplayNameFromInfo(message.getUserInfo2()), ImageUrlUtils.resize(message.getUserInfo2().getUserIcon(), "_100_100"),
                        message.getGiftMsg().getReceiveId(), LiveRoomUtils.parseVipLevelFromList(message.getUserInfo2().getUserLabelsList()), message.getUserInfo2()),
                message.getGiftMsg().getCount(), message.getGiftMsg().isShowName(), giftModel);
    }

    private void updateCurrentUserInfo(final ChatMessageModel model) {
        try {
            // Labels are copied only from messages the server addressed to this user.
            if (model == null || model.getUserInfo2() == null || !model.isServerMsgToThisUser() || roomInfo == null) {
                return;
            }

            roomInfo.setUserLabels(model.getUserInfo2().getUserLabelsList());
            roomInfo.setRoomStatus(model.getUserInfo2().getLabelHighest());
            Logger2.d(logTag, "updateCurrentUserInfo uid " + model.getUserInfo2().getUId() + " getUserLabelsList " + model.getUserInfo2().getUserLabelsList() + " model.getUserInfo() " + model.getUserInfo2());
            // The room info changes at once, while the holders are notified later on the host
            // queue. The holder list is checked again when that runs.
            host.post(new Runnable() {
                @Override
                public void run() {
                    if (!AppUtil.isListNotEmpty(holders)) {
                        return;
                    }
                    for (BaseLiveHolder holder : holders) {
                        holder.onUserInfoChanged();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void handlePkFightFinish(ChatMessageModel message) {
        ConnectorSystem.MultiliveMsg multiliveMsg = (ConnectorSystem.MultiliveMsg) message.getProtoMessage();
        String contentJson = multiliveMsg.getContent();
        // Without a local status there is nothing to apply the result to, so the full PK info is
        // requested instead.
        if (pkStatus == null) {
            Logger2.d(LivePkHolder.Companion.getTag(), "handlePkFightFinish pk status is null,request pk info");
            requestPkInfoIfNotPking("pk fight finish");
            return;
        }
        if (TextUtils.isEmpty(contentJson)) {
            return;
        }
        // Malformed content throws out of this method. Nothing catches it locally.
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(contentJson);
        JsonObject jo = element.getAsJsonObject();

        applyPkJson(jo, pkStatus);
        parsePkRevengePrepare(pkStatus, jo);
        message.setAttachedModel(pkStatus);
        // The result text is attached under tag 16 before the chat handler reads the message.
        message.putTag(16, pkStatus.buildResultText(host));
        chatMessageHandler.handleRoomMessage(message);
        // During the punish phase the PK state is kept. Otherwise it is reset.
        if (!pkStatus.isHasPunish()) {
            resetPkState();
        }
        Logger2.d("pkmsg", "handlePkFightFinish content " + contentJson + " \n pkStatus " + pkStatus.toString());
    }


    private void handlePkFightUpdate(ChatMessageModel model) {
        ConnectorSystem.MultiliveMsg msg = (ConnectorSystem.MultiliveMsg) model.getProtoMessage();
        String contentJson = msg.getContent();
        if (!TextUtils.isEmpty(contentJson) && pkStatus != null) {
            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(contentJson);
            JsonObject jo = element.getAsJsonObject();

            if (jo.has(String.valueOf(getAnchorUid()))) {
                LivePkResult livePkResult = gson.fromJson(jo.get(String.valueOf(getAnchorUid())).toString(), LivePkResult.class);
                pkStatus.putPkResult(getAnchorUid(), livePkResult);
            }
            if (jo.has(String.valueOf(pkStatus.getEnemyUid()))) {
                LivePkResult livePkResult = gson.fromJson(jo.get(String.valueOf(pkStatus.getEnemyUid())).toString(), LivePkResult.class);
                pkStatus.putPkResult(pkStatus.getEnemyUid(), livePkResult);
            }
            model.putTag(16, pkStatus.buildResultText(host));
            model.setAttachedModel(pkStatus);
            chatMessageHandler.handleRoomMessage(model);
        }
        // The reset runs even when the content is empty or no status exists.
        resetPkState();
    }

    private void removeDelayedGift(DelayGift delayedGift) {
        try {
            if (AppUtil.isListNotEmpty(delayedGifts)) {
                Iterator<DelayGift> i = delayedGifts.iterator();
                while (i.hasNext()) {
                    DelayGift tmp = i.next();
                    // This compares by identity and removes only the first identical entry.
                    if (tmp == delayedGift) {
                        i.remove();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            CrashReporter.INSTANCE.report(e);
        }
    }

}
