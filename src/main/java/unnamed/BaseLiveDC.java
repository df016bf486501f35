package unnamed;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.model.AuthorRank;
import com.ixdevex.uplive.chat.model.ShareIntoModel;
import com.ixdevex.uplive.ferrari.FerrariPriceLayout;
import com.ixdevex.uplive.live.balloon.BalloonMainDialog;
import com.ixdevex.uplive.live.conference.ConferenceWindow;
import com.ixdevex.uplive.live.dc.holder.LiveDreamGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.LiveUserInviteHolder;
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.json.GuardExtraInfo;
import com.ixdevex.uplive.model.json.OfficialAuthorInfo;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.ixdevex.uplive.widget.keyboardheight.KeyboardHeightObserver;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base controller for a live room screen. It receives room events, room messages, keyboard height
 * changes and PK state changes, and it owns the gift lookup tables that the message handlers below
 * read.
 */
public abstract class BaseLiveDC extends BaseViewHolder implements RoomEventListener, RoomMessageListener, KeyboardHeightObserver, LiveRoomController.PkStateListener {
    private LiveRedPackHolder redpacInfo;
    public BubbleTips hintHelper;
    private GiftEffectHolder giftEffectHolder;
    private FriendSharePopup sharePopup;
    public FloatingGiftView floatingGiftView;
    private LiveMarqueeHolder marqueeHolder;
    private LoudSpeakPlayer speakerPlayer;
    private LiveRecordHolder recordHolder;
    public LiveFrameLayout liveFrameLayout;
    /**
     * 所有的holder
     */
    public List<BaseLiveHolder> holders;
    public AnchorInfo anchorInfo;
    public LiveRoomController inputController;
    public PkStatus lastPkStatus;
    public Map<String, Long> lastShownTimeMap;
    public ConnectorUser.UserFight userFight;
    public RoomInfoModel roomInfo;
    public ChatMessageModel currentMessage;
    public GuardianSeatView bannerHolder;
    private RankListPopup rankListPopup;
    private LiveMediaController mediaController;
    private SharedPreferences sharedPreferences;
    private HintPreferences hintPreferences;
    private LiveRedpacInfo cachedRedpacInfo;
    public LiveRedpacInfo currentRedpacInfo;
    private List<FriendEntry> friendEntries;
    private SimpleDraweeView redPackIconView;
    public List<DelayGift> delayedGifts;
    private View redPackView;
    public DelayGift currentDelayGift;
    private AlertDialog alertDialog;
    private View delayGiftView;
    private SimpleDraweeView redPackAvatarView;
    private SimpleDraweeView delayGiftIconView;
    private TextView redPackTitleView;
    private CircleProgressView progressView;
    private TextView redPackCountView;
    private View activeView;
    private FerrariPriceLayout ferrariPriceLayout;
    public CharmHolder charmHolder;
    public LiveDreamGiftHolder dreamGiftHolder;
    private PopupWindow popupWindow;
    public LiveMultiWaitListHolder bottomBarHolder;
    public ViewGroup conferenceContainer;
    private List<Integer> pendingGiftIds;
    public ViewGroup giftContainer;
    public int currentPageIndex;
    public ConstraintLayout rootLayout;
    private boolean delayGiftPaused;
    public FrameLayout balloonContainer;
    public ChatManager chatManager;
    private Runnable delayGiftRunnable;
    public LiveWebViewDialog webViewDialog;
    private BeautifyConfigModel beautifyConfig;
    public BalloonMainDialog balloonDialog;
    private String lastHintKey;
    public boolean balloonShowing;
    private View balloonEntranceView;
    private boolean balloonClosed;
    public GiftDc giftDC;
    private FansHolder fansHolder;
    public LivePkHolder pkHolder;
    public PkStatus pkStatus;
    private TreasureInfo treasureInfo;
    private List<ShareItem> shareItems;
    private GiftModel selectedGift;
    public LiveMultiHolder dreamGiftView;
    public boolean isLiveActive;
    private int interactionCount;
    public LiveTopHolder topHolder;
    private RoomInfoStore roomInfoStore;
    private LiveAnimationHolder animationHolder;
    private long lastStickerTime;
    public LiveBottomHolder chatMessageHandler;
    private ProfilePopup2 guardController;
    private ConferenceHelper conferenceHelper;
    public List<String> handledMsgIds;
    private DialogView dialogView;
    private DecorGiftHandler decorGiftHandler;
    public LiveHousePresenter bottomBarHolder2;
    private FriendListHolder friendListHolder;
    public MessageHolder messageHolder;
    public final String roomId;
    private LongSparseArray<GiftModel> giftArray;
    private final List<GiftModel> giftList;
    private final LongSparseArray<GiftGroup> giftGroupMap;
    private final LongSparseArray<GiftModel> giftIdMap;
    private final List<GiftModel> packageGifts;
    private final List<MallMountInfo.MountInfo> mountList;
    public boolean hasGiftBought;
    public boolean isAudioEnabled;
    public boolean isDcEnabled;
    public final LongSparseArray<ConferenceWindow> conferenceWindows;
    private int cameraIndex;
    public boolean isFloating;
    public List<Runnable> pendingTasks;
    public int lastSeatStatus;
    private boolean delayHintShown;
    private LiveCallback liveCallback;
    private List<ConnectorSystem.TopThree> topThreeList;
    public String logTag;
    private final String mountKey;
    private final String normalKey;
    private final String newUserKey;
    private final long tenMinutesMillis;
    private final long oneHourMillis;
    private final long oneMinuteMillis;
    private final long fiveMinutesMillis;
    private boolean delayHintEnabled;
    private String delayHintKey;
    private Runnable delayHintRunnable;
    public long lastEnterTime;
    public boolean anchor;
    protected boolean isInitialized;
    protected int inputMode;

