package unnamed;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.conference.ConferenceWindow;
import com.ixdevex.uplive.live.dc.holder.LiveDreamGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.model.db.ClientReportModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.CommonboWebpGiftInfo;
import com.ixdevex.uplive.model.json.LiveRedPacketInfo;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.proto.ReportAppEvent;
import com.ixdevex.uplive.proto.RoomListTopOuterClass;
import com.ixdevex.uplive.widget.keyboardheight.KeyboardHeightObserver;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ProtocolStringList;
import com.growingio.android.sdk.autoburry.VdsAgent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class BaseLiveDC extends BaseViewHolder implements RoomEventListener, RoomMessageListener, KeyboardHeightObserver, LiveRoomController.PkStateListener {

    public List<BaseLiveHolder> holders;
    public ConstraintLayout rootLayout;
    private LoudSpeakPlayer audienceHolder;
    public LiveFrameLayout liveFrameLayout;
    public BubbleTips hintHelper;
    public List<Runnable> pendingTasks;
    public PkStatus pkStatus;
    public LiveDreamGiftHolder dreamGiftHolder;
    public boolean anchor;//是否是主播
    public long currentRoomId;
    public String logTag;
    public boolean hasGiftBought;

    public int lastSeatStatus;
    public LiveTopHolder topHolder;
    public LiveBottomHolder chatMessageHandler;
    public PermissionState currentUserHolder;
    public ConnectorUser.UserFight userFight;
    public ChatMessageModel currentMessage;
    public final String roomId;
    public LiveRoomController inputController;
    public List<String> handledMsgIds;
    //房间会议模式窗口
    public final LongSparseArray<ConferenceWindow> conferenceWindows;
    public DelayGift currentDelayGift;
    public boolean balloonShowing;
    public LiveHousePresenter bottomBarHolder2;
    private List<LiveComponent> listeners2;
    private boolean isRefreshing;
    private int inputMode;
    private LongSparseArray<GiftModel> giftMap;
    private final List<GiftModel> giftModels;
    private final LongSparseArray<GiftModel> giftIdMap;
    private List<Integer> pendingGiftIds;
    private PopupWindow popupWindow;
    private GiftModel currentGift;
    private List<ConnectorSystem.TopThree> topThreeList;
    private LiveAnimationHolder giftController;
    private ProfilePopup2 guardController;
    private RankListPopup audioController;
    private LiveRedPackHolder giftHandler;
    private final List<GiftModel> giftList;
    private LiveRedpacInfo redpacInfo;
    public LiveRedpacInfo bestLuckyRedpacInfo;
    private SharedPreferences preferences;
    private Runnable pendingTask;
    private String pendingTag;
    private LiveCallback liveCallback;
    private FriendSharePopup chatHolder;
    private final LongSparseArray<RechargeGiftItem> giftGroups;
    private GuardianDialog chatBubbleHolder;

    /**
     * Accepts a fight message only if its proto is a UserFight. The first accepted fight stores
     * both the fight and its message. Later ones are checked against that stored message's receive
     * time.
     */
    private boolean shouldReplaceFight(final ChatMessageModel message) {
        ConnectorUser.UserFight fight = null;
        if (null != message.getProtoMessage() && message.getProtoMessage() instanceof ConnectorUser.UserFight) {
            fight = (ConnectorUser.UserFight) message.getProtoMessage();
        }
        if (null == fight) {
            return false;
        }
        if (null != userFight && null != currentMessage) {
            // A fight received earlier than the stored message is stale and never replaces the
            // current fight.
            if (message.getReceiveTime2() < currentMessage.getReceiveTime2()) {
                return false;
            }
            // For the same target transaction, a repeat of action 1, 3 or 4 is a duplicate and is
            // dropped. Any other action change on that transaction is accepted.
            if (fight.getTargetTransactionId().equals(userFight.getTargetTransactionId())) {
                if (1 == fight.getAction() && 1 == userFight.getAction()) {
                    return false;
                }
                if (3 == fight.getAction() && 3 == userFight.getAction()) {
                    return false;
                }
                if (4 == fight.getAction() && 4 == userFight.getAction()) {
                    return false;
                }
            }
            // In this branch only userFight changes, so later receive-time checks still compare
            // against the first stored message.
            userFight = fight;
            return true;
        }
        userFight = fight;
        currentMessage = message;
        return true;
    }

    /**
     * Static accessors below let code outside this class reach private members and methods.
     */
    public static Runnable getPendingTask(BaseLiveDC dc) {
        return dc.pendingTask;
    }

    private void dismissPopup() {
        // Skips the dismiss while the host activity is finishing.
        if (null != popupWindow && popupWindow.isShowing() && !host.getContext().isFinishing()) {
            popupWindow.dismiss();
        }
    }

    private void handleOrientationChange(final Configuration newConfig) {
        // The layout is redone only on a real orientation change, not on every configuration
        // change.
        if (inputMode != newConfig.orientation) {
            inputMode = newConfig.orientation;
            onLayoutChanged(false);
        }
    }

    public static boolean setRefreshing(BaseLiveDC dc, boolean refreshing) {
        dc.isRefreshing = refreshing;
        return refreshing;
    }

    public static HostManager getHost(BaseLiveDC dc) {
        return dc.host;
    }

    private void applyPkMessage(final ChatMessageModel message) {
        final JsonObject json = parseMultiliveJson(message);
        if (json != null) {
            parsePkRevengePrepare(pkStatus, json);
        }
    }

    public static void relayMessage(BaseLiveDC dc, ChatMessageModel message) {
        dc.handleMessage(message);
    }

    public static HostManager hostOf(BaseLiveDC dc) {
        return dc.host;
    }

    /**
     * Synchronized so two callers cannot both pass the pending-id check and start the same
     * download twice.
     */
    private synchronized void downloadWebpAnimation(final GiftAnimResource resource) {
        AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(host.getContext(), "webp_dowload"));
        if (pendingGiftIds == null) {
            pendingGiftIds = new ArrayList<>();
        }
        int id = resource.getId();
        // A gift id already in the list is treated as downloading and is not requested again.
        if (pendingGiftIds.contains(id)) {
            Logger2.d(logTag, "downloadWepAnimation delayGift has add to download webpGiftModel " + resource);
            return;
        } else {
            pendingGiftIds.add(id);
        }
        final DownloadRequest request = new DownloadRequest()
                .setUrl(resource.getAnimUrl())
                .setMd5(resource.getAnimMD5())
                .setSaveDir(StorageUtils.paths.GIFT_DIR_INTERNAL)
                .setTag("baselivedc_downloadWepAnimation")
                .setResumable(true)
                .setListener(new DownloadListener() {
            @Override
            public void onProgress(float requestProgress, long current, long total) {
                // The boolean marks which file the progress belongs to: true for the animation,
                // false for the sound.
                relayDelayGiftUpdate(BaseLiveDC.this, total, current, true, resource);
            }

            @Override
            public void onSuccess() {
                Logger2.d(logTag, "downloadWepAnimation onSuccess =" + resource + ",currentDelayGiftInfo = " + currentDelayGift);
                resource.markDownloaded();

                DownloadEvent2 downloadEvent = new DownloadEvent2();
                downloadEvent.setGiftId(resource.getId());
                downloadEvent.setGifto(resource.isGifto());
                EventDispatcher.post(downloadEvent);

                AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(getHostRoot(BaseLiveDC.this).getContext().getApplicationContext(), "webp_dowload_success"));
                // Only a finished download for the gift currently selected, and not a gifto
                // resource, updates the share time.
                if (!resource.isGifto() && getCurrentGift(BaseLiveDC.this) != null && resource.getId() == getCurrentGift(BaseLiveDC.this).getId()) {
                    long cur = System.currentTimeMillis();
                    if (chatMessageHandler != null) {
                        // Elapsed time since updateDailyLimit stamped the start. For example, a
                        // finish 25000 ms later passes 25000, and anything over 60000 passes 0. If
                        // the field is still -1, the difference is huge, so 0 is passed.
                        chatMessageHandler.updateShareTime(cur - currentRoomId > 60000L ? 0 : cur - currentRoomId, false);
                    }
                    if (chatMessageHandler != null) {
                        chatMessageHandler.refreshLocationArray();
                    }
                }

                updateDelayGiftView();
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (DebugFlags.isEnabled()) {
                    Logger2.d(logTag, "onFailure throwable = " + throwable + " ,webpGiftModel = " + String.valueOf(resource));
                }

                relayGiftLoadResult(BaseLiveDC.this, resource, true, throwable);
                AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(getHostContext(BaseLiveDC.this).getContext().getApplicationContext(), "webp_dowload_failed"));
            }
        });
        addTask(request);

        final FileCacheUtil cacheManager = FileCacheUtil.INSTANCE;
        cacheManager.enqueue(request, true);
        Logger2.d("CacheManager", " baselivedc downloadWepAnimation " + resource.toString());

        // The sound track is fetched separately. This happens only when the gift does not use mp4,
        // has a sound URL, and that URL is not already cached.
        if (!resource.isUseMp4() && !TextUtils.isEmpty(resource.getSoundUrl()) && !cacheManager.isCached(resource.getSoundUrl())) {
            final DownloadRequest voiceRequest = new DownloadRequest()
                    .setResumable(true)
                    .setTag("baselivedc_downloadWepAnimation")
                    .setMd5(resource.getSoundMD5())
                    .setUrl(resource.getSoundUrl())
                    .setSaveDir(StorageUtils.paths.GIFT_DIR_INTERNAL)
                    .setListener(new DownloadListener() {
                        @Override
                        public void onProgress(float requestProgress, long current, long total) {
                            relayDelayGiftUpdate(BaseLiveDC.this, total, current, false, resource);
                        }

                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            // Sound failures are relayed with false so they are not confused with
                            // animation failures. Sound success needs no handling.
                            relayGiftLoadResult(BaseLiveDC.this, resource, false, throwable);

                        }
                    });
            cacheManager.enqueue(voiceRequest, true);
        }
    }

    private void handlePkRevengeAccept(final ChatMessageModel message) {
        // Ignored unless a PK is running.
        if (!isPkRunning2()) {
            return;
        }
        // These flags are set before parsing, so the room enters revenge preparation even if the
        // JSON body is missing.
        pkStatus.setInRevengePreparation(true);
        pkStatus.setRevengeShowFlag(false);

        final JsonObject json = parseMultiliveJson(message);
        if (json == null) {
            return;
        }
        parsePkRevengePrepare(pkStatus, json);

        if (json.has("revengePreparationLeftTime")) {
            pkStatus.setRevengePreparationLeftTime(json.get("revengePreparationLeftTime").getAsLong());
        }
        final String revenUsername = pkStatus.getUsername(pkStatus.getRevengeUid());
        // If the current uid is the revenge initiator, the other party is the enemy. Otherwise the
        // current uid is the other party.
        final String myUsername = pkStatus.getUsername(pkStatus.getCurrentUid() == pkStatus.getRevengeUid() ? pkStatus.getEnemyUid() : pkStatus.getCurrentUid());
        String displayText;
        // PK model 0 uses the invite wording. Any other model uses the match wording, which also
        // shows the star ratio.
        if (pkStatus.getPkModel() == 0) {
            displayText = StringFormatUtils.format(host.getString(R.string.revenge_accept_invite_msg_format), myUsername, revenUsername, revenUsername);
        } else {
            displayText = StringFormatUtils.format(host.getString(R.string.revenge_accept_match_msg_format), myUsername, revenUsername, revenUsername,
                    String.valueOf(pkStatus.getRevengeStarRatio()));
        }
        sendBroadcastText(displayText);

        Logger2.d("pkmsg", "handlePkRevengeAccept " + pkStatus.toString());

    }

    private void applyChatFilter(ChatMessageModel message) {
        message.applyTopThreeRank(topThreeList, anchor);
    }

    public static void relayDispatchMessage(BaseLiveDC dc, ChatMessageModel message) {
        dc.dispatchMessage(message);
    }

    public static void dismissPopupOf(BaseLiveDC dc) {
        dc.dismissPopup();
    }

    private void showRevengeFailMessage() {
        String msg = host.getString(pkStatus.getRevengeUid() == getAuthorUid() ? R.string.revenge_prepare_fail_msg : R.string.revenge_prepare_enemy_fail_msg);
        sendBroadcastText(msg);
    }

    /**
     * 保存是否弹出绑定号码弹窗的权限
     **/
    private void saveBindMobileRight() {

        // Runs only for a user with no phone number but a known country code.
        if (TextUtils.isEmpty(UserSession.getPhoneNumber()) && !TextUtils.isEmpty(UserSession.getCountryCode())) {
            BindMobileSwitchModelDao bindMobileSwitchModelDao = AppDatabase.getInstance(host.getContext()).getBindMobileSwitchModelDao();
            BindMobileSwitchModel bindMobileSwitchModel = bindMobileSwitchModelDao.load(UserSession.getCountryCode());
            if (bindMobileSwitchModel == null) {
                bindMobileSwitchModel = new BindMobileSwitchModel();
                bindMobileSwitchModel.setCountryCode(UserSession.getCountryCode());
                JsonArray jsonArray = new JsonArray();
                jsonArray.add(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE.getRightFlag());
                bindMobileSwitchModel.setActions(jsonArray.toString());
                bindMobileSwitchModelDao.insertOrReplaceInTx(bindMobileSwitchModel);
            } else {
                // This is a substring check on the raw JSON text, not a parsed array lookup. The
                // flag is appended only when that text lacks it.
                if (TextUtils.isEmpty(bindMobileSwitchModel.getActions()) || !bindMobileSwitchModel.getActions().contains(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE.getRightFlag())) {
                    String actionsString = bindMobileSwitchModel.getActions();
                    JsonArray jsonArray;
                    if (TextUtils.isEmpty(actionsString)) {
                        jsonArray = new JsonArray();
                    } else {
                        JsonParser jsonParser = new JsonParser();
                        JsonElement jsonElement = jsonParser.parse(actionsString);
                        jsonArray = jsonElement.getAsJsonArray();
                    }
                    jsonArray.add(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE.getRightFlag());
                    bindMobileSwitchModel.setActions(jsonArray.toString());
                    bindMobileSwitchModelDao.update(bindMobileSwitchModel);
                }
            }
            // The session copy is refreshed even when the stored record already had the flag.
            UserSession.bindMobileSwitchModel = bindMobileSwitchModel;
        }
    }

    public static void relaySystemNotice(BaseLiveDC dc, ChatMessageModel message) {
        dc.handleSystemNotice(message);
    }

    public static HostManager getHostRoot(BaseLiveDC dc) {
        return dc.host;
    }

    private LiveRedpacInfo getBestLuckyRedpacInfo() {
        // Built lazily once, then reused.
        if (bestLuckyRedpacInfo == null) {
            bestLuckyRedpacInfo = new LiveRedpacInfo();
            bestLuckyRedpacInfo.setRedPacketBestLucky(host.getString(R.string.redPacketBestLucky));
        }
        return bestLuckyRedpacInfo;
    }

    private void handleQaNoticeMsg(ChatMessageModel message) {
        if (message.getMessage() != null) {
            Logger2.d("qaNotice", "handleQaNoticeMsg " + message.getMessage().toString());
            message.parseQaNotice(host.getContext());
            if (!TextUtils.isEmpty(message.getContent())) {
                message.setLocal(false);
                chatMessageHandler.handleRoomMessage(message);
            }
        }
    }

    public static void relayRefreshRoomState(BaseLiveDC dc) {
        dc.refreshRoomState();
    }

    public static GiftModel getCurrentGift(BaseLiveDC dc) {
        return dc.currentGift;
    }

    private void handleRedPacketNotice(ChatMessageModel message) {
        // Notices addressed by the server to this user are not shown as room messages.
        if (message.isServerMsgToThisUser()) {
            return;
        }
        // The cast assumes the proto is a UserNotice.
        final ConnectorUser.UserNotice userNotice = (ConnectorUser.UserNotice) message.getProtoMessage();
        final GiftTypeChecker giftTypeChecker = GiftTypeChecker.INSTANCE;
        if (giftTypeChecker.matches(userNotice.getType())) {
            // The exact type value resolves the gift from giftIdMap. Other matching types use the
            // general gift lookup.
            if (giftTypeChecker.getTypeValue() == userNotice.getType()) {
                message.setGift(giftIdMap.get(userNotice.getGiftId()));
            } else {
                message.setGift(getGiftModelById(userNotice.getGiftId()));
            }
            if (!TextUtils.isEmpty(userNotice.getExtJson())) {
                final LiveRedPacketInfo info = new GsonBuilder().create().fromJson(userNotice.getExtJson(), LiveRedPacketInfo.class);
                // The red packet details ride on tag 8 for the chat list.
                message.putTag(8, info);
            }

            chatMessageHandler.handleRoomMessage(message);
        }
    }


    private void showAndDismiss(final View showView, final View dismissView) {
        // Each visibility change is mirrored to VdsAgent so the analytics SDK records it.
        showView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(showView, View.VISIBLE);
        dismissView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(dismissView, View.GONE);
        if (showView.getVisibility() == View.VISIBLE) {
            return;
        }
        Logger2.d(logTag, "delayGift showAndDismiss showView " + (showView.getVisibility() == View.VISIBLE) + " ,dismissView =  " + (dismissView.getVisibility() == View.VISIBLE));
        showView.setAlpha(0);
        showView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(showView, View.VISIBLE);
        dismissView.animate().alpha(0)
                .setDuration(200)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dismissView.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(dismissView, View.GONE);
                        showView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(showView, View.VISIBLE);
                        showView.animate().alpha(1)
                                .setDuration(200).start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        dismissView.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(dismissView, View.GONE);
                        showView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(showView, View.VISIBLE);
                        showView.animate().alpha(1)
                                .setDuration(200).start();
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });

    }

    public static void relayProcessMessage(BaseLiveDC dc, ChatMessageModel message) {
        dc.processMessage(message);
    }

    public static void relayConsumeMessage(BaseLiveDC dc, ChatMessageModel message) {
        dc.consumeMessage(message);
    }

    private void onLiveDialogConfirm(final LiveListModel room, final DialogInterface dialog, final int which) {
        VdsAgent.lambdaOnDialogClick(dialog, which);
        // After jumping, the room's key flag is cleared, but only when the room has a key.
        jumpToRoom(room);
        if (!TextUtils.isEmpty(room.getKey())) {
            UserSession.setFlag(room.getKey(), false);
        }
    }

    private void requestPkInfoIfNotPking(final String tag) {
        Logger2.d(LivePkHolder.Companion.getTag(), "requestPkInfoIfNotPking isPking " + isPkRunning2() + " tag " + tag);
        if (!isPkRunning2()) {
            getPkInfo("requestPkInfoIfNotPking");
        }
    }

    public List<GiftModel> getGiftModels() {
        return giftModels;
    }

    public String describeLiveHouse() {
        final String postFix = describeAuthor();
        final String postFixLiveHouse = ",isLiveHouse = " + isRoomLocked2();
        final String postFixLiveHouseUid = ",getLiveHouseUid = " + getRoomSid();
        final String postFixLiveHouseRoomId = ",getLiveHouseAnchorRoomId = " + getRoomUid();
        return postFix + postFixLiveHouse + postFixLiveHouseUid + postFixLiveHouseRoomId;
    }

    public void onReceiveLiveTextMsg(final ConnectorUser.UserRequest msgInfo, final ChatMessageModel message) {
        final boolean isFilterContent = message.isVisibleInList();
        // Text is masked only when the message is visible in the list.
        final String showText = isFilterContent ? SensitiveWordFilter.maskWords(msgInfo.getContent()) : msgInfo.getContent();
        Logger2.d("chatroom", "onReceiveMsg livetxt_msg = " + msgInfo.getContent() + " user info = " + message.getUserInfo2()
                + " ,isFilterMessageContent = " + isFilterContent + " ,showText = " + showText);
        final ChatMessageModel chatMessageModel = message.copyWithUserInfo(msgInfo.getUserInfo());
        applyChatFilter(chatMessageModel);
        // 重新设置muser
        chatMessageModel.setProtoMessage(ConnectorUser.UserResponse.newBuilder()
                .addUReq(ConnectorUser.UserRequest.newBuilder()
                        .setUserInfo(msgInfo.getUserInfo())
                        .setContent(showText)
                        .build())
                .build());
        chatMessageModel.setExtraObject(showText);
        handleMsgAcceptLanguage(chatMessageModel);
        chatMessageHandler.handleRoomMessage(chatMessageModel);
    }

    public void onPkStart() {
        // Orientation is set before holders start the PK, so they lay out against it.
        setOrientation(1);
        if (AppUtil.isListNotEmpty(holders)) {
            for (BaseLiveHolder baseLiveHolder : holders) {
                baseLiveHolder.startPk(pkStatus);
            }
        }
        showVoiceAnimation(false);
    }

    public LongSparseArray<GiftModel> getGiftModelMap() {
        return giftMap;
    }

    public LiveTopHolder getLiveTopHolder() {
        return topHolder;
    }

    public void onPkStop() {
        if (AppUtil.isListNotEmpty(holders)) {
            for (final BaseLiveHolder baseLiveHolder : holders) {
                // Each holder updates in its own try, so one failure does not stop the rest or
                // skip the voice animation update.
                try {
                    baseLiveHolder.updatePkInfo(pkStatus);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.d(logTag, "onPkStop error " + e.getMessage());
                }
            }
        }
        showVoiceAnimation(isRoomOpen());
        Logger2.d("pkmsg", "onPkStop");
    }

    public void updateDailyLimit() {
        // Reset to -1 first, so a stale start time never survives a gift change. It is only
        // re-stamped when the current gift's resource is not ready yet.
        currentRoomId = -1;
        if (currentGift != null) {
            if (currentGift.isResourceReady()) {
                chatMessageHandler.updateShareTime(60000L, false);
            } else {
                // This timestamp is read back when the gift's animation download finishes, to
                // report how long the wait took.
                currentRoomId = System.currentTimeMillis();
            }
        } else {
            long longSpentTimeLong = UserSession.getDailyLimitRecord(getRoomId2());
            // 未记录过，或记录早于今天
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
            String jsonPreDate = sdf.format(new Date());
            // A zero record, or one not above today's yyyyMMdd value times ten, counts as not
            // recorded today and gets the full 60000 ms.
            if (longSpentTimeLong == 0 || longSpentTimeLong <= Long.parseLong(jsonPreDate) * 10) {
                chatMessageHandler.updateShareTime(60000L, true);
            }
        }
    }

    public void refreshAnchorState(final boolean anchor, final boolean init) {
        guardController.showFor(rootView, anchor, init);
    }

    public LiveAnimationHolder getPkInfoHolder() {
        return giftController;
    }

    public int parseVipLevel(ProtocolStringList string) {
        if (!AppUtil.isListEmpty(string)) {
            for (String code : string) {
                if (code.toLowerCase().contains("vip")) {
                    try {
                        // Reads the digits after the first three characters. "VIP5" gives 5. A
                        // code where "vip" is not at the start, like "xvip3", fails to parse and
                        // gives 0.
                        return Integer.parseInt(code.substring(3));
                    } catch (Exception e) {
                        Logger2.printError(e);
                    }
                    // Stops at the first code containing "vip", whether or not it parsed, so later
                    // codes are never tried.
                    break;
                }
            }
        }
        // Null or empty lists, and lists with no vip code, give level 0.
        return 0;
    }

    public void onProfileLoaded(ProfileResponse currentProfile) {
        if (currentProfile != null && currentProfile.isSuccess()) {
            ProfileModel profile = currentProfile.getProfile();
            if (currentProfile.getFlags().hasLiveInfo()) {
                guardController.setLiveInfo(currentProfile);
            }
            // The author profile is refreshed only when the loaded profile belongs to the room
            // author.
            if (inputController != null && profile.getUidLong() == getAuthorUid()) {
                inputController.setAuthorProfile(profile);
            }
            onProfileChanged(profile);
            // Conference windows are keyed by user uid. A matching window gets the fresh profile,
            // enabled only for the anchor.
            ConferenceWindow window = conferenceWindows.get(profile.getUid());
            if (null != window) {
                DisplayItem userModel = new DisplayItem();
                userModel.setTitle(profile.getAvatar());
                userModel.setSequence(profile.getUid());
                userModel.setSubtitle(profile.getUsername());
                userModel.setLabel(profile.getUpliveCode());
                userModel.setEnabled(anchor);
                window.setUserModel(userModel);

            }
        }
    }

    public void notifyPkFinished() {
        if (AppUtil.isListNotEmpty(listeners2)) {
            for (LiveComponent listener : listeners2) {
                // Null entries in the listener list are skipped.
                if (listener != null) {
                    listener.onPkFinished();
                }
            }
        }
    }

    public void updateTopThree(List<RoomListTopOuterClass.RoomListTop> topList) {
        // An empty list, or one with more than three entries, is ignored and the previous top
        // three stay in place.
        if (AppUtil.isListNotEmpty(topList) && topList.size() <= 3) {
            topThreeList.clear();
            for (RoomListTopOuterClass.RoomListTop top : topList) {
                topThreeList.add(ConnectorSystem.TopThree.newBuilder().setUid(top.getUid()).setIsInvisible(top.getIsInVisible()).build());
            }
        }
    }

    public String describeAuthor() {
        return " ,getAuthorUid = " + getAuthorUid() + ",getAuthorUserName = " + getAuthorUserName() + ",getRoomId =" + getRoomId2();
    }

    public void onProfileUpdated(ProfileModel profile, int flag) {
        if (profile != null && profile.getUidLong() == getAuthorUid() && inputController != null) {
            inputController.setAuthorProfile(profile);
        }
        onProfileChanged(profile);
        // The skip flag updates state but leaves the profile popup alone.
        if (flag != LiveRoomUtils.PROFILE_UPDATE_SKIP) {
            guardController.showProfile(profile);
        }

    }

    public void saveGiftAnimationReport(String type) {
        ClientReportModel cModel = new ClientReportModel();
        ReportAppEvent.EventInfo.Builder builder = ReportAppEvent.EventInfo.newBuilder();
        builder.setEventId("action_icon_animation");
        builder.addValues(ReportAppEvent.EventValue.newBuilder().setKey("type").setValue(type).build());

        cModel.eventTime = System.currentTimeMillis();
        // The event proto is encoded to bytes for the client report queue.
        cModel.reportData = ByteStringCodec.INSTANCE.encode(builder.build().toByteString());

        ClientReportHelper.INSTANCE.reportModel(cModel);

        Logger2.d(logTag, "saveGiftAniMob type = " + type);
    }

    public String getAuthorUserName() {
        // Lookup order is: own name when anchoring, then the author profile, then the current user
        // holder. The fallback is an empty string.
        if (anchor) {
            return UserSession.getUsername();
        } else if (inputController != null && inputController.getAuthorProfile() != null) {
            return inputController.getAuthorProfile().getUsername();
        } else if (currentUserHolder != null) {
            return currentUserHolder.getName();
        }
        return "";
    }

    public void handleGiftMsgCommon(final ChatMessageModel message) {
        Logger2.d(logTag, "giftMsgCommon 收到礼物消息 id = " + message.getBubbleStyle().id);

        GiftModel giftModel = null;
        // Bag gifts come from giftIdMap. When this user sent the gift, the bag count drops by the
        // sent amount.
        if (message.getBubbleStyle().isBagGift()) {
            giftModel = giftIdMap.get(message.getBubbleStyle().getGiftId());
            if (message.getBubbleStyle().getSenderUid() == UserSession.getSelfUid()) {
                chatMessageHandler.getGiftHolder().decreaseGiftCount(message.getBubbleStyle().getAmount());
            }
        } else {
            // Recharge gift groups take priority over the general gift lookup for non-bag gifts.
            if (giftGroups != null && giftGroups.size() > 0) {
                long key = message.getBubbleStyle().getGiftId();
                giftModel = giftGroups.get(key);
            }
            if (giftModel == null) {
                giftModel = getGiftModelById(message.getBubbleStyle().getGiftId());
            }
        }
        Logger2.d(logTag, "giftMsgCommon gift model " + giftModel);
        // Type 22 gifts are not handled by this path at all.
        if (giftModel != null && 22 == giftModel.getType()) {
            return;
        }
        GiftModel sendGiftModel = message.getBubbleStyle().isBagGift() ? giftIdMap.get(message.getBubbleStyle().getSendGiftId()) : getGiftModelById(message.getBubbleStyle().getSendGiftId());
        // If no local model exists, the gift info carried on tag 15 is used. If that is missing
        // too, a default gift is built, so giftModel is never null below.
        if (giftModel == null && message.getTag(15) != null) {
            giftModel = (GiftModel) message.getTag(15);
            Logger2.d(logTag, "giftMsgCommon con not find gift id " + message.getBubbleStyle().getGiftId() + " use into gift info " + giftModel.toString());
        }
        if (giftModel == null) {
            Logger2.d(logTag, "giftMsgCommon can not find gift id :" + message.getBubbleStyle().getGiftId() + " build default ");
            giftModel = createImagicGift();
        }

        if (giftModel != null) {
            Logger2.d(logTag, "giftMsgCommon  giftModel " + giftModel.toString() + " sendGiftModel " + sendGiftModel);
        }
        message.setGift(giftModel);
        message.setPayload(redpacInfo);
        // A combo gift on tag 16 is resolved to its model and stored on tag 17 for later handlers.
        if (message.getTag(16) != null) {
            CommonboWebpGiftInfo webpGiftInfo = (CommonboWebpGiftInfo) message.getTag(16);
            GiftModel combomodel = getGiftModelById(webpGiftInfo.getGiftId());
            Logger2.d(logTag, "giftMsgCommon CommonboWebpGiftInfo " + webpGiftInfo + " comobo gift =" + combomodel);
            message.putTag(17, combomodel);
        }
        handleChestMsg(message, giftModel, sendGiftModel);
        dispatchByGiftType(message, giftModel, sendGiftModel);

        if (1 == message.getMessageType()) {
            giftHandler.handleRedPackMessage(message, false);
        }
        // Type 60 messages stop here and skip the regular gift dispatch and decor handling.
        boolean isMultiFortuneRes = 60 == message.getMessageType();

        if (isMultiFortuneRes) {
            return;
        }
        dispatchGiftMsg(message, giftModel);
        handleDecorGift(message, giftModel);
    }

    public void handleSystemNotice2(ChatMessageModel message) {
        try {
            // Only message type 20 is handled here. Others are ignored.
            if (message.getMType2() == 20) {
                if (message.getMessage() != null) {
                    // A body that fails to parse throws into the catch below. The notice is then
                    // not handled at all.
                    ConnectorSystem.SystemNotice notice = ConnectorSystem.SystemNotice.parseFrom(message.getMessage().getExtenseBody());
                    if (message.getMessageHolder() != null) {
                        message.getMessageHolder().onSystemNotice(notice);
                    }
                }
                handleSystemNotice(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
