package unnamed;
import android.animation.Animator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.garuda.chatroom.proto.PresenceRegister;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.pplive.stream.conference.ZegoParams;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.model.AuthorRank;
import com.ixdevex.uplive.chat.model.ShareIntoModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.ferrari.FerrariPriceLayout;
import com.ixdevex.uplive.gd.BindMobileSwitchModelDao;
import com.ixdevex.uplive.gd.PropModelDao;
import com.ixdevex.uplive.live.balloon.BalloonMainDialog;
import com.ixdevex.uplive.live.capture.CapturePlaybackDialog;
import com.ixdevex.uplive.live.conference.ConferenceWindow;
import com.ixdevex.uplive.live.dc.holder.LiveDreamGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LiveMessageHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.LiveUserInviteHolder;
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.main.fansgroup.FansGroupDialogFragment;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.model.db.ClientReportModel;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.db.PropModel;
import com.ixdevex.uplive.model.db.RoomConfigInfoModel;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.model.json.AnniversaryProgressMsg;
import com.ixdevex.uplive.model.json.AnniversaryTakeResult;
import com.ixdevex.uplive.model.json.CommonboWebpGiftInfo;
import com.ixdevex.uplive.model.json.GuardExtraInfo;
import com.ixdevex.uplive.model.json.LiveLoudSpeak;
import com.ixdevex.uplive.model.json.LivePkResult;
import com.ixdevex.uplive.model.json.LiveRedPacketInfo;
import com.ixdevex.uplive.model.json.LuckyGiftExtraInfo;
import com.ixdevex.uplive.model.json.OfficialAuthorInfo;
import com.ixdevex.uplive.model.json.PkUserInfo;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.model.json.UserInfoExtraInfo;
import com.ixdevex.uplive.player.LivePlayerDelegate;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.PackGiftSendResult;
import com.ixdevex.uplive.proto.ReportAppEvent;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomListTopOuterClass;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.SensitiveViolationReport;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.proto.fans.FansGroupInfo;
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.keyboardheight.KeyboardHeightObserver;
import com.ixdevex.uplive.widget.keyboardheight.KeyboardHeightProvider;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.protobuf.ProtocolStringList;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.jetbrains.annotations.NotNull;

/**
 * 直播间基类
 * <p>
 * Base controller for a live room screen. It receives room events, room messages, keyboard height
 * changes and PK state changes, and it owns the gift lookup tables that the message handlers below
 * read.
 * <p>
 * Abstract base for a live room screen: it keeps per-room state, routes incoming chat messages to
 * the holders, and receives room, PK and keyboard-height callbacks through the interfaces it
 * implements.
 * <p>
 * This base controller handles live room messages: registrations, system broadcasts, gifts, mounts
 * and the PK lifecycle. It drives the holders that display them.
 * <p>
 * Base controller for a live room. It receives room events and chat messages, filters them for
 * this room and hands them to its holders. Handler work is posted to the host handler.
 * <p>
 * Base for a live room screen that forwards room, message, keyboard and PK events to its holders.
 * Many methods call dreamGiftView, bottomBarHolder, chatMessageHandler and holders without a null
 * check, so these must be set before events arrive.
 * <p>
 * Shared base for live-room controllers. Subclasses supply isPkRunning; createPkHolder and
 * getCurrentRoomId have defaults. The many empty hooks below do nothing unless overridden.
 */