    /**
     * EventBus registration happens here, so this instance can get events before subclasses finish
     * construction. initLiveHint is handed to TaskExecutor, so sharedPreferences and
     * hintPreferences may still be null when the constructor returns.
     */
    public BaseLiveDC(@NonNull BaseDialogView host, @NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean anchor) {
        super(host, layoutInflater, parent);
        roomId = "conference";
        giftArray = new LongSparseArray<>();
        giftList = new ArrayList<>();
        giftGroupMap = new LongSparseArray<>();
        giftIdMap = new LongSparseArray<>();
        packageGifts = new ArrayList<>();
        mountList = new ArrayList<>();
        hasGiftBought = false;
        isAudioEnabled = true;
        isDcEnabled = true;
        conferenceWindows = new LongSparseArray<>();
        cameraIndex = 1;
        isFloating = true;
        pendingTasks = new ArrayList<>();
        lastSeatStatus = -1;
        delayHintShown = false;
        liveCallback = new LiveCallback(this);
        topThreeList = new ArrayList<>();
        logTag = "baseLiveDC";
        mountKey = "mount";
        normalKey = "normal";
        newUserKey = "newuser";
        // The duration constants are in milliseconds. For example, 600000 = 10 × 60 × 1000 and
        // 3600000 = 60 × 60 × 1000.
        tenMinutesMillis = 600000L;
        oneHourMillis = 3600000L;
        oneMinuteMillis = 60000L;
        fiveMinutesMillis = 300000L;
        delayHintEnabled = true;
        delayHintKey = "delay_hint";
        delayHintRunnable = new Runnable() {
            @Override
            public void run() {
                BaseLiveDC.onDelayHintTimeout(BaseLiveDC.this);
            }
        };
        lastEnterTime = -1L;
        EventBus.register(this);
        this.anchor = anchor;
        TaskExecutor.getInstance().execute(() -> initLiveHint(host));
        isInitialized = LiveRoomUtils.isLiveStartMirror(host.context);
        // This holds the Configuration orientation value at construction time. It is not updated
        // by anything shown here.
        inputMode = host.getContext().getResources().getConfiguration().orientation;
    }

