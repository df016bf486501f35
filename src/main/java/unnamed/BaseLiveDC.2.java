package unnamed;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.collection.LongSparseArray;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.ferrari.FerrariPriceLayout;
import com.ixdevex.uplive.live.conference.ConferenceWindow;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.json.AnniversaryProgressMsg;
import com.ixdevex.uplive.model.json.AnniversaryTakeResult;
import com.ixdevex.uplive.model.json.LiveLoudSpeak;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.fans.FansGroupInfo;
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.ixdevex.uplive.widget.keyboardheight.KeyboardHeightObserver;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for a live room screen: it keeps per-room state, routes incoming chat messages to
 * the holders, and receives room, PK and keyboard-height callbacks through the interfaces it
 * implements.
 */
public abstract class BaseLiveDC extends BaseFragment2 implements RoomEventListener, RoomStateListener, KeyboardHeightObserver, LiveRoomController.PkStateListener {
    private LiveActivityHolder activityHolder;
    private LiveGuideHolder guideHolder;
    private LoudSpeakHolder loudSpeakHolder;
    public List<BaseLiveHolder> holders;
    public LiveRoomController inputController;
    public Map<String, Long> lastShownTimeMap;
    public ConnectorUser.UserFight userFight;
    public ChatMessageModel currentMessage;
    public LiveViewModel viewModel;
    private LiveMenuHolder menuHolder;
    private SharedPreferences preferences;
    private RoomTimer roomTimer;
    private LiveRedpacInfo redpacInfo;
    private List<DownloadRequest> listeners;
    private SimpleDraweeView giftIconView;
    public List<DelayGift> delayedGifts;
    private View delayGiftLayout;
    public DelayGift currentDelayGift;
    private SimpleDraweeView bgView;
    private SimpleDraweeView boxIconView;
    private CircleProgressView boxProgressView;
    private TextView delayTipTV;
    private FerrariPriceLayout ferrariPriceLayout;
    public DreamLightHolder dreamGiftView;
    private PopupWindow popupWindow;
    private BeautifyConfigModel beautifyConfig;
    public boolean hasStarted;
    private boolean isKeyboardShowing;
    public LivePkHolder pkHolder;
    public LiveTopHolder topHolder;
    public LiveChatHolder chatHolder;
    private LiveAnimationHolder giftController;
    private LiveGameHolder gameHolder;
    public LivePresenter presenter;
    private final List<GiftModel> giftModels;
    private final List<MallMountInfo.MountInfo> mountInfos;
    public boolean isReleased;
    public boolean isFirstLoad;
    public final LongSparseArray<ConferenceWindow> conferenceWindows;
    private List<ConnectorSystem.TopThree> topThrees;
    public String logTag;
    private final String balloonKeyPrefix;
    private final String mountKeyPrefix;
    private final long showInterval;
    public long enterTime;
    public boolean anchor;

    private void handleUserInfoChanged(ChatMessageModel chatMessage) {
        if (chatMessage.getUserInfo2() != null) {
            Logger2.d(logTag, "handleUserInfoChangedMsg getUserLabelsList() " + chatMessage.getUserInfo2().getUserLabelsList() + " ,getUserInfo = " + chatMessage.getUserInfo2());

            // Only the current user's own profile grade is updated.
            if (chatMessage.getUserInfo2().getUId() == UserSession.getUid()) {
                //  更新自己的贵族等级
                UserSession.getUserProfile().setGrade(chatMessage.getUserInfo2().getUserGrade());
            }
        }

    }

    private void handleTopThreeMsg(ChatMessageModel message) {
        if (message.getProtoMessage() != null && message.getProtoMessage() instanceof ConnectorSystem.TopThreeMsg) {
            ConnectorSystem.TopThreeMsg msg = (ConnectorSystem.TopThreeMsg) message.getProtoMessage();
            // The list is replaced only when the update holds 1 to 3 entries. An empty or longer
            // list leaves the previous top three unchanged.
            if (CollectionUtils.isNotEmpty(msg.getTopThreesList()) && msg.getTopThreesList().size() <= 3) {
                Logger2.d("updateTopThreeData", "handelMouthRankUpdateMsg" + msg.getTopThreesList());
                topThrees.clear();
                topThrees.addAll(msg.getTopThreesList());
            }
        }
    }

