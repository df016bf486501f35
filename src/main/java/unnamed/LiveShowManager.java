/*
 * Runs the host side of a live room: on show start it binds the room model to the signed-in user,
 * starts or re-pushes the stream, then drives periodic client-status reports, publish-URL checks
 * and a start-live task report. Most actions go through handleMessage, where integer codes either
 * send a request through a requester, often showing a loading indicator, or pass a response to
 * liveController and dismiss it. roomInfo3, currentCdnUrl, the report timer and the periodic check
 * runnable are shared across these paths; finishLive and onDestroy cancel both timers. Static
 * helpers reach private fields and methods through a manager reference.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.aig.domino.R;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.garuda.chatroom.proto.PresenceOut;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.ppnio.UserType;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.main.fansgroup.groupName.FansGroupNameModifyDialog;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.ConferenceInviteRequest;
import com.ixdevex.uplive.model.json.ShowParams;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorChangeNotice;
import com.ixdevex.uplive.proto.RoomAnchorClientStatusReport;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.UserLabelList;
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage;
import com.ixdevex.uplive.proto.pk.PkFriendsAgree;
import com.ixdevex.uplive.proto.pk.PkFriendsDisagree;
import com.ixdevex.uplive.proto.pk.PkFriendsInvite;
import com.ixdevex.uplive.proto.pk.PkFriendsList;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.ixdevex.uplive.proto.pk.PkPunish;
import com.ixdevex.uplive.proto.pk.PkTheme;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主播端直播管理类
 */
public class LiveShowManager extends BaseLiveManager {

    /**
     * Created in initControllers rather than the constructor; it sends the host's own requests,
     * such as publish URL, PK actions, quit, title change and the periodic client-status report.
     */
    public LiveRequester liveRequester;

    /**
     * Assigned during construction by initMainDC and registered with LiveRoomManager as the live
     * data controller until onDestroy clears that registration.
     */
    public LiveController liveController;

    /**
     * Set only by message 3001; message 1002 reads it to choose between asking the server to quit
     * and finishing the activity at once.
     */
    public boolean quitRequested = false;

    private String tag = "LiveShowManager";

    /**
     * Given state 1 once the live start succeeds and again after each name change.
     */
    private HeartbeatTask stateHelper = new HeartbeatTask(this);

    //客户端状态上报的Timer
    private Timer reportTimer;
    /**
     * The room model passed to initRoomData, kept as the same object with its uid replaced by the
     * session user and its type set to anchor. It is separate from the inherited roomInfo, which
     * getRoomId prefers and the publish-URL checks read.
     */
    public RoomInfoModel roomInfo3;

    /**
     * Registers for event-bus events only after the controller exists; the matching unregister is
     * in onDestroy.
     */
    public LiveShowManager(BaseActivity activity) {
        super(activity);
        initMainDC(activity);
        EventBusHelper.register(this);
    }

    public LiveController getLiveController() {
        return liveController;
    }