    /**
     * The static call* and host accessors forward to private members so that callbacks holding a
     * BaseLiveDC reference can reach them.
     */
    public static void callHandNewRedPack(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.handNewRedPackMessage(message);
    }

    public static void callUpdateDelayGiftProgress(BaseLiveDC liveDC, long current, long total, boolean isAnim, GiftAnimResource gift) {
        liveDC.updateDelayGiftProgress(current, total, isAnim, gift);
    }

    /**
     * The head of delayedGifts becomes the current delay gift. currentDelayGift is cleared first,
     * so it stays null when the list is null or empty, and the delay gift view is hidden instead.
     * If delayGiftView was never set, nothing is hidden.
     */
    private void resetCurrentDelayGiftInfo(String tag) {
        currentDelayGift = null;
        if (AppUtil.isListNotEmpty(delayedGifts)) {
            currentDelayGift = delayedGifts.get(0);
            updateDelayGiftView();
            Logger2.debug(logTag, "delayGift resetCurrentDelayGiftInfo  tag " + tag + " ,currentDelayGiftInfo = " + currentDelayGift + " size = " + delayedGifts.size());
        } else {
            View view = delayGiftView;
            if (view != null) {
                view.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(view, View.GONE);
                Logger2.debug(logTag, "delayGift resetCurrentDelayGiftInfo dismiss count = 0 ");
            }
        }
    }