    // 是否在 validMs 毫秒内已经展示过该类型
    private boolean isRecentlyShown(String type, long validMs) {
        // containsKey is checked first because get on a missing key returns null, and unboxing it
        // would throw. The window is inclusive: an entry shown at 10000 ms counts as recent at
        // 15000 ms when validMs is 5000.
        return lastShownTimeMap.containsKey(type)
                && (System.currentTimeMillis() - lastShownTimeMap.get(type).longValue()) <= validMs;
    }

    private void handleRedPacBought(GiftSendParams sendParams) {
        if (sendParams.getGiftInfo() != null && LiveRoomUtils.isSpecialRoomType(sendParams.getGiftInfo().getGiftType())) {
            Logger2.d("red_pack", "红包购买成功,构造本地消息");
            // The local red packet message is sent only for a special room gift type whose packet
            // is valid.
            if (sendParams.isRedPacketValid()) {
                LiveMessageSender.sendRedpacMsg(manager, sendParams, UserSession.getOwnerInfo(getCurrentUserRoomInfo()));
            }

        }

    }
    private void handlePokemonMsg(ChatMessageModel message) {

        // The cast runs before the try block without an instanceof check, so callers must pass
        // only messages whose proto is a UserFight. Any other proto throws ClassCastException to
        // the caller. A null proto returns quietly.
        ConnectorUser.UserFight data = (ConnectorUser.UserFight) message.getProtoMessage();
        if (data == null) {
            return;
        }

        try {
            GiftModel giftModel = getGiftModelById(data.getTargetGiftId());
            GiftModel userModel = findEarliestFightGift();

            String content = null;
            // 自己主播
            if (anchor) {
                if (1 == data.getAction()) {
                    content = StringFormatUtils.format(manager.getString(R.string.live_pokemon_start_author), LiveRoomUtils.getUserDisplayNameFromInfo(message.getUserInfo2()), giftModel == null ? "" : giftModel.getGiftName());
                }

            } else {
                // 看过该直播间,则文字提示
                if (isWatching()) {
                    if (1 == data.getAction()) {
                        if (giftModel != null && userModel != null) {
                            content = StringFormatUtils.format(manager.getString(R.string.live_pokemon_start_hint_msg), giftModel.getGiftName(), userModel.getGiftName(), giftModel.getGiftName());
                        } else {
                            content = manager.getString(R.string.live_pokemon_start_users_first);
                        }
                    }
                } else {
                    // 提示是否选择开这口袋
                    if (giftModel != null && userModel != null) {
                        content = StringFormatUtils.format(manager.getString(R.string.live_pokemon_start_hint_msg), giftModel.getGiftName(), userModel.getGiftName(), giftModel.getGiftName());
                    } else {
                        content = manager.getString(R.string.live_pokemon_start_users_first);
                    }
                    // 提示是否进入
                    manager.post(new Runnable() {
                        @Override
                        public void run() {
                            if (userFight == null || currentMessage == null) {
                                return;
                            }
                            String content = null;
                            if (giftModel != null && userModel != null) {
                                content = StringFormatUtils.format(manager.getString(R.string.live_pokemon_start_users_first_new), giftModel.getGiftName(), userModel.getGiftName(), giftModel.getGiftName(), userModel.getGiftName(), giftModel.getGiftName());
                            } else {
                                content = manager.getString(R.string.live_pokemon_start_users_first);
                            }

                            manager.showAlert(manager.getString(R.string.hint), content, manager.getString(R.string.cancel), manager.getString(R.string.ok), null, null);

                        }
                    });


                    // Unlike the anchor and watching branches, this branch builds its text and
                    // posts the alert without checking the action value.
                    savePreferenceFlag();
                }
            }

            // Action 4 replaces any text set above, whatever the role, so the finish toast wins
            // over the start text.
            if (4 == data.getAction()) {
                content = StringFormatUtils.format(manager.getString(R.string.live_pokemon_finish), userModel == null ? "" : userModel.getGiftName(), giftModel != null ? giftModel.getGiftName() : "");
            }

            // If no branch set any text, no toast is shown.
            if (!TextUtils.isEmpty(content)) {
                LiveMessageSender.showToast(content, manager);
            }

        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    private boolean isWatching() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            // The flag is stored per user id on this device. It reads false when the key is
            // missing or preferences is null.
            return preferences.getBoolean("watch" + UserSession.getUid(), false);
        } else {
            return false;
        }
    }




