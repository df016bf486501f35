/*
 * Runs the broadcaster's side of a live room on top of BaseLiveDC. It creates and owns the
 * StreamController that publishes the host's stream, reacts to that controller's callbacks
 * (reconnect, restart, unstable, user join and leave, audio mix), and tears it down on onPrepare
 * or whenever a PK or conference needs a different live-type class. Incoming user, system and
 * multi-live messages for guest seats, PK invites and speech translation are parsed here and
 * turned into host messages, event-bus posts or holder calls; lastMsgSendTime keeps a repeated
 * message from being handled twice. The translation flags move between states through the send*Op
 * reports, the server replies in updateLiveInfo and the 3-second speed-refresh loop.
 * onLiveStartSuccess starts the live timer, the speed loop and auto guest invites; stopLiveTasks
 * and showLiveEnd stop them.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.conference.ZegoParams;
import com.ixdevex.uplive.live.dc.holder.LiveEndShowHolder;
import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.ConferenceInviteRequest;
import com.ixdevex.uplive.model.json.ShowParams;
import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalMultiliveout;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class LiveController extends BaseLiveDC implements ConferenceListener, PkInviteListener, ObsResponseListener, TranslateListener, SpeechTranslateListener {
    /**
     * Stream settings set by startStreaming. The PK and conference paths change its conference
     * bitrate, resolution and live type before rebuilding the stream, and startPKStreaming and
     * stopPKStreaming return early while it is null.
     */
    public StreamParamsModel streamParams;
    /**
     * Send time of the last message passed on by onMsgReceived or handleMultiLiveMsg. A message
     * with an equal send time is treated as a repeat and skipped, so the test compares times, not
     * message ids.
     */
    private long lastMsgSendTime;
    /**
     * The live stream object. startStreaming also stores it in conferenceDc, audioMixController
     * and mainStreamController. Those fields still reference the old object after
     * releaseStreamController or a PK rebuild sets this one to null, until startStreaming runs
     * again.
     */
    private StreamController streamController;
    public MainStreamController mainStreamController;
    /**
     * Set only by stopStreaming and not cleared in this class; once it is true, reconnectStream
     * does nothing.
     */
    private boolean streamStopped;
    /**
     * The reconnect alert built by onUnstable. While this field is non-null no second alert is
     * built; onSuccess and showLiveEnd dismiss it.
     */
    private Dialog reconnectDialog;
    /**
     * Set by showLiveEnd; once it is true, onUnstable no longer offers the reconnect alert.
     */
    private boolean liveEnded;
    /**
     * Wall-clock millis of the latest speech or translation activity, refreshed by
     * updateTranslateTime; checkTranslateTimeout measures the gap from here.
     */
    private long voiceStartTime = 0L;
    /**
     * 120000 ms is two minutes: an active translation with no interim or final result for longer
     * than that is stopped by checkTranslateTimeout.
     */
    private long translateTimeoutMs = 120000L;

    private Dialog exitDialog;
    private boolean pendingLeave = false;
    /**
     * Translation flags. translating means speech translation is running. translateFailed stops
     * further error reports. translateErrorHinted limits the error toast to one per session.
     * translateOpenReported stops "opened" reports once the server confirms. translateCloseHinted
     * is set by markTranslateHinted. resetTranslateState clears all five.
     */
    private boolean translating = false;
    private boolean translateFailed = false;
    private boolean translateErrorHinted = false;
    private boolean translateOpenReported = false;
    private boolean translateCloseHinted = false;

    /**
     * True while an audio mix runs. onAudioMix starts a mix only when this is false; onFailure and
     * onAudioMixStop clear it.
     */
    private boolean audioMixing = false;
    /**
     * False until onLiveStartSuccess. While false, hasActiveHolder reports true and
     * showOrHideHolders ignores requests to show.
     */
    private boolean pkLiveEnabled = false;
    /**
     * Every uid other than the host's that joined the stream during this live. Entries stay after
     * the user leaves, so showLiveEnd can hand the whole set to the end screen of a multi-live
     * room.
     */
    private HashSet<Long> joinedUids = new HashSet<>();
    /**
     * Guests currently linked outside a PK. onUserJoin adds them without duplicates and
     * onUserLeave removes them by value. canShowPk and kickOutOtherUser read this list.
     */
    private List<Integer> otherUids = new ArrayList<>();
    /**
     * When true in a multi-live room, onUserEnter invites each eligible new viewer to a seat. It
     * is taken from the user setting at live start and replaced by AvoidSwitchEvent.
     */
    private boolean autoInviteLink = false;
    private String logTag = "LiveShowDC";
    /**
     * Posted 60 s after a live start when the storage hint hasn't been shown and the permission is
     * missing; stopLiveTasks removes it.
     */
    private Runnable storagePermissionRunnable = new Runnable() {
        @Override
        public void run() {
            requestStoragePermissionIfNeeded();
        }
    };
    private TextView detectHintView;
    private SimpleDraweeView bgImageView;
    /**
     * One object with two roles: createPkHolder returns it as the PK holder, and showLiveEnd uses
     * it for the end-of-live screen.
     */
    private LiveEndShowHolder liveEndHolder;
    private InteractHolder interactHolder;
    /**
     * The stream controller seen as the audio-mix target: onAudioMix passes it the file path, and
     * onPrepare detaches its callback.
     */
    private ResultListener audioMixController;
    /**
     * Non-null from the first startPKStreaming with params until stopPKStreaming. It blocks a
     * second PK start and lets updatePkParams reach the controller.
     */
    private ZegoParams pkZegoParams;
    private View otherViewContainer;
    public boolean liveSpeedViewShow = false;
    private TextView liveTimeView;
    /**
     * java.util.Timer that adds one second to the room's live time on its own thread;
     * cancelLiveTimeTimer stops it and sets the field to null.
     */
    private Timer liveTimeTimer;
    private Timer multiLiveTimer;
    private TextView hostSpeedText;
    private View hostSpeedLayout;
    private View flowSpeedContainer;
    private LivePkPanel pkInviteHolder;
    private RoomControlHolder roomControlHolder;
    /**
     * Built in initViews3. Once posted it reposts itself every 3 s until the activity is
     * finishing.
     */
    public Runnable speedRefreshRunnable;
    /**
     * Clears the PK-inviting state on all holders. It is posted 11 s after a successful invite and
     * removed early when PK message 50, 78 or 79 arrives.
     */
    public Runnable pkInviteTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            setPkInviting(false);
        }
    };

    /**
     * Posted 5 s after a successful invite response. If no PK is running by then, the PK info is
     * fetched again; onPkStart and onPrepare remove it.
     */
    public Runnable pkStartCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isPkRunning2()) {
                Logger2.debug("pkmsg","疑似接受pk邀请未正常开启pk,拉取接口");
                getPkInfo("checkNormalPkStartRunable");
            }
        }
    };

    /**
     * Created on the first user request to be shown and reused after that.
     */
    public UserRequestPanel userRequestPanel = null;

    /**
     * Inflates live_show into rootView before initViews3 runs, because initViews3 finds its child
     * views there. The inflate uses attachToRoot false, so container only supplies layout params.
     */
    public LiveController(@NonNull BaseDialogView baseDialogView, @NonNull LayoutInflater inflater, ViewGroup container, boolean isPrivate) {
        super(baseDialogView, inflater, container, isPrivate);
        rootView = inflater.inflate(R.layout.live_show, container, false);
        initViews3();
    }

    /**
     * Creates this class's three extra holders. initHolders adds these objects to the holders
     * list, so they must already exist when it runs.
     */
    @Override
    public void initRoomHolders() {
        super.initRoomHolders();
        roomControlHolder = new RoomControlHolder(host);
        interactHolder = new InteractHolder(host);
        pkInviteHolder = new LivePkPanel(host);
    }

    /**
     * The PK panel always sees the response; a null or failed response schedules no start check.
     */
    public void handleInviteResponse(ResponseBaseModel response) {
        getPkInviteHolder().onInviteResponse(response);
        //邀请响应成功后，5s后检测pk是否正常开启
        if (response!=null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            host.postDelayed(pkStartCheckRunnable, 5000L);
        }

    }

    /**
     * On success, every holder is put into the inviting state, and that state is cleared by the
     * timeout runnable unless a PK message clears it first.
     */
    public void onPkInviteResult(final ResponseBaseModel resp) {
        getPkInviteHolder().onInviteResultResponse(resp);
        if (resp!=null && resp.code == ResultResponse.Code.SC_SUCCESS) {
            setPkInviting(true);
            //11s后关掉邀请状态
            host.postDelayed(pkInviteTimeoutRunnable, 11000L);
            Logger2.debug("room_modify", "onPkInviteResponse success udpate pk invite state");
        }
    }

    /**
     * Success and "already waiting in match" both count as a started match, so the holders enter
     * the inviting state before the panel handles the response.
     */
    public void onMatchResult(MatchResponse response) {
        if (response!=null && (response.getCode() == ResultResponse.Code.SC_SUCCESS || response.getCode() == ResultResponse.Code.PK_USER_ALREADY_IN_MATCH_WAITING)) {
            onMatchStarted();
        }
        getPkInviteHolder().onMatchResponse(response);
    }

    /**
     * Null-checked, unlike the other panel calls that go through getPkInviteHolder.
     */
    public void onPkHistory(PkHistoryResponse resp) {
        if (pkInviteHolder != null) {
            pkInviteHolder.onPkHistoryData(resp);
        }
    }

    /**
     * The panel handles the cancel-match reply first; only a successful reply clears the inviting
     * state.
     */
    public void handleSetPkResult(ResponseBaseModel handleMatchType) {
        getPkInviteHolder().onCancelMatchResponse(handleMatchType);
        if (handleMatchType != null && handleMatchType.getCode() == ResultResponse.Code.SC_SUCCESS) {
            onMatchCanceled();
        }
    }

    /**
     * Any non-null response, whatever its code, refreshes the PK state and the PK holder.
     */
    public void onPkStatusFinish(ResponseBaseModel response) {
        if (response != null) {
            refreshPkState();
            pkHolder.onPkRefresh();
        }
    }

    /**
     * The PK theme the host chose was set: the PK's info is fetched again so the room shows it. A
     * failure shows the PK error.
     */
    public void onPkThemeResult(PkThemeResult result) {
        if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
            getPkInfo("onPkThemeResult");
        } else {
            host.showToastSys(R.string.live_pk_error);
        }
    }

    /**
     * The PK punishment the host chose was set: the PK's info is fetched again so the room shows
     * it. A failure shows the PK error.
     */
    public void onPkPunishResult(PkPunishResult result) {
        if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
            getPkInfo("onPkPunishResult");
        } else {
            host.showToastSys(R.string.live_pk_error);
        }
    }

    public void updatePkRoomRequest(PkStatusEvent event) {
        pkHolder.onPkStatus(event);
    }

    public void handlePkEvent(PkEventRequest request) {
        pkHolder.onPkEvent(request);
    }

    public void setPkLiveEnabled(boolean pkLiveEnabled) {
        this.pkLiveEnabled = pkLiveEnabled;
    }

    /**
     * Bottom events are dropped while no bottom holder exists.
     */
    public void handleBottomEvent(BottomEvent request) {
        if (getBottomHolder() == null) {
            return;
        }
        getBottomHolder().updateBottomState(request);
    }

    /**
     * Before the live starts this reports true without asking the base class.
     */
    @Override
    public boolean hasActiveHolder() {
        if (!pkLiveEnabled) {
            return true;
        }
        return super.hasActiveHolder();

    }

    /**
     * Hiding always goes through, but showing is ignored before the live starts. The interact
     * holder gets the same visibility after the base holders.
     */
    @Override
    public void showOrHideHolders(boolean show) {
        if (show && !pkLiveEnabled) {
            return;
        }
        super.showOrHideHolders(show);
        interactHolder.setHoldersVisible(show);
    }


    /**
     * Created on first call and reused, so the PK holder and liveEndHolder are the same instance.
     */
    @Override
    public PkController createPkHolder() {
        if (liveEndHolder == null) {
            liveEndHolder = new LiveEndShowHolder(host);
        }
        return liveEndHolder;
    }

    /**
     * The PK panel is told whether at least one conference window exists; a null map counts as
     * none.
     */
    @Override
    public void onConferenceChanged() {
        super.onConferenceChanged();
        pkInviteHolder.setHasConference(conferenceWindows != null && conferenceWindows.size() != 0);
    }

    @Override
    public void onStreamStopped() {

    }

    @Override
    public void onStreamStarted() {

    }

    /**
     * Resizes an exit dialog that is showing to 80% of the new screen width, e.g. 1080 px gives
     * 864 px, with height wrapped. Errors from the window are logged and ignored.
     */
    @Override
    public void onConfigChanged(Configuration config) {
        super.onConfigChanged(config);
        if (exitDialog == null || !exitDialog.isShowing() || exitDialog.getWindow() == null) {
            return;
        }
        try {
            WindowManager.LayoutParams lp = exitDialog.getWindow().getAttributes();
            lp.width = (int) (GenderUtil.getScreenWidth(host.getContext()) * 0.8);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            exitDialog.getWindow().setAttributes(lp);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Reports opType 5, which updateLiveInfo treats as the failure reply, through host message
     * 2017. Nothing is sent once a failure is marked, and the error toast is shown only the first
     * time until the flags reset.
     */
    private void sendTranslateErrorOp() {
        if (translateFailed) {
            return;
        }
        if (!translateErrorHinted) {
            showToast(R.string.live_trans_show_error);
            translateErrorHinted = true;
        }
        Logger2.debug("live_translate", "主播端翻译功能出错,上报server");
        host.sendMessage(host.obtainMessage(2017, buildTranslateRequest(5)));

    }

    /**
     * Sends opType 2 after each translation result until updateLiveInfo confirms it and sets
     * translateOpenReported.
     */
    private void sendTranslateOpenedOp() {
        if (translateOpenReported) {
            return;
        }
        Logger2.debug("live_translate", "主播端翻译开启成功,上报server");
        host.sendMessage(host.obtainMessage(2017, buildTranslateRequest(2)));
    }

    /**
     * opType 7 asks for the current language data; a successful reply is posted as a
     * TranslateOpEvent in updateLiveInfo.
     */
    private void sendTranslateRefreshOp() {
        host.sendMessage(host.obtainMessage(2017, buildTranslateRequest(7)));
    }

    /**
     * Returns translation to its idle state. It runs when the server confirms a close (op 6) or a
     * failure report (op 5).
     */
    private void resetTranslateState() {
        translating = false;
        translateFailed = false;
        translateErrorHinted = false;
        translateOpenReported = false;
        translateCloseHinted = false;
    }

    /**
     * Builds a new controller for streamData and wires it as conference, audio-mix and main
     * stream. It then starts camera capture, or for a voice live registers the host's own uid as
     * joined, before start(). Any exception during setup is logged, shown as an alert and returns
     * before the stream callbacks are attached. The PK and conference paths call this again to
     * rebuild the stream with new params.
     */
    public void startStreaming(StreamParamsModel streamData, ZegoParams zegoParams) {
        Logger2.debug("Stream", "startStreaming.zegoParams=" + zegoParams + ".streamData=" + streamData);
        Analytics2.instance.track(host.getContext(), "LiveShowDC.startStreaming");
        streamParams = streamData;
        try {
            streamController = StreamFactory.create(host.getContext(), streamData, this, this);
            conferenceDc = streamController;
            // Every publish URL goes through UrlHelper.transform before the controller uses it.
            streamController.setUrlTransformer(new UrlTransformer() {
                @Override
                public String transform(String livePublishUrl) {
                    return UrlHelper.transform(livePublishUrl);
                }
            });

            streamController.setMode(AppRuntime.defaultMode);
            conferenceDc.setVolume(100);
            audioMixController = streamController;

            mainStreamController = streamController;
            if (ActivityStack.debug) {
                streamController.setCallback(this);
            }
            streamController.onResume();
            // Room params are optional: without them the controller starts with streamData alone.
            if (zegoParams != null) {
                streamController.setParams(zegoParams);
            }
            Logger2.debug("Stream", "isVoiceLive=" + roomInfo.isVoiceLive());
            if (!roomInfo.isVoiceLive()) {
                startCameraCapture();
            } else {
                // A voice live has no camera. Reporting the host's own uid as joined lets the base
                // class show the host, and onUserJoin adds nothing to the guest lists for that
                // uid.
                onUserJoin((int) UserSession.getUserId(), null);
            }
            streamController.start();
        } catch (Exception e) {
            Logger2.error(e);
            host.showAlertSingleBtn(e.getMessage());
            return ;
        }

        if (ActivityStack.debug) {
            streamController.setDebugView((ViewGroup)rootView.findViewById(R.id.flDebug));
        }
        // These callbacks are attached only after a successful start. The seat view serves as both
        // seat manager and multi-live listener.
        streamController.setStreamCallback(this);
        streamController.setSeatManager(dreamGiftView);
        streamController.setMultiListener(dreamGiftView);
        audioMixController.setAudioMixCallback(this);
        // When the stream is rebuilt while translating, the toggle is posted again so listeners
        // see translation as still on.
        if (translating) {
            EventPoster.post(new TranslateToggleEvent(true));
        }
    }

    /**
     * Audio-mix failure: the mix state is cleared and listeners are told the mix stopped, the same
     * as a normal stop.
     */
    @Override
    public void onFailure(Throwable t) {
        Logger2.warn(t.getMessage());
        audioMixing = false;
        EventPoster.post(new AudioMixStopEvent());
    }

    /**
     * Leaves the conference and sends the leave request before stopping the stream. streamStopped
     * stays set, so later reconnectStream calls are ignored.
     */
    public void stopStreaming() {
        Logger2.debug("Stream", "stopStreaming");
        streamStopped = true;
        if (streamController != null) {
            stopConferenceInternal(true);
            streamController.stop();
        }
    }

    /**
     * Clears the preview listener before onDestroy, then deactivates the controller and drops it.
     * After this, isPkRunning reports false.
     */
    public void releaseStreamController() {
        if (streamController != null) {
            streamController.setPreviewListener(null);
            streamController.onDestroy();
            streamController.setActive(false);
            streamController = null;
        }
    }

    /**
     * Shows or hides the extra view container and sets every holder's hidden flag to the opposite
     * of visible.
     */
    public void setOtherViewVisible(boolean visible) {
        if (otherViewContainer != null) {
            otherViewContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
            VdsAgent.onSetViewVisibility(otherViewContainer, visible ? View.VISIBLE : View.GONE);
        }

        if(ListUtils.isListNotEmpty(holders)){
            for(BaseLiveHolder holder: holders){
                holder.setHidden(!visible);
            }
        }
    }

    /**
     * Saves the last PK type as 1 when the room is open and 0 otherwise. It swaps the background
     * for the PK case and cancels the start check because the PK did begin.
     */
    @Override
    public void onPkStart() {
        super.onPkStart();
        LiveRoomUtils.saveLastPkType(isRoomOpen() ? 1 : 0);
        refreshBgImage();
        host.removeCallbacks(pkStartCheckRunnable);
        EventPoster.post(new PkStartEvent());
    }

    @Override
    public void onPkEnd() {
        super.onPkEnd();
        refreshBgImage();
    }

    /**
     * The base class always gets the new params. The controller gets them only after
     * startPKStreaming has set pkZegoParams; before that the method returns early.
     */
    @Override
    public void updatePkParams(ZegoParams params, long pkUid) {
        super.updatePkParams(params, pkUid);
        if (pkZegoParams == null) {
            return;
        }
        pkZegoParams = params;
        if (streamController != null) {
            streamController.updatePkParams(params, pkUid);
        }
    }

    /**
     * Teardown, logged as onDestroy. Callbacks and the start check are removed before the
     * controller is released, so nothing posted runs against a destroyed controller. After that
     * every holder is released.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        cancelLiveTimeTimer();
        EventPoster.post(new TranslateToggleEvent(false));

        if (audioMixController != null) {
            audioMixController.setAudioMixCallback(null);
        }
        if (isMultiLiveRoom2()) {
            cancelConferenceReauthTimer();
        }
        host.removeCallbacks(pkStartCheckRunnable);
        releaseStreamController();
        if(ListUtils.isListNotEmpty(holders)){
            for(BaseLiveHolder holder: holders){
                holder.releaseHolder();
            }
        }
        if (multiLiveTimer != null) {
            multiLiveTimer.cancel();
            multiLiveTimer = null;
        }
        Logger2.debug(logTag, "onDestroy ");
    }

    /**
     * Sends the text as the current user, with the room info attached.
     */
    @Override
    public void sendMessage(String content) {
        LiveMessageSender.sendTextMessage(content, host, UserSession.buildUserInfoWithRoom(getCurrentUserRoomInfo()));

    }

    /**
     * Hides the panel first and opens the user's info 10 ms later on the host.
     */
    private void onUserRequestClick(final Constant.UserInfo userInfo, View view) {
        VdsAgent.lambdaOnClick(view);
        userRequestPanel.hide();
        host.postDelayed(() -> {
            showUserInfo(userInfo);
        }, 10L);
    }

    /**
     * The panel is created once and refilled on each request; its click opens the requesting
     * user's info.
     */
    private void showUserRequestPanel(String content, Constant.UserInfo userInfo) {
        if (userRequestPanel == null) {
            userRequestPanel = new UserRequestPanel(host, rootView);
        }
        userRequestPanel.setData(content, userInfo, view -> onUserRequestClick(userInfo, view));
        userRequestPanel.show();
    }

    /**
     * The request panel is used only when the feature is on, the message is a UserResponse and its
     * first request has non-empty text. Every other case goes to the base handler.
     */
    @Override
    public void handleUserResponse(ChatMessageModel chatMessageModel) {
        if (UserSession.isUserRequestEnabled()) {
            Constant.UserInfo userInfo = chatMessageModel.getUserInfo2();
            if (chatMessageModel.getProtoMessage() instanceof ConnectorUser.UserResponse) {
                ConnectorUser.UserResponse userResponse = (ConnectorUser.UserResponse) chatMessageModel.getProtoMessage();
                if (userResponse.getUReqCount() > 0 && !TextUtils.isEmpty(userResponse.getUReq(0).getContent())) {
                    showUserRequestPanel(userResponse.getUReq(0).getContent(), userInfo);
                } else {
                    super.handleUserResponse(chatMessageModel);
                }
            } else {
                super.handleUserResponse(chatMessageModel);
            }

        } else {
            super.handleUserResponse(chatMessageModel);

        }
    }

    /**
     * Dispatches a multi-live message by type. Types 3 (a user rejected), 6 (seat application), 7
     * (application withdrawn), 5 (kick by rid), 15 (invite through control) and 12 (restart
     * request) are handled; any other type is ignored.
     */
    public void dealMultiLiveMsg(int multiliveType, String content, Constant.UserInfo userInfo, Constant.UserInfo rUserInfo, ChatMessageModel chatMessageModel) {
        Logger2.debug(logTag, "dealMultiLiveMsg multilive type = " + multiliveType + " ,userInfo = " + userInfo + " ,rUserInfo = " + rUserInfo + " ,content = " + content);
        switch (multiliveType) {
            case 3:
                //用户拒绝
                Logger2.debug(logTag, "dealMultiLiveMsg MULTILIVE_TYPE_REJECT_BY_USER userInfo = " + userInfo + " ,rUserInfo = " + rUserInfo);
                // A reject that names an inviter cid other than the host is ignored. If the JSON
                // can't be parsed, the error is reported and the toast is still shown.
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JsonParser jsonParser = new JsonParser();
                        JsonObject jsonObject = jsonParser.parse(content).getAsJsonObject();
                        if (jsonObject.has("cid")) {
                            long cid = jsonObject.get("cid").getAsLong();
                            if (cid != getAuthorUid()) {
                                Logger2.debug(logTag, "dealMultiLiveMsg MULTILIVE_TYPE_REJECT_BY_USER 邀请人不是主播,不处理拒绝消息");
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.INSTANCE.report(e);
                    }
                }
                host.showToastLong(StringFormatUtils.format(host.context.getString(R.string.conference_denie),
                        userInfo.getUserName()));
                break;
            case 6: {
                // Seat applications are handled here only outside multi-live rooms. The content
                // must carry applyMultiLiveHisId; gameFlag is optional.
                if (isMultiLiveRoom2()) {
                    break;
                }
                WaitQueueItem waitQueueItem = new WaitQueueItem();
                JsonObject jsonObject = new JsonParser().parse(content).getAsJsonObject();
                long hisId = jsonObject.get("applyMultiLiveHisId").getAsLong();
                waitQueueItem.hisId = hisId;
                waitQueueItem.applyUser = userInfo;
                if (jsonObject.has("gameFlag")) {
                    waitQueueItem.setGameFlag(jsonObject.get("gameFlag").getAsBoolean());
                }
                if (getBottomHolder().multiApplyPresenter != null) {
                    getBottomHolder().multiApplyPresenter.onApplyMsg(waitQueueItem);
                }
                Logger2.debug("conference", "dealMultiLiveMsg 收到排麦请求消息 uid = " + waitQueueItem.hisId);
                break;
            }
            case 7: {
                // Withdrawals also apply only outside multi-live rooms; the application is removed
                // by its history id.
                if (isMultiLiveRoom2()) {
                    break;
                }
                WaitQueueItem waitQueueItem = new WaitQueueItem();
                long cid = new JsonParser().parse(content).getAsJsonObject().get("applyMultiLiveHisId").getAsLong();
                waitQueueItem.hisId = cid;
                waitQueueItem.applyUser = userInfo;
                if (getBottomHolder().multiApplyPresenter != null) {
                    getBottomHolder().multiApplyPresenter.removeApply(cid);
                }
                Logger2.debug("conference", "dealMultiLiveMsg 收到排麦用户离开消息 uid = " + waitQueueItem.hisId);
                break;
            }
            case 5: {
                // An empty content or rid 0 ends the method. Otherwise the user is kicked from the
                // stream and a leave request with action type 1 goes to host message 7024.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                int rid = new JsonParser().parse(content).getAsJsonObject().get("rid").getAsInt();
                if (rid == 0) {
                    return;
                }
                ConferenceDc conferenceDc = streamController;
                if (conferenceDc != null) {
                    conferenceDc.kickUser(rid);
                    KickOutRequest leaveRequest = new KickOutRequest(
                            RoomNormalMultiliveout.Request.newBuilder()
                                    .setRid(rid)
                                    .setRoomId(getRoomId2())
                                    .setActionType(1)
                                    .build(), 0);
                    host.sendMessage(host.obtainMessage(7024, leaveRequest));
                }
                break;
            }
            case 15: {
                long rid = 0l;
                long cid = 0l;
                try {
                    // The message id is recorded before parsing, so a retried delivery of the same
                    // invite is dropped even if this parse fails.
                    if (chatMessageModel.getMessageHolder() != null && chatMessageModel.getMessageHolder().getMessage() != null) {
                        String msgId = chatMessageModel.getMessageHolder().getMessage().getMsgId();
                        if (containsHandledMsgId(msgId)) {
                            Logger2.debug(logTag, "dealMultiLiveMsg MULTILIVE_TYPE_INVITE_USER_BY_CONTROL 邀请消息已处理 msgId " + msgId);
                            return;
                        }
                        addHandledMsgId(msgId);
                    }
                    JsonParser jsonParser = new JsonParser();
                    JsonObject jsonObject = jsonParser.parse(content).getAsJsonObject();
                    if (jsonObject.has("rid")) {
                        rid = jsonObject.get("rid").getAsLong();
                    }
                    if (jsonObject.has("cid")) {
                        cid = jsonObject.get("cid").getAsLong();
                    }
                    // An invite is sent only for rid > 0. The inviter cid is the sender's uid when
                    // the sender is known and the JSON cid otherwise, which is 0 when absent.
                    if (rid > 0) {
                        Logger2.debug(logTag, "MULTILIVE_TYPE_INVTE_USER_BY_CONTROL userinfo " + userInfo + "  ,rUserInfo = " + rUserInfo + " ,content = " + content);
                        ConferenceInviteRequest conferenceInviteRequest = new ConferenceInviteRequest(
                                Constant.UserInfo.newBuilder().setUId(rid).build(),
                                3, false);
                        if (userInfo != null) {
                            conferenceInviteRequest.setCid(userInfo.getUId());
                        } else {
                            conferenceInviteRequest.setCid(cid);
                        }
                        host.sendMessage(host.obtainMessage(7001, 1, 0, conferenceInviteRequest));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 12: {
                try {
                    JsonObject jsonObject = new JsonParser().parse(content).getAsJsonObject();
                    // isSingle true queues message 7068 and false queues 3010. Each is queued only
                    // when one is not already pending, so repeated requests collapse into one.
                    if (jsonObject.get("isSingle").getAsBoolean()) {
                        if (!host.hasMessages(7068)) {
                            host.sendEmptyMessage(7068);
                        }
                    } else {
                        if (!host.hasMessages(3010)) {
                            host.sendEmptyMessage(3010);
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;
            }
        }
    }

    /**
     * The bottom holder sees every non-null result. The translation ops below run only for a
     * successful result that carries op info.
     */
    @Override
    public void updateLiveInfo(LiveOpResult info) {
        super.updateLiveInfo(info);
        if (info != null) {
            getBottomHolder().onOpResult(info);
            if (info.getOpInfo() != null) {
                ResultResponse.Code code = ResultResponse.Code.SC_SUCCESS;
                if (code == info.getCode()) {
                    int opType = info.getOpInfo().getOpType();
                    switch (opType) {
                        case 6: {
                            Logger2.debug("live_translate", "主播端收到关闭消息上报server成功");
                            resetTranslateState();
                            break;
                        }
                        case 2: {
                            if (code == info.getCode()) {
                                translateOpenReported = true;
                                Logger2.debug("live_translate", "主播翻译开启成功,上报server成功");
                            }
                            break;
                        }
                        // translateFailed is set and then cleared again by resetTranslateState, so
                        // after a confirmed failure all five translation flags end up false.
                        case 5: {
                            if (code == info.getCode()) {
                                translateFailed = true;
                                resetTranslateState();

                                Logger2.debug("live_translate", "主播端翻译功能异常上报成功");
                            }
                            break;
                        }
                        // The reply to the refresh op; its op data goes out as a TranslateOpEvent.
                        case 7: {
                            EventPoster.post(new TranslateOpEvent(info.getOpData()));
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs once the server confirms the live. It stores the room info, turns the holders live,
     * starts the speed loop, live timer and auto-invite setting, and stops the preview for open or
     * available rooms.
     */
    public void onLiveStartSuccess(ShowParams params) {
        Logger2.debug(logTag, "onLiveStartSuccess event = " + params);
        roomInfo = params.getRoomInfoModel();
        setHolderRoomInfo();
        if (params != null && params.getRoomInfoModel() != null) {
            Logger2.debug("updateTopThreeData", "onLiveStartSuccess " + params.getRoomInfoModel().getRoomListTops());
            updateTopThree(params.getRoomInfoModel().getRoomListTops());
        }
        // A multi-live room announces itself with its voice flag and starts the conference re-auth
        // timer.
        if (params.getRoomInfoModel().isMultiLive()) {
            EventPoster.post(new MultiLiveEvent(0, params.getRoomInfoModel().isVoiceLive()));
            startConferenceReauthTimer();
        }
        setLiveState(true);
        getBottomHolder().setBottomVisibility(View.VISIBLE);
        setPkLiveEnabled(true);
        setOtherViewVisible(true);


        //开始刷新网速显示
        if (speedRefreshRunnable != null) {
            host.removeCallbacks(speedRefreshRunnable);
            host.post(speedRefreshRunnable);
        }

        // Host message 4080 with the host's own uid (flags false, false), and 4110 with an empty
        // recharge quest request.
        host.sendMessage(host.obtainMessage(4080, new FollowRequest2(UserSession.getUserId(), false, false)));
        host.sendMessage(host.obtainMessage(4110, new RechargeQuestRequest(ActivityRechargeQuestInfo.Request.newBuilder().build(), false)));

        // The user setting for automatic guest invites, read with the room-closed and room-open
        // flags.
        autoInviteLink = UserSession.getMultiAutoInvite(!isRoomOpen(), isRoomOpen());
        //开播成功之后，再开启直播计时
        startLiveTimeCountDown();

        host.sendEmptyMessage(4146);


        if (isRoomOpen() || isLiveRoomAvailable()) {
            stopPreview();
        }

        if (getDreamGiftHolder() != null) {
            getDreamGiftHolder().refreshRoomInfo(roomInfo.getWishGift(), "onLiveStartSuccess");
        }

        // The storage prompt is scheduled only when it hasn't been hinted, the permission is
        // missing and the live-start mirror switch is on; the runnable checks the first two again
        // when it fires.
        boolean hasHintStorageFirst = UserSession.isStoragePermissHintFirst();
        boolean isStoragePermissionGranted = LiveRoomUtils.checkStoragePermissionState(host);
        if (!hasHintStorageFirst && !isStoragePermissionGranted && FeatureSwitch.isLiveStartMirror()) {
            host.postDelayed(storagePermissionRunnable, 60000L);
        }
        Logger2.debug("LiveMultiLiveHolder", "onLiveStartSuccess "
                + autoInviteLink + " isVoiceLive " + isRoomOpen()
                + " ,hasHintStorageFirst = " + hasHintStorageFirst
                + " ,isStoragePermissionGranted = " + isStoragePermissionGranted);
        // Live state 1 is recorded for the room and the periodic client report is scheduled;
        // closeLive cancels the report.
        LiveRoomStates.current.setState(1);
        ClientReportHelper.INSTANCE.scheduleNormalTask();
    }

    /**
     * Merges refreshed params. A positive room id moves onto roomInfo and is zeroed in the params;
     * the token and expiry are copied into the existing ZegoParams, or the new object is adopted
     * when there is none. During a PK only roomInfo is updated and the conference is not renewed.
     */
    public void renewConferenceParams(ZegoParams zegoParams) {
        Logger2.debug(logTag, "renewConferenceParams.isPking=" + isPkRunning2()
                + ",conference=" + conferenceDc
                + ",currentUserRoomInfo=" + roomInfo
                + ",zegoParams=" + zegoParams);
        if (zegoParams.getRoomId() > 0) {
            roomInfo.setRoomId(zegoParams.getRoomId());
            zegoParams.setRoomId(0);
        }

        if (roomInfo.getZegoParams() == null) {
            roomInfo.setZegoParams(zegoParams);
        } else {
            roomInfo.getZegoParams().setToken(zegoParams.getToken());
            roomInfo.getZegoParams().setExpireTime(zegoParams.getExpireTime());
        }
        if (isPkRunning2()) {
            return;
        }

        ConferenceDc conferenceDc = this.conferenceDc;
        if (conferenceDc != null) {
            conferenceDc.renewParams(roomInfo.getZegoParams());
        }
    }

    /**
     * Same merge as renewConferenceParams, but the conference is re-authenticated even while a PK
     * runs.
     */
    public void reAuthConference(ZegoParams zegoParams) {
        Logger2.debug(logTag, "reAuthConference.isPking=" + isPkRunning2()
                + ",conference=" + conferenceDc
                + ",currentUserRoomInfo=" + roomInfo
                + ",zegoParams=" + zegoParams);
        if (zegoParams.getRoomId() > 0) {
            roomInfo.setRoomId(zegoParams.getRoomId());
            zegoParams.setRoomId(0);
        }
        if (roomInfo.getZegoParams() == null) {
            roomInfo.setZegoParams(zegoParams);
        } else {
            roomInfo.getZegoParams().setToken(zegoParams.getToken());
            roomInfo.getZegoParams().setExpireTime(zegoParams.getExpireTime());
        }
        if (conferenceDc != null) {
            conferenceDc.reAuthenticate(roomInfo.getZegoParams());
        }
    }

    public void stopReauthTimerIfMulti() {
        if (isMultiLiveRoom2()) {
            cancelConferenceReauthTimer();
        }
    }

    /**
     * The bottom holder gets the gift list only when it is non-empty.
     */
    @Override
    public void onAllGiftsLoaded(GiftListChangeEvent response) {
        super.onAllGiftsLoaded(response);
        if (response != null && ListUtils.isListNotEmpty(response.getGifts())) {
            if (getBottomHolder() != null) {
                getBottomHolder().updateGiftList(response);
            }
        }
    }

    /**
     * Synchronized so that concurrent enter events run one at a time. In a multi-live room with
     * auto invite on and no PK, a new viewer who is not a guest, robot or anchor, is not already
     * seated and is not reconnecting gets invite type 3 through host message 7001.
     */
    @Override
    public synchronized void onUserEnter(ConnectorSystem.SystemUser systemUser, ChatMessageModel chatMessageModel, Constant.UserInfo userInfo) {
        super.onUserEnter(systemUser, chatMessageModel, userInfo);
        if (isMultiLiveRoom2() && autoInviteLink) {
            Constant.UserType userType = userInfo.getUType();
            Constant.UserType robotType = Constant.UserType.ROBOT;
            if (userType != robotType && !isPkRunning2()) {
                Logger2.debug("LiveMultiLiveHolder", "showDC invite user isMultiRoom " + isMultiLiveRoom2()
                        + " autoInviteLink " + autoInviteLink + " is reconn " + systemUser.getIsReconn()
                        + "\nuserinfo " + userInfo + " isPKing " + isPkRunning2());
                if (userInfo.getUType() != Constant.UserType.GUESS && userInfo.getUType() != robotType
                        && userInfo.getUType() != Constant.UserType.ANCHOR) {
                    if (dreamGiftView != null && dreamGiftView.isUserInList(userInfo.getUId())) {
                        return;
                    }
                    if (systemUser.getIsReconn()) {
                        return;
                    }
                    host.sendMessage(host.obtainMessage(7001, 1, 0, new ConferenceInviteRequest(userInfo, 3, false)));
                    Logger2.debug("LiveMultiLiveHolder", "showDC invite user conference " + userInfo);
                } else {
                    Logger2.debug(logTag, "游客不邀请 userInfo " + userInfo);
                }
            }
        }
    }

    /**
     * During a PK the controller restarts after 5 s. Otherwise host message 7068 is queued for 5 s
     * later, but only if one is not already pending.
     */
    @Override
    public void onReconnectNeeded() {
        if (isPkRunning2()) {
            host.postDelayed(new Runnable() {
                @Override
                public void run() {
                    streamController.restart();
                }
            }, 5000L);
        } else {
            if (!host.hasMessages(7068)) {
                host.sendEmptyMessageDelayed(7068, 5000L);
            }
        }
    }

    /**
     * Listeners hear about the restart before conferenceDc restarts.
     */
    @Override
    public void onNeedRestart() {
        EventPoster.post(new StreamRestartEvent());
        conferenceDc.restart();
    }

    /**
     * Builds the reconnect alert on the host thread, once per dialog field and only before the
     * live ends. "Continue" only records the click; "finish" sends host message 1002.
     */
    @Override
    public void onUnstable() {
        Logger2.debug("conference", "onUnstable roomInfo " + currentUserHolder);
        if (reconnectDialog == null && !liveEnded) {
            host.post(new Runnable() {
                @Override
                public void run() {
                    reconnectDialog = host.showAlert(0, R.string.stream_reconnect_alert, R.string.continue_reconnect, R.string.finish_live, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            host.sendEmptyMessage(1002);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onSuccess() {
        if (reconnectDialog != null) {
            reconnectDialog.dismiss();
        }
    }

    /**
     * Message 3010 is queued only if one is not already pending, so a burst of errors produces one
     * request.
     */
    @Override
    public void onError() {
        Logger2.debug("conference", "onError");
        if (!host.hasMessages(3010)) {
            host.sendEmptyMessage(3010);
        }
    }

    /**
     * After the base pause handling, the controller is resumed; a failure is printed and shown as
     * an "Init failed" alert.
     */
    @Override
    public void onPauseAfter() {
        super.onPauseAfter();
        if (streamController != null) {
            try {
                streamController.onResume();
            } catch (Exception e) {
                e.printStackTrace();
                host.showAlert("Init failed");
            }
        }
    }

    @Override
    public void onAudioMixStop() {
        audioMixing = false;
        EventPoster.post(new AudioMixStopEvent());
    }

    /**
     * Called on each interim result, translation result and open request, so the timeout counts
     * from the latest activity.
     */
    public void updateTranslateTime() {
        voiceStartTime = System.currentTimeMillis();
    }

    /**
     * Hides the translation UI and then reports the error op, which does nothing once a failure is
     * marked.
     */
    public void stopTranslate() {
        setTranslateShow(false);
        getBottomHolder().getTranslateView().resetAndHide();
        sendTranslateErrorOp();
    }

    /**
     * The host's own uid is returned as the room id.
     */
    @Override
    public long getCurrentRoomId() {
        return UserSession.getUserId();
    }

    /**
     * In a multi-live room, PK is allowed only while someone is on a seat. Otherwise a linked
     * guest is enough, and without one the base class decides.
     */
    @Override
    public boolean canShowPk() {

        if (isMultiLiveRoom2()) {
            return getMessageDc().hasAnyUserOnSeat();
        }

        if (ListUtils.isListNotEmpty(otherUids)) {
            return true;
        }
        return super.canShowPk();
    }

    /**
     * Reconnects only while a controller exists, the stream hasn't been stopped and the URL is
     * non-empty; start() follows the reconnect.
     */
    public void reconnectStream(String videoUrl) {
        if (streamController != null && !streamStopped && !TextUtils.isEmpty(videoUrl)) {
            streamController.reconnect(videoUrl);
            streamController.start();
            Logger2.debug("conference", "reconnectStream " + videoUrl);
        }
    }

    /**
     * New stream params and room params are applied, then the controller restarts to use them.
     */
    public void updateStream(StreamParamsModel streamParamsModel, ZegoParams zegoParams) {
        if (streamController != null) {
            streamController.updateStreamParams(streamParamsModel);
            streamController.setParams(zegoParams);
            streamController.restart();
        }
    }

    /**
     * Only replies to the default publish-URL request type update the OBS info and copy the
     * address with the room fee.
     */
    public void onObsUrlResponse(ObsUrlResponse response) {
        Logger2.debug(logTag, "obstag onObsUrlResponse response = " + response);
        if (response == null || response.getObsInfo() == null || response.getRequest() == null) {
            return;
        }
        if (response.getRequest().getType() == PublishUrlRequest.Type2.defaultType()) {
            if (roomInfo != null) {
                roomInfo.updateObsInfo(response.getObsInfo());
                roomInfo.copyObsAddress(host, roomInfo.getFee());
                Logger2.debug(logTag, "obstag onObsUrlResponse currentUserRoomInfo  = " + roomInfo);
            }
        }
    }

    /**
     * Only the delRoomControl permission is passed to the room-control holder.
     */
    @Override
    public void onLiveEvent(PermissionResult result) {
        super.onLiveEvent(result);
        if (result != null && result.getPermissionInfo() != null) {
            if ("delRoomControl".equals(result.getPermissionInfo().getPermission())) {
                if (roomControlHolder != null) {
                    roomControlHolder.onPermissionChanged(result);
                }
            }
        }
    }

    /**
     * Re-applies the PK status params and opponent uid through updatePkParams, so they reach the
     * controller only while a PK stream is running.
     */
    @Override
    public void updatePKStreamData() {
        updatePkParams(pkStatus.getZegoParams(), pkStatus.getPkWithUid());
        Logger2.debug("pkmsg", "updatePKStreamData " + pkStatus.toString());
    }

    /**
     * Chooses the background in order. A multi-live or available live room shows the image; the
     * room's bg URL is used only for multi-live, and an available room keeps the fixed res image.
     * Next, a PK shows the fixed image, a voice live shows the host avatar at _600_600, and any
     * other case hides the view.
     */
    private void refreshBgImage() {
        if (bgImageView == null) {
            return;
        }
        String roomBgUrl = "res:///2131625628";
        if (isMultiLiveRoom2() || isLiveRoomAvailable()) {
            bgImageView.setVisibility(View.VISIBLE);
            if (!isLiveRoomAvailable()) {
                if (roomInfo != null) {
                    roomBgUrl = roomInfo.getMultiLiveRoomBgUrl();
                } else {
                    roomBgUrl = "";
                }
            }
            Logger2.debug(logTag, "setBg roomBgUrl = " + roomBgUrl);
            loadBackgroundImage(roomBgUrl);
        } else if (isPkRunning2()) {
            bgImageView.setVisibility(View.VISIBLE);
            bgImageView.setImageURI(Uri.parse("res:///2131625628"));
        } else if (roomInfo != null && roomInfo.isVoiceLive()) {
            bgImageView.setVisibility(View.VISIBLE);
            bgImageView.setImageURI(Uri.parse(ImageUrlUtils.getThumbnailUrl(UserSession.getAvatarUrl(), "_600_600")));
        } else {
            bgImageView.setVisibility(View.GONE);
        }
    }

    /**
     * An empty URL shows the fixed res image. Otherwise Fresco loads the URL with animations
     * autoplaying and video_bg as a FIT_XY placeholder.
     */
    private void loadBackgroundImage(String roomBgUrl) {
        if (TextUtils.isEmpty(roomBgUrl)) {
            bgImageView.setImageURI(Uri.parse("res:///2131625628"));
        } else {
            bgImageView.getHierarchy().setPlaceholderImage(R.mipmap.video_bg, ScalingUtils.ScaleType.FIT_XY);
            DraweeController controller = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).
                    setUri(roomBgUrl).build();
            bgImageView.setController(controller);
        }
    }

    /**
     * After the base class updates, the new bg URL is shown here at once.
     */
    @Override
    public void changeMultiLiveRoomBg(String bgUrl) {
        super.changeMultiLiveRoomBg(bgUrl);
        setBgUrl(bgUrl);
    }

    /**
     * A missing roomInfo gives an empty URL, which shows the fixed image.
     */
    public void refreshMultiLiveRoomBg() {
        setBgUrl(roomInfo != null ? roomInfo.getMultiLiveRoomBgUrl() : "");
    }

    /**
     * Shows the view and loads the URL; nothing happens before initViews3 has found the view.
     */
    public void setBgUrl(String roomBgUrl) {
        if (bgImageView != null) {
            bgImageView.setVisibility(View.VISIBLE);
            loadBackgroundImage(roomBgUrl);
        }
    }

    public SimpleDraweeView getBgImageView() {
        return bgImageView;
    }

    /**
     * A leave that doesn't come from exiting the live.
     */
    public void stopConference() {
        stopConferenceInternal(false);
    }

    /**
     * Leaves the conference in the base class, then sends the host's own leave request (live type
     * 1, rid = own uid) to message 7024. The guest views are cleared on the UI thread and
     * ConferenceStopEvent is posted.
     */
    public void stopConferenceInternal(boolean fromExit) {
        Logger2.debug("Stream", "stopConference");
        super.leaveConference("liveshowdc boolean");
        KickOutRequest leaveRequest = new KickOutRequest(
                RoomNormalMultiliveout.Request.newBuilder()
                        .setRoomId(getRoomId2())
                        .setLiveType(1)
                        .setRid(UserSession.getUserId())
                        .build(), 0);

        host.sendMessage(host.obtainMessage(7024, leaveRequest));
        if (multiLiveTimer != null) {
            multiLiveTimer.cancel();
            multiLiveTimer = null;
        }
        host.context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                conferenceContainer.removeAllViews();
            }
        });
        EventPoster.post(new ConferenceStopEvent());

    }

    /**
     * Runs on the UI thread. Outside multi-live rooms, when the conference's live-type class
     * differs from the current stream's, the stream is rebuilt with the room's multi-live type.
     * The new params are renewed on the controller, and setParams follows only when the controller
     * hasn't joined.
     */
    public void joinConference(final ZegoParams zegoParams) {
        Logger2.debug("Stream", "joinConference");
        roomInfo.setZegoParams(zegoParams);
        host.context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isMultiLiveRoom2() && LiveTypeUtils.resolveClass(streamParams.getLiveType()) != LiveTypeUtils.resolveClass(zegoParams.getLiveType())) {
                    streamController.onPause();
                    streamController.onDestroy();
                    //清空所有view的子view
                    conferenceContainer.removeAllViews();
                    streamParams.setLiveType(roomInfo.getMultiLiveType());
                    startStreaming(streamParams, zegoParams);
                }
                streamController.renewParams(zegoParams);
                if (!isPkRunning()) {
                    streamController.setParams(zegoParams);
                }
            }
        });
    }

    /**
     * In an open multi-live room, every seat with index > 0 and a uid is kicked. Otherwise every
     * linked guest is kicked, looping over a copy so that removals from otherUids during the kicks
     * can't disturb the loop.
     */
    public void kickOutOtherUser() {
        Logger2.debug("conference", "kickOutOtherUser isVoiceLive " + isRoomOpen()
                + " isMuiltiliving " + isMultiLiveRoom2());
        if (isMultiLiveRoom2() && isRoomOpen()) {
            List<LiveMultiModel> list = dreamGiftView.getMultiModels();
            if (ListUtils.isListNotEmpty(list)) {
                for (LiveMultiModel model : list) {
                    if (model.index > 0 && model.getUid() > 0) {

                        Logger2.debug("conference", "kickOutOtherUser model " + model);
                        kickOutUserNow((int) model.getUid(), 0);
                        Logger2.debug("conference", "kickOutOtherUser uid " + model.getUid());
                    }
                }
            }
        } else {
            if (ListUtils.isListNotEmpty(otherUids)) {
                Logger2.debug(logTag, "kickOutOtherUser size = " + otherUids.size());
                List<Integer> list = new ArrayList<>();
                list.addAll(otherUids);
                for (Integer uid : list) {
                    kickOutUserNow(uid, 0);
                }
            }
        }

    }

    /**
     * Kicks the uid from the stream when a controller exists and always removes it from the seat
     * view.
     */
    public void kickOutUserNow(int uid, long cid) {
        Logger2.debug("LiveMultiLiveHolder", "kickOutUserNow uid " + uid + " ,cid = " + cid);
        AnalyticsTracker.onEvent("chatroom_videochat_host_end");
        if (streamController != null) {
            streamController.kickUser(uid);
        }
        dreamGiftView.kickOutUser(uid, cid);

    }

    /**
     * Sends host message 4080 for the user with both flags true and the user info attached.
     */
    private void showUserInfo(Constant.UserInfo userInfo) {
        FollowRequest2 request = new FollowRequest2(userInfo.getUId(), true, true);
        request.setUserInfo(userInfo);
        host.sendMessage(host.obtainMessage(4080, request));
    }

    private boolean hasConferenceWindows() {
        return conferenceWindows == null ? false : conferenceWindows.size() != 0;
    }

    /**
     * Host message 3013 is sent before any checks. A null params object or a PK already running
     * ends the method, and so does a missing streamParams, after pkZegoParams is set. Conference
     * bitrate becomes 614400 and resolution 1. A live-type class that differs from the room's
     * rebuilds the stream on the UI thread before starting the PK; otherwise the PK starts on the
     * current controller.
     */
    @Override
    public void startPKStreaming(ZegoParams pkParams, long pkUid) {
        Logger2.debug("Stream", "startPKStreaming.pkParams=" + pkParams + ".pkUid=" + pkUid);
        Analytics2.instance.track(host.getContext(), "LiveShowDC.startPKStreaming");
        super.startPKStreaming(pkParams, pkUid);
        host.sendEmptyMessage(3013);
        if (pkParams == null) {
            return;
        }
        //防重入
        if (pkZegoParams != null) {
            return;
        }
        pkZegoParams = pkParams;
        if (streamParams == null) {
            return;
        }
        streamParams.setConferenceVideoBitRate(614400);
        streamParams.setConferenceVideoResolution(1);

        //对比pk对手和当前频道的类型
        if (roomInfo != null && roomInfo.getZegoParams() != null
                && LiveTypeUtils.resolveClass(roomInfo.getZegoParams().getLiveType()) != LiveTypeUtils.resolveClass(pkParams.getLiveType())) {
            host.context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (streamController != null) {
                        streamController.onPause();
                        streamController.onDestroy();
                        streamController = null;
                    }
                    conferenceContainer.removeAllViews();
                    streamParams.setLiveType(pkParams.getLiveType());
                    startStreaming(streamParams, pkParams);
                    streamController.startPkStreaming(pkParams, pkUid);
                }
            });
        } else {
            streamController.startPkStreaming(pkParams, pkUid);
        }

    }

    /**
     * Two seconds after an invite result, the room's params are applied to the conference again,
     * if both exist by then.
     */
    @Override
    public void onInviteResult() {
        host.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (conferenceDc != null && roomInfo.getZegoParams() != null) {
                    conferenceDc.setParams(roomInfo.getZegoParams());
                }
            }
        }, 2000L);
    }

    /**
     * A join by anyone but the host shows the multi-live marker and is recorded in joinedUids.
     * Outside a PK the uid is also added once to the guest list.
     */
    @Override
    public void onUserJoin(int uid, @Nullable View view) {
        super.onUserJoin(uid, view);
        Logger2.debug("conference", "onUserJoin uid " + uid);
        long userId = uid;
        if (userId != UserSession.getUserId()) {
            topHolder.setMultiLiveShown(true);
        }
        if (multiLiveTimer != null) {
            multiLiveTimer.cancel();
            multiLiveTimer = null;
        }
        if (userId != UserSession.getUserId()) {
            joinedUids.add(userId);
            if (!isPkRunning2() && !otherUids.contains(uid)) {
                otherUids.add(Integer.valueOf(uid));
            }
        }
    }

    @Override
    public void onUserLeave(int uid) {
        super.onUserLeave(uid);
        Logger2.debug("conference", "onUserLeave uid " + uid);
        // When the seat holder reports an empty (non-null) set, the multi-live marker is hidden.
        seatHolder.removeUser(uid);
        Set<Integer> userIds = getConferenceUserIds();
        if (userIds != null && getConferenceUserIds().size() == 0) {
            topHolder.setMultiLiveShown(false);
        }
        // Boxed so that List.remove removes the uid by value rather than by index.
        otherUids.remove(Integer.valueOf(uid));
        pkInviteHolder.setHasConference(getConferenceUserIds() != null && getConferenceUserIds().size() > 0);
    }

    /**
     * Runs only when a PK stream was started. Conference bitrate and resolution return to the
     * stream's own values. If the room's live-type class differs from the PK's, the stream is
     * rebuilt on the host thread with the room params; otherwise stopPk runs, with errors
     * reported. pkZegoParams is cleared in both cases.
     */
    @Override
    public void stopPKStreaming() {
        super.stopPKStreaming();
        Logger2.debug("conference", "stopPKStreaming pkZegoParams " + pkZegoParams + " currentUserRoomInfo " + roomInfo);
        if (pkZegoParams != null) {
            if (streamParams == null) {
                return;
            }
            Logger2.debug("conference", "stopPKStreaming pkZegoParams pk channel name" + pkZegoParams.getChannelName()
                    + " current channel name" + (roomInfo.getZegoParams() == null ? "" : roomInfo.getZegoParams().getChannelName()));
            streamParams.setConferenceVideoBitRate(streamParams.getVideoBitRate());
            streamParams.setConferenceVideoResolution(streamParams.getResolution());
            Class paramType = null;
            if (roomInfo.getZegoParams() != null) {
                paramType = LiveTypeUtils.resolveClass(roomInfo.getZegoParams().getLiveType());
            }
            Class pkLiveType = LiveTypeUtils.resolveClass(pkZegoParams.getLiveType());

            Logger2.debug("conference", "stopPKStreaming pkZegoParams " + paramType + " pkLiveType " + pkLiveType);

            //PK结束时，需要分清原来直播间的type，如果不一样则需要重新切流
            if (roomInfo != null && roomInfo.getZegoParams() != null && paramType != pkLiveType) {
                Logger2.debug("conference", "stopPKStreaming startStreaming");
                host.post(new Runnable() {
                    @Override
                    public void run() {
                        if (streamController != null) {
                            streamController.onPause();
                            streamController.onDestroy();
                            streamController = null;
                        }
                        conferenceContainer.removeAllViews();
                        streamParams.setLiveType(roomInfo.getZegoParams().getLiveType());
                        startStreaming(streamParams, roomInfo.getZegoParams());
                    }
                });
            } else {
                try {
                    if (streamController != null) {
                        streamController.stopPk();
                    }

                } catch (Exception e) {
                    CrashReporter.INSTANCE.report(e);
                }
                Logger2.debug("conference", "stopPKStreaming onUserJoin");
            }
            pkZegoParams = null;
        }
    }

    /**
     * Called on the posting thread. A mix that arrives while another is running is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAudioMix(final AudioMixEvent event) {
        if (!audioMixing) {
            audioMixing = true;
            audioMixController.onStringReceived(event.path);
            Logger2.info("startAudioMix " + event.path);
        }
    }

    /**
     * Called by the translator; the stop runs on the host thread because it touches views.
     */
    @Override
    public void onUnavailable() {
        Logger2.debug("live_translate", "主播端翻译功能不可用");
        host.post(() -> {
            handleTranslateUnavailable();
        });
    }

    private void handleTranslateUnavailable() {
        this.stopTranslate();
    }

    /**
     * A successful join passes the returned params to joinConference.
     */
    @Override
    public void handleMultiLiveResult(MultiLiveResult multiLiveResult) {
        super.handleMultiLiveResult(multiLiveResult);
        if (multiLiveResult.getCode() == ResultResponse.Code.SC_SUCCESS) {
            //加入房间成功
            ZegoParams zegoParams = multiLiveResult.getZegoParams();
            joinConference(zegoParams);
        }
    }

    @Override
    public void onMsgReceived(ChatMessageModel chatMessageModel) {
        //同一条消息只处理一次
        if(chatMessageModel.getMessageHolder().getMessage().getSendTime() == lastMsgSendTime){
            return;
        }
        lastMsgSendTime = chatMessageModel.getMessageHolder().getMessage().getSendTime();
        super.onMsgReceived(chatMessageModel);
        // This path expects a one-to-one user message and casts it without checking.
        ConnectorUser1V1.User1v1 user1v1 = (ConnectorUser1V1.User1v1) chatMessageModel.getProtoMessage();
        dealMultiLiveMsg(user1v1.getMultiLive(), user1v1.getContent(), chatMessageModel.getUserInfo2(), null, chatMessageModel);
    }

    /**
     * A force-out notice for a user on a seat kicks that user from the stream and the seat view.
     */
    @Override
    public void handleMsgForceOutSystem(ChatMessageModel chatMessageModel) {
        super.handleMsgForceOutSystem(chatMessageModel);
        if (chatMessageModel.getProtoMessage() != null && chatMessageModel.getProtoMessage() instanceof ConnectorSystem.SystemNotice) {
            ConnectorSystem.SystemNotice systemNotice = (ConnectorSystem.SystemNotice) chatMessageModel.getProtoMessage();
            Logger2.debug(logTag, "handleMsgForceOutSystem systemNotice = " + systemNotice);
            if (dreamGiftView.isUserInList(systemNotice.getRUid())) {
                kickOutUserNow((int) systemNotice.getRUid(), 0);
            }
        }
    }

    /**
     * Stored in the base field that openTranslate checks, and pushed to the controller when there
     * is one.
     */
    public void setAudioEnabledFlag(boolean isAudioEnabled) {
        this.isAudioEnabled = isAudioEnabled;
        if (streamController != null) {
            streamController.setAudioEnabled(isAudioEnabled);
        }
    }

    /**
     * In a multi-live room the message is de-duplicated by send time, passed to the base handler
     * and dispatched with both the sender and the message's user. In other rooms only seat-leave
     * types are handled.
     */
    @Override
    public void handleMultiLiveMsg(ChatMessageModel chatMessageModel) {
        super.handleMultiLiveMsg(chatMessageModel);
        ConnectorSystem.MultiliveMsg multiliveMsg = (ConnectorSystem.MultiliveMsg) chatMessageModel.getProtoMessage();
        if (isMultiLiveRoom2()) {
            //同一条消息只处理一次
            if(chatMessageModel.getMessageHolder().getMessage().getSendTime() == lastMsgSendTime){
                return;
            }
            lastMsgSendTime = chatMessageModel.getMessageHolder().getMessage().getSendTime();
            super.onMsgReceived(chatMessageModel);
            dealMultiLiveMsg(multiliveMsg.getType(), multiliveMsg.getContent(), chatMessageModel.getUserInfo2(), multiliveMsg.getUserInfo(), chatMessageModel);
        }else{
            handleSeatLeaveMsg(multiliveMsg.getType(),multiliveMsg.getContent(),chatMessageModel.getUserInfo2());

        }
    }

    /**
     * Types 7 and 8 remove the sender's seat entry from the apply presenter.
     */
    private void handleSeatLeaveMsg(int type,String content,Constant.UserInfo info) {
        if (type == 7
            || type == 8) {
            if (getBottomHolder().multiApplyPresenter != null) {
                getBottomHolder().multiApplyPresenter.removeSeat(info.getUId());
            }
            Logger2.debug("conference", "收到排麦用户离开消息 uid = " + info.getUId());
        }
    }

    /**
     * Clears every pending runnable and message on host, including the speed loop and the PK
     * timeouts, and lets the screen turn off. It then stops the live tasks and shows the end
     * screen, which gets the joined uids for multi-live rooms.
     */
    public void showLiveEnd(RoomFinishModel roomFinishModel) {
        liveEnded = true;

        host.removeCallbacksAndMessages(null);
        host.context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        stopLiveTasks();
        if (liveEndHolder != null) {
            liveEndHolder.showEnd(roomFinishModel, rootView);
            if (isMultiLiveRoom2()) {
                liveEndHolder.setJoinedUids(joinedUids);
            }
        }
        if (reconnectDialog != null) {
            reconnectDialog.dismiss();
        }
    }

    @Override
    public void onRoomInfoUpdated(RoomInfoModel roomInfoModel) {
        super.onRoomInfoUpdated(roomInfoModel);
        if (liveEndHolder != null) {
            // The end screen's copy of the room info gets the host's uid before it is stored.
            roomInfoModel.setUid(UserSession.getUserId());
            liveEndHolder.setRoomInfo(roomInfoModel);
        }
        refreshBgImage();
        setVoiceMode(roomInfoModel.isVoiceLive());
        setHolderRoomInfo();
        if (topHolder != null) {
            topHolder.refresh();
        }
    }

    /**
     * The three extra holders are added only when the base list is non-empty; the holders then
     * start in the not-live state.
     */
    @Override
    public void initHolders() {
        super.initHolders();
        if (ListUtils.isListNotEmpty(holders)) {
            holders.add(roomControlHolder);
            holders.add(interactHolder);
            holders.add(pkInviteHolder);
            setLiveState(false);
        }
    }

    /**
     * Does nothing without room info, when the current user holder allows it, or for an OBS live.
     * Otherwise pendingLeave is set and broadcast 11 (leave) or 12 (back) goes out, along with a
     * local message 27 or 28 whose inner message type matches, sent to host message 1017.
     */
    public void leaveOrBack(boolean isLeave) {
        Logger2.debug(logTag, "leaveOrBack currentUserRoomInfo = " + roomInfo);
        if (roomInfo == null) {
            return;
        }
        if (currentUserHolder!=null && currentUserHolder.isAllowed()) {
            return;
        }
        if (roomInfo != null && roomInfo.isObsLive()) {
            return;
        }
        pendingLeave = true;
        ConnectorUser.UserBroadcast layoutBackReq = ConnectorUser.UserBroadcast.newBuilder().build();
        ServiceManager.getUserService().sendBroadcast(isLeave?11:12, layoutBackReq);
        ChatMessageModel chatMessageModel = new ChatMessageModel(isLeave?27:28);
        chatMessageModel.setProtoMessage(layoutBackReq);
        chatMessageModel.setEnabled(false);
        chatMessageModel.setGift(getAuthorBackStringRes(isLeave));
        chatMessageModel.setMessage(Message.GMessage.newBuilder().setMType(!isLeave ? 12 : 11).setUserInfo(UserSession.buildUserInfoWithRoom(getCurrentUserRoomInfo())).build());
        host.sendMessage(host.obtainMessage(1017, chatMessageModel));
    }

    /**
     * pendingLeave is cleared after the call because leaveOrBack(false) sets it true again; the
     * "back" broadcast goes out only after a leave.
     */
    public void handleAudioMixStop() {
        if (pendingLeave) {
            leaveOrBack(false);
            pendingLeave = false;
        }
    }

    public void leaveRoom() {
        leaveOrBack(true);
    }

    /**
     * The host's screen went to the background: the room is told the host left.
     */
    public void onStop() {
        leaveRoom();
    }

    /**
     * The host came back to the screen: the room is told, once, that the host is back.
     */
    public void onRestart() {
        handleAudioMixStop();
    }

    public void handleSeatEvent(SeatEvent event) {
        dreamGiftView.onSeatEvent(event);
    }

    /**
     * Listeners get TranslateToggleEvent with the same flag after the base class updates.
     */
    @Override
    public void setTranslateShow(boolean isTranslate) {
        super.setTranslateShow(isTranslate);
        Logger2.debug("live_translate", "onTranslateShowSwitch isTranslate " + isTranslate);
        EventPoster.post(new TranslateToggleEvent(isTranslate));
    }

    /**
     * Type 1 refreshes the activity time, opens translation and asks for a refresh. Type 2 shows
     * the close toast, hides translation and reports op 6. Type 5 only refreshes. A message of
     * another proto type fails the cast and is logged.
     */
    @Override
    public void handleTranslateMsg(ChatMessageModel chatMessageModel) {
        super.handleTranslateMsg(chatMessageModel);
        if (chatMessageModel != null && chatMessageModel.getProtoMessage() != null) {
            try {
                int translationType = ((ConnectorUser.UserMultiLang) chatMessageModel.getProtoMessage()).getTranslationType();
                if (translationType == 1) {
                    Logger2.debug("live_translate", "主播端收到开启翻译消息  "
                            + (translating ? "当前正在翻译" : "当前未开启翻译,去开启翻译"));
                    updateTranslateTime();
                    openTranslate();
                    markTranslateHinted(chatMessageModel.getUserInfo2().getUserName());
                    sendTranslateRefreshOp();
                } else if (translationType == 2) {
                    Logger2.debug("live_translate", "主播端收到翻译关闭消息,关闭当前翻译");
                    showToast(R.string.live_trans_show_close_hint);
                    setTranslateShow(false);
                    host.sendMessage(host.obtainMessage(2017, buildTranslateRequest(6)));
                    Logger2.debug("live_translate", "主播端收到翻译关闭消息,关闭当前翻译成功,上报server");
                } else if (translationType == 5) {
                    Logger2.debug("live_translate", "主播端收到某人翻译关闭消息,刷新当前语言列表");
                    sendTranslateRefreshOp();
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        }
    }

    /**
     * Nothing is shown when the activity is finishing. The confirm button kicks the user; cancel
     * only closes the dialog.
     */
    @Override
    public void onKickOut(final int userId) {
        if (host.getContext().isFinishing()) {
            return;
        }
        host.showAlert(R.string.hint, R.string.conference_kickout, R.string.cancel, R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        kickOutUserNow(userId, 0);
                        dialog.dismiss();
                        Logger2.debug("conference", "主播 " + getAuthorUserName() + " 主动踢出了 uid " + userId + " getAuthorUid " + getAuthorUid());
                    }
                });
    }

    /**
     * The controller pauses along with the layout change.
     */
    @Override
    public void onPrepareLayout() {
        super.onPrepareLayout();
        if (streamController != null) {
            streamController.onPause();
        }
    }

    @Override
    public void stopPreview() {
        super.stopPreview();
        if (streamController != null) {
            streamController.setPreviewListener(null);
        }
    }

    /**
     * Finds this class's views, builds the speed runnable without posting it, registers with
     * GiftHelper and shows the speed view by preference, default true.
     */
    @Override
    public void initViews3() {
        super.initViews3();
        detectHintView = (TextView) rootView.findViewById(R.id.detectHint);
        bgImageView = (SimpleDraweeView) rootView.findViewById(R.id.sdAvatarShow);
        otherViewContainer = rootView.findViewById(R.id.flOtherViewContainer);
        hostSpeedText = (TextView) rootView.findViewById(R.id.txtHostSpeed);
        hostSpeedLayout = rootView.findViewById(R.id.layoutHostSpeed);
        flowSpeedContainer = rootView.findViewById(R.id.llFlowSpeedContainer);

        speedRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                // The runnable stops rescheduling once the activity is finishing. Each 3 s pass
                // checks the translation timeout and, outside multi-live rooms, updates the host
                // speed text.
                if (!host.getContext().isFinishing()) {
                    checkTranslateTimeout();
                    if (!isMultiLiveRoom2()) {
                        GenderUtil.updateHostSpeed(host.getContext(), hostSpeedText, hostSpeedLayout, roomInfo != null && roomInfo.isObsLive());
                    }
                    host.postDelayed(this, 3000L);
                }
            }
        };
        GiftHelper.instance.register(this);
        liveSpeedViewShow = UserSession.getSpBooleanPref("live_speed_view_show", Boolean.TRUE);
        flowSpeedContainer.setVisibility(liveSpeedViewShow ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(flowSpeedContainer, liveSpeedViewShow ? View.VISIBLE : View.GONE);
    }

    /**
     * abs() also treats a clock moved backwards as elapsed time. Example: voiceStartTime 10000 and
     * now 131000 give 121000 > 120000, so translation stops unless a failure is already marked.
     */
    public void checkTranslateTimeout() {
        if (!translating) return;
        if (Math.abs(System.currentTimeMillis() - voiceStartTime) > translateTimeoutMs) {
            if (!translateFailed) {
                Logger2.debug("live_translate", "主播翻译异常,通知server");
                stopTranslate();
            }
        }
    }

    /**
     * The hint-shown mark is stored whenever the prompt is shown, so it appears once. Only a grant
     * in the panel goes on to request the permission with request code 204.
     */
    public void requestStoragePermissionIfNeeded() {
        boolean hasHintStorageFirst = UserSession.isStoragePermissHintFirst();
        boolean isStoragePermissionGranted = LiveRoomUtils.checkStoragePermissionState(host);
        Logger2.debug(logTag, "requestStoragePermissIfNeed hasHintFirst =  "
                + hasHintStorageFirst + " ,isStoragePermiss = " + isStoragePermissionGranted);
        if (!hasHintStorageFirst && !isStoragePermissionGranted) {
            if(floatingGiftView == null){
                floatingGiftView = new FloatingGiftView(host);
            }
            floatingGiftView.request(new FloatingGiftView.Listener(){

                @Override
                public void onGranted(@NotNull FloatingGiftView.Event event) {
                    LiveRoomUtils.requestStoragePermission(host, 204, true);
                }

                @Override
                public void onDenied(@NotNull FloatingGiftView.Event event) {

                }

            });
            UserSession.setStoragePermissHintFirst();
        }
    }

    /**
     * The live has ended and its end screen is shown.
     */
    public boolean isLiveEnded() {
        return liveEnded;
    }

    public LivePkPanel getPkInviteHolder() {
        return pkInviteHolder;
    }

    /**
     * Does nothing when the countdown switch is off. Any running timer is cancelled first, the
     * time view is shown, and a new timer ticks from 0 every 1000 ms. Each tick adds to the live
     * time on the timer thread and posts the formatted text to the UI.
     */
    private void startLiveTimeCountDown() {
        Logger2.debug(logTag, "startLiveTimeCountDown livetime="
                + roomInfo.getLiveTime()
                + ",isMultiLiveRoom = " + isMultiLiveRoom2()
                + ",isVoiceLive=" + isRoomOpen());
        if (!UserSession.isLiveCountDown()) {
            Logger2.debug(logTag, "startLiveTimeCountDown switch is close ");
            return;
        }

        cancelLiveTimeTimer();

        if (topHolder.getLiveTimeView() != null) {
            TextView timeView = topHolder.getLiveTimeView();
            timeView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(timeView, View.VISIBLE);
        }
        if (liveTimeTimer == null) {
            liveTimeTimer = new Timer();
            liveTimeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    roomInfo.increaseLiveTime();
                    host.post(new Runnable() {
                        @Override
                        public void run() {
                            if (topHolder.getLiveTimeView() != null) {
                                topHolder.getLiveTimeView().setText(StringFormatUtils.format(host.getString(R.string.live_time_format),
                                        TimeUtils.formatHoursMinutesSeconds(roomInfo.getLiveTime())));
                            }
                        }
                    });
                }
            }, 0L, 1000L);
        }
    }

    private void cancelLiveTimeTimer() {
        if (liveTimeTimer != null) {
            liveTimeTimer.cancel();
            liveTimeTimer = null;
        }
    }

    public RoomControlHolder getRoomControlHolder() {
        return roomControlHolder;
    }

    /**
     * The base class gets the back press first. An active conference closes the live and finishes
     * the activity. An active fight asks first, naming the target gift, and falls through (returns
     * false) when that gift is unknown. Otherwise the exit popup is shown; the press is consumed
     * in every case but that one.
     */
    @Override
    public boolean interceptBackPressed() {
        Logger2.debug(logTag, "shouldTakeBackPressed 主播点击返回键 isShowEndPop " + isConferenceActive() + " isPokemonExist "
                + isFightActive() + " room info " + currentUserHolder);
        if (super.interceptBackPressed()) {
            return true;
        }
        if (isConferenceActive()) {
            EventPoster.post(new LiveCloseEvent());
            host.context.finish();
            return true;
        }

        if (isFightActive()) {
            GiftModel giftModel = getGiftModelById(userFight.getTargetGiftId());
            if (giftModel == null) {
                return false;
            }
            host.showAlert(host.getString(R.string.hint),
                    StringFormatUtils.format(host.getString(R.string.live_pokemon_quit_hint), giftModel.getGiftName()),
                    host.getString(R.string.cancel), host.getString(R.string.ok), null, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            showExitPop();
                        }
                    });
            return true;
        }
        showExitPop();

        return true;
    }

    /**
     * Multi-live rooms use a custom dialog at 80% of the screen width whose exit button closes the
     * live. Other rooms use a standard confirm whose OK closes the live and reports the OBS-off
     * event when the live room is available.
     */
    private void showExitPop() {
        Logger2.debug("conference", "showExitPop 主播主动关播 isMultiLiveRoom=" + isMultiLiveRoom2());
        if (isMultiLiveRoom2()) {
            View contentView = LayoutInflater.from(host.getContext()).
                    inflate(R.layout.live_exit_hint_multi, null);
            exitDialog = DialogHelper.createSizedDialog(contentView, host.getContext(), (int) (GenderUtil.getScreenWidth(host.getContext()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            exitDialog.show();
            VdsAgent.showDialog(exitDialog);
            contentView.findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    closeLive();
                    if (exitDialog != null) {
                        exitDialog.dismiss();
                    }

                }
            });
            contentView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (exitDialog != null) {
                        exitDialog.dismiss();
                        exitDialog = null;
                    }
                }
            });
        } else {
            StatsReporter.report(10, "show exitpop");
            Dialog dialog = host.showAlert(R.string.hint, R.string.live_exist, R.string.cancel, R.string.ok, null, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    if(isLiveRoomAvailable()){
                        ClientReporter.INSTANCE.reportEvent("action_obs_live_off");
                    }
                    closeLive();
                }
            });
            if (dialog != null) {
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        StatsReporter.report(10, "show exitpop");
                    }
                });
            }
        }

    }

    /**
     * Posts LiveCloseEvent, sends host message 1002 and cancels the periodic client report.
     */
    public void closeLive() {
        Logger2.debug(logTag, "closeLive roomInfo " +currentUserHolder);
        EventPoster.post(new LiveCloseEvent());
        host.sendEmptyMessage(1002);
        ClientReportHelper.INSTANCE.cancelNormalTask();
    }

    /**
     * Both buttons send host message 1002.
     */
    public void showLiveStartForbidden() {
        new DialogHelper(host.context).showConfirmResWithListeners(R.string.hint, R.string.livestart_forbidden, R.string.cancel, R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        host.sendEmptyMessage(1002);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        host.sendEmptyMessage(1002);
                    }
                });
    }

    /**
     * Also stops the live timer, the pending storage prompt and any floating gift view.
     */
    @Override
    public void stopLiveTasks() {
        super.stopLiveTasks();
        cancelLiveTimeTimer();
        host.removeCallbacks(storagePermissionRunnable);
        if (floatingGiftView != null) {
            floatingGiftView.dismiss();
        }
    }

    /**
     * "PK running" here means the controller exists and has joined.
     */
    @Override
    public boolean isPkRunning() {
        return streamController != null && streamController.isJoined();
    }

    /**
     * The panel sees every PK message. Types 50 and 78 only cancel the invite timeout; type 79, a
     * reject, also clears the inviting state at once. A cast failure is reported.
     */
    @Override
    public void onPkMessage(ChatMessageModel chatMessageModel) {
        super.onPkMessage(chatMessageModel);
        pkInviteHolder.onPkMessage(chatMessageModel, hasConferenceWindows());
        try {
            ConnectorSystem.MultiliveMsg multiliveMsg = (ConnectorSystem.MultiliveMsg) chatMessageModel.getProtoMessage();
            int type = multiliveMsg.getType();
            switch (type) {
                case 78:
                case 50:
                    host.removeCallbacks(pkInviteTimeoutRunnable);
                    Logger2.debug("room_modify", "handlePkMsg cancel delay runable update pk invite state" + multiliveMsg.getType());
                    break;
                case 79:
                    setPkInviting(false);
                    Logger2.debug("room_modify", "handlePkMsg udpate pk invite state false by pk reject msg");
                    host.removeCallbacks(pkInviteTimeoutRunnable);
                    break;
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.report(e);
        }
    }

    public void stopInteractAnimation() {
        if (getInteractPanel() != null) {
            getInteractPanel().stopAnimation();
        }
    }


    public void markTranslateHinted(String uname) {
        if (translateCloseHinted) {
            return;
        }
        translateCloseHinted = true;
    }

    /**
     * opType plus the host uid, the room id narrowed to int, and the system language.
     */
    public MallTranslateAction.Request buildTranslateRequest(int opType) {
        return MallTranslateAction.Request.newBuilder().setOpType(opType).setRid(getAuthorUid()).setRoomId(((int) getRoomId2()))
                .setSysLanguage(ConfigUtils.getSysLanguage()).build();
    }

    /**
     * Returns at once when translation is already running. With audio off, the user is asked
     * first; OK enables audio and shows translation 500 ms later, and cancel leaves it off. With
     * audio on, translation shows immediately.
     */
    public void openTranslate() {
        Logger2.debug("live_translate", "openTranslate isTranslating " + translating);
        if (translating) {
            return;
        }
        if (!isAudioEnabled) {
            Logger2.debug("live_translate", "openTranslate hint  open voice");
            host.showAlert(R.string.hint, R.string.live_trans_open_show_hint,
                    R.string.cancel, R.string.ok, null, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            setAudioEnabledFlag(true);
                            host.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setTranslateShow(true);
                                    getBottomHolder().getTranslateView().showWatchView();
                                    translating = true;
                                }
                            }, 500);
                        }
                    });
        } else {
            Logger2.debug("live_translate", "openTranslate open ");
            setTranslateShow(true);
            getBottomHolder().getTranslateView().showWatchView();
            translating = true;


        }

    }

    /**
     * A PK match was asked for: until it is cancelled or a PK starts, the holders treat the room
     * as waiting for a PK, as with a sent invite.
     */
    private void onMatchStarted() {
        setPkInviting(true);
    }

    private void onMatchCanceled() {
        setPkInviting(false);
    }

    /**
     * The uids of the guests linked to the host's stream outside a PK, as onUserJoin records them.
     */
    public List<Integer> getGuestIds() {
        return otherUids;
    }

    /**
     * The uids on the guest seats.
     */
    private Set<Integer> getConferenceUserIds() {
        return seatHolder.getSeatUids();
    }

    /**
     * Every holder gets the flag; with no holders this does nothing.
     */
    public void setPkInviting(boolean isPkInviting) {
        Logger2.debug("room_modify", "setPkInviting  isPkInviting " + isPkInviting);
        if (ListUtils.isListNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                holder.setPkInviting(isPkInviting);
            }
        }
    }

    /**
     * Any interim result counts as activity for the timeout, even when no translate view exists to
     * show the tip.
     */
    @Override
    public void onInterimResult(String result) {
        updateTranslateTime();
        if (getBottomHolder() == null || getBottomHolder().getTranslateView() == null) {
            return;
        }
        getBottomHolder().getTranslateView().postSpeechTip(result);
    }


    /**
     * A result marks translation as running, refreshes the activity time, sends the result into
     * the room and reports the open op until the server confirms it.
     */
    @Override
    public void onTranslateResult(Map<String, String> request) {
        Logger2.debug("live_translate", "onTranslateResult " + (request != null ? request.toString() : ""));
        translating = true;
        updateTranslateTime();
        LiveMessageSender.sendTranslateResult(request, host);
        sendTranslateOpenedOp();
    }

    /**
     * A non-zero event hides the detect hint 1 s later; event 0 leaves the view as it is.
     */
    @Override
    public void onTriggerEvent(int event) {
        if (event != 0) {
            host.postDelayed(new Runnable() {
                @Override
                public void run() {
                    detectHintView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(detectHintView, View.GONE);
                }
            }, 1000L);
        }
    }

    /**
     * The room-control holder is reset together with the base state.
     */
    @Override
    public void resetRoomControl() {
        super.resetRoomControl();
        roomControlHolder.reset();
    }

    /**
     * Only successful label results reach the room-control holder.
     */
    @Override
    public void onBroadcastReceived(UserLabelResult2 message) {
        super.onBroadcastReceived(message);
        if (ResultResponse.Code.SC_SUCCESS == message.getCode()) {
            roomControlHolder.onUserLabelsUpdate(message.getLabels());
        }
    }

    /**
     * Called on the posting thread, so the caller's thread changes the view's visibility.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SpeechSpeedEvent event) {
        liveSpeedViewShow = event.isShow();
        flowSpeedContainer.setVisibility(liveSpeedViewShow ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(flowSpeedContainer, liveSpeedViewShow ? View.VISIBLE : View.GONE);
    }


    /**
     * Delivered on the main thread; it replaces the auto-invite setting read at live start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageAvoidSwitch(AvoidSwitchEvent event) {
        autoInviteLink = event.isEnabled();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
    }

    @Override
    public void onUttranceEnd() {
    }
}