    /**
     * The entrance view is inflated and added to balloonContainer only once, so balloonContainer
     * must be set before the first call. Layout params are applied on every call, so the position
     * follows the current RTL setting.
     */
    private void showBalloonEntrance() {
        View entranceView = this.balloonEntranceView;
        FrameLayout.LayoutParams lp;
        if (entranceView != null && entranceView.getLayoutParams() != null) {
            lp = (FrameLayout.LayoutParams) this.balloonEntranceView.getLayoutParams();
        } else {
            lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // RTL pins the view to the bottom end with a bottom margin. Otherwise it sits at the end
        // with a top margin. When the params are reused, the margin from the other branch is not
        // reset.
        if (DebugFlags.isRtl()) {
            lp.gravity = Gravity.BOTTOM | Gravity.END;
            lp.bottomMargin = host.getDimenForPixSize(R.dimen.two_hun_dp);
        } else {
            lp.gravity = Gravity.END;
            lp.topMargin = host.getDimenForPixSize(R.dimen.one_seventy_dp);
        }

        if (this.balloonEntranceView == null) {
            // The view is inflated without a root, so the params set at the end of this method
            // decide where it is placed.
            this.balloonEntranceView = LayoutInflater.from(host.getContext())
                    .inflate(R.layout.balloon_entrance_layout, null, false);
            SimpleDraweeView sd = (SimpleDraweeView) this.balloonEntranceView.findViewById(R.id.enterAnimSd);
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setUri("res:///2131624757")
                    .build();
            sd.setController(controller);
            sd.setOnClickListener(new ClickCallback() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    // The click is not handled here. It is forwarded to the host handler as
                    // message 4148.
                    BaseLiveDC.getHandlerHost(BaseLiveDC.this).sendEmptyMessage(4148);
                }
            });
            ImageView closeBtn = (ImageView) this.balloonEntranceView.findViewById(R.id.closeBtn);
            closeBtn.setOnClickListener(v -> onCloseBalloonClicked(v));
            balloonContainer.addView(this.balloonEntranceView);
        }
        this.balloonEntranceView.setLayoutParams(lp);
    }

    public static void callHandleSticker(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.handleStickerMessage(message);
    }

    public static void callOnDelayGiftDownloadResult(BaseLiveDC liveDC, GiftAnimResource gift, boolean success, Throwable error) {
        liveDC.onDelayGiftDownloadResult(gift, success, error);
    }

    /**
     * Non-sticker messages are ignored. Stickers with a timestamp older than the last one applied
     * are dropped, and equal timestamps are accepted.
     */
    private void handleStickerMessage(ChatMessageModel message) {
        if (message.getProtoMessage() != null && message.getProtoMessage() instanceof ConnectorSystem.StickerMsg) {
            ConnectorSystem.StickerMsg stickerMsg = (ConnectorSystem.StickerMsg) message.getProtoMessage();
            // drop stickers older than the last one applied
            if (message.getMsgTime() < lastStickerTime) {
                return;
            }
            // The timestamp is recorded even in pure mode, so older stickers are still rejected
            // once pure mode ends.
            lastStickerTime = message.getMsgTime();
            if (!isPureMode()) {
                chatMessageHandler.showStickers(stickerMsg.getStickersList());
            }
            Logger2.info(stickerMsg.toString());
        }
    }

    /**
     * This reads the "liveHint" preferences with mode 0 (MODE_PRIVATE). hintHelper is bound only
     * if it already exists. The remaining setup is skipped when the host activity is finishing.
     */
    private void initLiveHint(BaseDialogView host) {
        UPApplication.Companion companion = UPApplication.Companion;
        SharedPreferences preferences = sharedPreferences = companion.getApp().getSharedPreferences("liveHint", 0);
        BubbleTips tips = hintHelper;
        if (tips != null) {
            tips.bindPreferences(preferences);
        }
        if (!host.context.isFinishing()) {
            hintPreferences = new HintPreferences(companion.getApp());
            attachInputHelper();
            loadRedPacInfo();
        }
    }

    /**
     * With a null or empty holders list this does nothing. Otherwise every holder receives the
     * current anchor flag.
     */
    private void notifyChildrenMode() {
        if (AppUtil.isListNotEmpty(holders))
            for (BaseLiveHolder holder : holders) {
                holder.propagateSelfLive(anchor);
            }
    }

    public static void callHandleRoomGiftMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.handleRoomGiftMessage(message);
    }

    public static BaseDialogView getHostContext(BaseLiveDC liveDC) {
        return liveDC.host;
    }

    /**
     * Only wrapped messages with mType 34 are acted on. Everything else, including messages
     * without a wrapper, is ignored.
     */
    private void dispatchMessageByType(ChatMessageModel message) {
        if (message.getMessageWrapper() != null && message.getMessageWrapper().getMessage() != null
                && message.getMessageWrapper().getMessage().getMType() == 34) {
            handleUserInfoChanged(message);
        }
    }

    public static void callHandleFollowMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.handleFollowMessage(message);
    }

    public static ProfilePopup2 getGuardController(BaseLiveDC liveDC) {
        return liveDC.guardController;
    }

    private void releaseMedia() {
        chatMessageHandler.getGiftHolder().release();
    }

    /**
     * handle SystemNotice
     */
    private void handleSystemNotice(final ChatMessageModel a) {

        // Messages whose proto is not a SystemNotice are ignored. Unlisted snType values fall
        // through to the default and do nothing.
        if (!(a.getProtoMessage() instanceof ConnectorSystem.SystemNotice)) {
            return;
        }
        final ConnectorSystem.SystemNotice b = (ConnectorSystem.SystemNotice) a.getProtoMessage();

        switch (b.getSnType()) {
            case 6:
                if (!TextUtils.isEmpty(b.getExtJson())) {
                    // Gson can return null for some inputs, so the rank is shown only when parsing
                    // produced an object.
                    AuthorRank authorRank = new Gson().fromJson(b.getExtJson(), AuthorRank.class);
                    if (authorRank != null) {
                        authorRank.setShow(true);
                        topHolder.showAuthorRank(authorRank);
                    }
                }
                break;

            case 7:
                if (!TextUtils.isEmpty(b.getExtJson())) {
                    // Parse or formatting failures in this case are logged, and the notice is
                    // dropped.
                    try {
                        ShareIntoModel shareIntoModel = new Gson().fromJson(b.getExtJson(), ShareIntoModel.class);
                        // Both names are required. If either is empty, no system message is sent.
                        if (shareIntoModel != null && !TextUtils.isEmpty(shareIntoModel.getUserName()) && !TextUtils.isEmpty(shareIntoModel.getSharedUserName())) {
                            LiveMessageSender.sendSystemMessage(StringFormatUtils.format(this.host.getString(R.string.share_into_chatroom), shareIntoModel.getUserName(), shareIntoModel.getSharedUserName()), this.host);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger2.error(e);
                    }
                }
                break;

            case 11:
                chatMessageHandler.showNoticeMessage(a);
                break;

            case 12:
                charmHolder.onCharmUpdate(b.getExtJson());
                break;

            case 13:
                Logger2.debug("sysnotice", "USER_MONEY_CHANGED_N_VALUE" + a.getMoneyTotal2());
                break;

            case 14:
                // PK status is handled for every type 14 notice, even when extJson is empty.
                onPkStatusMessage(a);
                if (!TextUtils.isEmpty(b.getExtJson())) {
                    GuardExtraInfo guardExtraInfo = new Gson().fromJson(b.getExtJson(), GuardExtraInfo.class);
                    if (guardExtraInfo != null) {
                        // The guard info is attached under tag key 5 before the room message is
                        // handled, so the handler can read it from the message.
                        a.putTag(5, guardExtraInfo);
                        // A chat line is added only when localized content exists. The seat
                        // refresh and the guardian animation run either way.
                        if (!TextUtils.isEmpty(guardExtraInfo.getContentCurrentLan())) {
                            chatMessageHandler.handleRoomMessage(a);
                        }
                        GuardianSeatView seatView = bannerHolder;
                        if (seatView != null) {
                            seatView.applyExtraInfo(guardExtraInfo);
                            bannerHolder.requestGuardInfo();
                        }
                        GiftInfo giftInfo = new GiftInfo();
                        giftInfo.setUserIcon(a.getUserInfo2().getUserIcon());
                        giftInfo.setUserName(LiveRoomUtils.getUserDisplayNameFromInfo(a.getUserInfo2()));
                        giftInfo.setVip(a.getUserInfo2().getVip());
                        giftInfo.setGuardLevel(guardExtraInfo.getGuardLevelUser());
                        giftInfo.setUserId(a.userInfo);
                        guardController.playGuardianAnimation(giftInfo);
                    }
                }
                break;

            case 15:
                // This is handled after 2000 ms. It is skipped if the host activity started
                // finishing during the wait. The message and the notice are captured in the
                // runnable.
                host.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (BaseLiveDC.getHostContext2(BaseLiveDC.this).getContext().isFinishing()) {
                            return;
                        }
                        BaseLiveDC.handleSystemNoticeStatic(BaseLiveDC.this, a, b);
                    }
                }, 2000L);
                break;

            case 16: {
                Logger2.debug("officialMessage", "msg roomId " + a.getMessage().getMsgId() + " current RoomId " + getRoomId2());
                // Notices for another room return early, so message 2077 is not sent for them.
                if (a.getMessage().getRoomId() != getRoomId2()) {
                    return;
                }
                if (!TextUtils.isEmpty(b.getExtJson())) {
                    Logger2.debug("officialMessage", "msg extra json " + b.getExtJson());
                    OfficialAuthorInfo authorInfo = new Gson().fromJson(b.getExtJson(), OfficialAuthorInfo.class);
                    authorInfo.setRoomId(a.getMessage().getRoomId());
                    topHolder.showOfficialAuthor(authorInfo);
                }
                // This is sent for the current room even when extJson is empty.
                host.sendEmptyMessage(2077);
            }
            break;

            case 17: {
                Logger2.debug("Treasure", "收到宝藏消息" + b.getExtJson());
                if (!TextUtils.isEmpty(b.getExtJson())) {
                    TreasureInfo treasureInfo = new Gson().fromJson(b.getExtJson(), TreasureInfo.class);
                    handleTreasureInfo(treasureInfo);
                }
            }
            break;

            case 19: {
                Logger2.debug("userInvite", "\u6536\u5230\u6d88\u606f " + b.getExtJson());
                LiveUserInviteHolder inviteHolder = chatMessageHandler.userInviteHolder;
                if (inviteHolder != null) {
                    inviteHolder.showInvite(new Gson().fromJson(b.getExtJson(), LiveUserInviteHolder.UserInfo.class));
                }
                break;
            }

            case 20: {
                Logger2.debug("gifto_redpack", "gifto best ");
                // Types 20 and 21 share dispatchGiftMsg and differ only by the flag: true for 20,
                // false for 21.
                dispatchGiftMsg(a, true);
                break;
            }

            case 21: {
                Logger2.debug("delay_red_pack", "delay_red_pack best ");
                dispatchGiftMsg(a, false);
                break;
            }

            case 24:
                onMultiLiveNotice(a, b.getExtJson());
                break;

            case 25:
                onLiveStateNotice(a, b.getExtJson());
                break;

            case 32: {
                handleBoxProgress(a, b);
            }
            break;

            case 33: {
                handleBoxTake(a, b);
            }
            break;

            case 34:
                onWishGiftNotice(a, b.getExtJson());
                break;

            case 35: {
                handleNoticeJson(a, b.getExtJson());
                break;
            }

            case 36:
                if (getDreamGiftHolder() != null) {
                    getDreamGiftHolder().updateProgress(b.getExtJson(), "WISH_GIFT_PROGRESS_N_VALUE");
                }
                break;

            case 37: {
                LiveHousePresenter presenter = this.bottomBarHolder2;
                if (presenter != null) {
                    presenter.onAnchorOffline(a, b.getExtJson());
                }
                getMessageHolder().applyAnchorOffline(b.getExtJson());
                break;
            }

            case 38: {
                LiveHousePresenter presenter = this.bottomBarHolder2;
                if (presenter != null) {
                    presenter.onAnchorOnline(a, b.getExtJson());
                }
                break;
            }

            case 39: {
                LiveHousePresenter presenter = this.bottomBarHolder2;
                if (presenter != null) {
                    presenter.onPlayBillUpdate();
                }
                break;
            }

            case 40: {
                getMessageHolder().applyAnchorMessage(b.getExtJson());
                break;
            }

            case 41: {
                getMessageHolder().applyPlayMoney(b.getExtJson());
                break;
            }

            case 48: {
                // redpacInfo is not null-checked here.
                redpacInfo.onGiftBoxBestLuck(a);
                break;
            }

            default:
                break;
        }
    }

    private void refreshLiveHint() {
        loadRedPacInfo();
    }

    private void showProgressView() {
        showAndDismiss(activeView, progressView);
    }

    private void applyDisplayMode(int type) {
        if (chatMessageHandler != null && chatMessageHandler.getGiftHolder() != null) {
            chatMessageHandler.getGiftHolder().applyMode(type);
        }
    }

    public static void callHandleEnterMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.handleEnterMessage(message);
    }

    public static BaseDialogView obtainHost(BaseLiveDC liveDC) {
        return liveDC.host;
    }

    /**
     * Every queued delay gift with a matching giftId is updated, not just the first. isAnim
     * selects the animation counters; otherwise the resource counters are set. A null or empty
     * list does nothing.
     */
    private void updateDelayGiftProgress(long current, long total, boolean isAnim, GiftAnimResource gift) {
        if (AppUtil.isListNotEmpty(delayedGifts)) {
            for (DelayGift delayGift : delayedGifts) {
                if (delayGift.getGift() != null && delayGift.getGift().giftId == gift.giftId) {
                    if (isAnim) {
                        delayGift.setAnimCurrent(current);
                        delayGift.setAnimTotal(total);
                        // This continue keeps an animation update from also overwriting the
                        // resource counters.
                        continue;
                    }
                    delayGift.setResCurrent(current);
                    delayGift.setResTotal(total);
                }
            }
            DelayGift shown = currentDelayGift;
            // The view is redrawn only when the gift being shown shares the updated gift's
            // resource key. Progress on other queued gifts is stored silently.
            if (shown != null && shown.getGift() != null && currentDelayGift.getGift().getResourceKey() == gift.getResourceKey()) {
                updateDelayGiftView();
            }
        }
    }

    public static void callHandleChatMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.handleChatMessage(message);
    }

    public static BaseDialogView hostFrom(BaseLiveDC liveDC) {
        return liveDC.host;
    }

    /**
     * A null info is ignored. The target gift must exist in the gift list and be a FootballGift;
     * otherwise a warning is logged and no event is posted.
     */
    private void handleTreasureInfo(TreasureInfo info) {
        if (info == null) {
            return;
        }
        Logger2.debug("Treasure", "treasureInfo" + info.toString());
        GiftModel giftModel = getGiftModelById(info.getTargetGiftId());
        if (giftModel == null) {
            Logger2.warn("Treasure", "\u793c\u7269\u5217\u8868\u4e2d\u672a\u67e5\u5230\u6b64\u793c\u7269");
            return;
        }
        if (!(giftModel instanceof FootballGift)) {
            Logger2.warn("Treasure", "\u6b64\u793c\u7269\u7c7b\u578b\u4e0d\u662f\u5927\u8db3\u7403");
            return;
        }
        List<GiftModel> subGifts = new ArrayList<>();
        // Sub gift ids that have no model are skipped, so the list may be shorter than
        // getSubGiftIds. The original order is kept.
        for (Integer giftId : giftModel.getSubGiftIds()) {
            if (getGiftModelById(giftId.intValue()) != null) {
                subGifts.add(getGiftModelById(giftId.intValue()));
            }
        }
        EventBus.post(new TreasureEvent((FootballGift) giftModel, info.getTargetTransactionId(), info.getAction(), info.getTimeLeft(), subGifts,
                info.getSequence()));
    }

    private void onCloseBalloonClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        // The closed flag is set before the entrance is hidden, and the close is then reported.
        balloonClosed = true;
        setBalloonEntranceVisible(false);
        ClientReporter reporter = ClientReporter.INSTANCE;
        reporter.reportEvent(reporter.balloonCloseEvent());
    }

    private void showActiveView() {
        showAndDismiss(progressView, activeView);
    }

    private void userLoginAndOutMessage(ChatMessageModel message) {
        // The cast assumes the caller only passes SystemUserBroadcast messages.
        ConnectorSystem.SystemUserBroadcast broadcast = (ConnectorSystem.SystemUserBroadcast) message.getProtoMessage();
        if (AppUtil.isListNotEmpty(broadcast.getSystemUsersList())) {
            // at most one high-grade robot per broadcast gets the enter effect
            int robotShown = 0;
            for (ConnectorSystem.SystemUser user : broadcast.getSystemUsersList()) {
                AnchorInfo anchor = anchorInfo;
                // The anchor's own entry in the broadcast is skipped.
                if (anchor != null && anchor.getUid() == user.getUserInfo().getUId()) {
                    continue;
                }
                Constant.UserType robotType = Constant.UserType.ROBOT;
                Constant.UserType userType = user.getUserInfo().getUType();
                int showEffect = 1;
                if (robotType == userType) {
                    RoomInfoModel model = roomInfo;
                    // Robots are dropped entirely in private lives.
                    if (model != null && model.isPrivateLiveFlag()) {
                        continue;
                    }
                    // Only the first robot with grade above 3 takes the effect slot. A lower-grade
                    // robot seen earlier does not use it up, and later robots still get their
                    // login message without the effect.
                    if (robotShown == 0 && user.getUserInfo().getUserGrade() > 3) {
                        robotShown = 1;
                    } else {
                        showEffect = 0;
                    }
                }
                Constant.UserInfo userInfo = user.getUserInfo();
                if (!LiveRoomUtils.shouldShowUser(userInfo)) {
                    Logger2.debug(logTag, "userLoginAndOutMessage no show userInfo = " + userInfo);
                    continue;
                }
                // Each user gets a separate copy of the message whose broadcast contains only that
                // user.
                ChatMessageModel userMessage = message.copyWithUser(userInfo);
                prepareLoginMessage(userMessage);
                userMessage.setProtoMessage(ConnectorSystem.SystemUserBroadcast.newBuilder().addSystemUsers(user).build());
                // Message type 16 triggers onUserLeave before the display checks run.
                if (16 == message.getMessageType()) {
                    onUserLeave(userInfo);
                }
                // The enter effect needs type 15, a known anchor who is not this user, and either
                // a non-displayable message or a user other than the current account.
                if (showEffect != 0 && 15 == message.getMessageType() && (!message.isDisplayable() || userInfo.getUId() != AccountManager.getUid()) && anchorInfo != null
                        && userInfo.getUId() != anchorInfo.getUid()) {
                    showVipEnterEffect(user, userMessage, userInfo);
                }
                if (message.isDisplayable()) {
                    topHolder.addLoginMessage(userMessage);
                }
            }
        }
    }

    public static boolean callIsDelayHintAllowed(BaseLiveDC liveDC) {
        return liveDC.isDelayHintAllowed();
    }

    public static BaseDialogView hostOf(BaseLiveDC liveDC) {
        return liveDC.host;
    }

    private void handNewRedPackMessage(final ChatMessageModel kj) {
        // Messages that the server addressed to this user are dropped. For the rest, msgType is
        // set to 1 before the shown check, so it changes even for packets that are not shown.
        Logger2.debug(logTag, "handNewRedPackMessage message =  " + (kj != null ? (Object) kj.getProtoMessage() : ""));

        if (kj.isServerMsgToThisUser()) {
            return;
        }
        kj.setMsgType(1);
        UserRedpacketMsg.UserRedpacket userRedpacket = (UserRedpacketMsg.UserRedpacket) kj.getProtoMessage();

        if (isRedpacketShown(userRedpacket)) {
            Logger2.debug("redpack", "redpack " + userRedpacket.getRedPackType() + " gift_type " + userRedpacket.getGiftType() + " translateid " + userRedpacket.getTransactionId());
            GiftInfo2 giftInfo2 = new GiftInfo2(1, userRedpacket.getGiftoAmount(), userRedpacket.getGiftoAmount(), false, userRedpacket.getGiftId(), userRedpacket.getGiftId());
            giftInfo2.setEnabled(true);
            giftInfo2.setSendGiftId(userRedpacket.getGiftType());
            giftInfo2.setReceiverName("");
            kj.setBubbleStyle(giftInfo2);
            GiftModel giftModel = null;
            // Gift-type-one packets look the gift up in giftIdMap. Other redpackets use
            // getGiftModelById and are dropped when the gift is missing or its price is not
            // positive.
            if (isGiftTypeOneRedpack(userRedpacket)) {
                giftModel = giftIdMap.get(userRedpacket.getGiftId());
            } else if (isRedpacket(userRedpacket)) {
                giftModel = getGiftModelById(userRedpacket.getGiftId());
                Logger2.debug(logTag, "handNewRedPackMessage redpack giftModel =  " + giftModel);
                if (giftModel == null || giftModel.getPrice() <= 0L) {
                    return;
                }

                if (isLuckyRedPacket(userRedpacket) && giftModel instanceof GiftAnimResource) {
                    GiftAnimResource gift = (GiftAnimResource) giftModel;
                    // For lucky redpackets, the webp download starts when the animation is not
                    // cached. The message continues without waiting; progress arrives later
                    // through updateDelayGiftProgress.
                    if (!gift.isWebpGiftInCache()) {
                        Logger2.debug(logTag, "delay gift download resource " + userRedpacket.getTransactionId());
                        downloadWebpAnimation(gift);
                    }
                }
            }

            // If no gift was found, createImagicGift supplies one, so setGift never receives null
            // here. redpacInfo sees the message before the chat handler does.
            kj.setGift(giftModel == null ? createImagicGift() : giftModel);
            redpacInfo.onRedPackMessage(kj, false);
            chatMessageHandler.handleRoomMessage(kj);
        }
    }

}