    /**
     * Returns the valid type 7 gift with the smallest create date, or null if there is none. A
     * date of 0 means "nothing picked yet", so a candidate dated 0 is replaced by the next one.
     * For dates 0, 50, 30 the result is the gift dated 30. On equal dates the earlier gift in the
     * list is kept, because the comparison is strict.
     */
    private GiftModel findEarliestFightGift() {
        GiftModel target = null;
        int date = 0;
        for (GiftModel giftModel : giftModels) {
            // 找到进入口袋妖怪房间最早的礼物
            if (giftModel.isValid() && 7 == giftModel.getGiftType()) {
                if (date == 0) {
                    date = giftModel.getCreateDate();
                    target = giftModel;
                } else if (giftModel.getCreateDate() < date) {
                    date = giftModel.getCreateDate();
                    target = giftModel;
                }

            }
        }

        return target;
    }

    private boolean isMountResourceDownloaded(long vehicleId, int enterEffectId) {

        MallMountInfo.MountInfo info = findMountInfo(vehicleId, enterEffectId);

        Logger2.d(logTag, "mountResourceHasDownload info = " + info);
        // 存在
        return FileCacheUtil.INSTANCE.isDownloaded(ResourceUtils.getMountResourceUrl(info), StorageUtils.PathConfigs.VEHICLE_DIR);

    }
    /**
     * A null gift model drops the message. While input is locked, animated gifts go only to the
     * chat list and are not played.
     */
    private void dispatchGiftMsg(ChatMessageModel message, GiftModel giftModel) {

        if (giftModel == null) {
            return;
        }

        // 普通送礼消息
        if (message.getBubbleStyle().isNormal()) {
            if (giftModel instanceof GiftAnimResource) {
                if (isInputLocked()) {
                    chatHolder.showGiftMessage(message, giftModel);
                } else {

                    showGiftFromMsg(message, giftModel);
                }
            } else {
                // 显示在聊天列表中
                chatHolder.showGiftMessage(message, giftModel);
            }
        }else {
            // 系统公告类的消息
            if (16 == giftModel.getGiftType() || 17 == giftModel.getGiftType()) {
                if (1 == giftModel.getShowType()) {
                    // 渲染消息
                    chatHolder.showGiftMessage(message, giftModel);
                } else if (3 == giftModel.getShowType()) {
                    // 弹框
                    if (isInputLocked()) {
                        chatHolder.showGiftMessage(message, giftModel);
                    } else {
                        showGiftFromMsg(message, giftModel);
                    }
                } else if (4 == giftModel.getShowType()) {
                    // 直接播放
                    giftController.playLocalAnimation(message.getUserInfo2().getUserIcon(), giftModel.getAnimUrl());

                }

            } else if (giftModel.isLuckyGift() || giftModel.getGiftType() == 24) {
                chatHolder.showGiftMessage(message, giftModel);

            } else {
                // 礼物
                if (isInputLocked()) {
                    // pk状态
                    if (giftModel.getGiftType() != 13 && giftModel.getGiftType() != 28) {
                        chatHolder.showGiftMessage(message, giftModel);
                    }
                } else {
                    showGiftFromMsg(message, giftModel);
                }
            }
        }



    }