public abstract class BaseLiveDC extends BaseViewHolder implements RoomEventListener, RoomMessageListener, KeyboardHeightObserver,
        LiveRoomController.OnFriendListHolderAddListener {
    private LiveRedPackHolder giftHandler;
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
    // pk& fight
    public ConnectorUser.UserFight userFight;
    //房间信息
    public RoomInfoModel roomInfo;
    public ChatMessageModel currentMessage;
    public GuardianSeatView bannerHolder;
    private RankListPopup rankListPopup;
    private LiveMediaController mediaController = new LiveMediaController();
    private SharedPreferences sharedPreferences;
    private HintPreferences hintPreferences;
    private LiveRedpacInfo cachedRedpacInfo;
    public LiveRedpacInfo currentRedpacInfo;
    private List<FriendEntry> friendEntries;
    private SimpleDraweeView redPackIconView;
    public List<DelayGift> delayedGifts;    //延时队列
    private View redPackView;
    public DelayGift currentDelayGift;      //当前在播的延时礼物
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
    // 在本页面改变orientation的标记
    public int currentPageIndex;
    public ConstraintLayout rootLayout;
    private boolean delayGiftPaused;
    public FrameLayout balloonContainer;
    private Runnable delayGiftRunnable;
    public LiveWebViewDialog webViewDialog;
    private BeautifyConfigModel beautifyConfig;
    public BalloonMainDialog balloonDialog;
    private String lastHintKey;
    public boolean balloonShowing;
    private View balloonEntranceView;
    private boolean balloonClosed;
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
    private BaseDialogView dialogView;
    private DecorGiftHandler decorGiftHandler;
    public LiveHousePresenter bottomBarHolder2;
    private FriendListHolder friendListHolder;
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
    /**
     * 房间会议模式窗口
     * <p>
     * Keyed by user uid, as onUserLeave looks up and removes windows by uid.
     * <p>
     * Conference windows are keyed by sequence number and kept in step with conferenceContainer's
     * children.
     */
    public final LongSparseArray<ConferenceWindow> conferenceWindows;
    private int cameraIndex;
    public boolean isFloating;
    public List<Runnable> pendingTasks;
    public int lastSeatStatus;
    private boolean delayHintShown;
    private LiveCallback liveCallback2;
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
    public boolean anchor;//是否是主播
    public boolean isInitialized;
    protected int inputMode;
    private LiveActivityHolder activityHolder;
    private LiveGuideHolder guideHolder;
    private LoudSpeakHolder loudSpeakHolder;
    public LiveViewModel viewModel;
    private LiveMenuHolder menuHolder;
    private SharedPreferences preferences;
    private RoomTimer roomTimer;
    private LiveRedpacInfo redpacInfo;
    private List<DownloadRequest> listeners;
    private SimpleDraweeView giftIconView;
    private View delayGiftLayout;
    private SimpleDraweeView bgView;
    private SimpleDraweeView boxIconView;
    private CircleProgressView boxProgressView;
    private TextView delayTipTV;
    public boolean hasStarted;
    private boolean isKeyboardShowing;
    public LiveChatHolder chatHolder;
    private LiveAnimationHolder giftController;  //礼物动画控制
    private LiveGameHolder gameHolder;
    public LivePresenter presenter;
    private final List<GiftModel> giftModels = new ArrayList<>();
    private final List<MallMountInfo.MountInfo> mountInfos;
    public boolean isReleased;
    public boolean isFirstLoad;
    private String balloonKeyPrefix;
    private String mountKeyPrefix;
    private long showInterval;
    public long enterTime;
    private GiftPresenter giftPresenter;
    private LongSparseArray<GiftModel> giftMap = new LongSparseArray<>();  //礼物数据
    private GuardianDialog chatBubbleHolder;
    private AlertDialog dialog;
    private final LongSparseArray<RechargeGiftItem> giftGroups;
    private GiftModel currentGift; //当前礼物
    private TextView activeTextView;
    public PermissionState currentUserHolder;
    private String delayHintTag;
    public ConferenceDc conferenceDc;
    private LoudSpeakPlayer audienceHolder;
    public StoragePermissionDialog storagePermissionDialog;
    public PkStatus audienceHolder2;
    private String pendingTag;
    public boolean balloonEnabled;
    private DecorGiftHandler decorGiftQueue;
    //底部消息区域
    public LiveBottomHolder messageDispatcher;
    private MediaController layoutHelper;
    private LiveMarqueeHolder countdownHelper;
    private final List<GiftModel> panelGifts;
    private boolean isRefreshing;
    private LiveMessageFilter liveCallback;
    private boolean isHintShown;
    public long currentRoomId;
    private boolean hashGiftBuy;
    private List<LiveComponent> liveComponents;
    private RankListPopup audioController;
    public LiveRedpacInfo bestLuckyRedpacInfo;
    private Runnable pendingTask;
    private GuardianRankingList guardianRanking;
    public GuardianSeatView guardianSeatView;
    public LiveMultiWaitListHolder waitListHolder;
    public LiveMultiSeatHolder seatHolder;
    public ViewGroup bottomContainer;
    public ConferenceManager conferenceManager;
    private List<EmptyErrorView> emptyErrorViews;
    private GiftDropListDC giftDropListDC;
    public String dcName;
    private String liveRoomKey;
    private long delayGiftTimeout;
    private LiveGiftHandler liveGiftHandler;
    private ChatHolder chatHolder3;
    public TopUserListState topUserState;
    private LiveBackgroundHolder backgroundHolder;
    private FansListPopup fansHolder;
    private SimpleDraweeView voiceAnimView;
    private View voiceAnimLayout;
    private AlertDialog mountDialog;
    private SimpleDraweeView avatarView;
    private TextView titleView;
    private boolean isPaused;
    public LiveChatManager chatManager;
    private List<FriendList> userListListeners;
    public LiveGiftDC giftDC;
    private LiveRecordHolder chatHolder2;
    private LiveMessageHolder messageHolder;
    public LiveBottomBar liveBottomBar;
    public int editMode;
    private long anchorUid;
    public long enterTimeMillis;
    private boolean isBalloonEnabled;
    public LiveFeatureHelper featureHelper;
    private SimpleDraweeView draweeView;
    private View floatingView;
    private List<Integer> idList;
    private LivePanelHolder panelHolder;
    public ChatMessageHandler chatMessageHandler2;
    public String liveTag;
    private final LongSparseArray<RechargeGiftItem> rechargeGiftMap;
    private LiveRoomDelegate roomDelegate;
    private String pageName;
    private long createdAt;
    private String savedText;
    private Runnable targetRunnable;
    public ConstraintLayout liveLayout;
    public ViewGroup streamContainer;
    public FrameLayout mainLayout;
    //房间礼物管理器
    public LiveMessageHolder giftManager;
    public ConferenceController conferenceController;
    public LiveAudioState audioState;
    private GiftCountdown giftCountdown;
    private long liveStartTime;
    private boolean orientationLocked;
    private List<Integer> cachedIds;
    private Runnable pendingRunnable;
    private static final int MSG_RECONNECT = 7080;
    public LiveInputHolder inputHolder;
    public MessageAvoidController messageAvoidController = new MessageAvoidController();
    private LiveMessageHolder messageListHolder;
    private long delayGiftTime;
    public LiveRoomState roomState;
    private LiveViewHelper viewHelper;
    private List<SceneListener> listeners2;
    private Prefs dcHelper;
    public LiveFrameLayout mLiveFrameLayout;
    public AudienceResult audienceResult;
    private InteractPanel mInteractPanel;
    private SimpleDraweeView mVoiceAniSdv;
    public List<DelayGift> delayGifts;
    private View mVoiceAniFl;
    public DelayGift playDelayGift;
    private View mDelayGiftView;
    private TextView mTipTextView;
    private PopupWindow mPopupWindow;
    public boolean isPkProcessing;
    private List<PkStateListener> pkListener;
    private GiftModel mCurrentGift;
    public LiveRedPackHolder redPackController;
    public boolean roomFlag;
    private int mOldOrientation;
    private GiftLoader mGiftLoader;
    private MessageHolder messageHandler;
    private long saveTime;
    public List<String> interactionList;
    public RoomExtHolder roomExtHolder;
    private LongSparseArray<GiftModel> mGiftsArray;
    private final List<GiftModel> mGifts;
    private final LongSparseArray<RechargeGiftItem> groupGiftArray;
    public boolean stickerOpen;
    public List<Runnable> preActions;
    public int screenState;
    public long lastProgressTime;
    private int mInputMode;
    private PkController pkController;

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
        liveCallback2 = new LiveCallback(this);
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
        mountInfos = new ArrayList<>();
        giftGroups = new LongSparseArray<>();
        panelGifts = new ArrayList<>();
        mGifts = new ArrayList<>();
        rechargeGiftMap = new LongSparseArray<>();
        groupGiftArray = new LongSparseArray<>();
        dcHelper = new Prefs(host.getContext());
        EventBusHelper.register(this);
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
            if (message.getReceiveTime2() < lastStickerTime) {
                return;
            }
            // The timestamp is recorded even in pure mode, so older stickers are still rejected
            // once pure mode ends.
            lastStickerTime = message.getReceiveTime2();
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
        SharedPreferences preferences = sharedPreferences = this.preferences = companion.getApp().getSharedPreferences("liveHint", 0);
        BubbleTips tips = hintHelper;
        if (tips != null) {
            tips.bindPreferences(preferences);
        }
        if (!host.context.isFinishing()) {
            hintPreferences = new HintPreferences(companion.getApp());
            host.post(() -> attachInputHelper());
            loadRedpacInfo();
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
        if (message.getMessageHolder() != null && message.getMessageHolder().getMessage() != null
                && message.getMessageHolder().getMessage().getMType() == 34) {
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
        chatMessageHandler.getGiftHolder().onDestroy2();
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
                        giftController.playGuardianAnimation(giftInfo);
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
                handleBackgroundUpdate(a, b.getExtJson());
                break;

            case 25:
                handleCommonMsg(a, b.getExtJson());
                break;

            case 32: {
                handleBoxProgressMessage(a, b);
            }
            break;

            case 33: {
                handleBoxTakeMessage(a, b);
            }
            break;

            case 34:
                handleCommonMsg(a, b.getExtJson());
                break;

            case 35: {
                handleNoticeChange(a, b.getExtJson());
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
                getMessageHolder().handleSystemNotice(a);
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
                getMessageHolder().handleSystemNotice(a);
                break;
            }

            case 41: {
                getMessageHolder().handleSystemNotice(a);
                break;
            }

            case 48: {
                // redpacInfo is not null-checked here.
                giftHandler.removeNoticeRedPack(a);
                break;
            }

            default:
                break;
        }
    }

    private void refreshLiveHint() {
        loadRedpacInfo();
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
            if (shown != null && shown.getGift() != null && currentDelayGift.getGift().getGiftId() == gift.getGiftId()) {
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
        EventBusHelper.post(new TreasureEvent((FootballGift) giftModel, info.getTargetTransactionId(), info.getAction(), info.getTimeLeft(), subGifts,
                info.getSequence()));
    }

    private void onCloseBalloonClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        // The closed flag is set before the entrance is hidden, and the close is then reported.
        balloonClosed = true;
        setViewVisible(false);
        ClientReporter reporter = ClientReporter.INSTANCE;
        reporter.reportEvent(reporter.getBalloon_enter_close());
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
                if (!LiveRoomUtils.isUserCountryAllowed(userInfo)) {
                    Logger2.debug(logTag, "userLoginAndOutMessage no show userInfo = " + userInfo);
                    continue;
                }
                // Each user gets a separate copy of the message whose broadcast contains only that
                // user.
                ChatMessageModel userMessage = message.copyWithUserInfo(userInfo);
                prepareLoginMessage(userMessage);
                userMessage.setProtoMessage(ConnectorSystem.SystemUserBroadcast.newBuilder().addSystemUsers(user).build());
                // Message type 16 triggers onUserLeave before the display checks run.
                if (16 == message.getMessageType()) {
                    onUserLeave((int) userInfo.getUId());
                }
                // The enter effect needs type 15, a known anchor who is not this user, and either
                // a non-displayable message or a user other than the current account.
                if (showEffect != 0 && 15 == message.getMessageType() && (!message.isDisplayable() || userInfo.getUId() != UserSession.getUserId()) && anchorInfo != null
                        && userInfo.getUId() != anchorInfo.getUid()) {
                    onUserEnter(user, userMessage, userInfo);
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

                if (isSpecialRedpacket(userRedpacket) && giftModel instanceof GiftAnimResource) {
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
            giftHandler.handleNewRedPackMessage(kj, false);
            chatMessageHandler.handleRoomMessage(kj);
        }
    }

    private void handleUserInfoChanged(ChatMessageModel chatMessage) {
        if (chatMessage.getUserInfo2() != null) {
            Logger2.d(logTag, "handleUserInfoChangedMsg getUserLabelsList() " + chatMessage.getUserInfo2().getUserLabelsList() + " ,getUserInfo = " + chatMessage.getUserInfo2());

            // Only the current user's own profile grade is updated.
            if (chatMessage.getUserInfo2().getUId() == UserSession.getUserId()) {
                //  更新自己的贵族等级
                UserSession.getProfile().setGrade(chatMessage.getUserInfo2().getUserGrade());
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
                topThreeList.clear();
                topThreeList.addAll(msg.getTopThreesList());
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

    private void handleRedPacBought(GiftOrderMessage sendParams) {
        if (sendParams.getGiftInfo() != null && LiveRoomUtils.isSpecialRoomType(sendParams.getGiftInfo().getGiftType())) {
            Logger2.d("red_pack", "红包购买成功,构造本地消息");
            // The local red packet message is sent only for a special room gift type whose packet
            // is valid.
            if (sendParams.isRedPacketValid()) {
                LiveMessageSender.sendRedpacMsg(host, sendParams, UserSession.buildUserInfoWithRoom(getCurrentUserRoomInfo()));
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
                    content = StringFormatUtils.format(host.getString(R.string.live_pokemon_start_author), LiveRoomUtils.getUserDisplayNameFromInfo(message.getUserInfo2()), giftModel == null ? "" : giftModel.getGiftName());
                }

            } else {
                // 看过该直播间,则文字提示
                if (isWatching()) {
                    if (1 == data.getAction()) {
                        if (giftModel != null && userModel != null) {
                            content = StringFormatUtils.format(host.getString(R.string.live_pokemon_start_hint_msg), giftModel.getGiftName(), userModel.getGiftName(), giftModel.getGiftName());
                        } else {
                            content = host.getString(R.string.live_pokemon_start_users_first);
                        }
                    }
                } else {
                    // 提示是否选择开这口袋
                    if (giftModel != null && userModel != null) {
                        content = StringFormatUtils.format(host.getString(R.string.live_pokemon_start_hint_msg), giftModel.getGiftName(), userModel.getGiftName(), giftModel.getGiftName());
                    } else {
                        content = host.getString(R.string.live_pokemon_start_users_first);
                    }
                    // 提示是否进入
                    host.post(new Runnable() {
                        @Override
                        public void run() {
                            if (userFight == null || currentMessage == null) {
                                return;
                            }
                            String content = null;
                            if (giftModel != null && userModel != null) {
                                content = StringFormatUtils.format(host.getString(R.string.live_pokemon_start_users_first_new), giftModel.getGiftName(), userModel.getGiftName(), giftModel.getGiftName(), userModel.getGiftName(), giftModel.getGiftName());
                            } else {
                                content = host.getString(R.string.live_pokemon_start_users_first);
                            }

                            host.showAlert(host.getString(R.string.hint), content, host.getString(R.string.cancel), host.getString(R.string.ok), null, null);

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
                content = StringFormatUtils.format(host.getString(R.string.live_pokemon_finish), userModel == null ? "" : userModel.getGiftName(), giftModel != null ? giftModel.getGiftName() : "");
            }

            // If no branch set any text, no toast is shown.
            if (!TextUtils.isEmpty(content)) {
                LiveMessageSender.showToast(content, host);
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
            return preferences.getBoolean("watch" + UserSession.getUserId(), false);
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
        return FileCacheUtil.INSTANCE.isDownloaded(MountUtil.getMountUrl(info), StorageUtils.PathConfigs.PENGPENG_VEHICLE_DIR);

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
        if (!message.getBubbleStyle().isBigger()) {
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
                        playWebpAnimForBalloonGift(asJsonObject.get("giftId").getAsLong(), asJsonObject.get("winGiftId").getAsLong(), info);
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
        TaskExecutor.getInstance().execute(() -> onRefresh());
    }

    private void loadRedpacInfo() {
        try {
            LiveRedpacInfo info = DbManager.getDaoSession(host.getContext()).getLiveRedpacInfoDao().queryBuilder().limit(1).unique();
            redpacInfo = info;
            if (info == null) {
                (redpacInfo = new LiveRedpacInfo()).setRedPacketBestLucky(host.getString(R.string.redPacketBestLucky));
                redpacInfo.setRedPacketContent(host.getString(R.string.redPacketContent));
                redpacInfo.setRedPacketMessage(host.getString(R.string.redPacketMessage));
            } else {
                if (TextUtils.isEmpty(info.getRedPacketBestLucky())) {
                    redpacInfo.setRedPacketBestLucky(host.getString(R.string.redPacketBestLucky));
                }
                if (TextUtils.isEmpty(redpacInfo.getRedPacketContent())) {
                    redpacInfo.setRedPacketContent(host.getString(R.string.redPacketContent));
                }
                if (TextUtils.isEmpty(redpacInfo.getRedPacketMessage())) {
                    redpacInfo.setRedPacketMessage(host.getString(R.string.redPacketMessage));
                }
            }
            LiveActivityHolder holder = activityHolder;
            if (holder != null) {
                holder.setRedpacInfo(redpacInfo);
            }
            if (giftHandler != null) {
                giftHandler.setRedPacInfo(redpacInfo);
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
                copy.setContent(StringFormatUtils.format(host.getString(R.string.live_msg_purple),
                        StringFormatUtils.format(host.getString(R.string.box_show_message), msg.getWaitTime())));
                chatHolder.addMessage(copy);
                String webpUrl = UserSession.getStringPref("box_webp_url");
                String voiceUrl = UserSession.getStringPref("box_voice_url");
                if (!TextUtils.isEmpty(webpUrl)) {
                    FileCacheUtil cache = FileCacheUtil.INSTANCE;
                    String dir = StorageUtils.PathConfigs.PENGPENG_BOX_DIR;
                    File file = cache.getCachedFile(webpUrl, dir);
                    // The animation plays only when the cached webp file exists. The voice file is
                    // passed as found, so it may be absent.
                    if (file != null && file.exists()) {
                        giftController.playLocalAnimation(file.getPath(), webpUrl);
                    }
                }
                if (anchor) {
                    host.showAlertSingleBtn(String.format(getString2(R.string.box_progress_count),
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
                String showContent = LiveRoomUtils.parseLocalizedTitle(asJsonObject.get("content").toString());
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
                            message.setContent(StringFormatUtils.format(getString2(R.string.live_msg_purple), showContent));
                            message.setContentStyle(R.string.live_msg_purple);
                        }
                        chatHolder.addMessage(message);
                    }
                }
            }
        }
    }

    private boolean isPkRoomInteractive() {
        return isInputLocked() && inputController.isMicOn();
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
                dreamGiftView.applyExpression(message.getMessage().getUserInfo().getUId(), expressionMsg);
                // 聊天消息
                chatHolder.addMessage(message);
            }

            // 房间类型PK中,且房间开启
            if (isPkRunning2() && isRoomOpen()) {
                pkHolder.applyExpression(message.getMessage().getUserInfo().getUId(), expressionMsg);

            }
        }


    }

    private boolean isPkRoomActive() {
        return isInputLocked() && inputController.isPkOn();
    }

    private void handleLoudSpeak(LiveLoudSpeak speak) {
        // While a PK is active the loud speak is dropped, not queued.
        if (!isPkRoomActive()) {
            audienceHolder.play(speak);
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
                            message.setContent(StringFormatUtils.format(host.getString(R.string.fansgroup_msg_upgrade),
                                    String.valueOf(asJsonObject.get("newGrade").getAsInt())));
                            message.setCategory(1);
                            chatHolder.addMessage(message);
                            // The group-change event fires only when the sender is the current
                            // user.
                            if (message.getUserInfo2() != null && message.getUserInfo2().getUId() == UserSession.getUserId()) {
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
                            message.setContent(StringFormatUtils.format(host.getString(R.string.fans_group_task_finish_limit),
                                    FansTaskText.INSTANCE.getTaskText(FansGroupTaskInfo.GroupTaskInfo.Type.forNumber(taskType), taskTarget)));
                        } else {
                            message.setContent(StringFormatUtils.format(host.getString(R.string.fansgroup_msg_task_finish),
                                    FansTaskText.INSTANCE.getTaskText(FansGroupTaskInfo.GroupTaskInfo.Type.forNumber(taskType), taskTarget),
                                    String.valueOf(taskPoint)));
                        }
                        chatHolder.addMessage(message);
                        if (message.getUserInfo2() != null && message.getUserInfo2().getUId() == UserSession.getUserId()) {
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
            } else if (msg.getType() == 4 && anchor && host instanceof LiveShowManager) {
                FansGroupInfo.GroupInfo groupInfo = UserSession.groupInfo;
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
                    + msg.getTargetGameUrl() + " ,foundingSwitch = " + foundingSwitch + " ,isShowGame = " + UserSession.isGameEntryShown()
                    + " ,gameLabelSwitch = " + UserSession.isLiveGameEnable());
            if (foundingSwitch && UserSession.isLiveGameEnable()) {
                message.setCanShow(false);
                message.setContentStyle(R.string.live_msg_purple);
                if (!TextUtils.isEmpty(msg.getTargetGameUrl())) {
                    message.putTag(9, msg.getTargetGameUrl());
                }
                message.setPendingReport(true);
                message.setContent(StringFormatUtils.format(host.getString(R.string.live_msg_purple), msg.getContent()));
                message.setCategory(1);
                chatHolder.addMessage(message);
            }
        }
    }

    // 消息不带房间号或与当前房间一致
    private boolean isCurrentRoomMsg(ChatMessageModel message) {
        // A message is accepted when it has no source, either room id is 0, or the ids match. With
        // current room 100, a message from room 200 is rejected, and one from room 0 is accepted.
        return message.getMessage() == null || message.getMessage().getRoomId() == 0L || getRoomId2() == 0L || getRoomId2() == message.getMessage().getRoomId();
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
        } else if (!isFightActive()) {
            chatHolder.addMessage(message);
        } else if (fightGift != null && 9 == fightGift.getGiftType()) {
            chatHolder.addMessage(message);
        }
    }

    private boolean isSpecialRedpacket(UserRedpacketMsg.UserRedpacket redpacket) {
        // Both conditions must hold: gift type 0 and red packet type 3.
        return redpacket.getGiftType() == 0 && redpacket.getRedPackType() == 3;
    }

    private void handleH5ActiveMsg(ChatMessageModel messageModel) {
        // Messages without raw data, extend info or body text are dropped before any parsing.
        if (messageModel.getMessageHolder() == null || messageModel.getMessageHolder().getMessage() == null) {
            return;
        }
        String extendsBody = messageModel.getMessageHolder().getMessage().getExtenseBody().toStringUtf8();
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

    public LongSparseArray<GiftModel> getGiftMap() {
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
        if (messageModel != null && messageModel.getProtoMessage() instanceof ConnectorSystem.SystemNotice) {
            ConnectorSystem.SystemNotice notice = (ConnectorSystem.SystemNotice) messageModel.getProtoMessage();
            if (LiveRoomUtils.roomControlAction.equals(notice.getUserLabel())) {
                chatMessageHandler.handleRoomMessage(messageModel);
            }
            Logger2.debug(logTag, "handleMsgAddOrRemoveLabel getUserLabelsList = " + messageModel.getUserInfo2().getUserLabelsList()
                    + " ,getUserInfo = " + messageModel.getUserInfo2());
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
        ConnectorUser.UserFight userFight = (ConnectorUser.UserFight) messageModel.getProtoMessage();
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
                messageModel.setExtraObject(giftModel);
                Logger2.debug(logTag, "handleMsgFight  精灵球礼物 giftModel " + giftModel.toString());
            }
        }
        giftModel = getGiftModelById(userFight.getTargetGiftId());
        messageModel.setGift(giftModel);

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
        giftController.playPokemonFight(messageModel);
        Logger2.debug("fight", "handleMsgFight userFight finish ");
    }

    private void forwardRoomMsg(VipInfo vipInfo) {
        // A null VIP info is ignored, so the media controller never receives null.
        if (vipInfo == null) {
            return;
        }

        mediaController.handleVipInfo(host, vipInfo);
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
        ConnectorUser.UserGiftToUser response = (ConnectorUser.UserGiftToUser) messageModel.getProtoMessage();
        Logger2.debug(logTag, "handleMsgGiftUserToUser response " + response + " msgid " + messageModel.getMessage().getMsgId());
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

        giftMsgModel.setEnabled(false);
        String displayName = LiveRoomUtils.getUserDisplayNameFromInfo(response.getRUserInfo());
        giftMsgModel.setGiftName(displayName);
        giftMsgModel.setReceiveUid(response.getRUserInfo().getUId());
        giftMsgModel.setSendGiftId(response.getGiftType());
        giftMsgModel.setReceiverName(String.valueOf(response.getGiftoAmount()));
        // 收礼人是自己时同步钻石总数
        if (UserSession.getUserId() == response.getRUserInfo().getUId() && response.getDiamondTotal() > 0) {
            UserSession.setDiamond(response.getDiamondTotal());
            chatMessageHandler.getGiftHolder().refreshGiftList();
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
        Logger2.debug(logTag, "handleMsgGiftUserToUser sendUid " + messageModel.getUserId() + " \nGiftMsgModel " + giftMsgModel.toString());
        messageModel.setBubbleStyle(giftMsgModel);
        messageModel.parseGiftSendInfo(response.getExtJson());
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
            messageModel.setGift(getAuthorBackStringRes(27 == messageModel.getMessageType()));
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
        if (UserSession.isLoggedIn() && getAuthorUid() == UserSession.getUserId() && messageModel != null && messageModel.getUserInfo2() != null) {
            Constant.UserInfo info = messageModel.getUserInfo2();
            // Own messages are never marked. Neither are senders with a null accept language or
            // one equal to the app language.
            if (info.getUId() != UserSession.getUserId() && info.getAcceptLanguage() != null && !info.getAcceptLanguage().equals(LocaleUtil.appLanguage)) {
                messageModel.setNeedTranslate(true);
            }
        }
    }

    private JsonObject parseMultiliveContent(ChatMessageModel messageModel) {
        try {
            String content = ((ConnectorSystem.MultiliveMsg) messageModel.getProtoMessage()).getContent();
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
        ConnectorUser.UserGetOnlineResponse response = (ConnectorUser.UserGetOnlineResponse) messageModel.getProtoMessage();
        topHolder.setOnlineUsers(response.getUserInfoList());
        // The count comes from the message itself, not from the size of the user list.
        topHolder.setOnlineCount(messageModel.getOnlineTotal2());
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
                    FileCacheUtil.INSTANCE.download(new DownloadRequest().setMd5(webpGiftModel.getSoundMD5()).setUrl(webpGiftModel.getSoundUrl()).setDirectory(StorageUtils.PathConfigs.PENGPENG_GIFT_DIR_INTERNAL));
                }
            }
            // When the animation is not cached, it is only downloaded and this prize is not
            // played. Success posts a GiftDownloadEvent with the gift id and loads the cached
            // resources.
            if (!webpGiftModel.isWebpGiftInCache()) {
                Logger2.debug(logTag, "handleLuckGiftPrizeMsg is not in cache " + webpGiftModel);
                AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(host.getContext(), "webp_dowload"));
                FileCacheUtil.INSTANCE.download(new DownloadRequest().setUrl(webpGiftModel.getAnimUrl()).setMd5(webpGiftModel.getAnimMD5()).setDirectory(StorageUtils.PathConfigs.PENGPENG_GIFT_DIR_INTERNAL).setListener(new DownloadListener() {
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
                        webpGiftModel.refreshCache();
                        Logger2.debug(logTag, "handleLuckGiftPrizeMsg download success" + webpGiftModel.toString());
                    }
                }));
            } else {
                Logger2.debug(logTag, "handleLuckGiftPrizeMsg start play " + webpGiftModel);

                GiftInfo giftInfo = new GiftInfo(messageModel.getUserInfo2().getUserName(), messageModel.getUserInfo2().getUserIcon(), null, LiveRoomUtils.parseVipLevelFromList(messageModel.getUserInfo2().getUserLabelsList()), messageModel.getUserInfo2());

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
        return isGiftTypeZeroRedpack(redpacket) || isSpecialRedpacket(redpacket);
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
        ConnectorSystem.SystemNotice notice = (ConnectorSystem.SystemNotice) messageModel.getProtoMessage();
        // Lucky gifts are looked up directly in the id map; all other gifts go through
        // getGiftModelById.
        if (isLuckGift)
            messageModel.setGift(giftIdMap.get(notice.getGiftId()));
        else
            messageModel.setGift(getGiftModelById(notice.getGiftId()));
        // Lucky gifts carry the best lucky packet info; others carry the last stored packet info,
        // which may be null.
        messageModel.setPayload(isLuckGift ? getBestLuckyRedpacInfo() : redpacInfo);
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
        RuntimeConfig.sessionFlag = value;
    }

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
        return UserSession.isGiftAnim() || uid == UserSession.getUserId();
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
                    messageDispatcher.handleRoomMessage(message);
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
                    showBalloonMessage(message, systemBroadcast);
                    break;

                case 10:
                    addCommonSysMsg(systemBroadcast.getContent(), "COMMON_SYS_TEXT_VALUE", systemBroadcast.getExtJson());
                    break;
                default:
                    break;
            }
        } else if (15 == message.getMType2() || 16 == message.getMType2()) {
            userLoginAndOutMessage(message);
        }
        // This runs for every message type, including types other than 15, 16 and 17.
        topHolder.updateOnlineTotal(message.getOnlineTotal2());

    }

    private void handleChestMsg(ChatMessageModel message, GiftModel giftModel, GiftModel currentGift) {
        if (null == currentGift || null == giftModel) {
            return;
        }

        boolean isWithAnimate = UserSession.isGiftAnim();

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
            messageDispatcher.handleRoomMessage(message);
            if (anchor) {
                sendBroadcastText(host.getString(pkStatus.isMatchPk() ? R.string.live_pk_start_msg_hint_match : R.string.live_pk_start_msg_hint_invite));
            }
        }
    }

    private void handleMultiFollowMsg(ChatMessageModel message) {
        Logger2.d("handleMultiFollowMsg", " msg " + (message.getProtoMessage() != null ? message.getProtoMessage().toString() : ""));
        messageDispatcher.handleRoomMessage(message);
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
        return result == null && sendUid == UserSession.getUserId() ? (
                UserSession.getProfile() != null ? UserSession.getProfile().getMountInfo() : null) : result;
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
        // The new status has already replaced the old one even if it carries no PK.
        if (isPkRunning2()) {
            message.setAttachedModel(pkStatus);
            startPk(message, true);
            // The agree toast goes only to the invited user of an invite PK, not to match PKs.
            if (pkStatus.getTargetUid() == UserSession.getUserId() && !pkStatus.isMatchPk()) {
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

                if (storagePermissionDialog == null) {
                    storagePermissionDialog = new StoragePermissionDialog(host);
                }
                storagePermissionDialog.show(new StoragePermissionDialog.Callback() {
                    @Override
                    public void onCancel(@NonNull StoragePermissionDialog.Result result) {
                    }

                    @Override
                    public void onConfirm(@NonNull StoragePermissionDialog.Result result) {
                        LiveRoomUtils.requestStoragePermission(host, 203, true);
                    }
                });

                UserSession.setStoragePermissHintFirst();
                isRefreshing = true;
                return;
            }
            GiftAnimResource webpGiftModel = (GiftAnimResource) giftModel;
            // The state is refreshed first so that isWebpGiftInCache reflects the file on disk right
            // now, not a cached flag.
            webpGiftModel.refreshCache();
            if (!webpGiftModel.isWebpGiftInCache()) {
                Logger2.d("WebpAnimation", "playWebpAnimation 特效文件未下载 " + prettyLog + " webpGiftModel = " + webpGiftModel.toString());

                // Type 6 gifts are neither queued for later nor downloaded.
                if (webpGiftModel.getGiftType() == 6) {
                    Logger2.d("WebpAnimation", "精灵不显示延迟播放 webpGiftModel =" + webpGiftModel);

                } else {
                    // The gift is queued only when a URL exists and storage permission is granted.
                    // The download below starts either way.
                    if (!TextUtils.isEmpty(webpGiftModel.getAnimUrl()) && LiveRoomUtils.checkStoragePermissionState(host)) {
                        DelayGift delayGift = new DelayGift();
                        delayGift.setGiftInfo(giftInfo);
                        delayGift.setGiftModel(webpGiftModel);
                        delayGift.setShowName(isShowName);
                        delayGift.setCount(giftCount);
                        addDelayGiftInfo(delayGift);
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
            if (!TextUtils.isEmpty(webpGiftModel.getSoundUrl()) && webpGiftModel.getNeedDownloadSound()) {
                FileCacheUtil downloader = FileCacheUtil.INSTANCE;
                if (!downloader.isCached(webpGiftModel.getSoundUrl())) {
                    Logger2.d("WebpAnimation", "playWebpAnimation 声音文件未下载 " + prettyLog);
                    DownloadRequest request = new DownloadRequest().setName(FileCacheUtil.fileNameOf(webpGiftModel.getSoundUrl())).setUrl(webpGiftModel.getSoundUrl()).setDir(StorageUtils.PathConfigs.PENGPENG_GIFT_DIR_INTERNAL);
                    downloader.download(request);
                }
            }

        }
    }

    private void handleDecorGift(ChatMessageModel message, GiftModel giftModel) {
        // Decor gifts are queued only for type 24 sent to the current user. The queue is created
        // on first use.
        if (giftModel.getGiftType() == 24 && message.getBubbleStyle().getReceiveUid() == UserSession.getUserId()) {
            Logger2.log("收到装饰礼物消息 id = " + message.getBubbleStyle().giftId);
            if (giftModel instanceof DecorGiftModel) {
                if (decorGiftQueue == null) {
                    decorGiftQueue = decorGiftHandler != null ? decorGiftHandler : new DecorGiftHandler(BaseLiveDC.this, host);
                }

                DecorGiftModel sendGiftModel = (DecorGiftModel) giftModel;

                // The placeholder values stay when the sender chain throws at any step.
                String userName = " ";
                String userIcon = " ";
                int vipLevel = 0;
                try {
                    userName = message.getUserInfo2().getUserName();
                } catch (Exception ignored) {
                }
                try {
                    userIcon = message.getUserInfo2().getUserIcon();
                } catch (Exception ignored) {
                }
                try {
                    vipLevel = LiveRoomUtils.parseVipLevelFromList(message.getUserInfo2().getUserLabelsList());
                } catch (Exception ignored) {
                }
                final int giftCount = message.getBubbleStyle().getGiftAmount();

                // The queue gets one item per unit of the count.
                for (int i = 0; i < giftCount; i++) {
                    DecorGiftHandler.Item decor = new DecorGiftHandler.Item(userName, userIcon, sendGiftModel, vipLevel, message.getUserInfo2());
                    decorGiftQueue.add(decor);
                }
            }
        }
    }

    private void stopAnimation() {
        if (messageDispatcher != null && messageDispatcher.anchorHolder != null) {
            messageDispatcher.anchorHolder.hideDecorList();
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
        showGift(message.getBubbleStyle().getReceiveUid(), new GiftInfo(LiveRoomUtils.getUserDisplayNameFromInfo(message.getUserInfo2()), ImageUrlUtils.resize(message.getUserInfo2().getUserIcon(), "_100_100"),
                        String.valueOf(message.getBubbleStyle().getReceiveUid()), LiveRoomUtils.parseVipLevelFromList(message.getUserInfo2().getUserLabelsList()), message.getUserInfo2()),
                message.getBubbleStyle().getGiftAmount(), message.getBubbleStyle().isShowName(), giftModel);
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
        messageDispatcher.handleRoomMessage(message);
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
            messageDispatcher.handleRoomMessage(model);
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
            onOrientationChanged(false);
        }
    }

    public static boolean setRefreshing(BaseLiveDC dc, boolean refreshing) {
        dc.isRefreshing = refreshing;
        return refreshing;
    }

    public static BaseDialogView getHost(BaseLiveDC dc) {
        return dc.host;
    }

    private void applyPkMessage(final ChatMessageModel message) {
        final JsonObject json = parseMultiliveContent(message);
        if (json != null) {
            parsePkRevengePrepare(pkStatus, json);
        }
    }

    public static void relayMessage(BaseLiveDC dc, ChatMessageModel message) {
        dc.handleMessage(message);
    }

    public static BaseDialogView getHostContext7(BaseLiveDC dc) {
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
                .setSaveDir(StorageUtils.PathConfigs.PENGPENG_GIFT_DIR_INTERNAL)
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
                resource.updateCache(true);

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

                synchronized (BaseLiveDC.this) {
                    pendingGiftIds.remove(Integer.valueOf(resource.getId()));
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
                    .setSaveDir(StorageUtils.PathConfigs.PENGPENG_GIFT_DIR_INTERNAL)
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

        final JsonObject json = parseMultiliveContent(message);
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
        if (TextUtils.isEmpty(UserSession.getUserPhone()) && !TextUtils.isEmpty(UserSession.getCountryCode())) {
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
            UserSession.bindMobileSwitch = bindMobileSwitchModel;
        }
    }

    public static void relaySystemNotice(BaseLiveDC dc, ChatMessageModel message) {
        dc.handleSystemNotice(message);
    }

    public static BaseDialogView getHostRoot(BaseLiveDC dc) {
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
            UserSession.putSpBoolean(room.getKey(), false);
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
        markNeedTranslate(chatMessageModel);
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
            long longSpentTimeLong = UserSession.getLastVisitDate(getRoomId2());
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
            updateHolderProfiles(profile);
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
        if (AppUtil.isListNotEmpty(liveComponents)) {
            for (LiveComponent listener : liveComponents) {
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
        updateHolderProfiles(profile);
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
            return UserSession.getUserName();
        } else if (inputController != null && inputController.getAuthorProfile() != null) {
            return inputController.getAuthorProfile().getUsername();
        } else if (currentUserHolder != null) {
            return currentUserHolder.getName();
        }
        return "";
    }

    public void handleGiftMsgCommon(final ChatMessageModel message) {
        Logger2.d(logTag, "giftMsgCommon 收到礼物消息 id = " + message.getBubbleStyle().giftId);

        GiftModel giftModel = null;
        // Bag gifts come from giftIdMap. When this user sent the gift, the bag count drops by the
        // sent amount.
        if (message.getBubbleStyle().isSendGiftIdOne()) {
            giftModel = giftIdMap.get(message.getBubbleStyle().getGiftId());
            if (message.getUserId() == UserSession.getUserId()) {
                chatMessageHandler.getGiftHolder().decreaseGiftCount(message.getBubbleStyle().getGiftAmount());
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
        GiftModel sendGiftModel = message.getBubbleStyle().isSendGiftIdOne() ? giftIdMap.get(message.getBubbleStyle().getSendGiftId()) : getGiftModelById(message.getBubbleStyle().getSendGiftId());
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
        addGiftChatMessage(message, giftModel, sendGiftModel);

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

        Constant.UserInfo userInfo = UserSession.buildUserInfoWithRoom(getCurrentUserRoomInfo());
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
            roomOwnerUid = UserSession.getUserId();
        } else if (roomInfo != null) {
            roomOwnerUid = roomInfo.getUid();
        } else if (anchorInfo != null && anchorInfo.getUid() > 0) {
            roomOwnerUid = anchorInfo.getUid();
        }

        return roomOwnerUid;
    }

    /**
     * Dismisses every popup and dialog this controller may have open. Each part is skipped when it
     * is null, except the giftHolder and translatePopHolder inside chatMessageHandler.
     */
    public void releaseViews() {

        if (getTreasureDialog() != null) getTreasureDialog().dismiss();

        if (messageDispatcher != null) {
            messageDispatcher.giftHolder.dismissPopups();
            messageDispatcher.showTranslatePop(false, false);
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
                    waitListHolder.removeWaitUser(uid);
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

    public LiveBottomHolder getBottomHolder() {
        return messageDispatcher;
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
            Logger2.d("chatroom", "onReceiveMsg from service " + msg.getMessageType());
        }

        // Messages for another room are dropped before anything else, so they never count as room
        // activity in topHolder.
        boolean temp = isCurrentRoomMsg(msg);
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
        msg.setTimestamp(System.currentTimeMillis());

        // The current user info is updated before the premium, fans and family parsing.
        // applyChatFilter runs after parsing, because it works on the parsed message.
        updateCurrentUserInfo(msg);
        msg.parsePremiumInfo();
        msg.parseFansInfo();
        msg.parseFamilyBrand();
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
                    switch (msg.getMessageType()) {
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
                            messageDispatcher.handleRoomMessage(msg);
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
                            handleGameWinningMsg(msg);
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
                            callHandNewRedPack(BaseLiveDC.this, msg);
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
                            if (!msg.isSelf()) {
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
        // The room's record holder is the one it creates as chatHolder2.
        return chatHolder2;
    }

    /**
     * Nothing happens while input is locked, and errors are swallowed.
     */
    public void handleBannerClick(int type) {
        try {
            if (isInputLocked()) {
                return;
            }
            messageDispatcher.giftHolder.refreshGiftList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleRedPackMessage(ChatMessageModel chatMessageModel) {
        giftHandler.handleRedPackMessage(chatMessageModel, true);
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
                Logger2.d(logTag, "handelMultiMsgNotify content " + multiliveMsg.getContent() + " msgid = " + chatMessageModel.getMsgId2() + " , getUserInfo = " + chatMessageModel.getUserInfo2() + " rUserinfo = " + multiliveMsg.getUserInfo());

                JsonObject jsonObject = new JsonParser().parse(multiliveMsg.getContent()).getAsJsonObject();
                String msgHint = null;
                currentUserInfo = chatMessageModel.getUserInfo2();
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
                        chatMessageModel.setContentStyle(R.string.live_msg_purple);
                        chatMessageModel.setSystemMsg(true);
                        chatMessageModel.setShowLevel(false);
                        chatMessageModel.setContent(StringFormatUtils.format(host.getString(R.string.live_msg_purple), msgHint));
                        chatMessageModel.setCategory(1);
                        messageDispatcher.handleRoomMessage(chatMessageModel);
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
    public void handleGiftSendResult(int type, GiftOrderMessage giftSendParams) {
        try {
            if (isInputLocked()) {
                return;
            }

            if (giftSendParams.getResponse().getCode().getNumber() == 100) {
                Logger2.d("GoldGift", "buy gold gift moneyNoEnough ");
                messageDispatcher.giftHolder.showCoinPanelWithType(0L);
                return;
            }

            // Exactly one event is reported. Result codes 1 and 7 win over the gift type. After
            // that come gift types 13 (lucky: "2" if special, else "1"), 28 (lucky: "3") and 30
            // (PK). Any other gift is reported with its numeric type, and a null gift reports
            // nothing.
            if (giftSendParams.getResponse().getCode().getNumber() == 1) {
                ClientReporter reporter = ClientReporter.INSTANCE;
                reporter.reportEvent(reporter.getPayFirstRecharge());
            } else if (giftSendParams.getResponse().getCode().getNumber() == 7) {
                ClientReporter reporter = ClientReporter.INSTANCE;
                reporter.reportEvent(reporter.getPayGift());
            } else if (giftSendParams.getGiftInfo() != null &&
                    giftSendParams.getGiftInfo().getGiftType() == 13) {
                ClientReporter reporter = ClientReporter.INSTANCE;
                String eventId = reporter.getPayLuckyGift();
                reporter.reportWithParam(eventId, "type", (giftSendParams.getGiftInfo().isSpecialGift() ? "2" : "1") + "");
            } else if (giftSendParams.getGiftInfo() != null &&
                    giftSendParams.getGiftInfo().getGiftType() == 28) {
                ClientReporter reporter = ClientReporter.INSTANCE;
                String eventId = reporter.getPayLuckyGift();
                reporter.reportWithParam(eventId, "type", "3");
            } else if (giftSendParams.getGiftInfo() != null &&
                    giftSendParams.getGiftInfo().getGiftType() == 30) {
                ClientReporter reporter = ClientReporter.INSTANCE;
                reporter.reportEvent(reporter.getPayGift());
            } else if (giftSendParams.getGiftInfo() != null) {
                ClientReporter reporter = ClientReporter.INSTANCE;
                String eventId = reporter.getPayGift();

                reporter.reportWithParam(eventId, "type", "" + giftSendParams.getGiftInfo().getGiftType());
            }
            // Any result except 100 refreshes the gift state, whether or not an event was
            // reported.
            messageDispatcher.giftHolder.refreshGiftList();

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
                giftHandler.handleRedPackResult(response);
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
                    UserSession.setStarBalance(response.getBoxResult().getUserAccount());
                }

                if (response.getBoxResult().getGiftType() == 3) {
                    host.sendEmptyMessage(2034);
                }

                LiveMessageSender.sendBoxResultMessage(host, response, UserSession.buildUserInfoWithRoom(getCurrentUserRoomInfo()));

                // The box result message has already been sent at this point. Only the gift holder
                // update is skipped when the handler or its gift holder is missing.
                if (messageDispatcher == null || messageDispatcher.getGiftHolder() == null) {
                    return;
                }

                host.post(new Runnable() {
                    @Override
                    public void run() {
                        ChatRoomRole role = ChatRoomRole.INSTANCE;
                        // Checked on the host thread: the owner role updates the shown account,
                        // and the no-role id closes the box. Any other role changes nothing here.
                        if (role.isOwner(response.getRoleInfo().getRoleId())) {
                            messageDispatcher.getGiftHolder().updateBalance(response.getBoxResult().getUserAccount());
                        } else if (response.getRoleInfo().getRoleId() == role.getNoRoleId()) {
                            messageDispatcher.getGiftHolder().closeBox(response.getBoxInfo());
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
            messageDispatcher.getGiftHolder().updateUserImage(event.getImageUrl(), event.getUserInfo());
        } else {
            messageDispatcher.getGiftHolder().updateImage(event.getImageUrl());
        }
    }

    public void updateShareResponse(LiveShareResponse response) {
        sharePopup.setShareResponse(response);
        this.sharePopup.showPopup();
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
                changeMultiLiveRoomBg(json.get("android").getAsString());
            }
        }
    }

    public void hideSoftKeyboard() {
        Logger2.d("KeyboardHeightProvider", "baselivedc hide soft");
        if (messageDispatcher != null) {
            messageDispatcher.hideKeyboard();
        }
    }

    public void handlePkInfo(PkStatus pkInfo) {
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
        return conferenceManager != null ? conferenceManager.getUids() : new HashSet<>();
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
        if (messageDispatcher != null) messageDispatcher.setLastAuthorUid(lastAuthorUid);
    }

    public void updateGuardInfo(long uid, String num) {
        messageDispatcher.onGuardInfoUpdate(uid, num);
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

    /**
     * Construction order matters. dreamGiftView must exist before it is handed to bottomBarHolder,
     * and the two are then linked both ways.
     */
    public void initRoomHolders() {
        giftManager = messageHolder = messageListHolder = new LiveMessageHolder(host);
        topHolder = new LiveTopHolder(host, this);
        chatHolder2 = new LiveRecordHolder(host, this);
        giftController = new LiveAnimationHolder(host, this);
        messageDispatcher = chatMessageHandler = chatMessageHandler2 = new ChatMessageHandler(host, this);
        audienceHolder = new LoudSpeakPlayer(host);
        giftPresenter = new GiftPresenter(host);
        guardController = new ProfilePopup2(host, true);
        layoutHelper = new MediaController(host, false);

        bannerHolder = new GuardianSeatView(host);
        chatBubbleHolder = new GuardianDialog(host, ClientReporter.INSTANCE.getPayGuard());
        countdownHelper = new LiveMarqueeHolder(host);
        liveGiftHandler = new LiveGiftHandler(host);
        chatManager = new LiveChatManager(host);

        pkHolder = new LivePkHolder(host);
        dreamGiftView = new LiveMultiHolder(host);
        waitListHolder = bottomBarHolder = new LiveMultiWaitListHolder(host);
        bottomBarHolder.setWaitListController(dreamGiftView);
        seatHolder = new LiveMultiSeatHolder();

        chatHolder3 = new ChatHolder(host);
        audioController = new RankListPopup(host);
        fansHolder = new FansListPopup(host);
        conferenceHelper = new ConferenceHelper(host, rootView);
        backgroundHolder = new LiveBackgroundHolder(host);

        giftDC = new LiveGiftDC(host);
        giftHandler = new LiveRedPackHolder(host);
        chatHolder = new LiveChatHolder(host, this);
        roomInfoStore = new RoomInfoStore(host);
        activityHolder = new LiveActivityHolder();
        liveCallback = new LiveMessageFilter(this);
        inputHolder = new LiveInputHolder(host);
        sharePopup = new FriendSharePopup(host);

        // Back link of the pair set up above. Both holders hold a reference to each other after
        // this.
        dreamGiftView.setWaitListHolder(bottomBarHolder);

        dreamGiftHolder = new LiveDreamGiftHolder(host);
    }

    public void onOrientationChange(int orientation) {
        // Acts only when the reported orientation already matches and the screen lock is off.
        if (getOrientation() == orientation && !ScreenLockState.getInstance().isLocked()) {
            delayGiftPaused = false;
            setSensorOrientation();
        }
    }

    /**
     * Clears the paused flag so the balloon panel can become visible again.
     */
    public void setBalloonGame(boolean enabled) {
        balloonShowing = enabled;
        isPaused = false;
        refreshPanelVisibility();
        chatMessageHandler.refreshBalloonEntry();
        LogUtil.d("BalloonGame", "gameSwitch--->" + balloonShowing);
    }

    public void onTabSwitch(int tabIndex) {
        giftController.stopCurrentAnimation();
    }

    public int getOrientation() {
        int orientation = host.getContext().getResources().getConfiguration().orientation;
        // In landscape the real screen size decides: 0 when wider than high, 1 otherwise
        if (orientation == 2) {
            if (CommonUtils.getScreenWidth(host.getContext()) > CommonUtils.getScreenHeight(host.getContext())) {
                orientation = 0;
            } else {
                orientation = 1;
            }
        }
        // Values other than 2 are returned unchanged.
        return orientation;
    }

    public void onConfigurationChanged(boolean changed) {
        // Also sets isDcEnabled to true. The voice animation is rotated to 270 degrees while input
        // is locked.
        showOrHideHolders(true);
        ImageView view = voiceAnimView;
        if (view != null) {
            view.setRotation(isInputLocked() ? 270.0F : 0.0F);
        }
        if (CommonUtils.isNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                holder.setScreenMode(inputMode);
                holder.refreshViewsVisibility();
            }
        }
    }

    public void hideGiftHandlerPanel() {
        liveGiftHandler.setPanelVisible(false);
    }

    public void setBeautifyConfig(BeautifyConfigModel config) {
        beautifyConfig = config;
    }

    public void handleRoomMessage(BadgeInfo badge) {
        messageHolder.addTextMessage(badge.name);
    }

    public long getTopHolderUid() {
        LiveTopHolder holder = topHolder;
        // 0 when the top holder has not been built yet.
        return holder == null ? 0L : holder.getAnchorUid();
    }

    public boolean isRoomAdmin() {
        // Admin either by the profile flag being 1 or by holding the admin label.
        return 1 == UserSession.getProfile().getAdmin() || UserSession.getProfile().getLabelList().contains(LiveRoomUtils.superManagerAction);
    }

    public void refreshGiftState() {
        liveGiftHandler.refresh();
    }

    public void onRoomEvent(ShareChannelResponse om) {
        chatMessageHandler.onShareChannel(om);
    }

    public void updateMultiLinkState(boolean visible, long uid) {
        guardController.updateLinkState(visible, uid);
        topHolder.updateLinkState(visible, uid);
    }

    /**
     * The dialog and its child views are built once and cached in fields, then reused with new
     * mount data on later calls. If no mount info matches type, the dialog is created but not
     * shown.
     */
    public void showMountDialog(int type) {
        Analytics.track(host.getContext(), "Live_room_between_the_introduction_show");
        if (mountDialog == null) {
            View contentView = LayoutInflater.from(host.getContext()).inflate(R.layout.live_mount_dialog, null);
            final RelativeLayout mRlMount = contentView.findViewById(R.id.rlMount);
            contentView.findViewById(R.id.llMountClose).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Reads the field at click time, which has been assigned by then.
                    mountDialog.dismiss();
                }
            });
            giftIconView = contentView.findViewById(R.id.sdMount);
            titleView = contentView.findViewById(R.id.tvTitle);
            ferrariPriceLayout = contentView.findViewById(R.id.ferrariPriceLayout);
            ferrariPriceLayout.reset();
            activeTextView = contentView.findViewById(R.id.tvDesc);
            contentView.findViewById(R.id.btnMountList).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Analytics.track(host.getContext(), "Live_room_between_introduction_window_want_click");
                    ActivityLauncher.start(host.getContext(), FerrariActivity.class);
                }
            });

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRlMount.getLayoutParams();
            // Dialog content is 80% of screen width, e.g. 1080 px gives 864 px.
            params.width = (int) (CommonUtils.getScreenWidth(host.getContext()) * 0.8);
            mRlMount.setLayoutParams(params);
            mountDialog = new DialogHelper(host.getContext()).createCustomDialog(host.getContext(), contentView);

        }

        MallMountInfo.MountInfo info = findMountInfo(type);
        if (info != null) {
            titleView.setText(info.getName());
            String temp = MountUtil.getImageUrl(info);
            // An empty URL leaves whatever image the reused dialog showed last.
            if (!TextUtils.isEmpty(temp)) {
                giftIconView.setImageURI(Uri.parse(temp));
            }

            ferrariPriceLayout.setPrice(info.getPrice());
            ferrariPriceLayout.setUnit(info.getTimeUnit());
            activeTextView.setText(StringFormatUtils.format(host.getString(R.string.mount_dialog_desc), info.getName()));

            Dialog dialog = mountDialog;
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
    }

    @Override
    public void onFriendAdded(@NotNull FriendList l) {
        // The list is created on first use. Duplicates are not checked, so a listener added twice
        // is notified twice.
        if (userListListeners == null) {
            userListListeners = new ArrayList<>();
        }
        userListListeners.add(l);
    }

    public RoomInfoModel getCurrentUserRoomInfo() {
        return roomInfo;
    }

    public boolean hasActiveHolder() {
        if (CommonUtils.isNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                if (holder.isActive()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void onFollowResponse(FollowResult result) {
        // 网络请求成功
        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
            guardController.onFollowStatusChanged(true, result.getUid());
            getLiveTopHolder().onFollowResult(result);
            createPkHolder().onFollowed(result.getUid());
            getBottomHolder().onFollowResult(result);

            // Only follows started from the player stop playback and notify the host.
            if (result.getRequest() != null && result.getRequest().getSource() == FollowSource.PLAYER.getValue()) {
                LivePlayerDelegate.INSTANCE.stop();
                host.sendEmptyMessage(1002);
            }

            if (isMultiLiveRoom() && result.getUid() != getAnchorUid() &&
                    dreamGiftView.isUserOnSeat(result.getUid())) {

                // A null or empty real name is sent as "", since protobuf builder setters reject
                // null.
                ConnectorUser.UserBroadcast userBroadcastRequest = ConnectorUser.UserBroadcast.
                        newBuilder().
                        setRName(TextUtils.isEmpty(result.getRequest().getRealName()) ? "" : result.getRequest().getRealName()).
                        build();

                // The broadcast is sent to the service and also echoed locally as a chat message.
                // Only a multi-live room, a followed uid other than the anchor, and a uid that is
                // a link user reach this point.
                ServiceManager.getInstance().send(49, userBroadcastRequest);

                ChatMessageModel chatMessageModel = new ChatMessageModel(54);
                chatMessageModel.setProtoMessage(userBroadcastRequest);
                chatMessageModel.setEnabled(false);
                chatMessageModel.setUserInfo(UserSession.buildUserInfoWithRoom(getCurrentUserRoomInfo()));
                host.sendMessage(host.obtainMessage(1017, chatMessageModel));

            }
            liveGiftHandler.onFollowResult(result);
        } else if (ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW == result.getCode()) {
            showToastCenter(R.string.follow_response_max_num);
        } else if (ResultResponse.Code.SC_FOLLOW_ADD_LIMIT == result.getCode()) {
            showToastCenter(R.string.can_not_see_action);
        } else {
            showToastCenter(R.string.live_attention_failure);
        }
    }

    public void setLiveRoomListener(CaptureShareResponse listener) {
        if (chatMessageHandler != null) {
            chatMessageHandler.setCaptureShareResponse(listener);
        }
    }

    public void setRoomMode(int mode) {
        editMode = mode;
    }

    /**
     * Sets isDcEnabled before anything else, so the refreshPanelVisibility call at the end sees
     * the new value. holders must be non-null here.
     */
    public void showOrHideHolders(boolean visible) {
        isDcEnabled = visible;
        for (BaseLiveHolder holder : holders) {
            // Each holder runs in its own try so one failing holder does not stop the rest from
            // being shown or hidden.
            try {
                holder.setVisible(visible);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d(logTag, "showOrHide error holder = " + holder + " msg = " + e.getMessage());
            }
            if (visible && isInputLocked()) {
                holder.refreshViewsVisibility();
            }
        }

        View view = delayGiftView;
        // The delay-gift view is only touched while a delay gift is current.
        if (view != null && currentDelayGift != null) {
            int visibility = visible ? View.VISIBLE : View.GONE;
            view.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(view, visibility);
        }
        refreshPanelVisibility();
    }

    @Override
    public void onUserJoin(final int uid, @Nullable final View contentView) {
        if (CommonUtils.isNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                try {
                    holder.onUserJoin((long) uid);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d(logTag, "onUserJoin holder error " + e.getMessage());
                }
            }
        }
        if (chatMessageHandler != null) {
            chatMessageHandler.onUserJoin(uid, contentView);
        }
        // A guest other than the current user takes a seat outside a PK; onUserLeave frees it.
        if (uid != UserSession.getUserId() && !isPkRunning2()) {
            seatHolder.addUser(uid);
        }
        LogUtil.d(logTag, "onUserJoin " + "uid " + uid + " contentView " + contentView + " ispking " + isPkRunning() + " isvoice " + isRoomOpen() + " isMultiLiveRoom " + isMultiLiveRoom());

        // PK info is fetched when a non-anchor user joins and no PK is running yet.
        if (!isPkRunning() && uid != getAnchorUid()) {
            LogUtil.d(LivePkHolder.Companion.getTag(), "有用户加入连麦,检查是否有连麦,拉取pkinfo接口");
            getPkInfo("onUserJoin");
        }

        // Views are attached later on the host's message queue, not inline. The task is kept in
        // pendingTasks until it runs and removes itself at the end of run().
        Runnable joinTask = new Runnable() {
            @Override
            public void run() {
                // Drops a window left from an earlier join of the same uid so it is not shown
                // twice. The map entry itself is only replaced in the last branch below.
                if (conferenceWindows.get(uid) != null) {
                    conferenceContainer.removeView(conferenceWindows.get(uid));
                }
                // Placement order matters. PK takes the view first, then a multi-live room, then
                // the current user's own stream, and only any other uid gets a floating
                // ConferenceWindow.
                if (isPkRunning()) {
                    pkHolder.addUserView(uid, contentView);
                    LogUtil.d(logTag, "onUserJoin isPking add to pkholder uid " + uid + describeAuthor());
                } else if (isMultiLiveRoom()) {
                    dreamGiftView.onUserJoin(uid, contentView);
                    bottomBarHolder.onUserJoin(uid, contentView);
                    LogUtil.d(logTag, "onUserJoin 多人房 uid " + uid + describeAuthor());
                } else if (uid == UserSession.getUserId()) {
                    // Skipped when the view is already the first child here, so repeated joins for
                    // the own uid do not rebuild the container. Otherwise the view is detached
                    // from its old parent first, because Android allows a view only one parent and
                    // addView would throw; note that every sibling in that old parent is removed
                    // too.
                    if (contentView != null && bottomContainer != null && contentView != bottomContainer.getChildAt(0)) {
                        if (contentView.getParent() != null && contentView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) contentView.getParent()).removeAllViews();
                        }
                        bottomContainer.removeAllViews();
                        bottomContainer.addView(contentView);
                        LogUtil.d(logTag, "onUserJoin 普通直播间 uid " + uid + describeAuthor());
                    }
                } else {//普通直播间视频窗口
                    ConferenceWindow window = new ConferenceWindow(host.context);
                    window.setShowOrWatch(isBroadcaster());
                    window.setUid(uid);
                    if (contentView != null) {
                        window.setContentView(contentView);
                    }
                    window.setKickoutClickListener(new ConferenceWindow.OnWindowActionListener() {
                        @Override
                        public void onWindowClick(final Integer windowUid) {
                            host.sendMessage(host.obtainMessage(4080,
                                    new FollowRequest2(windowUid.intValue(), true, true)));
                        }

                        @Override
                        public void onKickOut(Integer windowUid) {
                            // Kick-out from a window only takes effect for the anchor.
                            if (anchor) {
                                setPkTime(windowUid);
                                LogUtil.d("conference", "kick out 主动主动踢出普通连麦用户 uid=" + windowUid + describeAuthor());
                            }
                        }
                    });
                    if (window.getParent() != null) {
                        conferenceContainer.removeView(window);
                    }
                    conferenceContainer.addView(window);
                    conferenceWindows.put(uid, window);
                    // Posted after the new window is registered in conferenceWindows.
                    EventDispatcher.post(new LinkUserCountEvent(getLinkUserIds().size()));
                    chatManager.onUserLinked(uid);
                    //入场
                    host.sendMessage(host.obtainMessage(4080, new FollowRequest2(uid, false, false)));
                    LogUtil.d(logTag, "onUserJoin 普通直播间连麦 uid " + uid + describeAuthor());
                }
                onConnectionLost();
                pendingTasks.remove(this);
            }
        };
        pendingTasks.add(joinTask);
        host.post(joinTask);
    }

    public LiveDreamGiftHolder getDreamGiftHolder() {
        return dreamGiftHolder;
    }

    /**
     * The first holder that consumes back stops the loop. A holder that throws counts as not
     * consuming. The event is tracked only when no holder consumed it.
     */
    public boolean handleBackPressed() {
        for (BaseLiveHolder holder : holders) {
            try {
                if (holder.onBackPressed()) {
                    LogUtil.d(logTag, "onBackPressed " + holder);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Analytics.onEvent("window_button_click");
        return false;
    }

    /**
     * isFloating is cleared first so refreshPanelVisibility below hides the balloon panel. Each
     * holder release is isolated so one failure does not skip the rest.
     */
    public void release2() {
        isFloating = false;
        if (CommonUtils.isNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                try {
                    holder.releaseHolder();
                } catch (Exception e) {
                    LogUtil.exception(e);
                }
            }
        }
        clearDelayGift();
        dismissBalloonDialog();
        refreshPanelVisibility();
        FloatingGiftView view = floatingGiftView;
        if (view != null) {
            view.dismiss();
        }
        dismissPopup();
        host.removeCallbacks(pendingTask);
    }

    /**
     * Ignored when the feature is off or the message has no fight payload. Only actions 1 and 2
     * are stored and shown.
     */
    public void onPokemonFight(ChatMessageModel message) {
        if (!PokemonConfig.isEnabled()) {
            return;
        }
        ConnectorUser.UserFight fight = (ConnectorUser.UserFight) message.getProtoMessage();
        if (fight != null) {
            LogUtil.d("pokemon", "进入聊天室 精灵 action " + fight.getAction() + " fight " + fight.toString());
        } else {
            return;
        }
        if (2 == fight.getAction() || 1 == fight.getAction()) {
            LogUtil.d("pokemon", "进入聊天室 发现有精灵 action " + fight.getAction() + " tostring " + fight.toString());
            userFight = fight;
            currentMessage = message;
            if (giftController != null) {
                giftController.playPokemonFight(message);
            }
            handlePokemonMsg(message);
        }
    }

    public void onKeyboardVisibility(boolean visible, int keyboardHeight) {
        // Keyboard height changes are ignored while the input controller reports the keyboard as
        // showing.
        if (inputController.isShowingKeyBoard()) {
            LogUtil.d(logTag, "showOrHide isShowingKeyBoard ");
            return;
        }

        if (isInputLocked()) {
            // With input locked, holders are never toggled here. The input panel opens only for
            // height 1 and a visible keyboard, and never in an audio room.
            if (keyboardHeight == 1 && visible && !isAudioRoom()) {
                chatMessageHandler.showInputPanel();
            }
        } else {
            // If the requested visibility matches the current one and keyboardHeight is 1, only
            // the mute state is updated and holders are not toggled again.
            if (isDcEnabled == visible && keyboardHeight == 1) {
                setMuteState(visible);
                return;
            }
            showOrHideHolders(visible);
        }
    }

    public void setTopHolderHidden(boolean hidden) {
        topHolder.setViewsVisible(!hidden);
        LiveBottomBar bottomBar = liveBottomBar;
        if (bottomBar != null) {
            bottomBar.setTopHidden(hidden);
        }
    }

    /**
     * The balloon panel shows only when all of these hold: floating, balloon game on, not paused,
     * input not locked, no input showing, holders enabled. inputController may still be null here.
     */
    public void refreshPanelVisibility() {
        if (!isFloating || !balloonShowing || isPaused || isInputLocked()
                || (inputController != null && inputController.isShowingKeyBoard()) || !isDcEnabled) {
            setBalloonPanelVisible(false);
        } else {
            setBalloonPanelVisible(true);
        }
    }

    /**
     * Entries are keyed by id, so a later item with the same id replaces the earlier one. A null
     * list is ignored.
     */
    public void addUserEntries(List<RechargeGiftItem> groupedGifts) {
        if (groupedGifts != null && giftGroups != null) {
            for (RechargeGiftItem giftGroup : groupedGifts) {
                giftGroups.put(giftGroup.getId(), giftGroup);
            }
        }
    }

    public void onRefresh() {
        initLiveState();
        if (CommonUtils.isNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                holder.onRefresh();
            }
        }
    }

    public void setCurrentUserRoomInfo(RoomInfoModel currentUserRoomInfo) {
        this.roomInfo = currentUserRoomInfo;
        // The room entered is also the screen's live source: the room and its host (rid).
        if (currentUserRoomInfo != null && (audienceResult == null || audienceResult.getRoomId() != currentUserRoomInfo.getRoomId())) {
            audienceResult = new AudienceResult();
            audienceResult.setRoomId(currentUserRoomInfo.getRoomId());
            audienceResult.setRid(currentUserRoomInfo.getUid());
        }
        LogUtil.d(logTag, "setCurrentUserRoomInfo currentUserRoomInfo = " + currentUserRoomInfo);
    }

    /**
     * Only acts in voice live. The layout stays hidden during PK. A new controller is set each
     * time it becomes visible, so the animation restarts from the start.
     */
    public void showVoiceAnimation(boolean show) {
        if (liveCallback2.isVoiceLive()) {
            View view = voiceAnimLayout;
            int visibility;
            if (show && !isPkRunning()) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            view.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(view, visibility);
            if (voiceAnimLayout.getVisibility() == View.VISIBLE) {
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri("http://cdn.app.example/background/live_voice_ani.webp").setAutoPlayAnimations(true)
                        .build();
                voiceAnimView.setController(controller);
            }
        }
    }

    @Override
    public void onRawFrame(byte[] data, int width, int height, long timestamp, int rotation, boolean mirror) {
        // Frames are forwarded only while isAudioEnabled is set.
        if (isAudioEnabled) {
            FrameDispatcher.INSTANCE.dispatch(new RawFrameEvent(data, width, height, timestamp, rotation, mirror));
        }
    }

    /**
     * Empty content is dropped. A URL is attached only when extra is a JSON object with "type"
     * equal to 1 and a "url" member.
     */
    public void addCommonSysMsg(String content, String from, String extra) {
        LogUtil.d(logTag, "addCommonSysMsg content = " + content + ",from = " + from + ",extra = " + extra);
        if (!TextUtils.isEmpty(content)) {
            ChatMessageModel message = new ChatMessageModel();
            message.setCategory(1);
            message.setMsgType(1004);
            message.setContent(StringFormatUtils.format(getString2(R.string.live_msg_purple), content));
            String url = "";
            if (!TextUtils.isEmpty(extra)) {
                try {
                    JsonObject asJsonObject = new JsonParser().parse(extra).getAsJsonObject();
                    if (asJsonObject.has("type") && asJsonObject.get("type").getAsInt() == 1 && asJsonObject.has("url")) {
                        url = asJsonObject.get("url").getAsString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.INSTANCE.report(e);
                }
            }
            if (!TextUtils.isEmpty(url)) {
                message.putTag(9, url);
            }
            message.setShowAvatar(false);
            message.setSystemMsg(true);
            message.setContentStyle(R.string.live_msg_purple);
            message.setClickable(false);
            message.setLongClickable(false);
            chatMessageHandler.addMessage(message);
        }
    }

    public ConferenceHelper getRoomController() {
        return conferenceHelper;
    }

    public void addChatMessage(ChatMessageModel message) {
        if (message.isEnabled()) {
            chatMessageHandler.addMessage(message);
        }
    }

    /**
     * hasGiftBought, the seat and dialog refresh, and the event happen even when the response is
     * null. Host bill and diamond are updated only with a response.
     */
    public void onBuyGuardian(ActionResult result) {
        hasGiftBought = true;
        GuardianSeatView seatView = bannerHolder;
        if (seatView != null) {
            seatView.requestGuardInfo();
            bannerHolder.dismissPopup();
        }
        GuardianDialog guardianDialog = this.chatBubbleHolder;
        if (guardianDialog != null) {
            guardianDialog.onGuardPaid(result);
            this.chatBubbleHolder.requestGuardInfo();
        }
        EventDispatcher.post(new GuardianChangedEvent());
        if (result.getResponse() == null) {
            return;
        }
        topHolder.updateHostAccBill(result.getResponse().getHostAccBill(), "onBuyGuardian");
        chatMessageHandler.giftHolder.refreshGiftList();
        chatMessageHandler.getGuardianHolder().onGuardPaid(result);
    }

    /**
     * Responses for another room are dropped. List type 0 fills the top-user list and type 1 goes
     * to the audience holder. Other types are ignored.
     */
    public void onTopUserListResponse(UserListResult response) {
        if (response != null && ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            if (response.getRequest() != null && response.getRequest().getRoomInfo() != null
                    && response.getRequest().getRoomInfo().getRoomId() != getRoomId()) {
                return;
            }
            if (response.getRequest().getListType() == 0) {
                TopUserListState state = topUserState;
                // Without a top-user state, 0 is passed as the uid.
                List<Constant.UserInfo> list = response.getTopUsers(state != null ? state.getUid() : 0L);
                LogUtil.d("room_modify", "onTopUserListResponse size " + (list != null ? list.size() : 0));
                topHolder.setTopUsers(list);
                topHolder.refreshTopUsers();
                topHolder.setTopUserCount(response.getTotalCount());
            } else if (response.getRequest().getListType() == 1) {
                topHolder.getAudienceHolder().handleUserListResult(response);
            }
        }
    }

    public void notifyUserListChanged(List<UserInfo> list, boolean refresh) {
        if (CommonUtils.isNotEmpty(userListListeners)) {
            // Null entries are skipped.
            for (FriendList listener : userListListeners) {
                if (listener != null) {
                    listener.onUserListChanged(list, refresh);
                }
            }
        }
    }

    public void resetBottomInput() {
        chatMessageHandler.resetInput(false, false);
    }

    public ChatHolder getChatHolder() {
        return chatHolder3;
    }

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
                this.handleLoudSpeak(configInfo.getLoudSpeak());
        }

        chatMessageHandler2.updateRoomConfig(configInfo);

        if (giftHandler != null) {
            giftHandler.onRoomConfigInfo(configInfo, getGiftMap());
        }

        // The live hint refresh runs on the task executor, not the calling thread.
        TaskExecutor.getInstance().execute(() -> refreshLiveHint());
    }

    public void resetRoomState() {
        chatMessageHandler2.showTranslatePop(false, true);
    }

    @Override
    public void initViews3() {
        inputController = new LiveRoomController(this);
        inputController.setOnFriendListHolderAddListener(this);
        lastShownTimeMap = new HashMap<>();
        this.conferenceContainer = (ViewGroup) rootView.findViewById(R.id.flConference);
        this.streamContainer = (ViewGroup) rootView.findViewById(R.id.flStream);
        this.liveLayout = this.rootLayout = (ConstraintLayout) rootView.findViewById(R.id.rlLive);
        this.mainLayout = (FrameLayout) rootView.findViewById(R.id.mainLayout);

        // View holder初始化
        initRoomHolders();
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
                BaseLiveDC.setPaused(BaseLiveDC.this, UserSession.isPaused);
            }
        });

        Logger2.d(logTag, "initViews shouldFilterLiveMsg = " + UserRestrictionChecker.INSTANCE.isPremiumUser() + " ,isSignUP = " + !UserSession.isNotSignUp() + " ,grade = " + UserSession.getProfile().getGrade() + " ,isChinaAuditOpen = " + CountryUtils.isChinaLocale() + " ,isFitCHMinVerifyGrade= " + !UserSession.isIMLimited() + " ,getProfileModel = " + UserSession.getProfile());
    }

    public LiveAnimationHolder getGiftHolder() {
        return giftController;
    }

    public void setTopHolderVisible(boolean isShow) {
        topHolder.setTopVisible(isShow);
    }

    public void onTranslateResponse(TranslateRequest response) {
        if (response == null || response.getResponse() == null) {
            return;
        }

        if (ResultResponse.Code.SC_SUCCESS == response.getResponse().getCode()) {
            hasGiftBought = true;
            chatMessageHandler2.handleTranslateClick(response);
            chatMessageHandler2.giftHolder.updateBalance(response.getResponse().getBalance());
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
                    chatMessageHandler2.giftHolder.showCoinPanel(1L);
                }
            }, 600L);
        } else {
            showToastShortRes(R.string.live_translate_error);
        }
    }

    public void setAllowMsg(boolean allowMsg) {
        this.isLiveActive = allowMsg;
    }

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

    public void onMallGiftResult(TurnTableInviteResult result) {
        // Insufficient funds triggers the recharge tip. The dream gift view sees every result,
        // while the balance changes only on success.
        if (result.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
            showRechargeTip(LiveRoomUtils.RECHARGE_SOURCE_GIFT);
        }
        dreamGiftView.onTurnTableInviteResult(result);
        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
            chatMessageHandler2.getGiftHolder().updateBalance(result.getBalance());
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
        chatMessageHandler2.setMultiModels(dreamGiftView.getMultiModels());
    }

    public void setMicVolume(int volume) {
        getChatHandler().getLiveSource().setVolume(volume);
    }

    /**
     * The list is built only once, while it is empty. Its order is the order in which later passes
     * reach the holders.
     */
    public void initHolders() {
        if (AppUtil.isListEmpty(holders)) {
            holders = new ArrayList<>();
            holders.add(topHolder);
            holders.add(pkHolder);
            holders.add(chatMessageHandler2);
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
            chatMessageHandler2.getGiftHolder().updateBalance(result.getBalance());
        }
        dreamGiftView.onTurnTableJoinResult(result);
    }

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
            if (chatMessageHandler2.getGiftHolder() != null) {
                chatMessageHandler2.getGiftHolder().setGiftsList(giftList);
                chatMessageHandler2.getGiftHolder().setGiftsMap(giftIdMap);
            }
            chatMessageHandler2.updateGiftList(event);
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
        if (chatMessageHandler2 != null) {
            chatMessageHandler2.refreshShareRewardState();
        }
    }

    public void resetBannerState() {
        chatMessageHandler2.getLiveUserInviteHolder().reset();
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
            dreamGiftView.refreshAuthorModel();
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
                        if (userInfo.getUId() == UserSession.getUserId()) {
                            int vip = UserSession.getUserVipGrade();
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
            chatMessageHandler2.handleRoomMessage(message);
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
            UserSession.setViolationReportFlag(true);
            showToastShortCharSeq(StringFormatUtils.format(getString2(R.string.violation_report_content), TimeUtils.formatDate(report.getTime()), TimeUtils.formatDuration(report.getExpireTime())));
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
        chatMessageHandler2.handleRoomMessage(chatMessageModel);
    }

    public GuardianDialog getChatBubbleHolder() {
        return chatBubbleHolder;
    }

    /**
     * Both SC_SUCCESS and GIFTO_MALL_REQUEST_SUCCESS count as success here. Every other code goes
     * to the failure branch, and codes not listed there are ignored without feedback.
     */
    public void onGiftBuyResponse(GiftOrderMessage result, boolean send) {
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
                    result.setMallSendRequest(MallGiftSendResult.Request.newBuilder().setTransactionId(result.getTransactionId()).build());
                } else {
                    result.setPackSendRequest(PackGiftSendResult.Request.newBuilder().setTransactionId(result.getTransactionId()).build());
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
                chatMessageHandler2.giftHolder.onPackGiftExpired(result);
            } else if (ResultResponse.Code.SC_PACK_GIFT_NOT_AVAILABLE == result.getResponse().getCode()) {//包裹礼物不存在
                chatMessageHandler2.giftHolder.resetStatus();
                //刷新礼物列表
                chatMessageHandler2.giftHolder.refreshGiftList();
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
                chatMessageHandler2.getGiftHolder().updateBalanceInfo(result.getResponse().getBalanceInfo());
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
                chatMessageHandler2.giftHolder.onGoldGiftBought((RechargeGiftItem) result.giftInfo, result.getResponse().getRechargeResult());
                return;
            }

            GiftModel giftInfo = result.giftInfo;
            if (giftInfo != null) {
                // Type 16 also drops the current gift. Type 17 neither records the last gift room
                // nor clears the message holder.
                if (giftInfo.type == 16) {
                    currentGift = null;
                    chatMessageHandler2.clearMessageHolder();
                } else if (giftInfo.type != 17) {
                    UserSession.setLastSendRoom(getRoomId2());
                    chatMessageHandler2.clearMessageHolder();
                }
            }
            if (result.getResponse().isFirstBarrage()) {
                AnalyticsTracker.trackEvent(new AnalyticsEvent(host.getContext(), "barrage_success_people"));
                showFirstGiftTip();
            }

            hasGiftBought = true;

            topHolder.updateHostAccBill(result.getResponse().getContribution(), "onGiftBuy");

            handleRedPacBought(result);

            chatMessageHandler2.onGiftSent();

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
                chatMessageHandler2.giftHolder.onGiftSent(result);
                chatMessageHandler2.giftHolder.updateBalanceInfo(result.getResponse().getBalanceInfo());
                return;
            }
            switch (result.getType()) {
                case 0:
                    // Repeat sends do not notify the gift holder again.
                    if (!result.isAutoSend()) {
                        chatMessageHandler2.giftHolder.onGiftSent(result);
                    }
                    break;
                case 1: //弹幕
                    AnalyticsTracker.onEvent("user_bulletscreen");
                    chatMessageHandler2.sendBarrage(result);
                    break;
                case 6: //购买守护
                    host.showToastSys(R.string.guardian_buy_success);
                    if (currentUserHolder != null) {
                        // The guard danmu is sent only when the response is not marked as selected
                        // and a current user holder exists.
                        if (result.getResponse() != null && !result.getResponse().isSelected()) {
                            LiveMessageSender.send(host.getString(R.string.live_guard_danmu), host, UserSession.buildUserInfoWithRoom(getCurrentUserRoomInfo()), 1000L, !isInputLocked());
                        }
                    }
                    break;
                case 7:
                    chatMessageHandler2.handleVipPurchase(result);
                    break;
                case 14:
                    chatMessageHandler2.handleMountPurchase(result);
                    break;
            }

            // Only send scene 0 (mall) updates the star balance. Pack and other scenes keep the
            // stored balance as it is.
            if (result.getSendScene() == 0) {
                UserSession.setStarBalance(result.getResponse().getStarBalance()); //更新星币
                chatMessageHandler2.giftHolder.updateBalance(result.getResponse().getStarBalance());
            }
        }
    }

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

    /**
     * The gift panel was opened: the room treats it as shown.
     */
    public void onGiftPanelOpen() {
        onEvent(new GiftPanelVisibilityEvent(true));
    }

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

    public void parseGiftLabelData(GiftListChangeEvent giftListResponse) {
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
                    UserSession.setMultiliveprice(giftModel.getPrice());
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
        EventBusHelper.post(new ModeEvent(true));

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

    public void showWebDialog(WebDialogConfig info) {
        try {
            LiveWebViewDialog dialog = AppNavigator.showLiveWebDialogWithConfig(host, webViewDialog, info);
            if (dialog != null) {
                webViewDialog = dialog;
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    private boolean hasConferenceWindows() {
        return !this.conferenceWindows.isEmpty();
    }

    public boolean isCountdownRunning() {
        return giftCountdown != null && giftCountdown.isRunning();
    }

    public void onSoundSwitch(boolean soundSwitch) {
        Logger2.debug(logTag, "soundSwitch soundSwitch = " + soundSwitch);
        getPkInfoHolder().stopCurrentAnimation();
    }

    public void onMultiLiveResult(MultiLiveResult multiLiveResult) {
        if (multiLiveResult.getCode() == ResultResponse.Code.SC_SUCCESS) {
            getMultiLiveDc().removeWaitUser(multiLiveResult.getRid());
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
            userId = UserSession.getUserIdString();
        } else {
            userId = String.valueOf(topHolder.getAuthorId());
        }
        return userId;
    }

    public String getRoomId4() {
        String roomId = null;
        if (anchor) {
            roomId = UserSession.getUserIdString();
        } else {
            roomId = String.valueOf(topHolder.getRoomId());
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

    public void onFansGroupUpdate(OverlayEvent info) {
        if (chatBubbleHolder != null) {
            chatBubbleHolder.setGuardData(info);
        }
        FansGroupDialogFragment fragment = (FansGroupDialogFragment) host.context.getSupportFragmentManager()
                .findFragmentByTag("FansGroupDialogFragment");
        if (fragment != null) {
            fragment.updateFansGroup(null);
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
        EventBusHelper.unregister(this);
        if (giftCountdown != null) {
            giftCountdown.release();
            giftCountdown = null;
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

    public void onPkEnd() {
        // The steps run in order. An exception in any of them is logged, and the later steps are
        // skipped.
        try {
            if (pkStatus != null) {
                pkStatus.reset();
            }
            clearPkInfo();
            pkHolder.onPkStop();
            onPkFinish();
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Shows or hides the holders; in landscape LiveWatchDc shows or hides its side views instead.
     */
    public void setOrientationConfig(boolean visible) {
        showOrHideHolders(visible);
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
        if (conferenceController != null) {
            conferenceController.release();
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
        dispatchConfigurationChanged(newConfig);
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

    public void handleGiftResponse(GiftListChangeEvent response) {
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
                        && ((UserSession.getUserId() == likeRequest.getUserInfo().getUId()))) {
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
                    userInfoExtraInfo.setGuardStar(guardDataEvent.getGuardInfo().getGuardUserInfo().getUid() == UserSession.getUserId() ? 1 : 0);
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
                        if (userRequest.getUserInfo() != null && ((UserSession.getUserId() == userRequest.getUserInfo().getUId()))) {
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
            markNeedTranslate(message);
            message.setExtraObject(SensitiveWordFilter.maskWords(user1V1.getContent()));
            chatMessageHandler.handleRoomMessage(message);
        }
    }

    /**
     * The gift is played on the host's message queue. The sender name is read when the runnable
     * runs, not when sendGift is called.
     */
    public void sendGift(final String giftId, final String sid, final String protoGiftId, final int giftCount,
                         final Constant.UserInfo userInfo) {
        host.post(new Runnable() {

            @Override
            public void run() {
                GiftInfo giftInfo = new GiftInfo(UserSession.getUserName(), giftId, sid, giftCount, userInfo);
                LiveAnimationHolder animationHolder = getGiftController(BaseLiveDC.this);
                animationHolder.playPropAnimation(giftInfo, protoGiftId);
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
        dreamGiftView.handleConferenceModel(model);
    }

    /**
     * The room's card is set before initViews3 creates the holders (initViews3 then hands it to
     * them), so there is no top bar to redraw until then.
     */
    public void refreshTopHolder() {
        if (topHolder != null) {
            topHolder.refresh();
        }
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
        if (isMultiLiveRoom2()) {
            dreamGiftView.handleMultiLiveMsg(messageModel);
            bottomBarHolder.handleMultiLiveMsg(new MultiLiveMsgEvent(messageModel.getProtoMessage(), messageModel.getUserInfo2()));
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
                    handleMultiliveNotify(messageModel, multiliveMsg);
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
        return hasConferenceWindows();
    }

    public void onMultiAgreeResponse(ResponseBaseModel model) {
        dreamGiftView.handleConferenceAck(model);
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
        ConferenceController conferenceDc = this.conferenceController;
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
            recordHolder.updatePkInfo(null);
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
        dreamGiftView.handleConferenceResult(model);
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
            onGiftSent(new SentGift(response.getRequest().getGiftId(), dreamGiftView.getGiftTarget().getUid()));
        }
        if (response != null && response.getRequest() != null
                && ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == response.getCode()) {
            GiftModel giftModel = getGiftModelById(response.getRequest().getGiftId());
            chatMessageHandler.giftHolder.showCoinPanel(giftModel != null ? giftModel.getPrice() : 0L);
        }
        dreamGiftView.handleSendGiftResponse(response);
    }

    /**
     * Both gifts must be known. The balloon gift's animation is played with the won gift's name as
     * its content, and nothing plays unless the played gift is a GiftAnimResource.
     */
    public void playWebpAnimForBalloonGift(long playGiftId, long winGiftId, Constant.UserInfo info) {
        GiftModel winGiftModel = getGiftModelById(winGiftId);
        GiftModel playGiftModel = getGiftModelById(playGiftId);
        if (winGiftModel != null && playGiftModel != null) {
            Logger2.d("BalloonGame", "playWebpAnimForBalloonGift---->winGiftModel model " + winGiftModel.toString());
            Logger2.d("BalloonGame", "playWebpAnimForBalloonGift---->playGiftModel model " + playGiftModel.toString());
            if (playGiftModel instanceof GiftAnimResource) {
                GiftInfo giftInfo = new GiftInfo(LiveRoomUtils.getUserDisplayName(info.getUId(), info.getUserName()),
                        ImageUrlUtils.resize(info.getUserIcon(), "_100_100"), info.getVip());
                giftInfo.setMessage(host.getString(R.string.balloon_draw_gift));
                giftInfo.setShowCombo(false);
                playWebpAnimation(info.getUId(), giftInfo, 1, false, playGiftModel, winGiftModel.getName());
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
        dreamGiftView.handleConferenceResult(model);
    }

    public void setUserCard(PermissionState userInfoHolder3) {
        currentUserHolder = userInfoHolder3;
        attachUserHolders();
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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkChangeEvent event) {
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
            giftModel = getGiftModelById(giftId);
        }
        if (giftModel instanceof DecorGiftModel) {
            if (decorGiftHandler == null) {
                decorGiftHandler = decorGiftQueue != null ? decorGiftQueue : new DecorGiftHandler(this, host);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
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
        dreamGiftView.resetRoom();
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
                editor.putBoolean("show" + UserSession.getUserId(), true);
            } else {
                editor.putBoolean("watch" + UserSession.getUserId(), true);
            }
            editor.apply();
        }
    }

    public LiveMultiHolder getMessageDc() {
        return dreamGiftView;
    }

    public void onMultiListResponse(MultiListResponse multiListResponseMessage) {
        if (isMultiLiveRoom2()) {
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
        if (isMultiLiveRoom2()) {
            return dreamGiftView.findSeatIndexByUid(uid);
        }
        return 0;
    }

    public void showDecorPlayingMsg(String giftId, GiftModel giftModel) {
        String giftName = giftModel.getName();
        String msgContent = host.getString(R.string.decor_playing_msg);
        msgContent = StringFormatUtils.format(msgContent, giftId, giftName);
        LiveMessageSender.sendLocalMessage(msgContent, host, UserSession.buildUserInfoWithRoom(getCurrentUserRoomInfo()));
    }

    public LiveMultiWaitListHolder getMultiLiveDc() {
        return bottomBarHolder;
    }

    public boolean isBusy() {
        return dreamGiftView.hasAnyUserOnSeat() || bottomBarHolder.isWaitListNotEmpty();
    }

    /**
     * Null or failed responses are ignored. In single mode an empty wait list leaves the current
     * one in place.
     */
    public void onMultiWaitListResponse(MultiWaitListResponse responseMessage) {
        Logger2.d(logTag, "onMultiWaitListResponse response = " + responseMessage);

        if (responseMessage != null && responseMessage.getCode() == ResultResponse.Code.SC_SUCCESS) {
            if (isMultiLiveRoom2()) {
                bottomBarHolder.onMultiWaitListResponse(responseMessage);
            } else {
                if (AppUtil.isListEmpty(responseMessage.getWaitList())) {
                    return;
                }
                chatMessageHandler.requestHolder.setWaitList(responseMessage.getWaitList());
            }
        }
    }

    public void playDelayGiftAnim(DelayedGiftAnim messageResponse) {
        GiftModel giftModel = getGiftModelById(messageResponse.getGiftId());
        if (giftModel != null) {
            Logger2.d("BaseLiveDC", "playWebpAnimationForDelayGift " + messageResponse.getMessageId() + " gift model " + giftModel.toString());
        }
        if (giftModel == null || !(giftModel instanceof GiftAnimResource) || !giftModel.hasWebpAnim()) {
            return;
        }
        showGift(messageResponse.getSenderUid(),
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
            // The top margin depends on isMultiLiveRoom2(), so calling this again after a mode switch
            // moves the icon.
            layoutParams.topMargin = host.getDimenForPixSize(isMultiLiveRoom2() ?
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
                        saveGiftAnimationReport("2");
                        // currentDelayGift is read again at click time because the field may have
                        // been replaced or cleared since the listener was set. Only a downloaded
                        // model is played, and it is then removed from the delayed queue.
                        if (currentDelayGift != null && currentDelayGift.getGiftModel() != null
                                && currentDelayGift.getGiftModel().isWebpGiftInCache()) {
                            dispatchPkEvent(BaseLiveDC.this, currentDelayGift.getUid(),
                                    currentDelayGift.getGiftInfo(), currentDelayGift.getCount(),
                                    currentDelayGift.isSupportGuide(), currentDelayGift.getGiftModel());
                            removeDelayedGiftFor(BaseLiveDC.this, currentDelayGift);
                            logDelayGiftAction(BaseLiveDC.this, "play onclick");

                        }
                    }
                });
                saveGiftAnimationReport("1");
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
                                    animationHintShowing = UserSession.getSpBooleanPref(getHintPrefKey(BaseLiveDC.this), Boolean.TRUE);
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
                                        UserSession.putSpBoolean(getHintPrefKey(BaseLiveDC.this), Boolean.FALSE);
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
                        saveGiftAnimationReport("1");
                        delayGiftView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(delayGiftView, View.VISIBLE);
                        Logger2.d(logTag, "delayGift show icon " + currentDelayGift);
                    }
                }
                if (currentDelayGift.getGiftModel() != null) {
                    String url = currentDelayGift.getGiftModel().isWebpGiftInCache() ? "res:///2131624889" : "res:///2131624888";
                    if (currentDelayGift.getGiftModel().isWebpGiftInCache()) {
                        Logger2.d(logTag, "updateDelayGiftView download success info = " + currentDelayGift);
                        Logger2.d(logTag, "updateDelayGiftView delayGift updateDelayGiftView downlaod complete   = " + currentDelayGift);

                        // Switching to the play icon happens once, while the play view is still
                        // gone. The progress is reset to 0 at that point.
                        if (activeView.getVisibility() == View.GONE) {
                            showActiveView();
                            progressView.setProgressNoAni(0.0F);
                        }
                    } else {
                        // The cast truncates, so a progress of 42.7 is drawn as 42.
                        progressView.setProgressNoAni((int) currentDelayGift.getProgress());
                        if (progressView.getVisibility() == View.GONE) {
                            showProgressView();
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
        return roomInfo != null && roomInfo.isVoiceLive();
    }

    public void onNetworkStatusChanged(NetworkChangeEvent event) {
        LiveMultiWaitListHolder waitListHolder = bottomBarHolder;
        if (waitListHolder != null) {
            waitListHolder.refreshWaitContainer();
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
                            addUserEntries(groupItems);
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

    /**
     * Dispatches one PK chat message by its type. Every message that passes the pkUuid filter
     * reaches pkHolder.onPkMessage and refreshPkUI, including types the switch does not list; the
     * type label only feeds the log.
     */
    public void handlePkMessage(ChatMessageModel message){
        // The payload must be a MultiliveMsg, otherwise the cast throws.
        ConnectorSystem.MultiliveMsg item = (ConnectorSystem.MultiliveMsg) message.getProtoMessage();
        String type = "";
        String content = item.getContent();
        // The uuid filter runs only while a PK is active and the content is non-empty. Otherwise
        // every message is handled.
        if(isPkRunning2() && !TextUtils.isEmpty(content)){
            try{
                // Type 50 is never filtered, because it goes to handlePkStart and may carry a uuid
                // not yet in pkStatus.
                if(item.getType() != 50){
                    JsonObject obj = new JsonParser().parse(item.getContent()).getAsJsonObject();
                    if(obj != null && obj.get("pkUuid") != null){
                        String pkUuid = obj.get("pkUuid").getAsString();
                        // A message is dropped only when it has a non-empty pkUuid, pkStatus
                        // exists, and the two differ. A missing key, an empty value or a null
                        // pkStatus lets it through.
                        if(pkStatus != null && !TextUtils.isEmpty(pkUuid) && !TextUtils.equals(pkUuid, pkStatus.getPkUuid())){
                            Logger2.d(LivePkHolder.Companion.getTag(), "\u975e\u6cd5pk\u6d88\u606f,\u4e0d\u5904\u7406 \n" + item.getContent() + " type " + item.getType());
                            // An early return skips pkHolder and the UI refresh entirely for a
                            // foreign PK.
                            return;
                        }
                    }
                }
            }catch(Exception ex){
                Logger2.e(ex);
            }
        }

        int content2= item.getType();
        switch(content2){
            case 50:
                type = "pk\u5f00\u59cb";
                handlePkStart(message);
                break;
            case 51:
                type = "\u590d\u4ec7\u9080\u8bf7 ";
                break;
            case 52:
                type = "\u590d\u4ec7\u63a5\u53d7 ";
                handlePkRevengeAccept(message);
                if(pkStatus != null){
                    pkStatus.setPunishShowFlag(false);
                }
                break;
            case 53:
                type = "\u590d\u4ec7\u62d2\u7edd ";
                if(pkStatus != null){
                    pkStatus.setRevengeShowFlag(false);
                }
                break;
            case 54:
                type = "\u590d\u4ec7\u7b79\u5907\u8fdb\u5ea6\u66f4\u65b0 ";
                applyPkMessage(message);
                break;
            case 55:
                type = "\u7b79\u5907\u5931\u8d25\u6d88\u606f";
                showRevengeFailMessage();
                break;
            case 60:
                handlePkFightFinish(message);
                if(pkStatus != null){
                    pkStatus.setThemeShowFlag(false);
                }
                type = "pk\u9636\u6bb5\u7ed3\u675f";
                break;
            case 62:
                type = "\u60e9\u7f5a\u9080\u8bf7";
                applyGiftTracker(message);
                requestPkInfoIfNotPking(type);
                break;
            case 64:
                type = "\u60e9\u7f5a\u7ed3\u679c";
                requestPkInfoIfNotPking(type);
                break;
            case 65:
                type = "\u4e3b\u9898\u9080\u8bf7";
                requestPkInfoIfNotPking(type);

                break;
            case 66:
                type = "\u4e3b\u9898\u62d2\u7edd";
                requestPkInfoIfNotPking(type);

                break;
            case 67:
                type = "\u4e3b\u9898\u63a5\u53d7";
                requestPkInfoIfNotPking(type);

                break;
            case 68:
                type = "\u4e3b\u9898\u7ed3\u679c";
                updatePkByText(item.getContent());
                requestPkInfoIfNotPking(type);

                break;
            case 69:
                type = "\u6bb5\u4f4d\u5347\u7ea7\u6d88\u606f";
                break;
            case 70:
                type = "\u60e9\u7f5a\u7ed3\u675f";
                handlePkFinish(message);
                if(pkStatus != null){
                    pkStatus.setPunishShowFlag(false);
                }
                break;
            case 75:
                type = "\u88ab\u597d\u53cb\u9080\u8bf7";
                break;
            case 79:
                type = "\u88ab\u597d\u53cb\u62d2\u7edd";
                break;
            case 80:
                type = "\u6218\u6597\u529b\u66f4\u65b0";
                requestPkInfoIfNotPking(type);
                break;
            case 81:
                type = "\u5bf9\u65b9\u4e3b\u52a8\u7ed3\u675f";
                handlePkFightUpdate(message);
                break;
        }

        Logger2.d(LivePkHolder.Companion.getTag(), " pk\u6d88\u606f\u7c7b\u578b type " + item.getType() + "(" + type + ")" + " \ncontent \n" + item.getContent() + " isPking " + isPkRunning2() + " pkStatus " + pkStatus);
        // pkHolder must already exist here; it is dereferenced without a check.
        pkHolder.onPkMessage(message);
        refreshPkUI();
        return ;
    }

    public void jumpToRoom(LiveListModel liveHouse) {
        Logger2.d(logTag, "jumpToAnotherRoom roominfo " + liveHouse.toString());
        AppNavigator.openLiveWatch(host.getContext(), liveHouse);
    }

    /**
     * A null or empty listener list is a no-op, and null entries are skipped.
     */
    public void notifyPkStopped(){
        if(AppUtil.isListNotEmpty(pkListener)){
            for(PkStateListener listener: pkListener){
                if(listener != null){
                    listener.onPkStopped();
                }
            }
        }
    }

    /**
     * Turning on forwards the message. Turning off applies its mode, or mode 0 when the message is
     * null.
     */
    public void updateMicState(VipInfo sendSmallMsg, boolean on){
        if(on){
            forwardRoomMsg(sendSmallMsg);
        }else{
            int mode = sendSmallMsg == null? 0: sendSmallMsg.getMode();
            applyDisplayMode(mode);
        }
    }

    public void refreshAuthorInfo(){
        if(AppUtil.isListNotEmpty(holders)){
            for(BaseLiveHolder holder: holders){
                holder.updateAuthorInfo();
            }
        }
        Logger2.d(logTag, "updateHolderAuthorInfo " + describeAuthor());
    }

    public void initLiveState(){
        resetLiveRoom();
        releaseMedia();
        clearPkInfo();
        stopAnimation();
    }

    public InteractPanel getInteractPanel(){
        return mInteractPanel;
    }

    /**
     * The jump happens only for a non-zero room that differs from the current one, whose owner is
     * neither this room's anchor nor the current user. It also requires that the current user is
     * not this room's anchor.
     */
    public void checkJumpToRoom(LiveListModel model) {
        if (model != null && model.getRoomIdlongValue() != 0 && model.getRoomIdlongValue() != getRoomId2() && model.getUid() != getAnchorUid() && getAnchorUid() != UserSession.getUserId() && model.getUid() != UserSession.getUserId()) {
            if (model.isShouldShowHint()){
                // The cancel button only reports the click; confirming goes through
                // onLiveDialogConfirm.
                host.showAlert(R.string.hint, R.string.marquee_click_message, R.string.cancel, R.string.ok, (dialog, which) -> VdsAgent.lambdaOnDialogClick(dialog, which), (dialog, which) -> onLiveDialogConfirm(model, dialog, which));
            } else {
                jumpToRoom(model);
            }
        }
    }

    /**
     * A null result is ignored. Success shows the popup info and sends host message 4049; a
     * duplicate-prop code and every other failure each show their own toast.
     */
    public void onGiftSendResult(PopupInfo pack) {
        if (null != pack) {
            if (pack.getCode() == ResultResponse.Code.SC_SUCCESS) {
                getChatMessageHandler().getGiftHolder().showPopupInfo(pack);
                host.sendEmptyMessage(4049);
            } else if(pack.getCode() == ResultResponse.Code.SC_MALL_PROP_SAME_EXIST){
                host.showToastSys(R.string.pack_prop_same_exist);
            } else {
                host.showToastSys(R.string.live_gift_error);
            }
        }
    }

    /**
     * A null or empty listener list is a no-op, and null entries are skipped.
     */
    public void notifyPkUserInfo(UserInfo info){
        if(AppUtil.isListNotEmpty(pkListener)){
            for(PkStateListener listener: pkListener){
                if(listener != null){
                    listener.onUserInfoChanged(info);
                }
            }
        }
    }

    /**
     * Returns false, leaving the share panel open, when sharing is not ready.
     */
    public boolean shareToChannel(PP_SHARE_CHANNEL share_channel) {
        if (chatMessageHandler2.isShareReady()) {
            chatMessageHandler2.getSharePanel().dismiss();
            giftHandler.handleShareResult(share_channel);
            return true;
        }
        return false;
    }

    public void onDcPause(){
        if(AppUtil.isListNotEmpty(holders)){
            for(BaseLiveHolder holder: holders){
                holder.pauseHolders();
            }
        }
    }

    public ProfilePopup2 getRoomDataHolder(){
        return guardController;
    }

    public void setPkTime(int time){
        if(isMultiLiveRoom2()){
            dreamGiftView.kickOutUser(time, 0L);
            bottomBarHolder.removeWaitUser(time);
        }
    }

    /**
     * Reconciles local PK state with the server answer. A null response is ignored. Any other
     * response ends by refreshing pkHolder and the PK UI.
     */
    public void onPkInfoResponse(PkInfoResponse response) {
        if (response == null) {
            return;
        }
        Logger2.d(LivePkHolder.Companion.getTag(), "onPkInfoGetResponse code  " + response.getCode() + " ,getRoomInfoStr = " + describeLiveHouse());
        // Parsed into a fresh object, so the current pkStatus is untouched unless this result is
        // adopted below.
        PkStatus pkInfo = new PkStatus();
        if (ResultResponse.Code.SC_SUCCESS == response.getCode() && response.getData() != null) {
            Logger2.d(LivePkHolder.Companion.getTag(), "pkInfoGet response content " + response.getData().getPkContent());
            parsePkStatus(pkInfo, response.getData().getPkContent());
            Logger2.d(LivePkHolder.Companion.getTag(), "response pkStatus " + pkInfo.toString());
            if (pkStatus != null) {
                Logger2.d(LivePkHolder.Companion.getTag(), "current pkStatus " + pkStatus.toString());
            }
            boolean starPk = false;
            if (pkInfo.isPking() && !pkInfo.isFinished()) {
                // A new start is needed when nothing runs locally, there is no status, or the
                // server's pkUuid differs from the local one.
                starPk = !isPkRunning2() || pkStatus == null || !TextUtils.equals(pkStatus.getPkUuid(),pkInfo.getPkUuid());
                Logger2.d("pkmsg", "onPkInfoGetResponse 接口返回正在pk startPK " + starPk);
                // The result is adopted only for this room's anchor. A PK reported for another
                // anchor leaves local state as it is.
                if (pkInfo.getAnchorUid() == getAnchorUid()) {
                    pkStatus = pkInfo;
                    updatePkStatus();
                    if (starPk) {
                        setPkActive(true);
                        setOrientation(1);
                        onInfoGetStartPk();
                        Logger2.d(LivePkHolder.Companion.getTag(), "infoGetResponse 正常开始pk " + pkStatus);
                    } else if (pkInfo.isFinished()) {
                        releaseResources();
                        Logger2.d(LivePkHolder.Companion.getTag(), "infoGetResponse 直接结束PK" );

                    }


                }
            } else {
                // The server reports no live PK, so any PK still running locally is torn down.
                Logger2.d("pkmsg", "onPkInfoGetResponse 接口返回 pk已结束" );
                setPkActive(false);
                if (isPkRunning2()) {
                    Logger2.d(LivePkHolder.Companion.getTag(), "infoGetResponse 本地结束异常,关闭当前PK" );
                    releaseResources();
                }
            }
        } else {
            if (isPkRunning2()) {
                Logger2.d(LivePkHolder.Companion.getTag(), "infoGetResponse pk已结束");
                releaseResources();
            }
            pkHolder.setPkResponse(null);
            giftHandler.updatePkInfo(null);
        }
        pkHolder.refreshPkView();
        refreshPkUI();
    }

    /**
     * Gift panel refresh loop. The first tick comes 30 s after the call. It reposts itself every
     * 30 s only while the gift panel is showing; once the panel is hidden the loop ends until this
     * method is called again.
     */
    public void startPkRefreshTask(){
        try{
            // The previous pending runnable is cancelled first, so a repeated call does not start
            // a second parallel loop.
            if(pendingRunnable != null){
                host.removeCallbacks(pendingRunnable);
                pendingRunnable = null;
            }
            pendingRunnable = new Runnable(){
                @Override
                public void run(){
                    // The loop stops once the host activity is finishing.
                    if(getHostContext5(BaseLiveDC.this).getContext().isFinishing()){
                        return;
                    }
                    if(chatMessageHandler2 != null && chatMessageHandler2.getGiftHolder() != null && chatMessageHandler2.getGiftHolder().isGiftPanelShowing()){
                        EventBusUtil.post(new GiftPanelRefreshEvent());
                        getHostContext6(BaseLiveDC.this).postDelayed(this, 30000L);
                    }

                }
            };
            host.postDelayed(pendingRunnable, 30000L);
        }catch(Exception ex){
            Logger2.e(ex);
        }
    }

    public boolean interceptBackPressed(){
        boolean result = handleBackPressed();
        Logger2.d(logTag, "shouldTakeBackPressed handelBack " + result);
        return result;
    }

    /**
     * The player callback is toggled only when the player has a data source set.
     */
    public void setAudioCallbackEnabled(boolean value){
        Logger2.d(logTag, "enableAudioCallback.enable=" + value + ",conference=" + conferenceController);
        if(conferenceController != null){
            conferenceController.enableAudioCallback(value);
        }
        if(!TextUtils.isEmpty(LivePlayerDelegate.INSTANCE.getDataSource())){
            LivePlayerDelegate.INSTANCE.setEnableAudioCallback(value);
        }

    }

    /**
     * Returns an empty string when there is no chatMessageHandler.
     */
    public String getUserNameById(long id){
        if(chatMessageHandler2 != null){
            return chatMessageHandler2.getUserName(id);
        }
        return "";
    }

    public void dispatchResponse(ResponseBaseModel baseModel){
        pkHolder.onResponse(baseModel);
    }

    public void refreshRoomSession(){
        chatMessageHandler2.refreshSession();
    }

    /**
     * Status is reset before the sticker container is shown and onPkStop runs.
     */
    public void resetPkState(){
        if(pkStatus != null){
            pkStatus.reset();
        }
        showStickerContainer();
        onPkStop();
    }

    /**
     * Orientation is set to 1 before the holders are notified.
     */
    public void onPkReady(){
        setOrientation(1);
        if(AppUtil.isListNotEmpty(holders)){
            for(BaseLiveHolder holder: holders){
                holder.onPkReady();
            }
        }
    }

    /**
     * Each holder is initialised on its own, so one failing initViews does not stop the rest.
     */
    public void bindViews(View rootView){
        if(AppUtil.isListNotEmpty(holders)){
            for(BaseLiveHolder holder: holders){
                if(holder.needInitViews()){
                    try{
                        holder.initViews(rootView);
                    }catch(Exception ex){
                        Logger2.e(ex);
                    }
                }
            }
        }

        // chatMessageHandler, giftHandler and the flLiveRoot view must exist by now; they are used
        // without null checks.
        chatMessageHandler2.setAnimationHolder(giftController);
        giftHandler.setRedPacInfo(redpacInfo);
        balloonContainer = mLiveFrameLayout = (LiveFrameLayout) rootView.findViewById(R.id.flLiveRoot);
        mVoiceAniSdv = voiceAnimView = (SimpleDraweeView) rootView.findViewById(R.id.sdVoiceAni);
        mVoiceAniFl = voiceAnimLayout = rootView.findViewById(R.id.flVoiceAni);
        mLiveFrameLayout.setAnimationHolder(giftController);
        mLiveFrameLayout.setOnLongPressListener(topHolder);
        mLiveFrameLayout.setBaseLiveDC(this);

    }

    public void showFirstGiftTip(){
        LiveMessageSender.showTip(host.getString(R.string.gift_send_first), host, UserSession.buildUserInfoWithRoom(getCurrentUserRoomInfo()), 1000L, !isInputLocked());
    }

    /**
     * roomInfo wins even when its id is 0. The holder's id is used only when positive, and 0 means
     * no room is known.
     */
    public long getRoomId2(){
        if(roomInfo != null){
            return roomInfo.getRoomId();
        }
        if(audienceResult != null && audienceResult.getRoomId() > 0){
            return audienceResult.getRoomId();
        }
        return 0;
    }

    /**
     * Orientation is set to 1 before the holders are notified.
     */
    public void onPkFinish(){
        setOrientation(1);
        if(AppUtil.isListNotEmpty(holders)){
            for(BaseLiveHolder holder: holders){
                holder.onPkFinish();
            }
        }
    }

    /**
     * Empties the queue, drops the current gift and hides its view. The same visibility change is
     * reported to VdsAgent.
     */
    public void clearDelayGift(){
        if(delayedGifts != null){
            delayedGifts.clear();
        }
        if(currentDelayGift != null){
            currentDelayGift = null;
        }
        if(delayGiftView != null){
            delayGiftView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(delayGiftView, View.GONE);
        }
    }

    /**
     * One exception aborts the loop, so holders after a failing one keep the old pkStatus. A null
     * holders also ends up here.
     */
    public void updatePkStatus(){
        try{
            for(BaseLiveHolder holder: holders){
                holder.setPkInfo(pkStatus);
            }
        }catch(Exception ex){
            ex.printStackTrace();
            Logger2.e(ex.getMessage());
        }
        Logger2.d("pkmsg", "updatePkStatus");
        return;
    }

    public List<GiftModel> getAudienceList(){
        return giftList;
    }

    public AudienceResult getLiveSource(){
        return audienceResult;
    }

    /**
     * Local messages are not passed on to the chat handler.
     */
    public void sendPkMessage(ChatMessageModel message){
        if(!message.isLocal()){
            chatMessageHandler2.handleRoomMessage(message);
        }
    }

    public void handleRoomEvent(RoomEventMessage msg){
        pkHolder.onRoomEvent(msg);
    }

    /**
     * Ignored until inputController is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftPanelVisibilityEvent event) {
        if (null != event && null != inputController) {
            inputController.setShowingGiftPop(event.isVisible());
            if (AppUtil.isListNotEmpty(holders)) {
                for (BaseLiveHolder liveHolder : holders) {
                    liveHolder.onGiftPanelVisibilityChanged();
                }
            }
            refreshPanelVisibility();
        }
    }

    /**
     * Only the listed fields are copied into the existing roomInfo, and holders are told
     * afterwards. holders must be non-null at that point.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveModifyEvent event) {
        if (event.getRoomInfo() != null && (roomInfo == null || event.getRoomInfo().getUserRoomHisId() != roomInfo.getUserRoomHisId())) {
            clearTimestamps();
        }
        if (!TextUtils.isEmpty(event.getExtra())) {
            if (audienceResult != null) {
                audienceResult.setExtra(event.getExtra());
            }
        }
        if (roomInfo != null && event.getRoomInfo() != null) {
            roomInfo.setFee(event.getRoomInfo().getFee());
            roomInfo.setUserLabels(event.getRoomInfo().getUserLabels());
            roomInfo.setGift(event.getRoomInfo().getGift());
            roomInfo.setPrivateLiveFlag(event.getRoomInfo().isPrivateLiveFlag());
            roomInfo.setLimitNum(event.getRoomInfo().getLimitNum());
            roomInfo.setRoomTitle(event.getRoomInfo().getRoomTitle());
            roomInfo.setUserRoomHisId(event.getRoomInfo().getUserRoomHisId());
            Logger2.d("room_modify", "LiveStartModifySuccess update currentUserRoomInfo " + roomInfo);
            for (BaseLiveHolder liveHolder : holders) {
                liveHolder.onRoomInfoChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CaptureEvent event) {
        //show CaptureDialog
        DialogFragment dialogFragment = CapturePlaybackDialog.Companion.newInstance(host, event.getPath(), event.getDuration(), audienceResult, getAuthorUserName(), UserSession.getUserName(), getLiveUserId(), getCurrentUserRoomInfo(), true, getRoomId4());
        try {
            FragmentManager manager = host.context.getSupportFragmentManager();
            dialogFragment.show(manager, "CaptureDialog");
            VdsAgent.showDialogFragment(dialogFragment, manager, "CaptureDialog");
        } catch (IllegalStateException ex) {
            Logger2.e(ex);
        }
    }

    private void onRegister(){

    }

    public void onMetadataReceived(ZegoParams params, long timestampMs){

    }

    public void onSizeChanged(int width, int height){

    }

    @Override
    public void onReceiveRequestSuccess() {

    }

    public void onMessageReceived(ChatMessageModel messageInfo){

    }

    @Override
    public void onReceiveRequestBusy() {

    }

    /**
     * The PK holder, created on first use.
     */
    public PkController createPkHolder() {
        if (pkController == null) {
            pkController = new PkController(host);
        }
        return pkController;
    }

    public void onSideInfo(MicInfo mics){

    }

    public  abstract boolean isPkRunning();

    public void onAnchorClose(){

    }

    public boolean canShowPk(){
        return false;
    }

    public void onMicStateChanged(boolean micOn){

    }

    public void onFansTaskResponse(FansApiGroupTaskPage.Response response){

    }

    public void onPkStatusMessage(ChatMessageModel message){

    }

    public void onForegroundChanged(boolean isForeground){

    }

    public void onGiftChanged(GiftModel gift){

    }

    public void onRoomResume(){

    }

    /**
     * Every room message the chat service delivers arrives here and is dispatched by its type.
     */
    public void onChatMessage(ChatMessageModel message){
        dispatchMessage(message);
    }

    public long getTotalDuration(){
        return -1;
    }

    @Override
    public void onReceiveRequestException() {

    }

    public long getCurrentRoomId() {
        return getRoomId2();
    }

    public void onSeatChanged(int status){

    }

    /**
     * The room's title is now title: the room model keeps it.
     */
    public void onTitleChanged(String title){
        if (roomInfo != null && !TextUtils.isEmpty(title)) {
            roomInfo.setRoomTitle(title);
        }
    }

    @Override
    public void onReceiveTimeout() {

    }

    public void onBufferBegin(){

    }

    public void onSoundReady(){

    }

    public void onBroadcastReceived(UserLabelResult2 msg){

    }

    public void refreshPkUI(){

    }

    public void onBackgroundChanged(boolean background){

    }

    public void setPkActive(boolean active){

    }


    /*
     * The static accessors below give inner classes and helper tasks holding a BaseLiveDC reference
     * the same reach into this instance as the call* forwarders above.
     */

    public static BaseDialogView getHandlerHost(BaseLiveDC liveDC) {
        return liveDC.host;
    }

    public static BaseDialogView getHostContext2(BaseLiveDC liveDC) {
        return liveDC.host;
    }

    public static BaseDialogView getHostContext5(BaseLiveDC liveDC) {
        return liveDC.host;
    }

    public static BaseDialogView getHostContext6(BaseLiveDC liveDC) {
        return liveDC.host;
    }

    public static BaseDialogView getHostContext9(BaseLiveDC liveDC) {
        return liveDC.host;
    }

    public static BaseDialogView getHostDialog(BaseLiveDC liveDC) {
        return liveDC.host;
    }

    public static BaseDialogView getHostHandler(BaseLiveDC liveDC) {
        return liveDC.host;
    }

    public static BaseDialogView getHostPage(BaseLiveDC liveDC) {
        return liveDC.host;
    }

    public static BaseDialogView getHostPageForDimen(BaseLiveDC liveDC) {
        return liveDC.host;
    }

    public static BaseDialogView getHostRootView(BaseLiveDC liveDC) {
        return liveDC.host;
    }

    public static BaseDialogView getHostView(BaseLiveDC liveDC) {
        return liveDC.host;
    }

    public static BaseDialogView getHintHandler(BaseLiveDC liveDC) {
        return liveDC.host;
    }

    public static BaseDialogView getRoomContext(BaseLiveDC liveDC) {
        return liveDC.host;
    }

    public static LiveAnimationHolder getGiftController(BaseLiveDC liveDC) {
        return liveDC.giftController;
    }

    /**
     * The display name of a box reward, by reward type and id; see getRewardName.
     */
    public static String buildPrefKeyStatic(BaseLiveDC liveDC, int giftType, long giftId) {
        return liveDC.getRewardName(giftType, giftId);
    }

    public static void handleSystemNoticeStatic(BaseLiveDC liveDC, ChatMessageModel message, ConnectorSystem.SystemNotice notice) {
        liveDC.handleLuckGiftPrizeMsg(message, notice);
    }

    public static void onDelayHintTimeout(BaseLiveDC liveDC) {
        liveDC.dismissPopup();
    }

    public static void setPaused(BaseLiveDC liveDC, boolean paused) {
        liveDC.setPause(paused);
    }

    /**
     * The sender passes total before current; updateDelayGiftProgress takes them the other way
     * round.
     */
    public static void relayDelayGiftUpdate(BaseLiveDC liveDC, long total, long current, boolean isAnim, GiftAnimResource gift) {
        liveDC.updateDelayGiftProgress(current, total, isAnim, gift);
    }

    /**
     * Reports a failed download: isWebp is true for the animation file and false for the sound.
     */
    public static void relayGiftLoadResult(BaseLiveDC liveDC, GiftAnimResource gift, boolean isWebp, Throwable throwable) {
        liveDC.onWebpDownloadFail(gift, isWebp, throwable);
    }

    public static void dispatchPkEvent(BaseLiveDC liveDC, long uid, GiftInfo giftInfo, int count, boolean doLongClick, GiftModel giftModel) {
        liveDC.showGift(uid, giftInfo, count, doLongClick, giftModel);
    }

    public static void removeDelayedGiftFor(BaseLiveDC liveDC, DelayGift delayGift) {
        liveDC.removeDelayedGift(delayGift);
    }

    /**
     * After a delay gift is played from its icon, the next queued one becomes current; tag is
     * only logged.
     */
    public static void logDelayGiftAction(BaseLiveDC liveDC, String tag) {
        liveDC.resetCurrentDelayGiftInfo(tag);
    }

    public static View getDelayGiftAnchor(BaseLiveDC liveDC) {
        return liveDC.delayGiftView;
    }

    public static PopupWindow getDelayHintPop(BaseLiveDC liveDC) {
        return liveDC.popupWindow;
    }

    public static void setDelayHintPop(BaseLiveDC liveDC, PopupWindow popupWindow) {
        liveDC.popupWindow = popupWindow;
    }

    public static String getHintPrefKey(BaseLiveDC liveDC) {
        return liveDC.delayHintKey;
    }

    public static void setHintShowing(BaseLiveDC liveDC, boolean showing) {
        liveDC.delayHintEnabled = showing;
    }

    public static boolean shouldShowHintPop(BaseLiveDC liveDC) {
        return liveDC.delayHintEnabled;
    }

    /**
     * The task that dismisses the delay gift hint popup.
     */
    public static Runnable getHintDismissTask(BaseLiveDC liveDC) {
        return liveDC.delayHintRunnable;
    }

    /**
     * Gift and whisper messages are dropped once this controller has been released.
     */
    public static boolean isMessageReady(BaseLiveDC liveDC) {
        return liveDC.isReleased;
    }

    public static void clearPendingDialogs(BaseLiveDC liveDC) {
        liveDC.hideWebDialogs();
    }

    public static void handleUserOnlineMsg(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.updateOnlineUsers(message);
    }

    /*
     * Forwarders used by dispatchMessage, one per operation code.
     */

    public static void relayShareMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.addRoomMessage(message);
    }

    public static void relayFamilyMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.addRoomMessage(message);
    }

    public static void relayOfficialMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.handleSystemNotice2(message);
    }

    public static void relayCloseMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.handleMsgForceOutSystem(message);
    }

    public static void relaySeatMessage(BaseLiveDC liveDC, ChatMessageModel message, boolean fromSelf) {
        liveDC.handleMultiLiveMsg(message);
    }

    public static void relayStickerMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.handleStickerMessage(message);
    }

    public static void relayPkMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.onPkMessage(message);
    }

    public static void relayWhisperMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.onMsgReceived(message);
    }

    public static void relayRoomMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.addRoomMessage(message);
    }

    public static void relayCustomMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.handleCustomMsg(message);
    }

    public static void relayLiveStateMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.addRoomMessage(message);
    }

    public static void relayUserFollowMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.handleFollowMessage(message);
    }

    public static void relayPreloadMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.addRoomMessage(message);
    }

    public static void relayUserMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.handleUserResponse(message);
    }

    public static void relayMountMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.handleMountGift(message.getUserInfo2());
    }

    public static void relayTopThreeMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.handleTopThreeMsg(message);
    }

    public static void relayBoxOpenMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.addRoomMessage(message);
    }

    public static void relayManagerRoleMessage(BaseLiveDC liveDC, ChatMessageModel message) {
        liveDC.handleMsgAddOrRemoveLabel(message);
    }

    /**
     * Adds the message to the room chat as it is.
     */
    private void addRoomMessage(ChatMessageModel message) {
        chatMessageHandler.handleRoomMessage(message);
    }

    private void handleUserRoleUpdate(ChatMessageModel message) {
        dispatchMessageByType(message);
    }

    private void handleGiftCombo(ChatMessageModel message) {
        handleMsgGiftUserToUser(message);
    }

    private void handleVoiceMessage(ChatMessageModel message) {
        addRoomMessage(message);
    }

    private void handleChatMessage(ChatMessageModel message) {
        onReceiveMsg(message);
    }

    private void handleEnterMessage(ChatMessageModel message) {
        userLoginAndOutMessage(message);
    }

    private void handleFollowMessage(ChatMessageModel message) {
        handleMultiFollowMsg(message);
    }

    private void handleRoomGiftMessage(ChatMessageModel message) {
        handleMsgGift(message);
    }

    /**
     * A finished download makes the gift playable, so the delay gift icon is redrawn; a failure is
     * handled as a failed animation download.
     */
    private void onDelayGiftDownloadResult(GiftAnimResource gift, boolean success, Throwable error) {
        if (success) {
            updateDelayGiftView();
        } else {
            onWebpDownloadFail(gift, true, error);
        }
    }

    private boolean isDelayHintAllowed() {
        return delayHintEnabled && !delayHintShown;
    }

    /**
     * Gives a login message the current user's room labels when the server addressed it to this
     * user.
     */
    private void prepareLoginMessage(ChatMessageModel message) {
        updateCurrentUserInfo(message);
    }

    /**
     * Remembers, per user, that the Pokemon hint has been shown; isWatching reads it back.
     */
    private void savePreferenceFlag() {
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            preferences.edit().putBoolean("watch" + UserSession.getUserId(), true).apply();
        }
    }

    private void cancelDelayGiftTimeout() {
        if (delayGiftRunnable != null) {
            host.removeCallbacks(delayGiftRunnable);
        }
    }

    /**
     * Uids of the users that have a conference window in this room.
     */
    private List<Long> getLinkUserIds() {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < conferenceWindows.size(); i++) {
            ids.add(conferenceWindows.keyAt(i));
        }
        return ids;
    }

    /**
     * Called once a joining user's view is in place, so subclasses can follow the window count.
     */
    private void onConnectionLost() {
        onConferenceChanged();
    }

    private void onMultiLiveMessage(ChatMessageModel message) {
        onMessageHandled(message);
    }

    /**
     * A closed multi-live session takes the multi-live holders back to their empty state.
     */
    private void onMultiLiveClosed() {
        resetRoomState2();
    }

    private void onGiftSent(SentGift gift) {
        Logger2.d(logTag, "onGiftSent " + gift);
    }

    /**
     * The balloon entrance is shown only while the user has not closed it.
     */
    private void setBalloonPanelVisible(boolean visible) {
        if (visible && !balloonClosed) {
            showBalloonEntrance();
            setViewVisible(true);
        } else {
            setViewVisible(false);
        }
    }

    private void syncServerTime(int width, int height) {
        Logger2.info("startCameraCapture size " + width + "x" + height);
    }

    /**
     * Sends the url to the host as message what; the host opens it in a web dialog.
     */
    private void showWebViewDialog(int what, String url) {
        host.sendMessage(host.obtainMessage(what, url));
    }

    private void showRechargeTip(int source) {
        showRecharge(-1);
    }

    private void showRechargeForGift(int count, GiftOrderMessage params) {
        showRecharge(count);
    }

    /**
     * The uid of the PK opponent, 0 without a PK.
     */
    private long getZuid() {
        return pkStatus != null ? pkStatus.getEnemyUid() : 0L;
    }

    private long getZroomId() {
        return pkStatus != null ? pkStatus.getOpponentRoomId() : 0L;
    }

    private String getPkGroupId() {
        return pkStatus != null ? pkStatus.getPkUuid() : "";
    }

    /**
     * Gifts and web pages in this room go to the room's anchor.
     */
    private long getReceiverUid() {
        return getAuthorUid();
    }

    private boolean isBroadcaster() {
        return anchor;
    }

    /**
     * Pure mode is the state with the holders hidden.
     */
    private boolean isPureMode() {
        return !isDcEnabled;
    }

    /**
     * The screen does not rotate in multi-live or PK rooms.
     */
    private boolean isScreenRotatable() {
        return !isMultiLiveRoom2() && !isPkRunning2();
    }

    /**
     * Ends a PK at once: the PK stream stops and the PK state is reset.
     */
    public void releaseResources() {
        stopPKStreaming();
        onPkEnd();
    }

    private void resetLiveRoom() {
        resetRoomState2();
    }

    /*
     * Room identity.
     */

    /**
     * The anchor's uid: the current user when this is the anchor's own room.
     */
    public long getAuthorUid() {
        return getRoomOwnerUid();
    }

    public long getAnchorUid() {
        return getAuthorUid();
    }

    public long getAuthorId() {
        return getAuthorUid();
    }

    public long getRoomId() {
        return getRoomId2();
    }

    public boolean isLiveHouse() {
        return isRoomLocked2();
    }

    public long getHouseRoomId() {
        return getRoomSid();
    }

    public boolean isViewer() {
        return !anchor;
    }

    public boolean isRoomControl() {
        return isRoomFlagged();
    }

    public boolean isMultiLiveRoom() {
        return isMultiLiveRoom2();
    }

    public boolean isPking() {
        return isPkRunning2();
    }

    public boolean isVoiceMode() {
        return roomInfo != null && roomInfo.isVoiceLive();
    }

    /**
     * Shows or hides the voice live animation.
     */
    public void setVoiceMode(boolean isVoice) {
        showVoiceAnimation(isVoice);
    }

    /**
     * Landscape as reported by the configuration: inputMode holds the configuration orientation.
     */
    public boolean isLandscapeRoom() {
        return isInputLocked();
    }

    public boolean isLandscapeMode2() {
        return isLandscapeRoom();
    }

    public boolean isLandscapeMode() {
        return isLandscapeMode2();
    }

    public int getAuthorBackStringRes(boolean alternate) {
        return getAuthorStatusTextRes(alternate);
    }

    /*
     * Holders.
     */

    public ChatMessageHandler getChatHandler() {
        return chatMessageHandler2;
    }

    public ChatMessageHandler getChatMessageHandler() {
        return chatMessageHandler2;
    }

    public LiveRoomController getLiveRoomController() {
        return inputController;
    }

    public LiveBottomHolder getMainHolder() {
        return chatMessageHandler;
    }

    /**
     * The room's chat part: the bottom holder with the input, its emoji picker and the mic-request
     * bar.
     */
    public LiveBottomHolder getChatView() {
        return chatMessageHandler;
    }

    public LiveInputHolder getChatInputHolder() {
        return inputHolder;
    }

    public ConferenceHelper getConferenceHelper() {
        return conferenceHelper;
    }

    public LiveTopHolder getAuthorPanel() {
        return topHolder;
    }

    /**
     * The room's bottom holder, which takes the manager's room-level calls.
     */
    public LiveBottomHolder getRoomPresenter() {
        return chatMessageHandler;
    }

    public RankListPopup getRankHolder() {
        return audioController;
    }

    public RankListPopup getPkRankHolder() {
        return rankListPopup;
    }

    public LiveMultiHolder getMultiLiveView() {
        return dreamGiftView;
    }

    public LiveMultiHolder getMultiLiveHolder() {
        return dreamGiftView;
    }

    public List<GiftModel> getGiftList() {
        return giftList;
    }

    public GiftModel getGiftModel(long giftId) {
        return getGiftModelById(giftId);
    }

    /**
     * Uids of the users whose streams are shown in this room's conference windows.
     */
    public Set<Integer> getStreamUids() {
        Set<Integer> uids = new HashSet<>();
        for (Long uid : getLinkUserIds()) {
            uids.add(uid.intValue());
        }
        return uids;
    }

    public void addHolders() {
        initHolders();
    }

    public void refreshViews() {
        if (AppUtil.isListNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                holder.updateViewsVisibility();
            }
        }
    }

    public void setMute(boolean mute) {
        setMuteState(mute);
    }

    public void setMsgVisible(Boolean visible) {
        if (messageHolder != null) {
            messageHolder.setVisible(visible);
        }
    }

    public void clearInput() {
        resetBottomInput();
    }

    public void showToast(int resId) {
        showToastShort2(resId);
    }

    public void setOrientation(int orientation) {
        setOrientationConfig(orientation);
    }

    public void setSensorOrientation() {
        enableSensorOrientation();
    }

    /**
     * Opens the recharge dialog of the gift panel.
     */
    public void showRecharge(int amount) {
        chatMessageHandler.giftHolder.showCoinPanel(amount);
    }

    public void showRechargeHint(int amount) {
        showRecharge(amount);
    }

    public void showWebViewDialog(WebDialogConfig config) {
        showWebDialog(config);
    }

    /*
     * Host messages that BaseLiveManager forwards here.
     */

    public void onShareResponse(LiveShareResponse response) {
        updateShareResponse(response);
    }

    public void onCloseRoom() {
        onAnchorClose();
    }

    public void updateProfile2(ProfileModel model) {
        updateProfile(model);
    }

    public void resetAnchorState() {
        refreshAnchorState(anchor, false);
    }

    public void handleAudio(SessionUpdate update) {
        handleRedPackResponse(update);
    }

    public void handleMessageItem(ChatMessageModel message) {
        dispatchMessage(message);
    }

    public void handleCustomMsg(ChatMessageModel message) {
        addRoomMessage(message);
    }

    /**
     * The user's gift pack arrived (message 2035): the gift panel shows it.
     */
    public void onSendGiftResult(GiftPackEvent event) {
        if (chatMessageHandler != null) {
            chatMessageHandler.giftHolder.onPackResponse(event);
        }
    }

    /**
     * A user's card asked to send that user a gift (message 2037): the name is kept (a report reads
     * it) and the gift panel opens for them.
     */
    public void updateUserName(long uid, String userName) {
        if (chatMessageHandler2 != null) {
            chatMessageHandler2.updateUserName(uid, userName);
            chatMessageHandler2.getGiftHolder().showPopToOther(uid, userName);
        }
    }

    public void updateUserList(List<UserInfo> users) {
        notifyUserListChanged(users, true);
    }

    public void forwardUsers(List<UserInfo> users) {
        notifyUserListChanged(users, false);
    }

    public void forwardMessage(MultiListResponse response) {
        onMultiListResponse(response);
    }

    public void onRoomRefresh() {
        setHolderRoomInfo();
    }

    public void onRoomInfoRefresh() {
        setHolderRoomInfo();
    }

    /**
     * Drops the Pokemon fight state.
     */
    public void resetGameState() {
        userFight = null;
        currentMessage = null;
    }

    public void dispatchGiftResponse(ResponseBaseModel model) {
        dispatchResponse(model);
    }

    public void dispatchSendResponse(ResponseBaseModel model) {
        dispatchResponse(model);
    }

    public void dispatchNobleResponse(ResponseBaseModel model) {
        dispatchResponse(model);
    }

    public void dispatchBuyResponse(ResponseBaseModel model) {
        dispatchResponse(model);
    }

    public void onGameRewardResponse(RewardResponseModel model) {
        Logger2.d(logTag, "onGameRewardResponse " + model);
    }

    public void handleGiftSent(GiftSentResult result) {
        Logger2.d(logTag, "handleGiftSent " + result);
    }

    public void onGiftEvent(PropUseListResponse result) {
        Logger2.d(logTag, "onGiftEvent " + result);
    }

    public void onPropsUpdate(PropsUpdateInfo info) {
        Logger2.d(logTag, "onPropsUpdate " + info);
    }

    public void handleRequestResult(PkRevengeResponse result) {
        Logger2.d(logTag, "handleRequestResult " + result);
    }

    /**
     * The balloon game's configuration came back (4149): its main dialog opens for this room. The
     * room's live source (audienceResult) stays as it is.
     */
    public void onRoomStateChanged(AudienceResult result) {
        result.setRoomId(getRoomId());
        dismissBalloonDialog();
        balloonDialog = new BalloonMainDialog(host, result);
        balloonDialog.show();
    }

    /**
     * The full gift set (message 4070, from GiftEngine's all-gifts load).
     */
    public void onGiftListChanged(GiftListChangeEvent event) {
        onAllGiftsLoaded(event);
    }

    public void onTurntableInviteResult(TurnTableInviteResult result) {
        onMallGiftResult(result);
    }

    public void onTurntableResult(TurnTableJoinResult result) {
        onPackGiftResult(result);
    }

    public void onMultiLiveEvent(RoomStateEvent event) {
        onRoomInfoResponse(event);
    }

    public void handleMultiLiveResult(MultiLiveResult result) {
        onMultiLiveResult(result);
    }

    public void refreshPkState() {
        updatePkStatus();
    }

    /*
     * Hooks that LiveWatchDc and LiveController extend.
     */

    public void onResume() {
        onResume2();
    }

    public void onPause() {
        onPause2();
    }

    public void onDestroy() {
        release2();
    }

    public void initStreamController() {
        Logger2.d(logTag, "initStreamController");
    }

    public void onStartLive(boolean started) {
        Logger2.d(logTag, "onStartLive " + started);
    }

    public void onViewAttached(View view) {
        Logger2.d(logTag, "onViewAttached " + view);
    }

    /**
     * The watched stream's publisher logged in to the stream server.
     */
    public void onStreamerLogIn() {
    }

    /**
     * A heartbeat of the room's chat connection came back.
     */
    public void onHeartbeat() {
    }

    /**
     * The user's own conference (co-host) stream is connected.
     */
    public void onConferenceConnected() {
    }

    /**
     * The room was entered: every holder is told that the live is shown.
     */
    public void notifyLiveStart() {
        if (AppUtil.isListNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                if (holder != null) {
                    holder.onLiveStart();
                }
            }
        }
    }

    /**
     * Sets the ready flag of every holder.
     */
    public void setHoldersReady(boolean ready) {
        if (AppUtil.isListNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                if (holder != null) {
                    holder.setReady(ready);
                }
            }
        }
    }

    /**
     * A mic invite is being taken up: the seat control pop closes.
     */
    public void prepareMultiLive() {
        if (dreamGiftView != null) {
            dreamGiftView.hideConferencePop();
        }
    }

    /**
     * The user joined a seat of the multi-live room: the seats are loaded again, so the user's
     * own seat shows.
     */
    public void onJoinedMultiLive() {
        host.sendMessage(host.obtainMessage(2048, new MultiLiveListRequest(true, RoomNormalMultiliveUsers.Request.newBuilder().setRoomId(getRoomId()).build())));
    }

    /**
     * The user's fans-group (guardian) level in roomInfo changed: the gift panel and the top bar
     * show it.
     */
    public void updateFansGroupVisual() {
        if (roomInfo != null && roomInfo.getUserInfoExtraInfo() != null && chatMessageHandler != null) {
            chatMessageHandler.updateGuardLevel(roomInfo.getUserInfoExtraInfo().getGuardLevel());
        }
        if (topHolder != null) {
            topHolder.refreshTopInfo();
        }
    }

    public void onDetachInternal() {
        onLiveHouseRoomChange();
    }

    public void onVisibleChanged() {
        refreshPanelVisibility();
    }

    public void onOrientationChanged(boolean fromInit) {
        onConfigurationChanged(fromInit);
    }

    public void onNextRoom(LiveListModel model) {
        jumpToRoom(model);
    }

    public void onNetworkStatus(NetworkChangeEvent event) {
        Logger2.d(logTag, "onNetworkStatus " + event);
    }

    public void onMuteChanged2(boolean muted) {
        setMuteState(muted);
    }

    /**
     * A multi-live message, before the holders get it. The rooms that take an invite record its id
     * when they read it (LiveWatchDc.dealMultiLiveMsg, LiveController's case 15).
     */
    public void onMessageHandled(ChatMessageModel message) {
    }

    public void onMsgReceived(ChatMessageModel message) {
        onReceiveMsg(message);
    }

    public void onPkMessage(ChatMessageModel message) {
        handlePkMessage(message);
    }

    public void onPkStatusChanged() {
        refreshPkUI();
    }

    public void handleMsgForceOut(ChatMessageModel message) {
        handleForceOut(message);
    }

    public void handleMsgForceOutSystem(ChatMessageModel message) {
        addRoomMessage(message);
    }

    /**
     * A translation message of the room (UserMultiLang): the translate view shows or ends the
     * translation. The host's room (LiveController) acts on it as well.
     */
    public void handleTranslateMsg(ChatMessageModel message) {
        chatMessageHandler.getTranslateView().onTranslateMessage(message);
    }

    public void handleUserResponse(ChatMessageModel message) {
        onReceiveMsg(message);
    }

    public void kickOutUser(int uid) {
        Logger2.d(logTag, "kickOutUser " + uid);
    }

    public void onKickedByHost() {
        stopConference("onKickedByHost");
    }

    public void onConferenceJoinError() {
        Logger2.d(logTag, "onConferenceJoinError");
    }

    public void onConferenceChanged() {
        Logger2.d(logTag, "onConferenceChanged windows " + conferenceWindows.size());
    }

    public void leaveConference(String from) {
        stopConference(from);
    }

    public void stopPKStreaming() {
        Logger2.d(logTag, "stopPKStreaming");
    }

    public void updatePkParams(ZegoParams params, long pkUid) {
        Logger2.d(logTag, "updatePkParams pkUid " + pkUid);
    }

    public void onLiveEvent(PermissionResult result) {
        Logger2.d(logTag, "onLiveEvent " + result);
    }

    public void onRoomInfoUpdated(RoomInfoModel roomInfoModel) {
        setCurrentUserRoomInfo(roomInfoModel);
    }

    public void onPauseAfter() {
        onDcPause();
    }

    public void onPrepareLayout() {
        onPrepare();
    }

    public void stopPreview() {
        stopCameraCapture();
    }

    public void stopLiveTasks() {
        cancelConferenceReauthTimer();
    }

    public void resetRoomControl() {
        Logger2.d(logTag, "resetRoomControl");
    }

    public void setTranslateShow(boolean isTranslate) {
        Logger2.d(logTag, "setTranslateShow " + isTranslate);
    }

    /*
     * Targets of the relay* forwarders.
     */

    private void handleMessage(ChatMessageModel message) {
        dispatchMessage(message);
    }

    private void processMessage(ChatMessageModel message) {
        onMsgReceived(message);
    }

    private void consumeMessage(ChatMessageModel message) {
        onMessageHandled(message);
    }

    private void refreshRoomState() {
        setHolderRoomInfo();
    }
    /**
     * Queued gift animation with its webp and audio download sizes, from which getProgress
     * computes a percentage. The private constructor means it cannot be created outside
     * BaseLiveDC.
     */
    public static class DelayGift {
        private GiftInfo animationModel;
        private int count;
        private boolean end;
        private GiftAnimResource resourceModel;
        private float progress;
        private long sendUid;
        private long webpAllSize;
        private long webpDownloadSize;
        private long audioAllSize;
        private long audioDownloadSize;

        private DelayGift() {
        }

        public GiftInfo getAnimationUserModel() {
            return animationModel;
        }

        public long getAudioAllSize() {
            return audioAllSize;
        }

        public long getAudioDownloadSize() {
            return audioDownloadSize;
        }

        public GiftAnimResource getGiftModel() {
            return resourceModel;
        }

        public int getNumContinuous() {
            return count;
        }

        /**
         * Download percentage over both files, using whole-number long division, so it truncates:
         * webp 600 + audio 400 with 300 + 200 downloaded gives 500 * 100 / 1000 = 50, and 333 of
         * 1000 gives 33. A webp total of 0 always yields 0, even if audio has a size.
         */
        public float getProgress() {
            if (getWebpAllSize() == 0) {
                return 0;
            }
            // A downloaded sum above the combined total is capped at 100. For example, 1200 of
            // 1000 reports 100, not 120.
            return ((getWebpDownloadSize() + getAudioDownloadSize()) > (getAudioAllSize() + getWebpAllSize()) || (getAudioAllSize() + getWebpAllSize()) == 0) ? 100 : ((getWebpDownloadSize() + getAudioDownloadSize()) * 100) / (getAudioAllSize() + getWebpAllSize());
        }

        public long getSendUid() {
            return sendUid;
        }

        public long getWebpAllSize() {
            return webpAllSize;
        }

        public long getWebpDownloadSize() {
            return webpDownloadSize;
        }

        public boolean isGifto() {
            return end;
        }

        /**
         * Marks audio as fully downloaded, so only the webp part still limits getProgress.
         */
        public void completeAudioDownload() {
            setAudioDownloadSize(getAudioAllSize());
        }

        public void setAnimationUserModel(GiftInfo animationUserModel) {
            this.animationModel = animationUserModel;
        }

        public void setAudioAllSize(long audioAllSize) {
            this.audioAllSize = audioAllSize;
        }

        public void setAudioDownloadSize(long audioDownloadSize) {
            this.audioDownloadSize = audioDownloadSize;
        }

        public void setGiftModel(GiftAnimResource giftModel) {
            this.resourceModel = giftModel;
        }

        public void setGifto(boolean gifto) {
            this.end = gifto;
        }

        public void setNumContinuous2(int numContinuous) {
            this.count = numContinuous;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setSendUid(long sendUid) {
            this.sendUid = sendUid;
        }

        public void setWebpAllSize(long webpAllSize) {
            this.webpAllSize = webpAllSize;
        }

        @Override
        public String toString() {
            // The progress shown is the value computed by getProgress.
            return "DelayPlayGiftInfo{animationUserModel=" + this.animationModel + ", numContinuous=" + this.count + ", isGifto=" + this.end + ", giftModel=" + this.resourceModel + ", getWebpAllsize=" + getWebpAllSize() + ", getWebpDownloadsize=" + getWebpDownloadSize() + ", getAudioAllsize=" + getAudioAllSize() + ", getAudioDownloadsize=" + getAudioDownloadSize() + ", progress=" + getProgress() + ", sendUid=" + this.sendUid + '}';
        }

        public void setWebpDownloadSize(long webpDownloadSize) {
            this.webpDownloadSize = webpDownloadSize;
        }

        public GiftAnimResource getGift() {
            return getGiftModel();
        }

        /**
         * The animation counters are the webp file's; setResCurrent and setResTotal set the audio
         * file's.
         */
        public void setAnimCurrent(long current) {
            setWebpDownloadSize(current);
        }

        public void setAnimTotal(long total) {
            setWebpAllSize(total);
        }

        public void setResCurrent(long current) {
            setAudioDownloadSize(current);
        }

        public void setResTotal(long total) {
            setAudioAllSize(total);
        }

        /**
         * The sender shown with the animation.
         */
        public GiftInfo getGiftInfo() {
            return getAnimationUserModel();
        }

        public void setGiftInfo(GiftInfo giftInfo) {
            setAnimationUserModel(giftInfo);
        }

        public int getCount() {
            return getNumContinuous();
        }

        public void setCount(int count) {
            setNumContinuous2(count);
        }

        /**
         * Whether the gift name is shown with the Gifto suffix; the same flag as isGifto.
         */
        public boolean isSupportGuide() {
            return isGifto();
        }

        public void setShowName(boolean showName) {
            setGifto(showName);
        }

        public long getUid() {
            return getSendUid();
        }
    }

}
