package unnamed;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.uplive.ferrari.FerrariPriceLayout;
import com.ixdevex.uplive.gd.PropModelDao;
import com.ixdevex.uplive.live.conference.ConferenceWindow;
import com.ixdevex.uplive.live.dc.holder.LiveDreamGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.db.PropModel;
import com.ixdevex.uplive.model.json.LuckyGiftExtraInfo;
import com.ixdevex.uplive.model.json.PkUserInfo;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.ixdevex.uplive.widget.keyboardheight.KeyboardHeightObserver;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseLiveDC extends UI implements RoomEventListener, RoomMessageListener, KeyboardHeightObserver , LiveRoomController.PkStateListener {

    private GiftPresenter giftPresenter;
    private LiveAnimationHolder giftController;  //礼物动画控制
    private LiveRedPackHolder giftHandler;

    private LiveMediaController layoutHelper;

    public LiveBottomHolder chatMessageHandler;
    private LongSparseArray<GiftModel> giftMap;  //礼物数据

    private PopupWindow popupWindow;
    private LiveRedpacInfo redpacInfo;

    private GuardianDialog chatBubbleHolder;
    public LiveWebViewDialog webViewDialog;

    public ConstraintLayout rootLayout;

    private AlertDialog dialog;

    private final List<GiftModel> giftModels;
    private final LongSparseArray<RechargeGiftItem> giftGroups;
    private final LongSparseArray<GiftModel> giftIdMap;
    private final List<GiftModel> giftList;
    private GiftModel currentGift; //当前礼物

    private CircleProgressView progressView;
    private TextView activeTextView;
    private View activeView;
    private FerrariPriceLayout ferrariPriceLayout;

    public List<BaseLiveHolder> holders;
    public PermissionState currentUserHolder;
    private List<DownloadRequest> listeners;

    public boolean hasGiftBought;

    private String delayHintTag;

    public List<DelayGift> delayedGifts;    //延时队列
    public DelayGift currentDelayGift;      //当前在播的延时礼物

    public LiveMultiHolder dreamGiftView;

    public LiveDreamGiftHolder dreamGiftHolder;

    public LiveTopHolder topHolder;

    public ConferenceDc conferenceDc;
    private ConferenceHelper conferenceHelper;
    public final LongSparseArray<ConferenceWindow> conferenceWindows;

    public String logTag;


    private void handleH5ActiveMsg(ChatMessageModel messageModel) {
        // Messages without raw data, extend info or body text are dropped before any parsing.
        if (messageModel.getRawMessage() == null || messageModel.getRawMessage().getExtendInfo() == null) {
            return;
        }
        String extendsBody = messageModel.getRawMessage().getExtendInfo().getExtenseBody().toStringUtf8();
        if (TextUtils.isEmpty(extendsBody)) {
            return;
        }
        Logger2.debug(logTag, "handleH5ActiveMsg extendsBody " + extendsBody + " AuthorUid " + getAuthorUid() + " RoomId " + getRoomId2());
        JsonParser parser = new JsonParser();
        JsonObject extendsBodyObj = parser.parse(extendsBody).getAsJsonObject();
        // Only a "startVote" body with a non-empty h5Url opens the web dialog. Every other body is
        // ignored after logging.
        if (extendsBodyObj.has("type") && "startVote".equals(extendsBodyObj.get("type").getAsString()) && extendsBodyObj.has("h5Url")) {
            String url = extendsBodyObj.get("h5Url").getAsString();
            if (!TextUtils.isEmpty(url)) {
                Logger2.debug(logTag, "handleH5ActiveMsg show webview dialog url " + url);
                showWebViewDialog(4091, url);
            }
        }
    }

    private boolean isGiftTypeZeroRedpack(UserRedpacketMsg.UserRedpacket redpacket) {
        return redpacket.getGiftType() == 0 && redpacket.getRedPackType() == 2;
    }

    private boolean isGiftTypeOneRedpack(UserRedpacketMsg.UserRedpacket redpacket) {
        return redpacket.getGiftType() == 1 && redpacket.getRedPackType() == 0;
    }

    private LongSparseArray<GiftModel> getGiftMap() {
        return giftMap;
    }

    /**
     * Returns the display name of a reward: 1 ucoin, 2 exp, 3 prop, 4 gift.
     */
    private String getRewardName(int type, long id) {
        // Unknown types return an empty string. For type 3, a missing DAO session also leaves the
        // name empty.
        String name = "";
        if (type == 1) {
            name = host.getString(R.string.share_pack_ucoin);
        } else if (type == 2) {
            name = host.getString(R.string.exp);
        } else if (type == 3) {
            try {
                PropModelDao propModelDao;
                if (DbManager.getInstance(host.getContext()).getDaoSession() != null) {
                    propModelDao = DbManager.getInstance(host.getContext()).getDaoSession().getPropModelDao();
                } else {
                    propModelDao = null;
                }
                if (propModelDao != null) {
                    PropModel model = propModelDao.queryBuilder().limit(1)
                            .where(PropModelDao.Properties.Id.eq(id)).unique();
                    // A missing prop or one with an empty name falls back to the generic prop
                    // text, as does any query exception.
                    name = model != null && !TextUtils.isEmpty(model.getName()) ? model.getName()
                            : host.getString(R.string.pack_pro);
                }
            } catch (Exception e) {
                Logger2.error(e);
                name = host.getString(R.string.pack_pro);
            }
        } else if (type == 4) {
            GiftModel giftModel = getGiftModelById(id);
            // A gift id with no local model shows the generic gift name.
            name = giftModel == null ? host.getString(R.string.live_gift_imagic) : giftModel.getGiftName();
        }
        return name;
    }

    private void handleMsgAddOrRemoveLabel(ChatMessageModel messageModel) {
        // Every system notice is logged, but only user-label notices reach the chat.
        if (messageModel != null && messageModel.getBody() instanceof ConnectorSystem.SystemNotice) {
            ConnectorSystem.SystemNotice notice = (ConnectorSystem.SystemNotice) messageModel.getBody();
            if (LiveRoomUtils.NOTICE_USER_LABEL.equals(notice.getUserLabel())) {
                chatMessageHandler.handleRoomMessage(messageModel);
            }
            Logger2.debug(logTag, "handleMsgAddOrRemoveLabel getUserLabelsList = " + messageModel.getUserInfo().getUserLabelsList()
                    + " ,getUserInfo = " + messageModel.getUserInfo());
        }
    }

    private void handleMsgFight(ChatMessageModel messageModel) {
        // Checks run in order: locked input, the feature switch, then a null message. Nothing is
        // shown unless shouldReplaceFight accepts the message.
        if (isInputLocked()) {
            return;
        }
        if (!FightSwitch.isEnabled()) {
            return;
        }
        if (messageModel == null) {
            return;
        }
        ConnectorUser.UserFight userFight = (ConnectorUser.UserFight) messageModel.getBody();
        Logger2.debug("fight", "handleMsgFight userFight " + userFight);
        boolean setSuccess = shouldReplaceFight(messageModel);
        Logger2.debug("fight", "handleMsgFight setSuccess " + setSuccess + " userFight " + userFight);
        if (!setSuccess) {
            return;
        }
        GiftModel giftModel;
        // Only actions 2 and 3 also attach the ball gift. The target gift is set for every action,
        // even when the lookup returns null.
        if (2 == userFight.getAction() || 3 == userFight.getAction()) {
            giftModel = getGiftModelById(userFight.getGiftId());
            if (null != giftModel) {
                messageModel.setBallGiftModel(giftModel);
                Logger2.debug(logTag, "handleMsgFight  精灵球礼物 giftModel " + giftModel.toString());
            }
        }
        giftModel = getGiftModelById(userFight.getTargetGiftId());
        messageModel.setGiftModel(giftModel);

        // A failure in handlePokemonMsg is only logged. The message still reaches the chat and the
        // fight animation.
        try {
            handlePokemonMsg(messageModel);
            if (null != giftModel) {
                Logger2.debug(logTag, "handleMsgFight  精灵 giftModel " + giftModel.toString());
            }
        } catch (Exception ex) {
            Logger2.error(ex);
        }

        chatMessageHandler.handleRoomMessage(messageModel);
        giftController.handleFightAnim(messageModel);
        Logger2.debug("fight", "handleMsgFight userFight finish ");
    }

    private void forwardRoomMsg(VipInfo vipInfo) {
        // A null VIP info is ignored, so the media controller never receives null.
        if (vipInfo == null) {
            return;
        }

        layoutHelper.handleVipInfo(owner, vipInfo);
    }

    private void addTask(DownloadRequest request) {
        // The list is created on first use. Requests are appended without a duplicate check.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(request);
        Logger2.debug(logTag, "addTask task size " + listeners.size());
    }

    private void onWebpDownloadFail(GiftAnimResource webpGiftModel, boolean isWebp, Throwable throwable) {
        if (DebugFlags.isDebug()) {
            Logger2.debug(logTag, "onWebpResourceDownloadFail delayGift ," +
                    "isWebp = " + isWebp + " ,webpGiftModel = " + webpGiftModel + " ,throwable = " + throwable);
        }
        try {
            // With an empty queue the method returns here, before the current delayed gift is
            // looked at.
            if (!AppUtil.isListNotEmpty(delayedGifts)) {
                return;
            }
            Logger2.debug(logTag, "onWebpResourceDownloadFail delayGift ," +
                    "isWebp = " + isWebp + " ,webpGiftModel = " + webpGiftModel + " ,throwable = " + throwable);
            // 资源下载失败了，将该资源的延时播放任务从队列中删除
            Iterator<DelayGift> its = delayedGifts.iterator();
            while (its.hasNext()) {
                DelayGift delayGiftInfo1 = its.next();
                if (delayGiftInfo1.getGiftModel() != null && delayGiftInfo1.getGiftModel().giftId == webpGiftModel.giftId) {
                    // A failed animation download drops every queued delayed gift with this gift
                    // id. A failed audio download keeps them queued and only marks their audio
                    // download as finished.
                    if (isWebp) {
                        its.remove();
                    } else {
                        //下载失败了之后也要标记该资源下载结束
                        delayGiftInfo1.completeAudioDownload();
                    }
                    Logger2.debug(logTag, "onWebpResourceDownloadFail delayGift delete " + delayGiftInfo1);
                }
            }
            Logger2.debug(logTag, "onWebpResourceDownloadFail delayGift after delete size " + delayedGifts.size());
            //如果当前延时任务也是该资源，则将当前信息置空
            if (currentDelayGift != null && currentDelayGift.getGiftModel() != null && currentDelayGift.getGiftModel().getGiftId() == webpGiftModel.getGiftId()) {
                // The same rule as the queue applies to the gift now playing: an animation failure
                // resets it, and an audio failure only marks its audio as finished.
                if (isWebp) {
                    resetCurrentDelayGiftInfo("onWebpResourceDownloadFail");
                } else {
                    //下载失败了之后也要标记该资源下载结束
                    currentDelayGift.completeAudioDownload();
                }
                Logger2.debug(logTag, "onWebpResourceDownloadFail delayGift currentDelayGiftInfo " + currentDelayGift);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.INSTANCE.report(e);
        }

    }

    /**
     * 处理用户通过直播间送礼的消息
     *
     * @param messageModel
     */
    private void handleMsgGiftUserToUser(ChatMessageModel messageModel) {
        if (messageModel == null)
            return;
        // Messages the server addresses to this user alone are not shown as room gifts.
        if (messageModel.isServerMsgToThisUser()) {
            return;
        }
        ConnectorUser.UserGiftToUser response = (ConnectorUser.UserGiftToUser) messageModel.getBody();
        Logger2.debug(logTag, "handleMsgGiftUserToUser response " + response + " msgid " + messageModel.getHeader().getMsgId());
        // Gift id 2005 is never shown through this path.
        if (2005L == response.getGiftId()) {
            return;
        }
        GiftInfo2 giftMsgModel = new GiftInfo2(response.getSendGiftAmount()
                , response.getNumContinuous()
                , response.getGiftAmount()
                , response.getIsContinuous()
                , response.getGiftId()
                , response.getSendGiftId()
                , response.getBiggerRatio());

        giftMsgModel.setFromSelf(false);
        String displayName = LiveRoomUtils.getUserDisplayNameFromInfo(response.getRUserInfo());
        giftMsgModel.setNickName(displayName);
        giftMsgModel.setReceiverUid(response.getRUserInfo().getUId());
        giftMsgModel.setGiftType(response.getGiftType());
        giftMsgModel.setGiftoAmount(response.getGiftoAmount());
        // 收礼人是自己时同步钻石总数
        if (UserSession.getUid() == response.getRUserInfo().getUId() && response.getDiamondTotal() > 0) {
            UserSession.setDiamondTotal(response.getDiamondTotal());
            chatMessageHandler.getGiftHolder().setDiamondTotal(response.getDiamondTotal());
        }

        // sendType stays unset when extJson lacks it or fails to parse. A syntax error is
        // reported, but the gift is still handled.
        if (!TextUtils.isEmpty(response.getExtJson())) {
            try {
                JsonParser jsonParser = new JsonParser();
                JsonObject json =
                        jsonParser.parse(response.getExtJson()).getAsJsonObject();
                if (json.has("sendType")) {
                    int sendType = json.get("sendType").getAsInt();
                    giftMsgModel.setSendType(sendType);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                CrashReporter.INSTANCE.report(e);

            }

        }
        Logger2.debug(logTag, "handleMsgGiftUserToUser sendUid " + messageModel.getSendUid() + " \nGiftMsgModel " + giftMsgModel.toString());
        messageModel.setGiftMsg(giftMsgModel);
        messageModel.setExtJson(response.getExtJson());
        handleGiftMsgCommon(messageModel);
    }

    /**
     * Parses the pk status.
     *
     * @param status  the status
     * @param content the content
     */
    private void parsePkStatus(PkStatus status, String content) {
        try {
            if (TextUtils.isEmpty(content) || status == null) {
                return;
            }
            status.setAuthorUid(getAuthorUid());
            JsonParser parser = new JsonParser();
            Gson gson = new Gson();
            JsonObject data = parser.parse(content).getAsJsonObject();
            // pkUuid is the one key read without a has() check. If it is missing, the exception
            // ends the whole parse and only the author uid has been set.
            status.setPkUuid(data.get("pkUuid").getAsString());

            if (data.has("pkLeftTime")) {
                status.setPkLeftTime(data.get("pkLeftTime").getAsLong());
            }
            if (data.has("pkModel")) {
                status.setPkModel(data.get("pkModel").getAsInt());
            }

            PkUserInfo hostInfo = null;
            PkUserInfo zhostInfo = null;
            if (data.has("hostInfo")) {
                String hostInfoStr = data.get("hostInfo").toString();
                hostInfo = gson.fromJson(hostInfoStr, PkUserInfo.class);
                Logger2.debug(LivePkHolder.logHelper.getTag(), "parseContentToPkStatus HOST_INFO " + hostInfoStr);
            }
            if (data.has("zHostInfo")) {
                String zhostInfoStr = data.get("zHostInfo").toString();
                zhostInfo = gson.fromJson(zhostInfoStr, PkUserInfo.class);
                Logger2.debug(LivePkHolder.logHelper.getTag(), "parseContentToPkStatus ZHOST_INFO " + zhostInfoStr);
            }

            // Author and opponent info change only when both host objects are present. The side
            // whose uid matches this room's author becomes the author info.
            if (hostInfo != null && zhostInfo != null) {
                if (getAuthorUid() == hostInfo.getUid()) {
                    status.setAuthorInfo(hostInfo);
                    status.setZAuthorInfo(zhostInfo);
                } else {
                    status.setAuthorInfo(zhostInfo);
                    status.setZAuthorInfo(hostInfo);
                }
                status.refreshPkUsers();
                status.setOpponentUid(zhostInfo.getUid());
            }
            applyPkJson(data, status);
            PkRankParser.instance.parseRankData(data, status);
            if (data.get("liveMsg") != null) {
                // the single key of liveMsg is the stream type
                status.setZegoParams(GiftApiImpl.parseZegoParams(data.get("liveMsg").getAsJsonObject()
                                .get(data.get("liveMsg").getAsJsonObject().keySet().iterator().next()).toString(),
                        Integer.valueOf(data.get("liveMsg").getAsJsonObject().keySet().iterator().next())));
                // Every one of these four keys must be present in liveMsg. A missing one throws,
                // and the outer catch then skips every field after this block, from themeShowFlag
                // through the opponent room id.
                String httpFlvPlayUrl = data.get("liveMsg").getAsJsonObject().get("httpFlvPlayUrl").getAsString();
                status.getStreamInfo().setPlayUrl(httpFlvPlayUrl);
                String httpFlvPlayUrl2 = data.get("liveMsg").getAsJsonObject().get("httpFlvPlayUrlAnother").getAsString();
                status.getStreamInfo().setPlayUrlAnother(httpFlvPlayUrl2);
                String httpFlvStreamId = data.get("liveMsg").getAsJsonObject().get("httpFlvStreamId").getAsString();
                status.getStreamInfo().setStreamId(httpFlvStreamId);
                String httpFlvStreamId2 = data.get("liveMsg").getAsJsonObject().get("httpFlvStreamIdAnother").getAsString();
                status.getStreamInfo().setStreamIdAnother(httpFlvStreamId2);
            }
            if (data.has("themeShowFlag")) {
                status.setThemeShowFlag(data.get("themeShowFlag").getAsBoolean());
            }
            if (data.has("punishShowFlag")) {
                status.setPunishShowFlag(data.get("punishShowFlag").getAsBoolean());
            }
            // The content is parsed a second time here. It already parsed as an object above, so
            // this succeeds on any input that reaches it.
            parsePkTheme(content, status);
            if (data.has("punishResult")) {
                status.setPunishResult(data.get("punishResult").getAsInt());
            }
            if (data.has("punishOptionLeftTime")) {
                status.setPunishOptionLeftTime(data.get("punishOptionLeftTime").getAsLong());
            }
            if (data.has("isRevenge")) {
                status.setRevenge(data.get("isRevenge").getAsBoolean());
            }
            if (data.has("revengeUid")) {
                status.setRevengeUid(data.get("revengeUid").getAsLong());
            }
            if (data.has("revengeShowFlag")) {
                status.setRevengeShowFlag(data.get("revengeShowFlag").getAsBoolean());
            }
            if (data.has("inRevengePreparation")) {
                status.setInRevengePreparation(data.get("inRevengePreparation").getAsBoolean());
            }
            // This reads revengeUid from the same object as the check above, so the value set
            // there is written again unchanged.
            parsePkRevengePrepare(status, data);
            if (data.has("uiDestroy")) {
                status.setUiDestroy(data.get("uiDestroy").getAsBoolean());
            }
            if (data.has("pkStatusLeftTime")) {
                status.setPkStatusLeftTime(data.get("pkStatusLeftTime").getAsLong());
            }
            if (data.has("revengeStarRatio")) {
                status.setRevengeStarRatio(data.get("revengeStarRatio").getAsInt());
            }

            if (data.has("nextRevenge")) {
                status.setNextRevenge(data.get("nextRevenge").getAsBoolean());
            }

            if (data.has("isRePush")) {
                status.setRePush(data.get("isRePush").getAsBoolean());
            }
            // Both ids default to 0, so with neither key present the opponent room id becomes 0.
            // Example: roomId 100 (ours) and zRoomId 200 gives 200; roomId 300 (not ours) gives
            // 300 whatever zRoomId holds.
            long lastRoomId = 0;
            long lastZRoomId = 0;
            if (data.has("roomId")) {
                lastRoomId = data.get("roomId").getAsLong();
            }
            if (data.has("zRoomId")) {
                lastZRoomId = data.get("zRoomId").getAsLong();
            }

            // the opponent's room is whichever room is not ours
            if (lastRoomId == getRoomId2()) {
                lastRoomId = lastZRoomId;
            }

            status.setOpponentRoomId(lastRoomId);
        } catch (Exception e) {
            Logger2.error(e);
            Logger2.debug("pkmsg", "parse error " + e.getMessage());
        }

    }

    private void updateGiftFlag(ChatMessageModel messageModel) {
        if (!messageModel.isServerMsgToThisUser()) {
            // Message type 27 selects the alternate author background text.
            messageModel.setBackStringRes(getAuthorBackStringRes(27 == messageModel.getMsgType()));
            chatMessageHandler.handleRoomMessage(messageModel);
        }
    }

    private void onInfoGetStartPk() {
        try {
            // Exceptions from starting the PK are logged here and never reach the caller.
            startPk(null, false);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.debug(LivePkHolder.logHelper.getTag(), "onInfoGetStartPk error " + e.getMessage());
        }
    }

    // the anchor of this room gets messages in another language marked for translation
    private void markNeedTranslate(ChatMessageModel messageModel) {
        if (UserSession.isLoggedIn() && getAuthorUid() == UserSession.getUid() && messageModel != null && messageModel.getUserInfo() != null) {
            Constant.UserInfo info = messageModel.getUserInfo();
            // Own messages are never marked. Neither are senders with a null accept language or
            // one equal to the app language.
            if (info.getUId() != UserSession.getUid() && info.getAcceptLanguage() != null && !info.getAcceptLanguage().equals(LocaleUtil.appLanguage)) {
                messageModel.setNeedTranslate(true);
            }
        }
    }

    private JsonObject parseMultiliveContent(ChatMessageModel messageModel) {
        try {
            String content = ((ConnectorSystem.MultiliveMsg) messageModel.getBody()).getContent();
            // Returns null for empty content or a syntax error, so callers must check for null.
            if (!TextUtils.isEmpty(content)) {
                new Gson();
                return new JsonParser().parse(content).getAsJsonObject();
            }
        } catch (JsonSyntaxException e) {
            Logger2.error(e);
        }
        return null;
    }

    private void updateOnlineUsers(ChatMessageModel messageModel) {
        ConnectorUser.UserGetOnlineResponse response = (ConnectorUser.UserGetOnlineResponse) messageModel.getBody();
        topHolder.setOnlineUsers(response.getUserInfoList());
        // The count comes from the message itself, not from the size of the user list.
        topHolder.setOnlineCount(messageModel.getOnlineCount());
    }

    private void handleLuckGiftPrizeMsg(ChatMessageModel messageModel, ConnectorSystem.SystemNotice systemNotice) {
        Logger2.debug(logTag, "handleLuckGiftPrizeMsg json " + systemNotice.getExtJson());
        Gson gson = new Gson();
        LuckyGiftExtraInfo extraInfo = gson.fromJson(systemNotice.getExtJson(), LuckyGiftExtraInfo.class);
        String message = "";
        JsonObject jsonObject = extraInfo.getContent();
        // Language fallback is the app language, then en-US. If neither key exists, no chat line
        // is posted, but the prize animation below still runs.
        if (jsonObject.has(LocaleUtil.appLanguage)) {
            message = jsonObject.get(LocaleUtil.appLanguage).getAsString();
        } else if (jsonObject.has("en-US")) {
            message = jsonObject.get("en-US").getAsString();
        }
        if (!TextUtils.isEmpty(message)) {
            // This removes the two-character text backslash-n, not real line breaks. Example: the
            // text "Win\nnow", with a literal backslash, becomes "Winnow".
            messageModel.setContent(6, message.replaceAll("\\\\n", ""));
            chatMessageHandler.handleRoomMessage(messageModel);
        }
        // A win gift id of 0 means there is no prize to animate, only the text.
        if (extraInfo.getWinGiftId() == 0) {
            return;
        }
        GiftModel giftModel = getGiftModelById(extraInfo.getWinGiftId());
        if (giftModel instanceof GiftAnimResource) {
            GiftAnimResource webpGiftModel = (GiftAnimResource) giftModel;
            Logger2.debug(logTag, "handleLuckGiftPrizeMsg webpGiftModel " + webpGiftModel);
            // to download audio
            if (!TextUtils.isEmpty(webpGiftModel.getSoundUrl())) {
                if (!(FileCacheUtil.INSTANCE.isCached(webpGiftModel.getSoundUrl()))) {
                    FileCacheUtil.INSTANCE.download(new DownloadRequest().setMd5(webpGiftModel.getSoundMD5()).setUrl(webpGiftModel.getSoundUrl()).setDirectory(StorageUtils.pathConfigs.GIFT_DIR_INTERNAL));
                }
            }
            // When the animation is not cached, it is only downloaded and this prize is not
            // played. Success posts a GiftDownloadEvent with the gift id and loads the cached
            // resources.
            if (!webpGiftModel.isWebpGiftInCache()) {
                Logger2.debug(logTag, "handleLuckGiftPrizeMsg is not in cache " + webpGiftModel);
                AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(host.getContext(), "webp_dowload"));
                FileCacheUtil.INSTANCE.download(new DownloadRequest().setUrl(webpGiftModel.getAnimUrl()).setMd5(webpGiftModel.getAnimMD5()).setDirectory(StorageUtils.pathConfigs.GIFT_DIR_INTERNAL).setListener(new DownloadListener() {
                    @Override
                    public void onProgress(float progress, long current, long total) {

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(host.getContext().getApplicationContext(), "webp_dowload_failed"));
                    }

                    @Override
                    public void onSuccess() {
                        final GiftDownloadEvent downloadEvent = new GiftDownloadEvent();
                        downloadEvent.setGiftId(webpGiftModel.getGiftId());
                        EventPoster.post(downloadEvent);
                        AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(host.getContext().getApplicationContext(), "webp_dowload_success"));
                        webpGiftModel.loadResourcesCached();
                        Logger2.debug(logTag, "handleLuckGiftPrizeMsg download success" + webpGiftModel.toString());
                    }
                }));
            } else {
                Logger2.debug(logTag, "handleLuckGiftPrizeMsg start play " + webpGiftModel);

                GiftInfo giftInfo = new GiftInfo(messageModel.getUserInfo().getUserName(), messageModel.getUserInfo().getUserIcon(), null, LiveRoomUtils.parseVipLevelFromList(messageModel.getUserInfo().getUserLabelsList()), messageModel.getUserInfo());

                giftController.playBroadcastAnimation(webpGiftModel.getAnimUrl(), webpGiftModel.getSoundUrl(),
                        giftInfo, message, webpGiftModel.isUseMp4());
            }
        }


    }

    /**
     * A packet counts when it is gift type 0 with packet type 2, or when it is a lucky packet. The
     * gift type 1 check is not part of this rule.
     */
    private boolean isRedpacket(UserRedpacketMsg.UserRedpacket redpacket) {
        return isGiftTypeZeroRedpack(redpacket) || isLuckyRedPacket(redpacket);
    }

    private GiftModel createImagicGift() {
        GiftModel model = new GiftModel();
        model.setType(1);
        model.setGiftName(host.getString(R.string.live_gift_imagic));
        return model;
    }

    private void dispatchGiftMsg(final ChatMessageModel messageModel, boolean isLuckGift) {
        // The message type is forced to 36 before dispatch, whatever type it arrived with.
        messageModel.setMsgType(36);
        ConnectorSystem.SystemNotice notice = (ConnectorSystem.SystemNotice) messageModel.getBody();
        // Lucky gifts are looked up directly in the id map; all other gifts go through
        // getGiftModelById.
        if (isLuckGift)
            messageModel.setGiftModel(giftIdMap.get(notice.getGiftId()));
        else
            messageModel.setGiftModel(getGiftModelById(notice.getGiftId()));
        // Lucky gifts carry the best lucky packet info; others carry the last stored packet info,
        // which may be null.
        messageModel.setRedpacInfo(isLuckGift ? getBestLuckyRedpacInfo() : redpacInfo);
        giftPresenter.onGiftShow(messageModel);
        // the chat message is posted one second later
        host.postDelayed(new Runnable() {
            @Override
            public void run() {
                chatMessageHandler.handleRoomMessage(messageModel);
            }
        }, 1000);
    }

    private void parsePkRevengePrepare(final PkStatus pkStatus, JsonObject json) { // 复仇准备时间的参数
        // A null object is a no-op. Each key is optional, and an absent key leaves the earlier
        // value in place.
        if (json != null) {
            if (json.has("preparationProcess")) {
                pkStatus.setPreparationProcess(json.get("preparationProcess").getAsLong());
            }
            if (json.has("preparationTotal")) {
                pkStatus.setPreparationTotal(json.get("preparationTotal").getAsLong());
            }
            if (json.has("revengePreparationLeftTime")) {
                pkStatus.setRevengePreparationLeftTime(json.get("revengePreparationLeftTime").getAsLong());
            }
            if (json.has("revengeUid")) {
                pkStatus.setRevengeUid(json.get("revengeUid").getAsLong());
            }
            Logger2.debug("pkmsg", "parsePKRevengePrepareData " + json);
        }
    }

    private void parsePkTheme(String content, PkStatus status) {
        // Content must be a JSON object. A syntax error here propagates to the caller's catch.
        if (status == null) {
            return;
        }
        JsonObject json = new JsonParser().parse(content).getAsJsonObject();
        if (json.has("themeResult")) {
            status.setThemeResult(json.get("themeResult").getAsInt());
        }
    }

    private void syncSessionFlag(int value, int extra) {
        RuntimeConfig.sessionFlag = UserSession.getSessionFlag();
    }

}