    private void handleBalloonGiftMsg(ChatMessageModel message, String json) {
        try {
            Logger2.d("BalloonGame", "handleBalloonGiftMsg----json---->" + json);
            Constant.UserInfo info = message.getUserInfo2();
            if (info != null) {
                Logger2.d("BalloonGame", "handleBalloonGiftMsg----userInfo--->" + info.toString());
                if (!TextUtils.isEmpty(json)) {
                    JsonObject asJsonObject = new JsonParser().parse(json).getAsJsonObject();
                    // Both ids are required, or nothing is shown. A parse failure or JSON that is
                    // not an object is caught and logged.
                    if (asJsonObject.has("giftId") && asJsonObject.has("winGiftId")) {
                        showBalloonResult(asJsonObject.get("giftId").getAsLong(), asJsonObject.get("winGiftId").getAsLong(), info);
                    }
                }
            } else {
                Logger2.d("BalloonGame", "handleBalloonGiftMsg----userInfo is null--->");
            }
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    private void dispatchConfigurationChanged(Configuration configuration) {
        // A null or empty holder list is skipped.
        if (CollectionUtils.isNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                holder.onConfigurationChanged(configuration);
            }
        }
    }

    private void scheduleRefresh() {
        // refresh() runs through TaskExecutor, not inline on the caller.
        TaskExecutor.getInstance().execute(() -> refresh());
    }

    private void loadRedpacInfo() {
        try {
            LiveRedpacInfo info = (LiveRedpacInfo) DbManager.getDaoSession(manager.getContext()).getLiveRedpacInfoDao().queryBuilder().limit(1).unique();
            redpacInfo = info;
            if (info == null) {
                (redpacInfo = new LiveRedpacInfo()).setRedPacketBestLucky(manager.getString(R.string.redPacketBestLucky));
                redpacInfo.setRedPacketContent(manager.getString(R.string.redPacketContent));
                redpacInfo.setRedPacketMessage(manager.getString(R.string.redPacketMessage));
            } else {
                if (TextUtils.isEmpty(info.getRedPacketBestLucky())) {
                    redpacInfo.setRedPacketBestLucky(manager.getString(R.string.redPacketBestLucky));
                }
                if (TextUtils.isEmpty(redpacInfo.getRedPacketContent())) {
                    redpacInfo.setRedPacketContent(manager.getString(R.string.redPacketContent));
                }
                if (TextUtils.isEmpty(redpacInfo.getRedPacketMessage())) {
                    redpacInfo.setRedPacketMessage(manager.getString(R.string.redPacketMessage));
                }
            }
            LiveActivityHolder holder = activityHolder;
            if (holder != null) {
                holder.setRedpacInfo(redpacInfo);
            }
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    private void handleBoxProgressMessage(ChatMessageModel message, ConnectorSystem.SystemNotice notice) {
        if (notice != null && !TextUtils.isEmpty(notice.getExtJson())) {
            Logger2.d("live_aniversary", "handleBoxProgressMessage json " + notice.getExtJson());
            // Gson throws on malformed JSON, and that error is not caught here.
            AnniversaryProgressMsg msg = new Gson().fromJson(notice.getExtJson(), AnniversaryProgressMsg.class);
            activityHolder.updateBoxProgress(msg, "message");
            if (msg.getCurrentFullCount() > 0) {
                // A copy is added instead of the incoming message, and it is marked not showable
                // and not clickable.
                ChatMessageModel copy = message.copy();
                copy.setCategory(1);
                copy.setPendingReport(true);
                copy.setClickable(false);
                copy.setCanShow(false);
                copy.setContent(StringFormatUtils.format(manager.getString(R.string.live_msg_purple),
                        StringFormatUtils.format(manager.getString(R.string.box_show_message), msg.getWaitTime())));
                chatHolder.addMessage(copy);
                String webpUrl = UserSession.getConfigValue("box_webp_url");
                String voiceUrl = UserSession.getConfigValue("box_voice_url");
                if (!TextUtils.isEmpty(webpUrl)) {
                    FileCacheUtil cache = FileCacheUtil.INSTANCE;
                    String dir = StorageUtils.PathConfigs.BOX_DIR;
                    File file = cache.getCachedFile(webpUrl, dir);
                    // The animation plays only when the cached webp file exists. The voice file is
                    // passed as found, so it may be absent.
                    if (file != null && file.exists()) {
                        giftController.playBoxAnimation(file, cache.getCachedFile(voiceUrl, dir), msg.getCurrentFullCount());
                    }
                }
                if (anchor) {
                    manager.showAlertSingleBtn(String.format(getResString(R.string.box_progress_count),
                            Integer.valueOf(msg.getCurrentFullCount())));
                }
            }
        }
    }

    private void handleBoxTakeMessage(ChatMessageModel message, ConnectorSystem.SystemNotice notice) {
        // Replayed history is ignored, so only live take messages start the task.
        if (message.isHistoryMsg()) {
            return;
        }
        if (notice != null && !TextUtils.isEmpty(notice.getExtJson())) {
            Logger2.d("live_aniversary", "handleBoxTakeMessage json " + notice.getExtJson());
            AnniversaryTakeResult result = new Gson().fromJson(notice.getExtJson(), AnniversaryTakeResult.class);
            TaskExecutor.getInstance().execute(new BoxTakeResultTask(this, result, message));
        }
    }

    private void handleCommonMsg(ChatMessageModel message, String json) {
        Logger2.d("commonMsg", "handleCommonMsg " + json);
        if (!TextUtils.isEmpty(json)) {
            JsonObject asJsonObject = new JsonParser().parse(json).getAsJsonObject();
            if (asJsonObject.has("content")) {
                // toString() passes content in its raw JSON form, so an object stays an object and
                // a string keeps its quotes.
                String showContent = LiveRoomUtils.getLocalizedText(asJsonObject.get("content").toString());
                if (!TextUtils.isEmpty(showContent) && asJsonObject.has("showType")) {
                    int showType = asJsonObject.get("showType").getAsInt();
                    // Only show types 0 and 1 are displayed; other values and a missing showType
                    // are ignored. The message is changed in place before it is added.
                    if (showType == 0 || showType == 1) {
                        Logger2.d("commonMsg", "handleCommonMsg show showContent " + showContent);
                        message.setCategory(1);
                        // Show type 1 becomes a clickable white line only when user info is
                        // present. Otherwise it falls back to the same purple, non-clickable style
                        // as type 0.
                        if (showType != 0 && message.getUserInfo2() != null) {
                            message.setContentStyle(R.string.live_msg_txt_white_no_colon);
                            message.setPendingReport(false);
                            message.setClickable(true);
                            message.setContent(showContent);
                            message.setCanShow(true);
                        } else {
                            message.setPendingReport(true);
                            message.setClickable(false);
                            message.setCanShow(false);
                            message.setContent(StringFormatUtils.format(getResString(R.string.live_msg_purple), showContent));
                            message.setContentStyle(R.string.live_msg_purple);
                        }
                        chatHolder.addMessage(message);
                    }
                }
            }
        }
    }

    private boolean isPkRoomInteractive() {
        return isInputLocked() && inputController.isPkInterAblePlayed();
    }

    private void sendBroadcastText(String content) {
        ChatMessageModel message = new ChatMessageModel(12);
        message.setProtoMessage(ConnectorSystem.SystemBroadcast.newBuilder().build());
        message.setGift(new TextMessageContent(content, false));
        chatHolder.addMessage(message);
    }

    /**
     * 点亮梦想之光,发表表情
     */
    private void handleExpressionMsg(ChatMessageModel message) {


        // 点亮梦想之光
        if (message.getProtoMessage() != null && message.getProtoMessage() instanceof ConnectorUser.ExpressionMsg) {

            ConnectorUser.ExpressionMsg expressionMsg = (ConnectorUser.ExpressionMsg) message.getProtoMessage();

            // The same expression can reach both the dream light view and the PK holder. Both need
            // getMsgSource().getUserInfo() to be non-null.
            if (isMultiLiveRoom2()) {
                dreamGiftView.applyExpression(message.getMsgSource().getUserInfo().getUId(), expressionMsg);
                // 聊天消息
                chatHolder.addMessage(message);
            }

            // 房间类型PK中,且房间开启
            if (isPkRunning2() && isRoomOpen()) {
                pkHolder.applyExpression(message.getMsgSource().getUserInfo().getUId(), expressionMsg);

            }
        }


    }

    private boolean isPkRoomActive() {
        return isInputLocked() && inputController.isPkPlaying();
    }

    private void handleLoudSpeak(LiveLoudSpeak speak) {
        // While a PK is active the loud speak is dropped, not queued.
        if (!isPkRoomActive()) {
            loudSpeakHolder.showLoudSpeak(speak);
        }
    }

    /**
     * Concatenates without a separator: prefix "a" and id 42 give "a42".
     */
    private String buildKey(String prefix, long id) {
        return prefix + id;
    }

    /**
     * Handles fans-group messages by type: 1 updates the group header, 2 reports a finished task,
     * and 3 reports a grade upgrade. Parse errors for types 2 and 3 are not caught here.
     */
    private void handleFansGroupMessage(ChatMessageModel message) {
        if (message.getProtoMessage() != null && message.getProtoMessage() instanceof ConnectorSystem.FansGroupMsg) {
            ConnectorSystem.FansGroupMsg msg = (ConnectorSystem.FansGroupMsg) message.getProtoMessage();
            Logger2.d("fans_group", "handleFansGroupMessage json " + msg.getContent() + " msg " + msg);
            if (!TextUtils.isEmpty(msg.getContent())) {
                JsonObject asJsonObject = new JsonParser().parse(msg.getContent()).getAsJsonObject();
                int type = msg.getType();
                if (type != 1) {
                    if (type != 2) {
                        if (type == 3 && asJsonObject.has("newGrade")) {
                            message.setContentStyle(R.string.live_msg_txt_white_no_colon);
                            message.setContent(StringFormatUtils.format(manager.getString(R.string.fansgroup_msg_upgrade),
                                    String.valueOf(asJsonObject.get("newGrade").getAsInt())));
                            message.setCategory(1);
                            chatHolder.addMessage(message);
                            // The group-change event fires only when the sender is the current
                            // user.
                            if (message.getUserInfo2() != null && message.getUserInfo2().getUId() == UserSession.getUid()) {
                                EventDispatcher.post(new FansGroupChangeEvent());
                            }
                        }
                    } else if (asJsonObject.has("taskType")) {
                        int taskType = asJsonObject.get("taskType").getAsInt();
                        // Missing task fields default to 0. limit == 1 selects the text that has
                        // no point count.
                        int taskPoint = asJsonObject.has("taskPoint") ? asJsonObject.get("taskPoint").getAsInt() : 0;
                        int taskTarget;
                        if (asJsonObject.has("taskTarget")) {
                            taskTarget = asJsonObject.get("taskTarget").getAsInt();
                        } else {
                            taskTarget = 0;
                        }
                        int limit = asJsonObject.has("limit") ? asJsonObject.get("limit").getAsInt() : 0;
                        message.setContentStyle(R.string.live_msg_txt_white_no_colon);
                        message.setCategory(1);
                        if (limit == 1) {
                            message.setContent(StringFormatUtils.format(manager.getString(R.string.fans_group_task_finish_limit),
                                    FansGroupTaskHelper.Companion.getTaskDesc(FansGroupTaskInfo.GroupTaskInfo.Type.forNumber(taskType), taskTarget)));
                        } else {
                            message.setContent(StringFormatUtils.format(manager.getString(R.string.fansgroup_msg_task_finish),
                                    FansGroupTaskHelper.Companion.getTaskDesc(FansGroupTaskInfo.GroupTaskInfo.Type.forNumber(taskType), taskTarget),
                                    String.valueOf(taskPoint)));
                        }
                        chatHolder.addMessage(message);
                        if (message.getUserInfo2() != null && message.getUserInfo2().getUId() == UserSession.getUid()) {
                            EventDispatcher.post(new FansGroupChangeEvent());
                        }
                    }
                } else {
                    try {
                        boolean has = asJsonObject.has("fansNumber");
                        String groupName = null;
                        Integer fansNumber;
                        if (has) {
                            fansNumber = asJsonObject.get("fansNumber").getAsInt();
                        } else {
                            fansNumber = null;
                        }
                        if (asJsonObject.has("groupName")) {
                            groupName = asJsonObject.get("groupName").getAsString();
                        }
                        // The header is updated when at least one field is present. A field that
                        // is absent is passed as null.
                        if (fansNumber != null || groupName != null) {
                            topHolder.updateFansGroup(fansNumber, groupName);
                        }
                    } catch (Exception e) {
                        Logger2.e(e);
                    }
                }
            } else if (msg.getType() == 4 && anchor && manager instanceof PushLiveManager) {
                FansGroupInfo.GroupInfo groupInfo = UserSession.fansGroupInfo;
                if (groupInfo != null && TextUtils.isEmpty(groupInfo.getName())) {
                    chatHolder.getFansGroupHolder().showCreateGuide();
                }
            }
        }
    }

    /**
     * The list is created on first use. Only the first gift queued while none is current becomes
     * current and refreshes the view; later ones just wait in the list.
     */
    private void addDelayGiftInfo(DelayGift delayGift) {
        if (delayedGifts == null) {
            delayedGifts = new ArrayList<>();
        }
        delayedGifts.add(delayGift);
        if (currentDelayGift == null) {
            currentDelayGift = delayGift;
            updateDelayGiftView();
        }
        Logger2.d(logTag, "addDelayGiftInfo delayGift delayPlayGiftInfo = " + delayGift);
    }

    private void handleGameWinningMsg(ChatMessageModel message) {
        if (message.getProtoMessage() != null && message.getProtoMessage() instanceof ConnectorSystem.GameWinningMsg) {
            boolean foundingSwitch;
            // Only the value 1 turns the switch on. The message is shown only when this switch and
            // the game label switch are both on.
            if (LiveRoomUtils.foundingSwitch == 1) {
                foundingSwitch = true;
            } else {
                foundingSwitch = false;
            }
            ConnectorSystem.GameWinningMsg msg = (ConnectorSystem.GameWinningMsg) message.getProtoMessage();
            Logger2.d(logTag,
                    "handleGameWinningMsg msg = {getContent = " + msg.getContent() + " ,getTargetGameUrl = "
                    + msg.getTargetGameUrl() + " ,foundingSwitch = " + foundingSwitch + " ,isShowGame = " + UserSession.isShowGame()
                    + " ,gameLabelSwitch = " + UserSession.isGameLabelOpen());
            if (foundingSwitch && UserSession.isGameLabelOpen()) {
                message.setCanShow(false);
                message.setContentStyle(R.string.live_msg_purple);
                if (!TextUtils.isEmpty(msg.getTargetGameUrl())) {
                    message.setClickAction(9, msg.getTargetGameUrl());
                }
                message.setPendingReport(true);
                message.setContent(StringFormatUtils.format(manager.getString(R.string.live_msg_purple), msg.getContent()));
                message.setCategory(1);
                chatHolder.addMessage(message);
            }
        }
    }

    // 消息不带房间号或与当前房间一致
    private boolean isCurrentRoomMsg(ChatMessageModel message) {
        // A message is accepted when it has no source, either room id is 0, or the ids match. With
        // current room 100, a message from room 200 is rejected, and one from room 0 is accepted.
        return message.getMsgSource() == null || message.getMsgSource().getRoomId() == 0L || getRoomId2() == 0L || getRoomId2() == message.getMsgSource().getRoomId();
    }

    /**
     * Type 8 never reaches the chat list. Type 7 is added only when no Pokemon round is running,
     * or when the fight gift is type 9; a null fightGift counts as not type 9. All other types are
     * always added.
     */
    private void addGiftChatMessage(ChatMessageModel message, GiftModel giftModel, GiftModel fightGift) {
        int giftType = giftModel.getGiftType();
        if (giftType != 7) {
            if (giftType != 8) {
                chatHolder.addMessage(message);
            }
        } else if (!isPokemonRunning()) {
            chatHolder.addMessage(message);
        } else if (fightGift != null && 9 == fightGift.getGiftType()) {
            chatHolder.addMessage(message);
        }
    }

    private boolean isSpecialRedpacket(UserRedpacketMsg.UserRedpacket redpacket) {
        // Both conditions must hold: gift type 0 and red packet type 3.
        return redpacket.getGiftType() == 0 && redpacket.getRedPackType() == 3;
    }
}
