/*
 * BaseLiveManager drives a live room screen. It opens the room's chat connection through
 * ServiceManager and turns connection status changes into toasts. It sends each numbered Message
 * to a handler, and that handler either starts a request on chatRequester or the guard and rank
 * controllers, or passes a result to liveView. roomInfo, connectStatus, released and liveView are
 * shared by all handlers. The expected order is: the constructor builds the controllers, setMainDC
 * supplies liveView, buildConnect connects, and release or destroy tears down. Subclasses supply
 * the author uid, room id, room tag and the phone-auth rule.
 */
package unnamed;

import android.content.Intent;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.aig.domino.R;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.chat.model.AuthorRank;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.gd.LiveSensitiveWordDao;
import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.ui.SharePacketActivity;
import com.ixdevex.uplive.main.fansgroup.FansGroupDialogFragment;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.LiveSensitiveWord;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.db.RoomConfigInfoModel;
import com.ixdevex.uplive.model.json.ConferenceInviteRequest;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.player.LivePlayerDelegate;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallShareRedPacketOuterClass;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.proto.RankingHostReceiveRank;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.RoomAnchorMultiliveReport;
import com.ixdevex.uplive.proto.RoomChangeMultiliveStatus;
import com.ixdevex.uplive.proto.RoomGameGet;
import com.ixdevex.uplive.proto.RoomMultiliveGameInvite;
import com.ixdevex.uplive.proto.RoomMultiliveGameJoin;
import com.ixdevex.uplive.proto.RoomMultiliveGameJump;
import com.ixdevex.uplive.proto.RoomMultiliveGameReward;
import com.ixdevex.uplive.proto.RoomMultiliveGameWait;
import com.ixdevex.uplive.proto.RoomMultiliveTurntableInvite;
import com.ixdevex.uplive.proto.RoomNormalInfoGet;
import com.ixdevex.uplive.proto.RoomNormalMGet;
import com.ixdevex.uplive.proto.SensitiveViolationReport;
import com.ixdevex.uplive.proto.account.AddedProfileGet;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.proto.gift.GiftoMallBalanceInfo;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.ixdevex.uplive.proto.pk.PkRevenge;
import com.ixdevex.uplive.report.ui.ReportActivity;
import com.ixdevex.uplive.service.MainService;
import com.ixdevex.uplive.webview.WebViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base for live room screens. Subclasses must implement isPhoneAuthRequired,
 * getAuthorUid, getRoomId and getRoomTag. They may override the empty hooks onRoomEnter,
 * onConferenceInvite and showFansGroupNameModifyDialog.
 */
public abstract class BaseLiveManager extends BaseDialogView {

    /**
     * The controllers are created together in initControllers, and each one receives this manager
     * as its owner. Code in this class issues most requests through chatRequester.
     */
    public LiveAnalytics giftController;
    public ChatRoomPresenter chatRequester;
    public GuardController guardController;
    /**
     * Not created in initControllers. handleAnchorMessage builds it on the first message 10057 and
     * reuses it after that.
     */
    public ProfileEngine fansGroupController;
    public FriendListEngine fightController;
    public LabelHelper rankController;

    /**
     * release sets this to true and buildConnect sets it back to false. While it is true, further
     * release calls return at once.
     */
    public boolean released;

    /**
     * Assigned only in setMainDC, and only when the holder is a BaseLiveDC. Most handlers call it
     * without a null check, so they assume setMainDC has run before their messages arrive.
     */
    public BaseLiveDC liveView;
    /**
     * connectChatRoom replaces this with a new listener on every call. release clears it.
     */
    public ResultListener2 chatRoomListener;

    /**
     * buildConnect sets this. The gift scene, room type, game, conference and M1 refresh paths
     * read it, and most of them skip their work while it is null.
     */
    public RoomInfoModel roomInfo;

    /**
     * Filled from the launch intent by readIntentRoomInfo. Handlers call the abstract getAuthorUid
     * instead, so the subclass decides whether that method returns this field.
     */
    public long authorUid;

    public ToastNotifier toaster;

    public ConnectorUser.UserFight userFight;
    /**
     * Set through setConnectionCallback when the chat listener reports onFailure.
     */
    public ChatroomInfo connectionCallback;

    /**
     * Holds a fight message from the room config that arrived while liveView was still null. Each
     * new config overwrites it, so only the latest one is kept until setMainDC replays it.
     */
    public ChatMessageModel pendingFightMsg;
    /**
     * Becomes true when a room config returns SC_SUCCESS. Nothing in this class sets it back to
     * false.
     */
    public boolean configLoaded = false;
    /**
     * Nothing in this class reassigns it. Message 7052 therefore removes the request from the
     * local request holder whenever the room is not special.
     */
    private boolean autoForward = true;
    private String TAG = "BaseLiveManager";
    /**
     * Starts at -1 until the first status change is stored. Status 0 counts as connected in
     * isConnected, and status 1 produces the "connecting" toast. Status 2 is never stored.
     */
    public int connectStatus = -1;
    /**
     * The scene value from the most recent requestGiftList call, which is the mapped result of
     * getGiftSceneType.
     */
    public int giftScene = -1;
    /**
     * Created the first time message 4105 arrives with a positive author uid. Later 4105 messages
     * reuse the same instance and start it again.
     */
    private FansGroupEngine heartbeatTask = null;
    /**
     * Used only for locked rooms. It records whether the last status that produced a toast was
     * status 0, and that decides whether later status toasts are suppressed.
     */
    private boolean chatRoomConnected = false;


    /**
     * Both constructors run initControllers after the super call, so the controllers exist and
     * resetState has run before any message is handled.
     */
    public BaseLiveManager(@NonNull BaseActivity context) {
        super(context);
        initControllers();
    }

