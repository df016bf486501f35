/*
 * Drives the host's go-live screen by turning integer message codes, dispatched through
 * handleMessage, into presenter calls and UI feedback. A fresh start goes from 2053 to
 * requestLiveStart and presenter.prepare. The prepare result, handled under 2054, either checks
 * the live message or resumes an already-live room through continuePlay and 2055, and start
 * results are handled under 2056. Restarts use simplePrepare with results under 4128, and room
 * changes use 4129 and 4130. roomInfo is the shared room state, replaced only by successful
 * prepare results, and jumpToShow builds stream parameters from it on a background task.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.uplive.live.dc.LiveStartDC;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.json.ShowParams;
import com.ixdevex.uplive.proto.LiveModelOuterClass;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.proto.UserLabelGet;
import com.ixdevex.uplive.settings.ui.AuthenticationActivity;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class LiveStartManager extends BaseDialogView {
    private LiveStartDC liveStartDC;
    private LiveStartPresenter presenter;
    private RoomInfoModel roomInfo;
    /**
     * Room to reuse when isRestart is set; setRoomIdForRestart writes it and requestLiveStart
     * sends it with simplePrepare.
     */
    public long roomId;
    private StreamParamsModel streamParams;
    /**
     * Room state from before a restart; its allow-PK flag is copied onto a successful
     * simple-prepare result, and setLastRoomInfo also passes it to the DC.
     */
    public RoomInfoModel lastRoomInfo;
    /**
     * Set by a passing checkLiveMsg; together with the skip setting, it lets checkAllowCreate jump
     * straight to the show once the preview and info are ready.
     */
    private boolean liveMsgChecked = false;
    /**
     * Set when prepare reports that the room is already live; setupStreamParams then reuses the HD
     * choice saved at the last start instead of the current HD setting.
     */
    private boolean isAlreadyLiving = false;
    private boolean isRestarting = false;
    private boolean useCustomResolution;//开启自定义分辨率
    /**
     * Fixed at construction; when true, requestLiveStart sends simplePrepare for roomId instead of
     * the DC's full prepare request and skips the canStart check.
     */
    public boolean isRestart = false;

    private UserLabelPresenter userLabelPresenter;

    private final String TAG = "LiveStartManager";

    public LiveStartManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup parent, boolean isRestart) {
        super(fragment, inflater, parent);
        this.isRestart = isRestart;
        // The DC must exist before setMainDC and before custom resolution is enabled on it; both
        // presenters are built with this manager as their argument.
        liveStartDC = new LiveStartDC(this, inflater, parent, isRestart);
        presenter = new LiveStartPresenter(this);
        setMainDC(liveStartDC);
        // Custom resolution needs both the debug build and the debug flag; once it is on,
        // setupStreamParams reads resolution, fps and bitrate from the DC instead of the fixed
        // table.
        useCustomResolution = ActivityStack.isDebug && DebugFlags.isCustomResolutionEnabled();
        if (useCustomResolution) {
            liveStartDC.enableCustomResolution();
        }
        userLabelPresenter = new UserLabelPresenter(this);

        Logger2.debug(TAG, "init ");

    }

    /**
     * A restart shows loading and calls simplePrepare for roomId without asking the DC. Otherwise,
     * a DC that refuses to start ends the request before loading is shown, and the DC builds the
     * prepare request.
     */
    private void requestLiveStart() {
        if (isRestart) {
            showloading();
            Logger2.debug("room_modify", " roomIdForRerestart " + getRoomIdForRestart());

            presenter.simplePrepare(roomId);
        } else {
            if (!liveStartDC.canStart()) {
                return;
            }

            showloading();

            presenter.prepare(liveStartDC.getPrepareRequest());
        }
    }

    /**
     * Shows the special dialogs or toasts for the codes listed here; any other code shows
     * messageRes as a system toast, except success and already-living, which stay silent.
     */
    private void handleErrorCode(ResultResponse.Code code, int messageRes) {
        switch (code) {
            case SC_LIVE_ROOM_NO_PERMISSION:
                showAlert(R.string.livestart_forbidden);
                break;
            case SC_SENSITIVE_CONTENT:
                showToastShort(R.string.edit_sensitive);
                break;
            case SC_LIVE_ROOM_NO_TEL_AUTH:
                // The first listener finishes the host activity, and the second opens the
                // phone-binding screen.
                new DialogHelper(getContext()).showConfirmResWithListeners(R.string.hint, R.string.live_photo_auth_hint, R.string.cancel, R.string.live_photo_auth, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        getContext().finish();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        ActivityLauncher.start(context, BindMobileActivity.class);
                    }
                });
                break;
            case SC_LIVE_ROOM_NO_REALNAME_AUTH:
                // The DC is told about the missing real-name check before the alert; only the
                // second button logs the shown event and opens the authentication screen.
                liveStartDC.reportError("SC_LIVE_ROOM_NO_REALNAME_AUTH");
                showAlert(R.string.please_auth_realname, R.string.allow_live_after_authed_realname, R.string.cancel, R.string.ok, new DialogInterface.OnClickListener() {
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
                        dialog.dismiss();
                        AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(context, "certification_open_shown"));
                        ActivityLauncher.start(context, AuthenticationActivity.class);
                    }
                });
                break;
            default:
                if (code != ResultResponse.Code.SC_SUCCESS && code != ResultResponse.Code.SC_LIVE_ROOM_IS_LIVING) {
                    showToastSys(messageRes);
                }
                break;
        }
    }

    private boolean isMakeFriend() {
        return liveStartDC.isMakeFriendMode();
    }

    /**
     * Runs on the TaskExecutor from jumpToShow. Gift time, mode and live type come from the
     * roomInfo field, while the voice flag comes from roomInfoModel; the two are the same object
     * when the call comes through jumpToShowCurrent.
     */
    private void setupStreamParams(RoomInfoModel roomInfoModel) {
        roomInfo.setGiftDisplayTime(System.currentTimeMillis());
        streamParams = new StreamParamsModel();
        //美颜开启 true代表开启，false代表关闭
        streamParams.setOpenBeautity(true);
        streamParams.setHardwareEncode(LiveRoomUtils.isDeviceSupported());
        streamParams.setTargetLanguages(LiveStartPresenter.getTargetLanguages());
        streamParams.setVoiceFlag(roomInfoModel.isVoiceLive());//是否语音房间
        streamParams.setAnchorUid(UserSession.getUserId());//主播uid
        streamParams.setRoomType(roomInfo.getLiveMode());
        //设置类型
        if (isMakeFriend()) {
            streamParams.setLiveType(roomInfo.getAwakenMfLiveTypeId());
        } else {
            if (roomInfo.isPkPrivate()) {
                streamParams.setLiveType(roomInfo.getAwakenMultiliveTypeId());
            } else {
                streamParams.setLiveType(roomInfo.getCarouselIndex());
            }
        }

        // A continued broadcast reuses the HD choice that setBroadcastHdStart stores at the end of
        // this method, so resuming keeps the quality of the first start; a new broadcast reads the
        // current HD setting.
        boolean limited = isAlreadyLiving ? UserSession.isBroadcastHdStart() : UserSession.isBroadcastHD();
        roomInfo.setLimitedFlag(limited);
        streamParams.setUseDymanicBitrate(true);

        // Outside make-friend mode, the fixed table gives resolution 3 at 1228800 for both main
        // and conference video when limited; otherwise it gives resolution 1 at 614400, or 512000
        // in the Morocco region.
        if (!isMakeFriend()) {
            if (!useCustomResolution) {
                //正常视频分辨率
                if (limited) {
                    streamParams.setResolution(3);
                    streamParams.setConferenceVideoResolution(3);
                    streamParams.setVideoBitRate(1228800);
                    streamParams.setConferenceVideoBitRate(1228800);
                } else {
                    int videoBitRate = CountryUtils.isMoroccoRegion() ? 512000 : 614400;
                    streamParams.setVideoBitRate(videoBitRate);
                    streamParams.setConferenceVideoBitRate(videoBitRate);
                    streamParams.setResolution(1);
                    streamParams.setConferenceVideoResolution(1);
                }
            } else {
                //开启自定义分辨率
                streamParams.setResolution(liveStartDC.getResolution());
                streamParams.setConferenceVideoResolution(liveStartDC.getResolution());
                streamParams.setVideoFPS(liveStartDC.getVideoFps());
                streamParams.setVideoBitRate(liveStartDC.getVideoBitRate());
                streamParams.setConferenceVideoBitRate(liveStartDC.getVideoBitRate());
            }
        } else {
            // Make-friend mode ignores custom resolution. Main video is 3 at 1228800 when limited,
            // else 2 at 819200, and conference video is always 6 at 102400.
            if (limited) {
                streamParams.setResolution(3);
                streamParams.setVideoBitRate(1228800);
            } else {
                streamParams.setResolution(2);
                streamParams.setVideoBitRate(819200);
            }
            streamParams.setConferenceVideoResolution(6);
            streamParams.setConferenceVideoBitRate(102400);
        }
        streamParams.setUid(UserSession.getUserId());
        // Stored so that a later already-living resume picks the same limited flag.
        UserSession.setBroadcastHdStart(limited);

        // Room and stream parameters leave this class only through this event bus post; nothing is
        // returned to the caller.
        ShowParams showParams = new ShowParams();
        showParams.setRoomInfoModel(roomInfoModel);
        showParams.setStreamParamsModel(streamParams);
        EventBusHelper.post(showParams);
    }

    //封禁处理
    private void showForbiddenError(RoomInfoModel info) {
        // Logs the forbidden reason number and the expiry, then shows the same generic forbidden
        // alert as the case with no reason.
        Logger2.info("LiveStartManager onForBiddenError reasonId :=" + info.getForbiddenReason().getNumber() + " ExpireTime:= " + info.getExpireDuration());
        showAlert(R.string.livestart_forbidden);
    }

    //直播间修改申请
    private void onModifyRoomResponse(LiveRoomApplyInfo applyInfo) {
        // Null results are ignored, and any exception raised while handling is reported to
        // CrashReporter instead of reaching handleMessage.
        if (applyInfo == null) return;
        try {
            Logger2.debug("room_modify", "onModifyStartRoomResponse response " + applyInfo + " roomInfo " + roomInfo);
            switch (applyInfo.getCode()) {
                case SC_SUCCESS://申请成功
                    showToastShort(R.string.modify_room_type_success);
                    liveStartDC.onModifySuccess();
                    // Users are forced off stage when the current roomInfo asks for it, before the
                    // start-success handling runs.
                    if (roomInfo.isForceUserOut()) {
                        EventBusHelper.post(new UserOffStageEvent());
                    }
                    if (applyInfo.getRoomInfo() != null) {
                        // The invite flag is set on the new room info first, so it is already set
                        // when onLiveStartSuccess passes applyInfo to the DC.
                        applyInfo.getRoomInfo().setInviteFlag(true);
                    }
                    // onLiveStartSuccess checks push info and the live message on the roomInfo
                    // field, not on the room carried in applyInfo.
                    onLiveStartSuccess(applyInfo);
                    if (applyInfo.getRoomInfo() != null) {
                        EventBusHelper.post(new RoomTitleChangedEvent(applyInfo.getRoomInfo().getRoomTitle(), roomInfo));
                    }
                    break;
                default:
                    handleErrorCode(applyInfo.getCode(), R.string.modify_room_type_error);
                    break;
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.report(e);
        }

    }

    private void onRoomLiveStartResponse(Object data) {
        if (data == null) return;
        LiveRoomApplyInfo applyInfo = (LiveRoomApplyInfo) data;
        // The DC gets every non-null start result before the code switch, whatever the code.
        liveStartDC.onLiveStartResponse(applyInfo);
        Logger2.debug("room_modify", "onRoomLiveStartResponse " + applyInfo.toString() + " \n room info " + roomInfo);
        switch (applyInfo.getCode()) {
            case SC_SUCCESS://申请成功
                onLiveStartSuccess(applyInfo);
                break;
            case SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH:
                // The grade alert needs roomInfo for its PK count; with no room info, nothing is
                // shown.
                if (roomInfo != null)
                    showAlert(getString(R.string.hint), StringFormatUtils.format(getString(R.string.live_start_grade_not_enough), roomInfo.getPkCount()), getString(R.string.cancel), getString(R.string.ok), null, null);
                break;
            case SC_LIVE_ROOM_NO_PERMISSION:
                if (applyInfo != null && applyInfo.getRoomInfo() != null && applyInfo.getRoomInfo().getForbiddenReason() != null) {
                    showForbiddenError(applyInfo.getRoomInfo());
                } else {
                    showAlert(R.string.livestart_forbidden);
                }
                break;
            default:
                handleErrorCode(applyInfo.getCode(), R.string.live_start_fail);
                break;
        }
    }

    private void onRoomPrepareResponse(RoomInfoModel infoModel) {
        if (infoModel == null) return;
        Logger2.debug("live_start", "onRoomPrepareResponse " + infoModel.toString());

        // Only success or already-living replaces roomInfo, so after a failed first prepare it
        // stays null and checkAllowCreate prepares again.
        if (infoModel.code == ResultResponse.Code.SC_SUCCESS || infoModel.code == ResultResponse.Code.SC_LIVE_ROOM_IS_LIVING) {
            roomInfo = infoModel;
        }
        liveStartDC.onPrepareResponse(infoModel);

        switch (infoModel.getCode()) {
            case SC_SUCCESS:
                // The new room's push address is checked now, so Start can take the host live.
                checkLiveMsg();
                break;
            case SC_LIVE_ROOM_IS_LIVING:
                // Set before continuePlay so the later stream setup reuses the stored HD choice.
                isAlreadyLiving = true;
                continuePlay();
                break;
            case SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH:
                showAlert(getString(R.string.hint), StringFormatUtils.format(getString(R.string.live_start_grade_not_enough), infoModel.getPkCount()), getString(R.string.cancel), getString(R.string.ok), null, null);
                break;
            case SC_LIVE_ROOM_NO_PERMISSION:
                if (infoModel != null && infoModel.getForbiddenReason() != null) {
                    showForbiddenError(infoModel);
                } else {
                    showAlert(R.string.livestart_forbidden);
                }
                break;
            case SC_LIVE_ROOM_ANCHOR_NOT_IN_OBS_WHITELIST:
                showToastShort(R.string.obs_not_in_list);
                break;
            default:
                handleErrorCode(infoModel.getCode(), R.string.live_start_fail);
                break;
        }
    }

    private void onLiveStartSuccess(LiveRoomApplyInfo applyInfo) {
        // Jumps only when roomInfo has push info and checkLiveMsg passes; a failing checkLiveMsg
        // posts 10000, which dismisses loading and shows a network error toast. On success, the
        // app runtime gets 1 for multi-live or 0 otherwise, the DC is told, and a start flag is
        // saved.
        if (roomInfo != null && roomInfo.hasPushInfo() && checkLiveMsg()) {
            AppRuntime.INSTANCE.onLiveStart(roomInfo.isMultiLive() ? 1 : 0, roomInfo.getRoomId(), UserSession.getUserId());
            liveStartDC.onLiveStartSuccess(applyInfo);
            UserSession.putSpBoolean("live_start_has_not_once", true);
            // An enabled result lets the DC intercept the jump; a disabled one always jumps.
            if (applyInfo.isEnabled()) {
                if (!liveStartDC.interceptJump()) {
                    jumpToShowCurrent();
                }
            } else {
                jumpToShowCurrent();
            }
        }
    }

    private void onSimplePrepareResponse(RoomInfoModel infoModel) {

        if (infoModel == null) return;
        // Unlike full prepare, only SC_SUCCESS replaces roomInfo and no code-specific feedback is
        // shown; the DC receives every non-null result.
        if (infoModel.code == ResultResponse.Code.SC_SUCCESS) {
            roomInfo = infoModel;
            if (lastRoomInfo != null) {
                infoModel.setAllowPkFlag(lastRoomInfo.isAllowPkFlag());
            }
        }
        Logger2.debug("restart", "onSimplePrepareResponse roomInfoModel " + infoModel);
        liveStartDC.onSimplePrepareResponse(infoModel);
    }

    public void setRoomIdForRestart(long roomId) {
        this.roomId = roomId;
    }

    public void setLastRoomInfo(RoomInfoModel lastRoomInfo) {
        // Kept here for the allow-PK carry-over and forwarded to the DC when the DC exists.
        this.lastRoomInfo = lastRoomInfo;
        if (liveStartDC != null) {
            liveStartDC.setLastRoomInfo(lastRoomInfo);
        }
    }

    public boolean isStreamReady() {
        if (liveStartDC != null) {
            return liveStartDC.isStreamReady();
        }
        return false;
    }

    public void checkAllowCreate() {
        // If the DC refuses, the activity finishes only when the debug flag asks for it. With no
        // room yet, 2053 starts a prepare. Otherwise the jump happens only when the preview and
        // info are ready and the live message was checked or checking is skipped; in any other
        // case nothing happens until a later call.
        if (!liveStartDC.canStart()) {
            if (DebugFlags.shouldFinishWhenNotAllowed()) {
                getContext().finish();
            }
            return;
        }

        if (roomInfo == null) {
            showloading();
            //check is allow create live room or not
            sendEmptyMessage(2053);
            Logger2.info("checkAllowCreate request prepare");
        } else {
            if (liveStartDC.isPreviewReady() && liveStartDC.isInfoReady() && (UserSession.isLiveMsgCheckSkipped() || liveMsgChecked)) {
                jumpToShowCurrent();
            }
        }
    }

    public boolean checkLiveMsg() {
        try {
            // Parses liveMsg as a JSON object and reads the string stored under the carousel
            // index, so index 60 reads key "60", and an empty value fails. A missing key,
            // non-object JSON or unparsable text throws, which also posts 10000 and shows the
            // exception message. With roomInfo null the check passes.
            if (roomInfo != null && TextUtils.isEmpty(new JsonParser().parse(roomInfo.getLiveMsg()).getAsJsonObject().get(String.valueOf(roomInfo.getCarouselIndex())).getAsString())) {
                sendEmptyMessage(10000);
                return false;
            }
        } catch (Exception e) {
            sendEmptyMessage(10000);
            showAlert(e.getMessage());
            Logger2.error(e);
            return false;
        }

        liveMsgChecked = true;

        return true;
    }

    @Override
    public DataController getDC() {
        return liveStartDC;
    }


    /**
     * Resumes a room that is already live. The request carries the CONTINUE flag, the live model
     * is MAKEFRIEND in make-friend mode or else the room's own, and roomInfo takes the DC's live
     * mode before it is attached. Sending 2055 makes handleMessage show loading and call
     * presenter.startLive.
     */
    public void continuePlay() {
        if (roomInfo == null) {
            return;
        }

        RoomAnchorLiveStart.Request.Builder builder = RoomAnchorLiveStart.Request.newBuilder();
        builder.setRoomId(roomInfo.getRoomId());
        builder.setContinueFlag(RoomAnchorLiveStart.ContinueFlag.CONTINUE);
        LiveRoomUtils.addLiveTypeIds(builder);
        builder.setLiveModel((isMakeFriend() ? LiveModelOuterClass.LiveModel.MAKEFRIEND : roomInfo.getRequestLiveModel()).getNumber());
        RoomLiveState roomLiveState = new RoomLiveState(builder.build(), false);
        roomInfo.setLiveMode(liveStartDC.getLiveMode());
        roomLiveState.setRoomInfo(roomInfo);

        Message msg = obtainMessage(2055, roomLiveState);
        sendMessage(msg);
        Logger2.debug("live_start", "continuePlay builder " + builder);

        Analytics2.INSTANCE.track(getContext(), "LiveStartManager.continuePlay");
    }


    @Override
    public void handleMessage(Message msg) {
        // Request codes show loading before calling a presenter (2055, 4129 and 10801), and result
        // codes dismiss it (2054, 2056, 4128, 4130 and 10802 to 10805); unlisted codes are
        // ignored.
        switch (msg.what) {
            case 1002:
                // msg.obj must be a Long room id; any other type fails the cast.
                presenter.stopLive((Long) msg.obj);

                break;
            case 3005:
                // Room queries are skipped until a prepare has stored a room.
                if (roomInfo != null) {
                    presenter.queryRoom(roomInfo.getRoomId());
                }

                break;
            case 4054:
                userLabelPresenter.loadLabels();

                break;
            case 10000:
                dismissLoading();
                showToastShort(R.string.net_error);
                break;
            case 1022:
                presenter.share((LiveShare.Request) msg.obj);

                break;
            case 1023:
                ChatPageCleaner.clean(getContext());
                liveStartDC.onChatMessage(msg.obj);

                break;
            case 2053:
                requestLiveStart();

                break;
            case 2054:
                dismissLoading();
                RoomInfoModel infoModel = (RoomInfoModel) msg.obj;
                onRoomPrepareResponse(infoModel);

                break;
            case 2055:
                showloading();
                presenter.startLive((RoomLiveState) msg.obj);

                break;
            case 2056:
                dismissLoading();
                onRoomLiveStartResponse(msg.obj);

                break;
            case 4128:
                RoomInfoModel roomSimpleInfoModel = (RoomInfoModel) msg.obj;
                // Loading is dismissed only after the DC has the simple-prepare result, the
                // reverse of the order used by the other result codes.
                onSimplePrepareResponse(roomSimpleInfoModel);
                dismissLoading();

                break;
            case 4129:
                showloading();
                presenter.modifyLive((RoomLiveState) msg.obj);

                break;
            case 4130:
                dismissLoading();
                onModifyRoomResponse((LiveRoomApplyInfo) msg.obj);

                break;
            case 10801:
                showloading();
                userLabelPresenter.requestAllLabels((List) msg.obj);

                break;
            case 10802:
                dismissLoading();
                UserLabelResult userLabelResult = (UserLabelResult) msg.obj;
                // Label save results always reach the DC; the success toast appears only when the
                // hint setting is on.
                liveStartDC.onLabelsSaved(userLabelResult);
                if (LiveStartAvatarPresenter.Companion.isLabelSaveHintShown()) {
                    showToastSys(R.string.select_label_save_success);
                }

                break;
            case 10803:
                dismissLoading();
                if (LiveStartAvatarPresenter.Companion.isLabelSaveHintShown()) {
                    showToastSys(R.string.select_label_save_failure);
                }

                break;
            case 10804:
                liveStartDC.onUserLabels((UserLabelGet.Response) msg.obj);
                dismissLoading();

                break;
            case 10805:
                dismissLoading();

                break;
        }
    }

    public void stopPreview() {
        liveStartDC.stopPreview();
    }

    public long getRoomIdForRestart() {
        return roomId;
    }

    public RoomInfoModel getRoomInfo() {
        return roomInfo;
    }

    public LiveStartDC getLiveStartDC() {
        return liveStartDC;
    }

    /**
     * Called when the start screen finishes, before its fragment is destroyed; onDestroy releases
     * the same resources again, which is harmless.
     */
    public void release() {
        liveStartDC.release();
    }

    @Override
    public void onDestroy() {
        // The DC is released before the base class runs its own teardown.
        liveStartDC.release();

        super.onDestroy();
    }

    public void jumpToShowCurrent() {
        jumpToShow(roomInfo);
    }

    public void jumpToShow(RoomInfoModel info) {
        // A null room restarts the prepare flow with loading shown. Only carousel indexes 60 and
        // 61 go on; any other, such as 59, shows an alert and stops that room's live. Stream setup
        // then runs on the TaskExecutor, so the ShowParams event is posted from that task.
        if (info == null) {
            sendEmptyMessage(2053);
            showloading();
            return;
        }
        if (info.getCarouselIndex() != 61 && info.getCarouselIndex() != 60) {
            showAlert("unsupport live type!");
            Logger2.warn("unsupport live type!");
            presenter.stopLive(info.getRoomId());
            return;
        }


        Logger2.info("jumpToShow infoModel = " + info);

        TaskExecutor.getInstance().execute(() -> {
            setupStreamParams(info);
        });
    }
}