    /**
     * Runs in two separate try blocks, so a failure while binding or connecting is logged and the
     * CDN URL is still read, and the reverse. The URL comes from the inherited roomInfo, not from
     * data; if roomInfo is null, currentCdnUrl keeps its old value.
     */
    public void initRoomData(RoomInfoModel data) {
        try {
            Analytics.onEvent(getContext(), "chatroom_show");
            AnchorInfo anchorInfo = bindRoomInfo(data);
            buildConnect(roomInfo3);
            initLiveSession(anchorInfo);
        } catch (Exception e) {
            Logger2.e(e);
        }

        try {
            if (roomInfo != null) {
                // liveMsg is parsed as a JSON object keyed by the carousel index as a string: with
                // index 1, the value under key "1" becomes currentCdnUrl. A missing key makes get
                // return null, so getAsString throws and the catch logs it.
                JsonObject obj = new JsonParser().parse(roomInfo.getLiveMsg()).getAsJsonObject();
                currentCdnUrl = obj.get(String.valueOf(roomInfo.getCarouselIndex())).getAsString();
                Logger2.d(tag, "initChatRoomData currentCDNUrl = " + currentCdnUrl + " data = " + data);
            }
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * Creates the controller and makes it both the inherited main data controller and the one
     * LiveRoomManager hands out; the field is assigned inside the call, so liveController is set
     * before setLiveDc reads it.
     */
    public void initMainDC(BaseActivity activity) {
        setMainDC(liveController = new LiveController(this, LayoutInflater.from(activity), null, true));
        LiveRoomManager.getInstance().setLiveDc(liveController);
    }

    /**
     * Resets base state, flags the stream for this room and user, then queues the start-up
     * messages: 2032, 2044 with the user id, the multi-live user list in special rooms, a delayed
     * arrangement-list load, and PK info when a PK is running. onRoomEnter, 4049 and 4101 follow.
     * roomInfo3 must already be set by bindRoomInfo.
     */
    private void initLiveSession(AnchorInfo anchorInfo) {
        // The explicit super call is needed because this class overrides resetState with an empty
        // body.
        super.resetState();
        chatRequester.updateStreamFlags(true, getRoomId(), getAuthorUid());
        sendEmptyMessage(2032);
        sendMessage(obtainMessage(2044, UserSession.getUserId()));

        if (isSpecialRoom()) {
            MultiLiveListRequest request = new MultiLiveListRequest(false, RoomNormalMultiliveUsers.Request.newBuilder().setRoomId(roomInfo3.getRoomId()).build());
            sendMessage(obtainMessage(2048, request));
        }
        // Message 2050, handled below, loads the conference arrangement list 5000 ms later, and
        // only for rooms that carry the apply flag.
        if (roomInfo3.isApplyMultiliveFlag()) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendEmptyMessage(2050);
                }
            }, 5000);
        }

        if (roomInfo3.isPking()) {
            sendMessage(obtainMessage(4021, PkInfoGet.Request.newBuilder().setZroomId(anchorInfo.getRoomId()).setZuid(UserSession.getUserId()).build()));
        }
        onRoomEnter();
        sendEmptyMessage(4049);
        sendEmptyMessage(4101);
    }

    /**
     * Reads authorUid from the incoming model before its uid is overwritten with the session user
     * id, so the order of the first lines matters. The model is changed in place and stored as
     * roomInfo3. The returned card carries the session nickname and avatar and is the one
     * liveController shows.
     */
    @NonNull
    private AnchorInfo bindRoomInfo(RoomInfoModel data) {
        authorUid = data.getUid();
        roomInfo3 = data;
        roomInfo3.setUid(UserSession.getUserId());
        roomInfo3.setUserType(UserType.ANCHOR);
        PermissionState anchorInfo = new PermissionState(roomInfo3);
        anchorInfo.setNickname(UserSession.getUserName());
        anchorInfo.setAvatar(UserSession.getAvatarUrl());
        liveController.setUserCard(anchorInfo);
        // The chat requester gets its own room card built from the room model, without the
        // session nickname and avatar set on the one above.
        chatRequester.setRoom(new PermissionState(roomInfo3));
        return anchorInfo;
    }

    /**
     * Starts a PK through message 4004 only when the inherited roomInfo exists, the room allows PK
     * and the launching intent carries auto_pk set to true; a missing extra counts as false.
     */
    private void autoStartPk() {
        // 自动PK参数检查
        if (roomInfo != null && roomInfo.canStartPk() && context.getIntent().getBooleanExtra("auto_pk", false)) {
            sendEmptyMessage(4004); //自动发起PK
        }
    }

    /**
     * After the base handling, an OutUser payload of type 1 posts a single-button alert to the
     * handler's thread; any other payload or type only logs.
     */
    @Override
    public void onChatRoomRedirect(MessageHolder messageHolder) {
        super.onChatRoomRedirect(messageHolder);
        Logger2.d(tag, "authorOut author id " + (roomInfo3 != null ? roomInfo3.getUid() : ""));
        if (messageHolder.getData() != null && messageHolder.getData() instanceof PresenceOut.OutUser) {
            PresenceOut.OutUser outUser = (PresenceOut.OutUser) messageHolder.getData();
            Logger2.d(tag, "authorOut  " + outUser);
            if (outUser.getType() == 1) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        showAlertSingleBtn(R.string.hint, R.string.author_forceout_by_badnet);
                    }
                });
            }
        }
    }

    @Override
    public String getRoomTag() {
        return UserSession.getUserName();
    }

    /**
     * Returns the session user id, not the authorUid field that bindRoomInfo fills from the room
     * model.
     */
    @Override
    public long getAuthorUid() {
        return UserSession.getUserId();
    }

    /**
     * Prefers the inherited roomInfo, falls back to roomInfo3, and gives 0 when neither is set,
     * for example before initRoomData has run.
     */
    @Override
    public long getRoomId() {
        if (roomInfo != null)
            return roomInfo.getRoomId();
        else if (roomInfo3 != null)
            return roomInfo3.getRoomId();
        else
            return 0;
    }

    @Override
    public DataController getDC() {
        return mainDC;
    }

    /**
     * Waits 6000 ms after the start before starting the 5-second report timer and the start-live
     * check loop, both reached through the static helpers.
     */
    private void scheduleReportsDelayed() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                runStartReportTimer(LiveShowManager.this);
                runScheduleCheckLive(LiveShowManager.this);
            }
        }, 6 * 1000);
    }

    /**
     * Held so cancelPeriodicCheck can remove it; checkLiveStatus reposts this same runnable, which
     * makes it a loop that runs until it is cancelled.
     */
    private Runnable periodicCheckTask;

    /**
     * Cancels any running loop first, so repeated calls leave a single loop; the first check runs
     * on the next handler turn.
     */
    private void scheduleCheckLive() {
        cancelPeriodicCheck();
        periodicCheckTask = () -> checkLiveStatus();
        post(periodicCheckTask);
    }

    /**
     * The tasks of the running live that the manager starts: the anchor's fans-group tasks
     * (message 4105).
     */
    private void startLiveTasks() {
        sendEmptyMessage(4105);
    }

    /**
     * Does nothing when no loop is scheduled; otherwise removes the pending runnable and drops the
     * reference.
     */
    private void cancelPeriodicCheck() {
        if (periodicCheckTask != null) {
            removeCallbacks(periodicCheckTask);
            periodicCheckTask = null;
        }
    }

    /**
     * Uses the shared static flag in TaskReportManager: when it is set, the flag is cleared and
     * the next check is scheduled with a delay of TimeUtils.secondsUntilNextHour(5 * 60) minus the
     * current time in ms; otherwise the start-live task is reported again and rechecked in 60000
     * ms.
     */
    private void checkLiveStatus() {
        if (TaskReportManager.startLiveDone) {
            TaskReportManager.startLiveDone = false;
            postDelayed(periodicCheckTask, TimeUtils.secondsUntilNextHour(5 * 60) - System.currentTimeMillis());
        } else {
            // 上报开播状态，1分钟后再次检查
            TaskReportManager.getInstance().reportStartLiveTask(context);
            postDelayed(periodicCheckTask, 60*1000);
        }
    }

    /**
     * Starts at 0, so the first timer tick always tracks the analytics event, since the gap from 0
     * exceeds two minutes.
     */
    private long lastReportLogTime = 0;

    /**
     * Cancels any earlier timer, then runs a task on the Timer's own background thread right away
     * and every 5000 ms. Each tick sends a status report and checks frame rate only while
     * publishing, adds elapsed wall time toward a publish-URL check, and tracks an analytics event
     * at most every two minutes.
     */
    private void startReportTimer() {
        Logger2.d("liveReport", "startReportTimer ");
        cancelReportTimer();
        reportTimer = new Timer();
        reportTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                //5秒上报一次客户端状态
                if (liveRequester.isPublishing()) {
                    // The report is built on the timer thread from the current room, connection
                    // and stream state.
                    liveRequester.reportClientStatus(getClientStatusRequest(LiveShowManager.this));

                    //fps控制
                    if (!UserSession.isLimitFps()) {
                        // fps holds the previous tick's reading, so the limit turns on only after
                        // two readings above 30 in a row: 32 then 35 turns it on, 32 then 28 does
                        // not. Once the limit is on, this block is skipped and fps stops updating.
                        if (fps > 30 && FpsMonitor.getInstance().getFps() > 30) {
                            Logger2.d(tag, "由于本机帧率过高，自动将FPS控制开关打开");
                            UserSession.setLimitFps(true);
                        }
                        fps = FpsMonitor.getInstance().getFps();
                    }

                }

                //每5分钟检查一次推流地址是否需要重新请求
                if(lastTickTime == 0) {
                    // The first tick only records a baseline. Later ticks add the real gap, so
                    // about 60 ticks of 5000 ms reach 300000 ms, run checkPublishUrl and restart
                    // the sum at 0.
                    lastTickTime = System.currentTimeMillis();
                } else {
                    long currentTime = System.currentTimeMillis();
                    long elapsedTime =  currentTime - lastTickTime;
                    accumulatedTime += elapsedTime;
                    lastTickTime = currentTime;
                    if(accumulatedTime >= 5 * 60 * 1000) {
                        //累积超过5分钟时
                        accumulatedTime = 0;
                        checkPublishUrl();
                    }
                }

                //每2分钟上报一次
                if(Math.abs(System.currentTimeMillis() - lastReportLogTime) > 2 * 60 * 1000) {
                    // lastReportLogTime changes only when more than 120000 ms have passed, so the
                    // event is tracked at most once per two minutes; Math.abs also lets a clock
                    // moved backwards by more than that trigger it.
                    Analytics2.instance.trackEvent(LiveShowManager.this.getContext(), "LiveShowManager.startReportTimer");
                    lastReportLogTime = System.currentTimeMillis();
                }
            }
        }, 0, 5 * 1000);
    }

    /**
     * Timer-thread state for the five-minute publish-URL check, also read and written through the
     * static helpers.
     */
    private long lastTickTime;
    private long accumulatedTime;
    private final int checkIntervalMs = 60 * 1000 * 1;


    /**
     * Set from roomInfo's live message in initRoomData and by message 3011; while it is empty,
     * every URL check requests a new publish URL.
     */
    public String currentCdnUrl;

    /**
     * The URL is treated as ending at giftDisplayTime plus keepTime, and a new one is requested
     * when currentCdnUrl is empty or, with keepTime at 0 or more, within 5 minutes of that end.
     * For example, giftDisplayTime T and keepTime 3600000 request at T + 3300000 or later; a
     * negative keepTime never triggers on time. Rooms where isObsLive is true are skipped.
     */
    private void checkPublishUrl() {
        try {
            Logger2.d(tag, "checkPublishUrl mRoomInfoModel= " + roomInfo);
            if (roomInfo != null && !roomInfo.isObsLive()) {
                long publishUrlEndtime = roomInfo.getGiftDisplayTime() + roomInfo.getKeepTime();
                long currentTime = System.currentTimeMillis();
                //距离地址到期前5分钟时拉取地址
                long reservedTime = 5 * 60 * 1000;
                if (TextUtils.isEmpty(currentCdnUrl) || (roomInfo.getKeepTime() >= 0 && currentTime >= publishUrlEndtime - reservedTime)) {
                    // Restamping the start before the request moves the end forward, so later
                    // ticks do not request again until the new window nears its end.
                    roomInfo.setGiftDisplayTime(System.currentTimeMillis());
                    liveRequester.requestPublishUrl(new PublishUrlRequest(getRoomId(),PublishUrlRequest.Type2.defaultType()));
                }
            }
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * Reads the CDN URL from the start payload's own room model by carousel index, the same JSON
     * shape as in initRoomData, and puts it only into the stream model, not into currentCdnUrl. An
     * empty URL shows a network error and starts nothing. A re-push updates the existing stream;
     * otherwise a new one starts. Any exception is logged and sent as message 10000 to the base
     * handler.
     */
    private void startStream(ShowParams msg) {
        RoomInfoModel roomInfoModel = msg.getRoomInfoModel();
        if (roomInfoModel != null) {

            try {
                JsonObject obj = new JsonParser().parse(roomInfoModel.getLiveMsg()).getAsJsonObject();
                String currentCDNUrl = obj.get(String.valueOf(roomInfoModel.getCarouselIndex())).getAsString();
                if (TextUtils.isEmpty(currentCDNUrl)) {
                    showToastLong(R.string.net_error);
                    return;
                }
                StreamParamsModel model = msg.getStreamParamsModel();
                model.setCdnUrl(currentCDNUrl);

                if (msg.getRoomInfoModel().isRePush()) {
                    liveController.updateStream(model, roomInfoModel.getZegoParams());
                } else {
                    liveController.startStreaming(model, roomInfoModel.getZegoParams());
                }

                //1秒后发出倒计时事件
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CountDownEvent countDownEvent = new CountDownEvent();
                        EventBusHelper.post(countDownEvent);
                    }
                }, 1000);
            } catch (Exception e) {
                Logger2.e(e);
                sendMessage(obtainMessage(10000, "starstream"));
            }
        }
    }

    /**
     * Binds the room, lets the controller react, keeps the screen awake and starts the stream
     * unless isObsLive is true. It then schedules the reports, sends 4105 through startLiveTasks,
     * hides the room panel with 4155, may start an automatic PK, requests room setup outside
     * special rooms, applies the room and live titles and marks the live as started.
     */
    public void onLiveStartSuccess(ShowParams msg) {
        Logger2.d(tag, "onLiveStartSuccess event getRoomInfoModel = " + msg.getRoomInfoModel());
        // initRoomData gives the room its host card (bindRoomInfo), which the holders read when the
        // show params reach them. The title line further down reads roomInfo3, set there too.
        initRoomData(msg.getRoomInfoModel());
        getLiveController().onLiveStartSuccess(msg);
        getContext().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (msg.getRoomInfoModel() != null && !msg.getRoomInfoModel().isObsLive()) {
            startStream(msg);
        }
        scheduleReportsDelayed();
        startLiveTasks();
        sendEmptyMessage(4155);
        autoStartPk();
        if (!isSpecialRoom()) {
            liveRequester.requestRoomSetup();
        }
        liveController.onTitleChanged(roomInfo3.getRoomTitle());
        if (!TextUtils.isEmpty(roomInfo3.getLiveTitle())) {
            // A non-empty live title is sent to the server through message 4096.
            sendMessage(obtainMessage(4096, roomInfo3.getLiveTitle()));
        }
        stateHelper.setState(1);

        // Cleared again by the finishing branches of 1002 and by finishLive.
        LiveConstants.liveStarted = true;
    }

    /**
     * Adds liveRequester after the base controllers; handleMessage and the timers rely on it
     * existing.
     */
    @Override
    public void initControllers() {
        super.initControllers();
        liveRequester = new LiveRequester(this);
    }

    private int fps;

    /**
     * Codes without a case go to the base handler. Request codes call a requester; response codes
     * dismiss the loading indicator and hand the cast msg.obj to the controller, so each sender
     * must put the matching type in obj.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case 1000:
                    liveController.setLiveState((Boolean) msg.obj);
                    break;

                //主播端 关播请求
                case 1002:
                    // Releases services on a new thread first. With a room, the first close asks
                    // the server to quit and keeps loading shown; once 3001 has set quitRequested,
                    // the activity finishes at once. Without a room the activity always finishes.
                    // Streaming stops in every branch.
                    Logger2.d(tag, "handleMessage LIVE_CLOSE " + getAuthorUid());
                    if (msg.obj != null) {
                        Logger2.d(tag, "live close msg " + msg.obj);
                    }
                    shutdownAsync();

                    if (roomInfo != null) {
                        if (!quitRequested) {
                            liveRequester.anchorQuit(roomInfo.getRoomId());
                            showloading();
                            Logger2.d(tag, "LIVE_CLOSE request anchorQuit " + roomInfo.getRoomId());
                        } else {
                            dismissLoading();
                            context.finish();
                            LiveConstants.liveStarted = false;
                            Logger2.d(tag, "LIVE_CLOSE 已经调用过quit接口 直接关闭");
                        }
                    } else {
                        dismissLoading();
                        //异常情况直接结束当前界面
                        context.finish();
                        LiveConstants.liveStarted = false;
                        Logger2.d(tag, "LIVE_CLOSE mRoomInfoModel is null,finish");
                    }
                    liveController.stopStreaming();
                    break;

                case 1004:
                    // The beautify config is both broadcast on the event bus and applied to the
                    // stream.
                    BeautifyConfigModel beautifyConfig = (BeautifyConfigModel) msg.obj;
                    EventBusHelper.post(beautifyConfig);
                    liveController.setBeautifyConfig(beautifyConfig);
                    break;

                case 1005:
                    // Error close: stops and releases streaming and shows the end screen with no
                    // finish data.
                    Logger2.d(tag, "LIVE_ERROR_CLOSE stopStreaming");
                    liveController.stopStreaming();
                    liveController.releaseStreamController();
                    liveController.showLiveEnd(null);
                    break;

                case 1067:
                    liveController.sendMessage((String) msg.obj);
                    break;

                case 2026:
                    liveController.resetRoomControl();
                    showloading();
                    chatRequester.requestUserLabels((UserLabelList.Request) msg.obj);
                    break;

                case 2040:
                    boolean hide = (Boolean) msg.obj;
                    liveController.onSoundSwitch(hide);
                    break;

                case 2050:
                    chatRequester.loadConferenceArrangementList(getRoomId());
                    break;

                case 2076:
                    liveRequester.requestSeatChange(msg.arg1);
                    break;

                case 2081:
                    liveController.onMultiListResponse((MultiListResponse) msg.obj);
                    break;

                case 2082:
                    liveRequester.requestMultiliveUsers(getRoomId(), (List) msg.obj);
                    break;

                case 2083:
                    chatRequester.loadEmojiList();
                    break;

                case 2084:
                    // Emojis that arrive before the chat view's message holder exists are dropped.
                    if (liveController.getChatView().messageHolder != null) {
                        liveController.getChatView().messageHolder.setEmojis((List) msg.obj);
                    }
                    break;

                case 2085:
                    chatRequester.sendEmoji(getRoomId(), (Long) msg.obj, getAuthorUid());
                    break;

                case 2086:
                    showToastShort(R.string.stickers_report_error);
                    break;

                //主播端 关闭直播
                case 3001:
                    // Set before finishLive so that a later 1002 finishes the activity instead of
                    // calling quit again.
                    quitRequested = true;
                    finishLive(msg);
                    break;

                case 3002:
                    chatRequester.loadRoomStatus(getRoomId());
                    break;

                case 3003:
                    destroy();
                    break;

                case 3010:
                    // Uses the same end-time rule as checkPublishUrl. A near-ending or empty URL
                    // is requested again along with the room status; otherwise the current URL is
                    // reused through 3011 after 3000 ms. A null roomInfo or an isObsLive room does
                    // nothing.
                    Logger2.d(tag, "LIVE_NEED_RECONNECT mRoomInfoModel = " + roomInfo);
                    if (roomInfo != null && !roomInfo.isObsLive()) {
                        long publishUrlEndtime = roomInfo.getGiftDisplayTime() + roomInfo.getKeepTime();
                        long currentTime = System.currentTimeMillis();

                        //地址到期前5分钟内重新请求地址，否则沿用原地址
                        long reservedTime = 5 * 60 * 1000;
                        if (TextUtils.isEmpty(currentCdnUrl) || (roomInfo.getKeepTime() >= 0 && currentTime >= publishUrlEndtime - reservedTime)) {
                            // 重新连接后，重新拉取一次推流地址
                            roomInfo.setGiftDisplayTime(System.currentTimeMillis());
                            liveRequester.requestPublishUrl(new PublishUrlRequest(getRoomId(),PublishUrlRequest.Type2.defaultType()));
                            Logger2.d(tag, "LIVE_NEED_RECONNECT getPushUrl getRoomId " + getRoomId());
                            chatRequester.loadRoomStatus(getRoomId());
                        } else {
                            sendMessageDelayed(obtainMessage(3011, currentCdnUrl), 3 * 1000);
                            Logger2.d(tag, "LIVE_NEED_RECONNECT getAuthorUid " + getAuthorUid() + " currentCDNUrl " + currentCdnUrl);
                        }
                    }
                    break;

                case 3011:
                    // 设置推流地址
                    currentCdnUrl = (String) msg.obj;
                    liveController.reconnectStream(currentCdnUrl);
                    break;

                case 3012:
                    // Forced disable stops streaming and tasks and asks the server to quit,
                    // without setting quitRequested.
                    Logger2.d(tag, "ROOM_STATUS_FORCE_DISABLED  ");
                    liveController.stopStreaming();
                    liveController.stopLiveTasks();
                    liveRequester.anchorQuit(getRoomId());
                    showloading();
                    break;

                case 3013:
                    liveRequester.requestPublishUrl(new PublishUrlRequest(getRoomId(),PublishUrlRequest.Type2.defaultType()));
                    break;

                case 4001:
                    liveController.getPkInviteHolder().reloadFriendsIfShowing();
                    break;

                //拉取好友pk数据
                case 4002:
                    liveRequester.requestPkFriends((PkFriendsList.Request) msg.obj);
                    break;

                case 4003:
                    liveController.getPkInviteHolder().onFriendsListResponse((PkFriendsListResult) msg.obj);
                    break;

                case 4004:
                    showloading();
                    liveRequester.startAutoPk();
                    break;

                case 4005:
                    dismissLoading();
                    liveController.onMatchResult((MatchResponse) msg.obj);
                    break;

                case 4008:
                    rankController.resetRanking();
                    break;

                case 4009:
                    liveController.getPkInviteHolder().onRankingUpdate((List) msg.obj);
                    break;

                case 4012:
                    showloading();
                    liveRequester.sendPkInvite((PkFriendsInvite.Request) msg.obj);
                    break;

                case 4013:
                    dismissLoading();
                    liveController.onPkInviteResult((ResponseBaseModel) msg.obj);
                    break;

                case 4014:
                    showloading();
                    liveRequester.cancelPk();
                    break;

                case 4015:
                    dismissLoading();
                    liveController.handleSetPkResult((ResponseBaseModel) msg.obj);
                    break;

                case 4016:
                    showloading();
                    liveController.onPkReady();
                    liveRequester.agreePk((PkFriendsAgree.Request) msg.obj);
                    break;

                case 4017:
                    dismissLoading();
                    liveController.handleInviteResponse((ResponseBaseModel) msg.obj);
                    break;

                case 4018:
                    showloading();
                    liveRequester.disagreePk((PkFriendsDisagree.Request) msg.obj);
                    break;

                case 4019:
                    dismissLoading();
                    liveController.getPkInviteHolder().onCancelInviteResponse((ResponseBaseModel) msg.obj);
                    break;

                case 4020:
                    liveController.getInteractPanel().clearTimestamps();
                    break;

                case 4023:
                    showloading();
                    liveRequester.requestPkInfo();
                    break;

                case 4044:
                    dismissLoading();
                    liveController.onPkStatusFinish((ResponseBaseModel) msg.obj);
                    break;

                case 4045:
                    liveController.getPkInviteHolder().onInviteInfo((PkInviteInfo) msg.obj);
                    break;

                case 4057:
                    // A missing obj counts as true.
                    chatRequester.loadPkHistory(msg.obj != null ? (Boolean) msg.obj : true);
                    break;

                case 4058:
                    if (msg.obj != null) {
                        liveController.onPkHistory((PkHistoryResponse) msg.obj);
                    }
                    break;

                case 4086:
                    showloading();
                    liveRequester.requestPkTheme((PkTheme.Request) msg.obj);
                    break;

                case 4087:
                    dismissLoading();
                    liveController.onPkThemeResult((PkThemeResult) msg.obj);
                    break;

                case 4088:
                    showloading();
                    liveRequester.requestPkPunish((PkPunish.Request) msg.obj);
                    break;

                case 4089:
                    dismissLoading();
                    liveController.onPkPunishResult((PkPunishResult) msg.obj);
                    break;

                case 4096:
                    liveRequester.requestLiveTitle(getRoomId(), (String) msg.obj);
                    break;

                //修改直播间标题的结果
                case 4097:
                    // arg1 carries the result code number; forNumber returns null for a number the
                    // enum does not define, and that case shows the network error like other
                    // failures.
                    ResultResponse.Code titleCode = ResultResponse.Code.forNumber(msg.arg1);
                    if (titleCode == null) {
                        showToastShort(R.string.net_error);
                        break;
                    }
                    switch (titleCode) {
                        case SC_SUCCESS:
                            showToastShort(R.string.roomtitle_modify_successed);
                            String title = (String) msg.obj;
                            LiveStartAvatarPresenter.Companion.showLabelSaveHint(title);
                            liveController.onTitleChanged(title);
                            break;
                        case SC_LIVE_ROOM_FREQUENTLY:
                            showToastShort(R.string.roomtitle_modify_outoffrenquent);
                            break;
                        default:
                            showToastShort(R.string.net_error);
                            break;
                    }
                    break;

                case 4098:
                    rankController.refreshRanking();
                    break;

                case 4099:
                    liveController.getPkInviteHolder().onFriendInfo((PkFriendInfo) msg.obj);
                    break;

                case 4108:
                    showloading();
                    liveRequester.requestAnchorChange((RoomAnchorChangeNotice.Request) msg.obj);
                    break;

                case 4109:
                    dismissLoading();
                    liveController.getMultiLiveHolder().onNoticeChanged((NoticeResult) msg.obj);
                    break;

                case 4123:
                    liveController.resetRoomState2();
                    break;

                case 4153:
                    showloading();
                    // Unlike 3010 and 3013, which use the default type, the URL type here comes
                    // from arg1.
                    liveRequester.requestPublishUrl(new PublishUrlRequest(getRoomId(), msg.arg1));
                    break;

                case 4154:
                    dismissLoading();
                    liveController.onObsUrlResponse((ObsUrlResponse) msg.obj);
                    break;

                case 4155:
                    chatRequester.hideRoomPanel();
                    break;

                case 4156:
                    liveController.getMainHolder().anchorHolder.onHostGiftListResponse((GiftHostListResult) msg.obj);
                    break;

                case 7049:
                    MultiliveJoinResponse multiliveJoinResponse = (MultiliveJoinResponse) msg.obj;
                    liveController.renewConferenceParams(multiliveJoinResponse.getJoinData());
                    liveController.refreshMultiLiveRoomBg();
                    break;
                case 7081:
                    MultiliveJoinResponse applyResponse = (MultiliveJoinResponse) msg.obj;
                    // Re-authorization applies only when the response is for the current room and
                    // carries join data; any other response is ignored.
                    if (applyResponse != null &&
                            roomInfo != null &&
                            applyResponse.getRoomId() == roomInfo.getRoomId() &&
                            applyResponse.getJoinData() != null) {
                        liveController.reAuthConference(applyResponse.getJoinData());
                    }
                    break;

                case 10000001:
                    // Handles a generic result: only a success whose packed Any payload is a
                    // fans-group member page is used, storing its group info on UserSession and
                    // filling the author panel. Other codes and payload types are ignored, and any
                    // exception is logged.
                    dismissLoading();
                    try {
                        ResultResponse.Result result = (ResultResponse.Result) msg.obj;
                        if (result != null) {
                            switch (result.getCode()) {
                                case SC_SUCCESS:
                                    if (result.getData().is(FansApiGroupMemberPage.Response.class)) {

                                        FansApiGroupMemberPage.Response fansApiGroupMemberPageResponses = null;
                                        try {
                                            fansApiGroupMemberPageResponses = result.getData().unpack(FansApiGroupMemberPage.Response.class);
                                        } catch (InvalidProtocolBufferException e) {
                                            e.printStackTrace();
                                        }
                                        UserSession.groupInfo = fansApiGroupMemberPageResponses.getGroupInfo();
                                        liveController.getAuthorPanel().setFansGroupMembers(fansApiGroupMemberPageResponses);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        Logger2.e(e);
                    }
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    /**
     * Destroys the manager, shows the end screen with the finish model from msg, stops both
     * timers, clears the started flag and resets the controller's room state, views and bottom
     * input. A null msg skips only the end screen.
     */
    private void finishLive(Message msg) {
        destroy();
        dismissLoading();
        if (msg != null) {
            liveController.showLiveEnd((RoomFinishModel) msg.obj);
        }
        cancelReportTimer();
        cancelPeriodicCheck();
        LiveConstants.liveStarted = false;

        liveController.resetRoomState2();
        liveController.releaseViews();
        liveController.resetBottomInput();

    }


    /**
     * Fills what is available: live id and type from roomInfo3, address and status from the
     * connection callback, stream figures from the controller. On any exception the log keeps it
     * and the partly filled builder is still built, so the report carries the fields set so far.
     */
    private RoomAnchorClientStatusReport.Request buildClientStatusRequest() {
        RoomAnchorClientStatusReport.Request.Builder builder = RoomAnchorClientStatusReport.Request.newBuilder();
        try {
            builder.setRoomId(getRoomId());
            if (roomInfo3 != null) {
                builder.setLiveId(roomInfo3.getRemark());
                // A voice live reports type 0, any other live type 1.
                builder.setLiveType(roomInfo3.isVoiceLive() ? 0 : 1);
            }
            if(connectionCallback != null) {
                builder.setIp(connectionCallback.getIp());
                builder.setPort(connectionCallback.getPort());
                builder.setChatroomStatus(connectionCallback.getStatus());
            }

            StreamParamsModel liveParams = liveController.streamParams;
            if (liveParams != null && liveController.mainStreamController != null) {
                // Live type 60 maps to push type 1 and 61 to push type 2; any other type leaves
                // push type unset.
                switch (liveParams.getLiveType()) {
                    case 60:
                        builder.setPushType(1);
                        break;
                    case 61:
                        builder.setPushType(2);
                        break;
                }
                builder.setPushStatus(liveController.mainStreamController.isPushing() ? 1 : 0);
                builder.setPushLostCount(liveController.mainStreamController.getLostCount());
                builder.setRate(String.valueOf(liveController.mainStreamController.getVideoRate()));
                builder.setAudioRate(String.valueOf(liveController.mainStreamController.getAudioRate()));
                // The ratio is width x height; width 720 and height 1280 give "720x1280".
                builder.setRatio(String.format("%dx%d", liveController.streamParams.getWidth(), liveController.streamParams.getHeight()));
            }
            // 当前App是否在后台
            builder.setAppStatus(!((BaseUpActivity) context).isForegroundFlag() ? 1 : 0);
        } catch (Exception e) {
            Logger2.e(e);
        }
        return builder.build();
    }

    /**
     * Does nothing when no timer runs; otherwise cancels it and drops the reference so
     * startReportTimer makes a new one.
     */
    private void cancelReportTimer() {
        Logger2.d("liveReport", "cancelReportTimer ");
        if (reportTimer != null) {
            reportTimer.cancel();
            reportTimer = null;
        }
    }

    public void shutdownAsync() {
        // Release runs on a new thread so the caller, here the handler in 1002, does not wait for
        // it; nothing waits for it to end.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ServiceManager.getInstance().release();
            }
        }).start();
    }


    @Override
    public void onDestroy() {
        // After the base teardown, stops event delivery and both timers and clears
        // LiveRoomManager's controller; onPrepare is posted so it runs on the handler after the
        // current work.
        super.onDestroy();
        EventBusHelper.unregister(this);
        cancelReportTimer();
        cancelPeriodicCheck();
        LiveRoomManager.getInstance().setLiveDc(null);

        post(new Runnable() {
            @Override
            public void run() {
                liveController.onPrepare();
            }
        });
    }

    @Override
    public boolean isPhoneAuthRequired() {
        return true;
    }

    /**
     * initLiveSession reaches the base reset through super.resetState instead.
     */
    @Override
    public void resetState() {
        //覆盖，不做清理操作
    }

    @Override
    public void showFansGroupNameModifyDialog() {
        super.showFansGroupNameModifyDialog();
        FansGroupNameModifyDialog dialog = new FansGroupNameModifyDialog();
        FragmentManager manager = context.getSupportFragmentManager();
        dialog.show(manager, "FansGroupNameModifyDialog");
        VdsAgent.showDialogFragment(dialog,manager,"FansGroupNameModifyDialog");
    }

    /**
     * 邀请用户连麦
     *
     * @param request
     * @param inviteType 0：首次邀请
     */
    @Override
    public void onConferenceInvite(ConferenceInviteRequest request, int inviteType) {
        // Checks in order: a valid user, the host's awaken status, an existing invite, free seats;
        // only then posts events and asks the server. A missing user or uid 0 shows a profile
        // error and stops.
        try {
            Logger2.d(tag, "inviteUser request = " + request + " ,inviteType = " + inviteType);
            if (request.getUserInfo() == null || request.getUserInfo().getUId() == 0) {
                showToastLong(context.getString(R.string.conference_profile_error));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // conditionCard stays false in special rooms; in normal rooms any non-zero awakenType
        // blocks the invite, with types 1 and 2 given their own toasts and others a generic one.
        int awakenType = -1;
        int roomType = 0;
        long inviteUid = request.getUserInfo().getUId();
        boolean conditionCard = false;
        // 特殊房间
        if (isSpecialRoom()) {
            conditionCard = false;
        }
        //普通房间检测主播状态位
        else if (roomInfo != null && roomInfo.getAwakenType() != 0) {
            awakenType = roomInfo.getAwakenType();
            conditionCard = true;
        }

        if (conditionCard) {
            //弹出提示
            switch (awakenType) {
                case 1:
                    showToastLong(context.getString(R.string.conference_cannot_invite));
                    break;
                case 2:
                    showToastLong(context.getString(R.string.conference_closed));
                    break;
                default:
                    showToastLong(context.getString(R.string.conference_unkown_error));
            }
            return;
        }

        boolean hasInviter = false;
        // 特殊房间
        if (isSpecialRoom()) {
            hasInviter = liveController.getMultiLiveHolder().hasInvitedUser(inviteUid);
        }
        //普通房间
        else {
            // In normal rooms a user already in the guest list counts as invited and also posts
            // ConferenceStartEvent.
            List<Integer> mNotifyIdNames = liveController.getGuestIds();
            if (mNotifyIdNames.contains((int) inviteUid)) {
                EventBusHelper.post(new ConferenceStartEvent());
                hasInviter = true;
            }
        }

        Logger2.d(tag, "inviteUser hasInvit = " + hasInviter);

        // Only first invites (type 0) stop for a user already invited, with a toast only when cid
        // is 0; other invite types go on.
        if (hasInviter && inviteType == 0) {
            if (request.getCid() == 0) { //已在连麦中
                showToastSys(context.getString(R.string.conference_already_exist));
            }
            return;
        }

        boolean noSpace = false;

        // 特殊房间
        if (isSpecialRoom()) {
            // Special rooms allow at most 9 current users. In normal rooms the limit is room type
            // minus one: with room type 5 the limit is 4, so 4 guests already means no space.
            noSpace = liveController.getMultiLiveHolder().getCurrentMultiCount() >= 9;
        }
        //普通房
        else if (roomInfo != null) {
            //麦位超上限
            int inviteMax = roomInfo.getRoomType() - 1;
            noSpace = liveController.getGuestIds().size() >= inviteMax;
        }

        if (noSpace) {
            showToastSys(context.getString(R.string.conference_exceeded));
            return;
        }

        // Normal rooms announce the invited user and the conference start before the server
        // request.
        if (!isSpecialRoom()) {
            EventBusHelper.post(new UserInviteEvent(inviteUid));
            EventBusHelper.post(new ConferenceStartEvent());
        }

        //通知后台邀请
        if (roomInfo != null) {
            Logger2.d(tag, "inviteUser start invite  request = " + request);
            // The seat list from the multi-live holder goes with the request, and the type id
            // comes from the awaken MF field in special rooms and the multi-live field otherwise.
            List<MultiliveUserOuterClass.MultiliveUser> conferenceInfo = liveController.getMultiLiveHolder().inviteUserToSeat(request.getUserInfo());
            chatRequester.inviteMicLink(true,
                    inviteUid,
                    roomInfo.getRoomId(),
                    request.getCid(),
                    isSpecialRoom() ? roomInfo.getAwakenMfLiveTypeId() : roomInfo.getAwakenMultiliveTypeId(),
                    request.getGameFlag(),
                    conferenceInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ReloginSuccessEvent event) {
        // After a relogin succeeds, reconnects the chat room on the posting thread.
        Logger2.d(tag, "onEvent AgainTokenSuccess ");
        connectChatRoom();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onNameChanged(NameChangedEvent event) {
        // Updates the nickname first so the state set next carries the new name.
        stateHelper.updateNickname(event.getName());
        stateHelper.setState(1);
    }


    /**
     * Static entry points the delayed start task and the timer task use to reach private members.
     */
    public static void runStartReportTimer(LiveShowManager manager) {
        manager.startReportTimer();
    }

    public static void runScheduleCheckLive(LiveShowManager manager) {
        manager.scheduleCheckLive();
    }

    public static RoomAnchorClientStatusReport.Request getClientStatusRequest(LiveShowManager manager) {
        return manager.buildClientStatusRequest();
    }

    /**
     * Accessors for the timer's fields; each setter returns the value it stored.
     */
    public static int getFps(LiveShowManager manager) {
        return manager.fps;
    }
    public static int setFps(LiveShowManager manager,int fps) {
        manager.fps = fps;
        return fps;
    }

    public static String getTag(LiveShowManager manager) {
        return manager.tag;
    }

    public static long getLastTickTime(LiveShowManager manager) {
        return manager.lastTickTime;
    }

    public static long setLastTickTime(LiveShowManager manager, long lastTickTime) {
        manager.lastTickTime = lastTickTime;
        return lastTickTime;
    }

    public static long getAccumulatedTime(LiveShowManager manager) {
        return manager.accumulatedTime;
    }

    public static long setAccumulatedTime(LiveShowManager manager, long accumulatedTime) {
        manager.accumulatedTime = accumulatedTime;
        return accumulatedTime;
    }

    public static void runCheckPublishUrl(LiveShowManager manager) {
        manager.checkPublishUrl();
    }

    public static long getLastReportLogTime(LiveShowManager manager) {
        return manager.lastReportLogTime;
    }

    public static long setLastReportLogTime(LiveShowManager manager, long time) {
        manager.lastReportLogTime = time;
        return time;
    }
}