    public BaseLiveManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        initControllers();
    }

    /**
     * This re-applies the defaults: the sensitive words are requested since their stored times,
     * VIP info is requested with 0, and authorUid is read from the launch intent.
     */
    public void resetState() {
        // resetState runs at the end of initControllers, so chatRequester must already exist at
        // this point.
        chatRequester.loadSensitiveWords(false);
        chatRequester.getFerrariList();
        chatRequester.requestVipInfo(0);
        loadSensitiveWords();
        // This runs during construction, after super(...) has set context, so context.getIntent()
        // is available here.
        readIntentRoomInfo();
    }


    /**
     * Order matters here: chatRequester is built first because resetState, called last, uses it.
     * The method is public, so calling it again replaces every controller and re-runs resetState.
     * The rank label list is capped at 20.
     */
    public void initControllers() {
        chatRequester = new ChatRoomPresenter(this);
        giftController = new LiveAnalytics(this);
        guardController = new GuardController(this);
        fightController = new FriendListEngine(this);
        rankController = new LabelHelper(this);
        rankController.setMaxLabels(20);
        toaster = new ToastNotifier(this);
        resetState();
    }


    /**
     * Reads the "roominfo" extra. A RoomInfoModel makes the current user the author. A
     * LiveListModel supplies its own uid. A missing extra or any other type leaves authorUid
     * unchanged, which is 0 on a new instance.
     */
    public void readIntentRoomInfo() {
        Intent intent = context.getIntent();
        Parcelable roomInfo = intent.getParcelableExtra("roominfo");
        if (roomInfo instanceof RoomInfoModel) {
            authorUid = UserSession.getUserId();
        } else if (roomInfo instanceof LiveListModel) {
            authorUid = ((LiveListModel) roomInfo).getUid();
        }
    }

    @Override
    public DataController getDC() {
        return mainDC;
    }

    /**
     * Only status 0 counts as connected. Both -1 (no status yet) and 1 return false.
     */
    public boolean isConnected() {
        return connectStatus == 0;
    }

    /**
     * True only when roomInfo is set and its live mode is 1. It is false before buildConnect.
     */
    public boolean isSpecialRoom() {
        return roomInfo != null && roomInfo.getLiveMode() == 1;
    }

    // Dispatches each message code range to its handler
    @Override
    public void handleMessage(Message message) {
        // The order of the tests matters. Every code from 51001 upward, 300001 and 300002
        // included, goes to handleLiveMessages before any range test is made. Example: 300001
        // matches that test and reaches the toaster. 1040 matches the 1000–3000 test, then the
        // 1030–1059 test, so it reaches handleChatMessages.
        if (message.what == 4160) {
            handleGiftGoldResponse(message);
        } else if (message.what >= 51001) {
            handleLiveMessages(message);
        } else if (message.what >= 13002 && message.what < 13100) {
            handleRankMessages(message);
        } else if (message.what == 10057) {
            handleAnchorMessage(message);
        } else if (message.what == 10058) {
            handleFarmGameLevel(message);
        } else if (message.what == 10014) {
            chatRequester.openMallUrl(getAuthorUid());

        } else if (message.what >= 1000 && message.what <= 3000) {
            if (message.what >= 1000 && message.what < 1030) {
                handleUserMessages(message);
            } else if (message.what >= 1030 && message.what < 1060) {
                handleChatMessages(message);
            } else if (message.what >= 1060 && message.what < 1100) {
                handleRankingMessages(message);
            } else if (message.what >= 2000 && message.what < 2030) {
                handleGiftMessages(message);
            } else if (message.what >= 2030 && message.what < 2060) {
                handleMiscMessages(message);
            } else if (message.what >= 2060 && message.what < 2100) {
                handleMultiLiveMessages(message);
            }
        } else {
            handleDefaultMessages(message);
        }

    }


    /**
     * Clearing released lets a later release run again. liveView must be set, because its room
     * info is updated before connecting. Messages 101 and 10002 and a successful M1 refresh all
     * lead here.
     */
    public void buildConnect(@NonNull RoomInfoModel roomInfo) {
        released = false;
        this.roomInfo = roomInfo;
        liveView.setCurrentUserRoomInfo(roomInfo);
        connectChatRoom();
        Logger2.debug(TAG, "buildConnect roomInfoModel = " + this.roomInfo);
    }

    /**
     * A redirect is handled as a plain chat room error. The holder's contents are not read.
     */
    public void onChatRoomRedirect(MessageHolder holder) {
        onChatRoomError();
    }

    public void onChatRoomError() {
        Logger2.debug(TAG, "chatRoomError roomid  " + getRoomId() + " uid " + getAuthorUid());
        // Message 3002 is above 3000, so handleMessage passes it to handleDefaultMessages.
        sendEmptyMessage(3002);
    }

    public void onRoomNotExist() {
        // The author id and room id are logged only when the live source exists, and an empty
        // string is logged otherwise. The cast to Object lets the conditional mix a Long with a
        // String.
        Logger2.debug(TAG, "roomOrAuthorNotExist author id " + ((liveView.getLiveSource() != null) ? (Object) Long.valueOf(liveView.getAuthorId()) : "") + " roomid " + (liveView.getLiveSource() != null ? (Object) Long.valueOf(liveView.getRoomId2()) : ""));
        onChatRoomError();
    }

    @NonNull
    private PresenceSession buildChatRoomInfo(@NonNull RoomInfoModel roomInfo) {
        PresenceSession room = new PresenceSession();
        try {
            room.setFlags(roomInfo.getPkCount());

            room.setSessionKey(roomInfo.getLiveMsg());
            room.setAuthPayload(roomInfo.getM1());
            room.setSessionToken(roomInfo.getIp());
            room.setMode(roomInfo.getPort());

            room.setUid(roomInfo.getUid());
            room.setUserType(roomInfo.getUserType());
            room.setRoomId(roomInfo.getRoomId());
            room.setLevel(getRoomType(roomInfo));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return room;
    }

    /**
     * Two separate try blocks keep a failure in the profile part from skipping the identity fields
     * that follow. Labels fall back in this order: room labels, then profile labels, then an empty
     * list, so setLabels never receives null.
     */
    public ConnectParams buildConnectInfo(@NonNull RoomInfoModel roomInfo) {
        ConnectParams connectParams = new ConnectParams();
        try {
            ProfileModel profileModel = UserSession.getProfile();
            if (profileModel != null) {
                connectParams.setGrade(profileModel.getGrade());
                connectParams.setOfficialAuth(profileModel.getOfficialAuth());
                connectParams.setQualityAuth(profileModel.getQualityAuth());
            }
            connectParams.setCountry(UserSession.getCountryCode());
            connectParams.setVersion("6.3.0");
            connectParams.setAppId("25299");
        } catch (Exception e) {
            Logger2.error(e);
        }

        try {
            connectParams.setUserType(UserSession.getUserType());
            connectParams.setToken(UserSession.getUserToken());

            connectParams.setRegion(ActivityStack.regionCode);
            connectParams.setUid(UserSession.getUserId());
            connectParams.setNickname(UserSession.getUserName());

            connectParams.setLanguage(UserSession.getLanguage());
            connectParams.setPlatform(UserSession.getPlatform());
            connectParams.setDeviceId(ActivityStack.getDeviceId());
            connectParams.setPlatformId(AppContext.platformId);
            if (AppUtil.isListNotEmpty(roomInfo.getUserLabels())) {
                connectParams.setLabels(roomInfo.getUserLabels());
            } else if (UserSession.getProfile() != null && AppUtil.isListNotEmpty(UserSession.getProfile().getLabelList())) {
                connectParams.setLabels(UserSession.getProfile().getLabelList());
            } else {
                connectParams.setLabels(new ArrayList<Integer>());
            }
            connectParams.setRoomStatus(roomInfo.getRoomStatus());

            if (UserSession.getProfile() != null && UserSession.getProfile().getProfileSettingsModel() != null) {
                // highLevel is set only when profile settings exist, and it is true only when the
                // high-level text flag equals 1. Otherwise the field keeps whatever ConnectParams
                // starts with.
                connectParams.setHighLevel(UserSession.getProfile().getProfileSettingsModel().getHighLevelText() == 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connectParams;
    }

    /**
     * A config without a fight message changes nothing. With one, the message goes straight to
     * liveView if it exists, or is buffered in pendingFightMsg for setMainDC to replay.
     */
    public void applyUserFightMsg(@NonNull RoomConfigInfoModel roomConfigInfo) {
        if (roomConfigInfo.getUserFightMsg() != null) {
            if (liveView != null) {
                liveView.onPokemonFight(roomConfigInfo.getUserFightMsg());
            } else {
                pendingFightMsg = roomConfigInfo.getUserFightMsg();
            }
        }
    }


    /**
     * liveView's room mode is updated for every status, repeats and 2 included. Everything after
     * that runs only when the status actually changes and is not 2. Example: stored 0, then 2
     * arrives and is ignored, then 0 arrives, equals the stored value, and shows no toast.
     */
    public void onConnectStatusChanged(int newStatus) {
        if (liveView != null) {
            liveView.setRoomMode(newStatus);
        }
        if (connectStatus != newStatus && newStatus != 2) {
            connectStatus = newStatus;

            // Only statuses 1 and 0 map to a toast string. Any other new status, for example 3, is
            // still stored in connectStatus and still goes through the retry check, but shows no
            // text.
            int res = -1;
            if (newStatus == 1) {
                res = R.string.live_room_connecting;
            } else if (newStatus == 0) {
                res = R.string.live_room_connect_success;
            }

            if (res != -1) {
                String content = getString(res);
                // In a locked room the toast is suppressed while chatRoomConnected is true and the
                // network is up. Example: the flag is false and status 0 arrives, so a toast shows
                // and the flag becomes true. Status 1 then arrives with the network up: it is
                // suppressed and the flag stays true.
                if (liveView.isRoomLocked2()) {
                    boolean networkIsAvailable = MainService.networkAvailable;
                    Logger2.debug("chatroom liveHouse", "Connect Status-->" + newStatus + ": " + content + "--isChatRoomConnectSuccess-->" + chatRoomConnected + "--networkIsAvailable-->" + networkIsAvailable);
                    if (chatRoomConnected && networkIsAvailable) {
                        //若聊天室连接成功并且网络连接状态下，则不抛提示
                    } else {
                        //聊天室未连接或网络不可用，则抛提示
                        chatRoomConnected = newStatus == 0;
                        // Message 4072 is handled in handleDefaultMessages, which adds the string
                        // to the top holder's text messages.
                        sendMessage(obtainMessage(4072, content));
                    }
                } else {
                    //未锁房间则一律抛提示
                    sendMessage(obtainMessage(4072, content));
                }
            }

            // LivePlayerDelegate decides from the room id and the new status whether playback
            // should retry. If it should, message 3010 is queued.
            if (LivePlayerDelegate.INSTANCE.checkNeedRetry(liveView.getRoomId2(), newStatus)) {
                sendEmptyMessage(3010);
            }
            Logger2.debug("chatroom", "onConnectStatus = " + newStatus + " 状态 = " + (newStatus == 1 ? "断开" : newStatus == 0 ? "连接" : "2"));
        }
    }

    public void setConnectionCallback(ChatroomInfo connectionCallback) {
        this.connectionCallback = connectionCallback;
    }

    /**
     * Works from the roomInfo field, so buildConnect must assign it first. The display name is an
     * empty string when AppContext.appSignature is empty. Each call installs a fresh listener and
     * hands it to ServiceManager.
     */
    public void connectChatRoom() {
        ConnectParams connectParams = buildConnectInfo(roomInfo);
        connectParams.setDisplayName(TextUtils.isEmpty(AppContext.appSignature) ? "" : AppContext.appSignature);
        PresenceSession room = buildChatRoomInfo(roomInfo);
        chatRoomListener = new ResultListener2() {
            @Override
            public void onStart(PresenceSession room, MessageHolder holder) {
                Logger2.debug(TAG, "receiveError type " + holder.getType() + " message " + holder.getMessage());
                Logger2.debug("room_modify", "receiveError  message " + holder.getMessage());
                // Each error type maps to one reaction. 21 re-logs in with the stored token. 22
                // requests a fresh M1 through RoomNormalMGet, and a matching response reaching
                // onChatRoomM1Response rebuilds the connection. 24 and 26 are treated as a missing
                // room, and 25 and 42 both end in onChatRoomError. Other types are only logged.
                switch (holder.getType()) {
                    case 21:
                        LoginFlowHelper.reloginWithToken(getContext(), "LIVE_MSG_FAIL_TOKEN_INVALID");
                        break;
                    case 22:
                        chatRequester.loadChatRoomM1(RoomNormalMGet.Request.newBuilder().setRoomId(getRoomId()).build());
                        break;
                    case 24:
                    case 26:
                        onRoomNotExist();
                        break;
                    case 25:
                        onChatRoomError();
                        break;
                    case 42:
                        onChatRoomRedirect(holder);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(ChatroomInfo info) {
                setConnectionCallback(info);
            }

            @Override
            public void onComplete(PresenceSession room, MessageHolder holder) {
                ChatMessageModel chatMessageModel = new ChatMessageModel();
                chatMessageModel.setMessageHolder(holder);
                liveView.onChatMessage(chatMessageModel);
            }

            @Override
            public void onStatus(int newStatus) {
                Logger2.debug("chatroom", "connect status: " + newStatus + " 状态 = " + (newStatus == 1 ? "断开" : "连接"));
                onConnectStatusChanged(newStatus);
                Logger2.debug("room_modify", "connectStatus " + newStatus);
            }
        };

        ServiceManager.getInstance().connect(AppContext.serverUrl, connectParams, room, chatRoomListener);
    }

    //----------------------------Message Handler--------------------------------------

    private void handleLiveMessages(Message message) {
        switch (message.what) {
            case 51001:
                dismissLoading();
                liveView.setSceneVisible(false);
                liveView.notifyUserListChanged((List) message.obj, false);
                break;

            case 51002:
                liveView.setSceneVisible(false);
                fightController.reset();
                break;

            case 51003:
                dismissLoading();
                liveView.setSceneVisible(false);
                liveView.notifyUserListChanged((List) message.obj, true);
                break;

            case 51004:
                liveView.setSceneOrientation(message.arg1);
                break;

            case 51005:
                liveView.notifyPkUserInfo((UserInfo) message.obj);
                break;

            case 51007:
                fightController.setEnabled(false);
                liveView.notifyPkFinished();
                break;

            case 51008:
                liveView.setSceneVisible(true);
                fightController.setState((Integer) message.obj);
                break;

            case 51009:
                fightController.setEnabled(true);
                liveView.notifyPkFinished();
                break;

            case 51010:
                liveView.onShareResponse((LiveShareResponse) message.obj);
                break;
            case 51011:
                liveView.getChatHolder().refresh();
                break;

            case 300001:
                toaster.show((String) message.obj);
                break;
            case 300002:
                // 300002 with a null obj refreshes the room controller. Any other obj is taken as
                // violation info and shown as a report.
                if (message.obj == null) {
                    liveView.refreshRoomController();
                } else {
                    liveView.showViolationReport((SensitiveViolationReport.ViolationInfo) message.obj);
                }
                break;
            default:
                break;
        }

    }

    /**
     * 13002, 13003 and 13005 share the same routing: a result whose rank type string equals
     * RankType.PK goes to the PK rank holder, and every other result goes to the general one. The
     * early return and the break have the same effect.
     */
    private void handleRankMessages(Message message) {
        switch (message.what) {
            case 13002:
                if (((RankDataResult) message.obj).getRankTypeModel().getType().equals(RankListManager.RankType.PK.toString())) {
                    liveView.getPkRankHolder().bindRankItem((RankDataResult) message.obj, message.arg1);
                    return;
                }
                liveView.getRankHolder().bindRankItem((RankDataResult) message.obj, message.arg1);
                break;
            case 13003:
                if (((RankDataResult) message.obj).getRankTypeModel().getType().equals(RankListManager.RankType.PK.toString())) {
                    liveView.getPkRankHolder().bindRankItem((RankDataResult) message.obj, message.arg1);
                    return;
                }
                liveView.getRankHolder().bindRankItem((RankDataResult) message.obj, message.arg1);
                break;
            case 13005:
                if (((RankDataResult) message.obj).getRankTypeModel().getType().equals(RankListManager.RankType.PK.toString())) {
                    liveView.getPkRankHolder().bindRankItem((RankDataResult) message.obj, message.arg1);
                    return;
                }
                liveView.getRankHolder().bindRankItem((RankDataResult) message.obj, message.arg1);
                break;
            // The first argument to requestRank is 1 for 13006 and message.arg1 for 13008. A date
            // type of PK_DAY or PK_ALL takes the PK holder's rank type. An empty or any other date
            // type takes the general holder's type.
            case 13006: {
                String dateType = (String) message.obj;
                RankTypeModel model = liveView.getRankHolder().getRankType();
                RankTypeModel rankTypeModel = !TextUtils.isEmpty(dateType)
                        && (dateType.equals(RankListManager.RankDateType.PK_DAY.toString())
                        || dateType.equals(RankListManager.RankDateType.PK_ALL.toString())) ? liveView.getPkRankHolder().getRankType() : model;
                rankController.requestRank(1, rankTypeModel, (String) message.obj);
                break;
            }
            case 13008: {
                String dateType = (String) message.obj;
                RankTypeModel model = liveView.getRankHolder().getRankType();
                RankTypeModel rankTypeModel = !TextUtils.isEmpty(dateType)
                        && (dateType.equals(RankListManager.RankDateType.PK_DAY.toString())
                        || dateType.equals(RankListManager.RankDateType.PK_ALL.toString())) ? liveView.getPkRankHolder().getRankType() : model;
                rankController.requestRank(message.arg1, rankTypeModel, (String) message.obj);
                break;
            }
            case 13009:
                // Nothing happens while a login dialog is showing, so the rank popup stays up and
                // the gift popup does not open.
                if (LoginDialogs.isShowing(getContext())) {
                    return;
                }
                liveView.getRankHolder().popDismiss();
                liveView.getRoomPresenter().getGiftHolder().showPopNormal();
                break;
            default:
                break;
        }
    }

    public void handleUserMessages(Message message) {
        switch (message.what) {
            case 1001:
                liveView.onCloseRoom();
                break;

            case 1003:
                liveView.onKeyboardVisibility((Boolean) message.obj, message.arg1);
                break;
            case 1008:
                liveView.setTopHolderHidden((Boolean) message.obj);
                break;
            case 1010:
                liveView.onTabSwitch((Integer) message.obj);
                break;
            case 1013:
                // The gift order is routed with the current mapped scene type. sendRedPacketGift
                // also builds its order and posts it here.
                chatRequester.dispatchGiftRoute((GiftOrderMessage) message.obj, getGiftSceneType());
                break;
            case 1014:
                dismissLoading();
                liveView.onGiftBuyResponse((GiftOrderMessage) message.obj, true);
                break;
            case 1015:
                dismissLoading();
                // Loading is dismissed whatever the outcome. A ProfileUpdateEvent is posted and
                // the view refreshed only for a non-null profile whose code is SC_SUCCESS.
                if (message.obj != null) {
                    ProfileModel p = (ProfileModel) message.obj;
                    if (p.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        EventBusHelper.post(new ProfileUpdateEvent(p));
                        liveView.onProfileUpdated((ProfileModel) message.obj, message.arg1);
                    }
                }
                break;
            case 1016:
                liveView.getRoomPresenter().getInputHolder().showAtMention((String) message.obj);
                break;
            case 1017:
                liveView.onChatMessage((ChatMessageModel) message.obj);
                break;
            case 1018:
                // Nothing happens while a login dialog is showing. A target fuid of 0 shows a
                // failure toast and sends nothing. Loading is shown only when a follow request
                // actually goes out.
                if (LoginDialogs.isShowing(getContext())) {
                    return;
                }
                if (message.obj != null) {
                    FollowRequest request = (FollowRequest) message.obj;
                    if (request.getTarget().getFuid() == 0) {
                        showToastSys(R.string.live_attention_failure);
                    } else {
                        showloading();
                        chatRequester.addFollow(request, message.arg1);
                    }
                }
                break;
            case 1019:
                dismissLoading();
                liveView.onFollowResponse((FollowResult) message.obj);
                break;
            case 1020:
                if (message.obj != null) {
                    // A fuid of 0 shows a failure toast in place of the unfollow request. Unlike
                    // 1018, no loading indicator is shown.
                    if (((FollowUserUnfollow.Request) message.obj).getFuid() == 0) {
                        showToastSys(R.string.live_remove_attention_failure);
                    } else {
                        chatRequester.cancelFollow((FollowUserUnfollow.Request) message.obj);
                    }
                }
                break;

            case 1021:
                liveView.handleAttention((FollowResult) message.obj);
                break;
            case 1022:
                showloading();
                chatRequester.loadLiveShare((LiveShare.Request) message.obj);
                break;

            case 1023:
                dismissLoading();
                // A null share response shows the share-error toast, and any other response is
                // passed to the view.
                if (message.obj != null) {
                    liveView.onLiveShare((LiveShareResponse) message.obj);
                } else {
                    showToastShort(R.string.live_share_error);
                }
                break;

            case 1027:
                liveView.clearInput();
                break;

            case 1028:
                // obj must hold a Long uid. The name shown on the report screen comes from the
                // view's user list.
                long uid = (Long) message.obj;
                String tag = liveView.getUserNameById(uid);
                ReportActivity.launcher.start(context, uid, tag);
                break;

            case 1029:
                ResultResponse.Code code = (ResultResponse.Code) message.obj;
                // Only SC_SUCCESS shows a toast, and other codes pass silently.
                if (ResultResponse.Code.SC_SUCCESS == code) {
                    showToastShort(R.string.profile_report_success);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 1060 and 1062 start requests, 1061 and 1063 hand results to the view, and 1064 selects the
     * gift tab for the current mapped scene.
     */
    public void handleRankingMessages(Message message) {
        switch (message.what) {
            case 1060:
                chatRequester.loadAuthorRank((RankingHostReceiveRank.Request) message.obj);
                break;

            case 1061:
                liveView.getAuthorPanel().updateAuthorRank((AuthorRank) message.obj);
                break;

            case 1062:
                chatRequester.loadShareRewardCheck((Boolean) message.obj);
                break;

            case 1063:
                liveView.getRoomPresenter().handleRoomAction((ShareRewardResponse) message.obj);
                break;
            case 1064:
                chatRequester.selectGiftTab(getGiftSceneType());
                break;
            default:
                break;
        }
    }

    /**
     * Several codes form request and result pairs around loading. 1044 and 1047 show loading and
     * add or delete a block. 1045, 1046, 1048 and 1049 dismiss it. 1037 and 1040 show the same
     * shut-up failure toast.
     */
    public void handleChatMessages(Message message) {
        switch (message.what) {
            case 1030:
                chatRequester.buyGift((GiftOrderMessage) message.obj);
                break;
            case 1031:
                liveView.onGiftBuyResponse((GiftOrderMessage) message.obj, false);
                break;
            case 1032:
                liveView.initLiveState();
                break;
            case 1033:
                liveView.updateProfile2((ProfileModel) message.obj);
                break;

            case 1035:
                chatRequester.shutupUser((RoomAdminShutup.Request) message.obj);
                break;

            case 1036:
                liveView.getRoomDataHolder().onForbidResponse((ResponseBaseModel) message.obj);
                break;

            case 1037:
                showToastShort(R.string.live_shutup_fail);
                break;

            case 1038:
                chatRequester.disableAnchor((RoomAdminDisabledAnchor.Request) message.obj);
                break;

            case 1039:
                liveView.getRoomDataHolder().showForbidResult((ResponseBaseModel) message.obj);
                break;

            case 1040:
                showToastShort(R.string.live_shutup_fail);
                break;

            case 1041:
                loadSensitiveWords();
                break;

            case 1044:
                showloading();
                chatRequester.addBlock((Long) message.obj);
                break;
            case 1045:
                dismissLoading();
                showToastShort(R.string.black_add_success);
                // A BlockChangeEvent is posted before liveView is told the uid is blocked (true
                // here, false for 1048).
                EventBusHelper.post(new BlockChangeEvent());
                liveView.updateMultiLinkState(true, (Long) message.obj);
                break;

            case 1046:
                dismissLoading();
                showToastShort(R.string.black_add_failed);
                break;

            case 1047:
                showloading();
                chatRequester.deleteBlock((Long) message.obj);
                break;

            case 1048:
                dismissLoading();
                showToastShort(getString(R.string.black_remove_success));
                EventBusHelper.post(new BlockChangeEvent());
                liveView.updateMultiLinkState(false, (Long) message.obj);
                break;

            case 1049:
                dismissLoading();
                showToastShort(R.string.black_remove_failed);
                break;
            case 1050:
                chatRequester.requestGiftBuy((GiftOrderMessage) message.obj);
                break;
            case 1051:
                liveView.resetRoomState();
                break;
            case 1053:
                liveView.getRoomPresenter().addMessage((ChatMessageModel) message.obj);
                break;
            case 1054:
                liveView.getRoomPresenter().getGiftHolder().showPopNormal();
                break;
            case 1055:
                // Skipped while a login dialog is showing. Otherwise the analytics event, the
                // loading indicator, closeRoomView and hiding the gift panel happen only when the
                // view allows sending a red packet.
                if (LoginDialogs.isShowing(getContext())) {
                    return;
                }
                if (liveView.canSendRedPack()) {
                    AnalyticsTracker.trackRegionEvent(getContext(), "sharepackets_button_click");
                    showloading();
                    chatRequester.closeRoomView();
                    liveView.getRoomPresenter().getGiftHolder().hideGiftPanel();
                }
                break;

            case 1056:
                dismissLoading();
                ResponseBaseModel response = (ResponseBaseModel) message.obj;
                // SC_SUCCESS opens SharePacketActivity and SC_MALL_MONEY_NOT_ENOUGH opens recharge
                // with -1. Any other code only dismisses loading.
                if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                    ActivityLauncher.start(getContext(), SharePacketActivity.class);
                } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == response.getCode()) {
                    liveView.showRecharge(-1);
                }
                break;
            case 1057:
                dismissLoading();
                break;
            case 1058:
                liveView.resetAnchorState();
                break;
            default:
                break;
        }
    }

    public void handleGiftMessages(Message message) {
        switch (message.what) {
            case 2007:
                chatRequester.translateMessage((TranslateRequest) message.obj);
                break;
            case 2008:
                liveView.onTranslateResponse((TranslateRequest) message.obj);
                break;
            case 2005:
                // Requests the gift labels with the tag "msg", which is used only in the gift_list
                // log.
                requestGiftList("msg");
                break;
            case 2006:
                liveView.onMicStateChanged((Boolean) message.obj);
                break;
            case 2003:
                chatRequester.loadShareRewards((CaptureShareResponse) message.obj);
                break;
            case 2004:
                liveView.setLiveRoomListener((CaptureShareResponse) message.obj);
                break;
            case 2009:
                // The badge is built from the current session's name, avatar and profile grade, so
                // UserSession.getProfile() must be non-null when 2009 arrives.
                liveView.handleRoomMessage(new BadgeInfo((Integer) message.obj, UserSession.getUserName(), UserSession.getAvatarUrl(), UserSession.getProfile().getGrade()));
                break;
            case 2010:
                liveView.chatMessageHandler.bannerHolder.setBannerText((String) message.obj);
                break;
            case 2011:
                handleRoomConfig(message);
                break;
            case 2013:
                liveView.onForegroundChanged((Boolean) message.obj);
                break;
            case 2017:
                if (message.obj != null) {
                    Logger2.debug(TAG, "LIVE_TRANSLATE_ACTION obj = " + message.obj);
                    chatRequester.translateAction((MallTranslateAction.Request) message.obj);
                }
                break;
            case 2018:
                liveView.updateLiveInfo((LiveOpResult) message.obj);
                break;
            case 2019:
                liveView.showRecharge((Integer) message.obj);
                break;
            case 2020:
                showloading();
                chatRequester.sendSessionUpdate((SeatRequest) message.obj);
                break;
            case 2021:
                dismissLoading();
                liveView.handleAudio((SessionUpdate) message.obj);
                break;
            case 2022:
                liveView.handleMessageItem((ChatMessageModel) message.obj);
                break;
            case 2024:
                liveView.checkJumpToRoom((LiveListModel) message.obj);
                break;

            case 2025:
                long tempId = (Long) message.obj;
                // The first flag is true when the uid in obj is not the current user. The second
                // flag is true only when arg1 is 1.
                liveView.refreshAnchorState(tempId != UserSession.getUserId(), message.arg1 == 1);
                break;

            case 2027:
                dismissLoading();
                liveView.onBroadcastReceived((UserLabelResult2) message.obj);
                break;

            case 2028:
                showloading();
                chatRequester.requestPermission((ResultBox) message.obj);
                break;

            case 2029:
                dismissLoading();
                liveView.onLiveEvent((PermissionResult) message.obj);
                break;
            default:
                break;
        }
    }

    public void handleMiscMessages(Message message) {
        switch (message.what) {
            case 2030:
                // The VIP request always goes out. The loading indicator is shown only when arg1
                // is 1, and 2031 dismisses it.
                chatRequester.requestVipInfo(message.arg1);
                if (message.arg1 == 1) {
                    showloading();
                }
                break;
            case 2031:
                dismissLoading();
                liveView.updateMicState((VipInfo) message.obj, message.arg1 == 1);
                break;
            case 2032:
                chatRequester.requestUserList((UserListRequest) message.obj);
                break;
            case 2033:
                liveView.onTopUserListResponse((UserListResult) message.obj);
                break;
            case 2034:
                chatRequester.resumeRoom();
                break;
            case 2035:
                liveView.onSendGiftResult((GiftPackEvent) message.obj);
                break;

            case 2037:
                ProfileModel profileModel = (ProfileModel) message.obj;
                liveView.updateUserName(profileModel.getUidLong(), profileModel.getUsername());
                break;
            case 2038:
                // Sent only when roomInfo is set. The request carries the session country code,
                // this room and its owner uid, with the current time as the last time.
                if (roomInfo != null) {
                    RoomGameGet.Request request = RoomGameGet.Request.newBuilder()
                            .setCountryCode(UserSession.getCountryCode())
                            .setRoomId(roomInfo.getRoomId())
                            .setLastTime(System.currentTimeMillis())
                            .setZuid(roomInfo.getUid())
                            .build();
                    chatRequester.loadGameInfo(request);
                }
                break;
            case 2039:
                RoomGameGet.Response endResult = (RoomGameGet.Response) message.obj;
                break;

            case 2041:
                if (liveView != null) {
                    // A null obj is passed on as a null list rather than skipped.
                    liveView.updateUserList(message.obj != null ? (List) message.obj : null);
                }
                break;

            case 2042:
                liveView.showMountDialog((Integer) message.obj);
                break;

            case 2043:
                onGiftListReceived((GiftListChangeEvent) message.obj);
                break;

            case 2044:
                chatRequester.loadLoudSpeakConfig((Long) message.obj);
                break;
            case 2045:
                liveView.onLiveBannerUpdate((GiftResult) message.obj);
                break;
            case 2046:
                chatRequester.loadPopupList((Long) message.obj);
                break;

            case 2047:
                liveView.topHolder.updateTopList((List) message.obj);
                break;

            case 2048:
                chatRequester.fetchMultiLiveList(((MultiLiveListRequest) message.obj));
                break;

            case 2049:
                liveView.forwardMessage((MultiListResponse) message.obj);
                break;

            case 2051:
                dismissLoading();
                liveView.onMultiWaitListResponse((MultiWaitListResponse) message.obj);
                break;

            case 2057:
                chatRequester.reportMultiLive((RoomAnchorMultiliveReport.Request) message.obj);
                break;

            case 2059:
                liveView.getRoomPresenter().refreshGiftPanel();
                break;

            default:
                break;
        }
    }

    public void handleMultiLiveMessages(Message message) {
        switch (message.what) {
            case 2060:
                liveView.setPushVideo((Boolean) message.obj);
                break;
            case 2061:
                showloading();
                chatRequester.changeMultiLiveStatus((RoomChangeMultiliveStatus.Request) message.obj);
                break;
            case 2062:
                dismissLoading();
                liveView.getMessageDc().onLivePermissionResult((ResultResponse.Result) message.obj);
                break;

            case 2063:
                liveView.getConferenceHelper().reset();
                // The conference helper is reset before its visibility flag is copied from
                // liveView's isDcEnabled.
                liveView.getConferenceHelper().setVisibleFlag(liveView.isDcEnabled);
                break;

            case 2064:
                liveView.getPackGiftHolder().showPopup();
                break;
            case 2065:
                liveView.getAuthorPanel().getAuthorList().refresh();
                break;
            case 2066:
                liveView.getChatBubbleHolder().dismissDialog();
                break;
            case 2067:
                liveView.getAuthorPanel().clearAuthorRank();
                break;
            case 2068:
                liveView.getPackGiftHolder().requestGuardInfo();
                break;
            case 2069:
                liveView.onGiftListUpdate((GiftListChangeEvent) message.obj);
                break;

            case 2070:
                // Only the GTO balance is taken from the balance response.
                liveView.getRoomPresenter().getGiftHolder().updateBalanceInfo(((GiftoMallBalanceInfo.Response) message.obj).getGtoBalance());
                break;


            case 2071:
                chatRequester.clearRoomCache((Long) message.obj);
                break;
            case 2072:
                liveView.getRankHolder().resetRoom();
                break;
            case 2073:
                // arg1 and arg2 choose where the gift panel opens.
                liveView.getRoomPresenter().getGiftHolder().showPanelAtTab(message.arg1, message.arg2);
                break;

            case 2074:
                liveView.getRoomController().handleControllerEvent((RoomControlEvent) message.obj);
                break;

            case 2075:
                liveView.getRoomController().stop();
                break;

            case 2080:
                LiveMultiModel liveMultiModel = (LiveMultiModel) message.obj;
                liveView.getRoomPresenter().getGiftHolder().showPopWithMulti(liveMultiModel);
                break;

            default:
                break;

        }
    }

    /**
     * configLoaded changes only on SC_SUCCESS, but the fight message and the config reach the view
     * whatever the code. When the subclass reports that phone auth is required, phoneAuth is set
     * to 0 before the view applies the config.
     */
    public void handleRoomConfig(Message message) {
        RoomConfigInfoModel roomRequest = (RoomConfigInfoModel) message.obj;
        if (ResultResponse.Code.SC_SUCCESS == roomRequest.getCode()) {
            configLoaded = true;
        }
        applyUserFightMsg(roomRequest);
        if (isPhoneAuthRequired()) {
            roomRequest.setPhoneAuth(0);
        }
        liveView.applyRoomConfig(roomRequest);
    }

    public void handleDefaultMessages(Message message) {
        switch (message.what) {

            case 4021:
                chatRequester.loadPkInfo((PkInfoGet.Request) message.obj);
                break;

            case 4022:
                // Exceptions thrown while the view applies PK info are logged, so they do not
                // escape handleMessage.
                try {
                    liveView.onPkInfoResponse((PkInfoResponse) message.obj);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.warn(e.getMessage());
                }
                break;

            case 4055:
                getLiveView().releaseResources();
                break;

            case 4056:
                getLiveView().setMsgVisible((Boolean) message.obj);
                break;

            case 4075:
                liveView.openWebView((String) message.obj);
                break;

            case 4076:
                liveView.showWebViewDialog((WebDialogConfig) message.obj);
                break;

            // 101 connects to the room in obj. 10002 reconnects with the current roomInfo and
            // assumes it is already set.
            case 101:
                buildConnect((RoomInfoModel) message.obj);
                break;

            case 4046:
                liveView.onRoomRefresh();
                break;

            case 4060:
                chatRequester.pauseRoom();
                break;

            case 4078:
                showloading();
                chatRequester.loadPkRankList((PkRankRequest) message.obj);
                break;
            case 4079:
                dismissLoading();
                liveView.handleRoomEvent((RoomEventMessage) message.obj);
                break;
            case 4080: {
                FollowRequest2 request = (FollowRequest2) message.obj;
                // A null request is ignored. Otherwise the anchor state is refreshed and loading
                // shown only when the request asks for them, and the profile fetch then always
                // goes out.
                if (request != null) {
                    Logger2.debug(TAG, "LIVE_GET_PROFILE_NEW request " + request);
                    if (request.needsAnchorRefresh()) {
                        liveView.refreshAnchorState(request.getTargetUid() != UserSession.getUserId(), request.isAnchorMode());
                    }
                    if (request.needsLoading()) {
                        showloading();
                    }
                    chatRequester.fetchRoomProfileNew(request);
                }
                break;
            }
            case 4081:
                dismissLoading();
                liveView.onProfileLoaded((ProfileResponse) message.obj);
                break;
            case 4082:
                showloading();
                chatRequester.loadShareChannel((ShareChannelType) message.obj);
                break;
            case 4083:
                dismissLoading();
                if (message.obj != null) {
                    liveView.onRoomEvent((ShareChannelResponse) message.obj);
                }
                break;
            case 4084:
                chatRequester.loadPkPunishOptions();
                break;
            case 4085:
                liveView.dispatchResponse((ResponseBaseModel) message.obj);
                break;
            case 4114:
                onRoomEnter();
                break;
            case 4124:
                liveView.resetGameState();
                break;
            case 4125:
                liveView.resetBannerState();
                break;
            case 4132:
                showFansGroupDialogAgain();
                break;

            case 4133:
                showloading();
                chatRequester.sendGameInvite((RoomMultiliveGameInvite.Request) message.obj);
                break;
            case 4134:
                dismissLoading();
                liveView.dispatchGiftResponse((ResponseBaseModel) message.obj);
                break;
            case 4135:
                showloading();
                chatRequester.sendGameJoin((RoomMultiliveGameJoin.Request) message.obj);
                break;
            case 4136:
                dismissLoading();
                liveView.dispatchSendResponse((ResponseBaseModel) message.obj);
                break;
            case 4137:
                showloading();
                chatRequester.sendGameWait((RoomMultiliveGameWait.Request) message.obj);
                break;
            case 4138:
                dismissLoading();
                liveView.dispatchNobleResponse((ResponseBaseModel) message.obj);
                break;
            case 4139:
                showloading();
                chatRequester.sendGameJump((RoomMultiliveGameJump.Request) message.obj);
                break;
            case 4140:
                dismissLoading();
                liveView.dispatchBuyResponse((ResponseBaseModel) message.obj);
                break;
            case 4141:
                showloading();
                chatRequester.sendGameReward((RoomMultiliveGameReward.Request) message.obj);
                break;
            case 4142:
                dismissLoading();
                liveView.onGameRewardResponse((RewardResponseModel) message.obj);
                break;
            case 4143:
                liveView.handleGiftSent((GiftSentResult) message.obj);
                break;

            case 4145:
                liveView.setMicVolume((Integer) message.obj);
                break;

            case 4146:
                chatRequester.loadAudienceByUid(getAuthorUid(), getRoomId());
                break;

            case 4147: {
                // Only status 1 turns the balloon game on, and every other value turns it off.
                int status = (Integer) message.obj;
                liveView.setBalloonGame(status == 1);
                break;
            }

            case 4148:
                // The balloon entrance was tapped: the game's configuration for the host (4149).
                showloading();
                chatRequester.loadAudience(getAuthorUid());
                break;

            case 4149:
                dismissLoading();
                liveView.onRoomStateChanged((AudienceResult) message.obj);
                break;

            case 4150:
                liveView.updateProfile((ProfileModel) message.obj);
                break;
            case 4151:
                showloading();
                chatRequester.loadGiftList();
                break;

            case 4152:
                dismissLoading();
                liveView.forwardUsers((List) message.obj);
                break;

            case 4157:
                liveView.handleCustomMsg((ChatMessageModel) message.obj);
                break;

            case 7000: {
                MultiLiveResult multiLiveResult = (MultiLiveResult) message.obj;
                liveView.handleMultiLiveResult(multiLiveResult);
                break;
            }
            case 7001: {
                ConferenceInviteRequest inviteRequest = (ConferenceInviteRequest) message.obj;
                Logger2.debug(TAG, "LIVE_MSG_REQUEST_MICLINK request = " + inviteRequest);
                onConferenceInvite(inviteRequest, message.arg1);
                break;
            }
            case 7002:
                chatRequester.requestUserProfile(((Integer) message.obj).intValue());
                break;
            case 7003:
                liveView.onUserModelUpdate((DisplayItem) message.obj);
                break;
            case 7024:
                chatRequester.reportUserLeave((KickOutRequest) message.obj);
                break;
            case 7051:
                onResultReceived((ResultResponse.Result) message.obj);
                break;

            // Loading is shown first. The arrangement delete is sent only when roomInfo is set. A
            // special room then refreshes its wait container; otherwise, while autoForward is
            // true, the uid is removed from the local request holder.
            case 7052:
                showloading();
                if (roomInfo != null) {
                    chatRequester.deleteConferenceArrangementUser(roomInfo.getRoomId(), (Long) message.obj);
                }
                if (isSpecialRoom()) {
                    liveView.getMultiLiveDc().refreshWaitContainer();
                } else if (autoForward) {
                    liveView.getRoomPresenter().requestHolder.removeRequest((Long) message.obj);
                }
                break;

            // Parameters are requested only when a room is set. 7080 starts the conference reauth
            // timer even when no room is set.
            case 7068: {
                RoomInfoModel currentRoom = roomInfo;
                if (currentRoom != null) {
                    chatRequester.loadLiveZegoParams(currentRoom.getRoomId(), roomInfo.getAwakenMultiliveTypeId());
                }
                break;
            }
            case 7080: {
                RoomInfoModel room2 = roomInfo;
                if (room2 != null) {
                    chatRequester.loadRoomZegoParams(room2.getRoomId(), roomInfo.getAwakenMultiliveTypeId());
                }
                liveView.startConferenceReauthTimer();
                break;
            }

            case 10000: {
                dismissLoading();
                StringBuilder builder = new StringBuilder("net error ");
                // Only logs "net error " followed by obj, or nothing after it when obj is null,
                // after dismissing loading.
                builder.append(message.obj == null ? "" : message.obj);
                Logger2.debug("baselivemanager", builder.toString());
                break;
            }

            case 10001: {
                Object status2 = message.obj;
                // Only the daily invite limit code shows a toast. Other codes and objects that are
                // not a ResultResponse.Code are ignored.
                if (status2 instanceof ResultResponse.Code) {
                    ResultResponse.Code status3 = (ResultResponse.Code) status2;
                    switch (status3) {

                        case SC_LIVE_ROOM_INVITE_LIMIT_DAILY:
                            showToastShort(R.string.invite_user_limited);
                            break;
                        default:
                            break;
                    }
                }
                break;
            }

            case 10002:
                buildConnect(roomInfo);
                break;

            case 19001:
                guardController.loadGuardInfo(getAuthorUid());
                break;
            case 19002:
                liveView.onFansGroupUpdate((OverlayEvent) message.obj);
                break;

            case 19003:
                showToastSys(R.string.guard_config_failure);
                break;
            case 19004:
                showloading();
                // The grade or option from obj is passed along with the author, the room and a
                // fixed 0.
                guardController.buyGuard(getAuthorUid(), getRoomId(), (Integer) message.obj, 0);
                break;
            case 19005:
                liveView.onBuyGuardian((ActionResult) message.obj);
                break;
            case 19006: {
                GuardDataEvent dataEvent = (GuardDataEvent) message.obj;
                liveView.onGuardInfoResponse(dataEvent);
                break;
            }
            // Besides the network error toast, the view is allowed to send messages again.
            case 19007:
                dismissLoading();
                showToastShort(R.string.net_error);
                liveView.setAllowMsg(true);
                break;
            case 19009:
                guardController.loadGuardList(getAuthorUid(), getRoomId());
                break;

            case 19010:
                // A positive arg1 opens the guardian sheet at that grade; zero or a negative value
                // opens it at the default grade.
                if (message.arg1 > 0) {
                    liveView.getChatBubbleHolder().showDialogWithGrade(message.arg1);
                } else {
                    liveView.getChatBubbleHolder().showDialog();
                }
                break;

            case 4048:
                if (liveView.getRoomPresenter() != null) {
                    liveView.getRoomPresenter().refreshGiftPanel();
                }
                break;

            case 4049:
                // A null obj falls back to EngineState's default state. refreshGifts relies on
                // this because it posts 4049 with no obj.
                chatRequester.loadUserPropUseList(message.obj == null ? EngineState.Companion.getDefaultState() : ((Integer) message.obj).intValue());
                break;

            case 4050:
                liveView.onGiftEvent((PropUseListResponse) message.obj);
                break;

            case 4051:
                chatRequester.sendPropUse((PackCouponItem) message.obj);
                break;

            case 4052:
                liveView.onGiftSendResult((PopupInfo) message.obj);
                break;

            case 4070:
                getLiveView().onGiftListChanged((GiftListChangeEvent) message.obj);
                break;

            case 4071:
                getLiveView().onPropsUpdate((PropsUpdateInfo) message.obj);
                break;

            case 4072:
                getLiveView().getRoomPresenter().getLiveTopHolder().addTextMessage((String) message.obj);
                break;

            case 4073:
                onChatRoomM1Response(message.obj);
                break;

            case 4090:
                dismissLoading();
                showToastShort(R.string.net_error);
                break;

            case 4091:
                if (message.obj != null) {
                    String url = (String) message.obj;
                    // The web dialog opens with the URL in obj, the current author uid and the
                    // current room id. A null URL opens nothing.
                    WebDialogConfig config = new WebDialogConfig(new WebViewModel().setUrl(url).setAuthorUid(getAuthorUid())
                            .setRoomId(getRoomId()));
                    liveView.showWebViewDialog(config);
                }
                break;

            case 4092:
                showloading();
                chatRequester.sendTurntableInvite((RoomMultiliveTurntableInvite.Request) message.obj);
                break;

            case 4093:
                dismissLoading();
                if (message.obj != null) {
                    liveView.onTurntableInviteResult((TurnTableInviteResult) message.obj);
                }
                break;

            case 4094:
                showloading();
                chatRequester.loadGiftOrder((TurnTableJoinRequest) message.obj);
                break;

            case 4095:
                dismissLoading();
                if (message.obj != null) {
                    liveView.onTurntableResult((TurnTableJoinResult) message.obj);
                }
                break;

            case 4100:
                liveView.onRoomInfoRefresh();
                break;

            case 4101:
                Logger2.debug("live_aniversary", "RoomNormalInfoGet request " + getRoomId());
                chatRequester.loadRoomInfo(RoomNormalInfoGet.Request.newBuilder().setRoomId(getRoomId()).build());
                break;

            case 4102:
                liveView.onMultiLiveEvent((RoomStateEvent) message.obj);
                break;

            case 4104:
                showFansGroupDialog();
                break;
            case 4105: {
                // return leaves handleMessage when there is no positive author uid. Otherwise the
                // single FansGroupEngine is started for that author.
                long authorUid = getAuthorUid();
                if (authorUid <= 0) {
                    return;
                }
                if (heartbeatTask == null) {
                    heartbeatTask = new FansGroupEngine(this);
                }
                heartbeatTask.start(authorUid);
                break;
            }
            case 4106: {
                FansApiGroupTaskPage.Response response2 = (FansApiGroupTaskPage.Response) message.obj;
                // A non-null task page goes both to the input controller and out on the event bus.
                if (response2 != null) {
                    liveView.inputController.setFansGroupInfo(response2);
                    EventBusHelper.post(response2);
                }
                break;
            }

            case 4117:
                showloading();
                chatRequester.sendPkRevenge((PkRevenge.Request) message.obj);
                break;
            case 4118:
                dismissLoading();
                liveView.handleRequestResult((PkRevengeResponse) message.obj);
                break;
            case 4119:
                liveView.refreshPkState();
                break;
            case 4120:
                // Only made visible when the message data controller exists.
                if (liveView.getMessageDc() != null) {
                    liveView.getMessageDc().setVisible(true);
                }
                break;
            default:
                break;
        }

    }


    /**
     * Refreshes the room session and requests VIP info with arg 0, which is the same value
     * resetState uses.
     */
    public void resetGiftState() {
        liveView.refreshRoomSession();
        chatRequester.requestVipInfo(0);
    }


    /**
     * A second call returns early until buildConnect clears released. The listener reference and
     * the service callback are dropped synchronously, before the leave runs on TaskExecutor.
     */
    public void release() {
        if (released) return;
        Logger2.debug("relogin", "断开聊天室");

        released = true;
        chatRoomListener = null;

        ServiceManager.getInstance().setCallback(null);

        // The room is left on TaskExecutor, and only when LiveRoomUtils.shouldReleaseChatRoom
        // agrees. Otherwise only the log line runs and the connection stays open, but the listener
        // has already been detached.
        TaskExecutor.getInstance().execute(() -> {
            if (LiveRoomUtils.shouldReleaseChatRoom()) {
                ServiceManager.getInstance().leaveChatRoom();
                Logger2.debug("room_modify", "chatroom releaseChatRoom getAuthorUid " + getAuthorUid() + " roomId " + getRoomId());
            } else {
                Logger2.debug("room_modify", "chatroom releaseChatRoom getAuthorUid " + getAuthorUid() + " roomId " + getRoomId() + " 小窗继续播放，所以不断开");
            }
        });

    }

    /**
     * The room is left for good: the chat-room connection is released. Subclasses tear down their
     * own views after this.
     */
    public void clearRoom() {
        release();
    }

    /**
     * When this returns true, handleRoomConfig sets phoneAuth to 0. The same value is passed to
     * loadGiftLabels in requestGiftList.
     */
    public abstract boolean isPhoneAuthRequired();

    /**
     * Used for guard, fans-group, audience, mall and web dialog requests. Message 4105 treats a
     * value of 0 or below as having no author.
     */
    public abstract long getAuthorUid();

    public abstract long getRoomId();

    /**
     * Left empty. Teardown runs through destroy and clearRoom.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * release runs first, so the chat listener and the service callback are detached.
     * removeCallbacksAndMessages(null) then drops every queued message and callback, so no handler
     * runs against a torn-down room. Loading is dismissed last.
     */
    public void destroy() {
        Logger2.debug("authorList", "baselivemanager destory");
        release();
        removeCallbacksAndMessages(null);
        dismissLoading();
    }

    /**
     * Posting 4049 with no obj requests the prop-use list for EngineState's default state.
     */
    public void refreshGifts() {
        chatRequester.getFerrariList();
        chatRequester.requestVipInfo(0);
        sendEmptyMessage(4049);
    }

    /**
     * Does the same as message 4060: it only calls pauseRoom.
     */
    public void refreshChatView() {
        chatRequester.pauseRoom();
    }

    public BaseLiveDC getLiveView() {
        return liveView;
    }

    /**
     * Only a BaseLiveDC holder becomes liveView. A fight message buffered while liveView was null
     * is replayed here. pendingFightMsg is then cleared, so a later BaseLiveDC holder does not
     * receive it again.
     */
    @Override
    public void setMainDC(BaseViewHolder holder) {
        super.setMainDC(holder);
        if (holder instanceof BaseLiveDC) {
            liveView = (BaseLiveDC) holder;
            if (pendingFightMsg != null) {
                liveView.onPokemonFight(pendingFightMsg);
                pendingFightMsg = null;
            }
        }
    }

    /**
     * Passed with the author uid when the fans-group dialog is created.
     */
    public abstract String getRoomTag();

    /**
     * Used for gift tab selection. A special room gives -1 and a voice live room gives 3. Every
     * other case, no roomInfo included, gives 0.
     */
    public int getGiftScene() {
        if (isSpecialRoom()) {
            return -1;
        }
        if (roomInfo != null && roomInfo.isVoiceLive()) {
            return 3;
        }
        return 0;
    }

    /**
     * The raw tag is mapped through GiftSceneMapper. Example: a roomInfo with live type id 5
     * returns GiftSceneMapper.Companion.map(5). requestGiftList stores this mapped value in
     * giftScene.
     */
    public int getGiftSceneType() {
        int tag = 0;
        if (roomInfo != null) {
            tag = roomInfo.getLiveTypeId();
        } else if (isLiveShowing()) {
            tag = 3;
        } else if (isSpecialRoom()) {
            tag = 6;
        }
        return GiftSceneMapper.Companion.map(tag);
    }

    /**
     * Reads the voice-live flag of roomInfo, and is false while no room is set.
     */
    public boolean isLiveShowing() {
        if (roomInfo != null) {
            return roomInfo.isVoiceLive();
        }
        return false;
    }

    /**
     * Worked cases: private with a fee of 50 gives 3, private with a fee of 0 gives 2, public with
     * a fee of 50 gives 1, and public free or a null room gives 0. Only a fee above 0 counts as
     * paid.
     */
    public int getRoomType(RoomInfoModel roomInfo) {
        int roomType = 0;
        if (roomInfo != null) {
            if (roomInfo.isPrivateLiveFlag()) {
                if (roomInfo.getFee() > 0) {
                    roomType = 3;
                } else {
                    roomType = 2;
                }
            } else {
                if (roomInfo.getFee() > 0) {
                    roomType = 1;
                }
            }

        }
        return roomType;
    }

    /**
     * Two different scene values are used here: the labels are loaded for the mapped
     * getGiftSceneType, and the tab is chosen with getGiftScene.
     */
    public void requestGiftInfos() {
        requestGiftList("requestGiftInfos");
        chatRequester.selectGiftTab(getGiftScene());
    }

    private void requestGiftList(String tag) {
        giftScene = getGiftSceneType();
        chatRequester.loadGiftLabels(isPhoneAuthRequired(), giftScene);
        Logger2.debug("gift_list", " requestGiftList lastGiftSence " + giftScene + " tag = " + tag);
    }

    private void handleGiftGoldResponse(Message msg) {
        Logger2.debug("GiftGold", "get data RESPONSE ");
        // instanceof already rejects null, so any GiftGoldInfo reaches the view and every other
        // obj is ignored.
        if (msg.obj != null && msg.obj instanceof GiftGoldInfo) {
            GiftGoldInfo info = (GiftGoldInfo) msg.obj;
            liveView.updateGiftGoldInfo(info);
        }
    }

    /**
     * Empty hook reached by message 4114, for subclasses to override.
     */
    public void onRoomEnter() {
    }

    // Posts whether the gift list contains an active lucky gift
    public void onGiftListReceived(GiftListChangeEvent response) {
        // The view receives the list before the scan. A null list or an empty one posts false. The
        // return after the first gift with category 30 and the lucky flag means exactly one event
        // is posted per call, and null entries are skipped.
        liveView.handleGiftResponse(response);

        if (AppUtil.isListNotEmpty(response.getGiftList())) {
            for (GiftModel gift : response.getGiftList()) {
                if (gift != null && gift.getCategory() == 30 && gift.isLuckyGift()) {
                    EventBusHelper.post(new LuckyGiftEvent(true));
                    return;
                }
            }
        }
        EventBusHelper.post(new LuckyGiftEvent(false));
    }

    /**
     * This runs on TaskExecutor. resetState requests the words since their stored times; the whole
     * list is requested here only when no status 1 words exist and the activity is not finishing.
     * A non-empty list seeds SensitiveWordFilter, and exceptions are logged and dropped.
     */
    public void loadSensitiveWords() {
        TaskExecutor.getInstance().execute(() -> {
            try {
                List<LiveSensitiveWord> words = AppDatabase.getInstance().getLiveSensitiveWordDao().queryBuilder()
                        .where(LiveSensitiveWordDao.Properties.Status.eq(1)).list();
                if (AppUtil.isListEmpty(words) && !getContext().isFinishing()) {
                    chatRequester.loadSensitiveWords(true);
                }
                if (AppUtil.isListNotEmpty(words)) {
                    SensitiveWordFilter.initWords(words);
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        });
    }


    /**
     * An active conference shows a toast and stops, and a view that refuses red packets stops
     * silently. Otherwise the order uses the selected gift, gift id 1014, amount 1, scene 0 and a
     * key from buildUniqueKey(1014, rid). The room id is cast to int. The order then goes through
     * message 1013 to dispatchGiftRoute.
     */
    public void sendRedPacketGift(RedPacketConfig redPacketGiftConfig) {
        if (liveView.isConferenceActive()) {
            showToastSys(R.string.share_pack_live_has_end);
            return;
        }
        if (!liveView.canSendRedPack()) return;
        GiftOrderMessage params = new GiftOrderMessage(0);
        params.applyGiftInfo(liveView.getRoomPresenter().getGiftHolder().getSelectedGift());
        params.setMallRequest(MallGiftSend.Request.newBuilder().setRid(liveView.getLiveSource().getRid()).setRoomId((int) liveView.getRoomId2()).setMallShareRedPacket(MallShareRedPacketOuterClass.MallShareRedPacket.newBuilder().setEffectiveTime(redPacketGiftConfig.getEffectiveTime()).setSplitNum(redPacketGiftConfig.getSplitNum()).setTotalAmount(redPacketGiftConfig.getTotalAmount()).build()).setScene(0).setGiftId(1014).setAmount(1).setTransactionId(LiveRoomUtils.buildUniqueKey(1014L, liveView.getLiveSource().getRid())).build());
        Logger2.debug("redpack", "分享红包选择完毕 发起购买");
        sendMessage(obtainMessage(1013, params));
    }

    /**
     * obj must hold the uid as a Long. The ProfileEngine is created on the first use and reused
     * for every later query.
     */
    public void handleAnchorMessage(Message message) {
        if (fansGroupController == null) {
            fansGroupController = new ProfileEngine(this);
        }
        fansGroupController.queryProfile((Long) message.obj);
    }

    public void handleFarmGameLevel(Message message) {
        AddedProfileGet.Response response = (AddedProfileGet.Response) message.obj;
        // arg1 carries the land slot count. A null response sends nothing to the view.
        int landSlotCount = message.arg1;
        if (response != null) {
            liveView.onSizeChanged(response.getFarmGameLevel(), landSlotCount);
        }
    }

    /**
     * Loading is always dismissed. The cancel result reaches the multi-live data controller only
     * in a special room that has one.
     */
    public void onResultReceived(ResultResponse.Result result) {
        dismissLoading();
        if (isSpecialRoom() && liveView.getMultiLiveDc() != null) {
            liveView.getMultiLiveDc().onMultiLinkCancelResponse(result);
        }
    }

    /**
     * Empty hook for message 7001. status is the message's arg1.
     */
    public void onConferenceInvite(ConferenceInviteRequest inviteRequest, int status) {

    }

    /**
     * The manager is set on the fragment before it is shown. VdsAgent is then given the same
     * fragment, manager and tag. Message 4104 opens the dialog this way.
     */
    public FansGroupDialogFragment showFansGroupDialog() {
        FansGroupDialogFragment pop = FansGroupDialogFragment.Companion.create(getAuthorUid(), getRoomTag());
        pop.setManager(this);
        FragmentManager fm = context.getSupportFragmentManager();
        pop.show(fm, "FansGroupDialogFragment");
        VdsAgent.showDialogFragment(pop, fm, "FansGroupDialogFragment");
        return pop;
    }

    /**
     * The fans-group name editor. Only the anchor's screen has one.
     */
    public void showFansGroupNameModifyDialog() {
    }

    /**
     * Builds and shows the dialog in the same steps as showFansGroupDialog, and is reached from
     * message 4132.
     */
    public FansGroupDialogFragment showFansGroupDialogAgain() {
        FansGroupDialogFragment pop = FansGroupDialogFragment.Companion.create(getAuthorUid(), getRoomTag());
        pop.setManager(this);
        FragmentManager fm = context.getSupportFragmentManager();
        pop.show(fm, "FansGroupDialogFragment");
        VdsAgent.showDialogFragment(pop, fm, "FansGroupDialogFragment");
        return pop;
    }

    /**
     * The connection is rebuilt only for a ChatRoomM1Result with SC_SUCCESS, a response carrying
     * M1, a set roomInfo and a room id equal to getRoomId(). A response for another room is
     * ignored. The new M1 is stored in roomInfo before buildConnect, so buildChatRoomInfo sends it
     * as the auth payload.
     */
    private void onChatRoomM1Response(Object object) {
        if (object != null && object instanceof ChatRoomM1Result) {
            ChatRoomM1Result result = (ChatRoomM1Result) object;
            if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS && result.getM1Response() != null) {
                RoomNormalMGet.Response m1Response = result.getM1Response();
                if (m1Response.getM1() != null && roomInfo != null && result.getRoomId() == getRoomId()) {
                    Logger2.debug("chatroom", "onChatRoomM1Response success build connect ");
                    roomInfo.setM1(m1Response.getM1());
                    buildConnect(roomInfo);
                }
            }
        }
    }

}
