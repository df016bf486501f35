package com.ixdevex.uplive.live.dc;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.proto.LiveModelOuterClass;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.UserLabelGet;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.AnalyticsTracker;
import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.LiveRoomApplyInfo;
import unnamed.LiveRoomUtils;
import unnamed.LiveStartAvatarPresenter;
import unnamed.LiveStartManager;
import unnamed.Logger2;
import unnamed.UserLabelResult;

/**
 * The go-live screen (live_start): the room's title, the anchor's avatar, the live mode (single,
 * multi-guest or OBS), the labels and, in debug builds, the stream quality. Start is allowed once
 * the camera and microphone may be used; pressing it prepares the room and, once the room is
 * prepared, the manager opens the live.
 */
public class LiveStartDC extends BaseViewHolder {

    /**
     * The live modes the screen offers, as RoomInfoModel counts them.
     */
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    public static final int MODE_OBS = 4;

    private static final int PERMISSION_REQUEST_CODE = 300;

    private final boolean isRestart;
    private LiveStartAvatarPresenter avatarPresenter;
    private EditText titleEdit;
    private TextView labelSaveStatus;
    private View qualityLayout;

    private int liveMode = MODE_SINGLE;
    private boolean makeFriendMode;
    private boolean customResolution;
    private int resolution = 1;
    private int videoFps = 15;
    private int videoBitRate = 614400;

    private boolean previewReady;
    private boolean startPressed;
    private boolean roomPrepared;
    private boolean liveStarted;
    private RoomInfoModel lastRoomInfo;
    private RoomInfoModel preparedRoom;
    private BeautifyConfigModel beautifyConfig;

    public LiveStartDC(@NonNull BaseDialogView manager, @NonNull LayoutInflater inflater, ViewGroup parent, boolean isRestart) {
        super(manager, inflater, parent);
        this.isRestart = isRestart;
        inflateView(R.layout.live_start, inflater, parent);
    }

    @Override
    public void initViews() {
        titleEdit = rootView.findViewById(R.id.etLiveName);
        labelSaveStatus = rootView.findViewById(R.id.tvLabelSaveStatus);
        qualityLayout = rootView.findViewById(R.id.llQuality);
        rootView.findViewById(R.id.btnStart).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onStartClicked();
        });
        rootView.findViewById(R.id.ivClose).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            host.getContext().finish();
        });
        rootView.findViewById(R.id.ivMutilLive).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            liveMode = liveMode == MODE_MULTI ? MODE_SINGLE : MODE_MULTI;
            v.setSelected(liveMode == MODE_MULTI);
            rootView.findViewById(R.id.llObs).setSelected(liveMode == MODE_OBS);
        });
        rootView.findViewById(R.id.llObs).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            liveMode = liveMode == MODE_OBS ? MODE_SINGLE : MODE_OBS;
            v.setSelected(liveMode == MODE_OBS);
            rootView.findViewById(R.id.ivMutilLive).setSelected(liveMode == MODE_MULTI);
        });
        setVisible(qualityLayout, customResolution);
        avatarPresenter = new LiveStartAvatarPresenter(host, this);
        avatarPresenter.bindViews(rootView);
        avatarPresenter.loadAvatar();
        if (lastRoomInfo != null) {
            showTitle(lastRoomInfo);
        }
        // There is no camera engine behind this screen, so the preview counts as ready once the
        // screen is up.
        previewReady = true;
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            int visibility = visible ? View.VISIBLE : View.GONE;
            view.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(view, visibility);
        }
    }

    private void showTitle(RoomInfoModel room) {
        if (titleEdit != null && TextUtils.isEmpty(titleEdit.getText()) && !TextUtils.isEmpty(room.getLiveTitle())) {
            titleEdit.setText(room.getLiveTitle());
        }
    }

    private void onStartClicked() {
        startPressed = true;
        // The title typed goes live with the prepared room, which asks the server for it; the
        // mode picked (several guests, OBS) is the room's, as a resumed room takes it too.
        if (preparedRoom != null && titleEdit != null) {
            preparedRoom.setLiveTitle(titleEdit.getText().toString().trim());
        }
        if (preparedRoom != null) {
            preparedRoom.setLiveMode(liveMode);
        }
        if (host instanceof LiveStartManager) {
            ((LiveStartManager) host).checkAllowCreate();
        }
    }

    /**
     * A live may start once the camera and microphone may be used; otherwise they are asked for.
     */
    public boolean canStart() {
        if (host.getContext() == null || host.getContext().isFinishing()) {
            return false;
        }
        return LiveRoomUtils.checkAudioAndCameraPermission(host, PERMISSION_REQUEST_CODE);
    }

    public void enableCustomResolution() {
        customResolution = true;
        setVisible(qualityLayout, true);
    }

    public int getResolution() {
        return resolution;
    }

    public int getVideoFps() {
        return videoFps;
    }

    public int getVideoBitRate() {
        return videoBitRate;
    }

    public int getLiveMode() {
        return liveMode;
    }

    public boolean isMakeFriendMode() {
        return makeFriendMode;
    }

    /**
     * The request that prepares a room for the chosen live mode.
     */
    public RoomAnchorCreate.Request getPrepareRequest() {
        return RoomAnchorCreate.Request.newBuilder().setLiveType(liveMode).build();
    }

    public void reportError(String code) {
        Logger2.warn("live start error " + code);
        AnalyticsTracker.trackEventWithParam("e_live_start_error", code);
    }

    public void setLastRoomInfo(RoomInfoModel roomInfo) {
        lastRoomInfo = roomInfo;
        if (roomInfo != null) {
            makeFriendMode = roomInfo.getRequestLiveModel() == LiveModelOuterClass.LiveModel.MAKEFRIEND;
            showTitle(roomInfo);
        }
    }

    /**
     * A start asked for from elsewhere (a start event with the room to open).
     */
    public void handleStartEvent(RoomInfoModel roomInfo) {
        if (roomInfo != null) {
            setLastRoomInfo(roomInfo);
        }
        onStartClicked();
    }

    public void onPrepareResponse(RoomInfoModel roomInfo) {
        roomPrepared = roomInfo != null;
        preparedRoom = roomInfo;
        if (roomInfo != null) {
            showTitle(roomInfo);
        }
    }

    /**
     * A restarted live's room, prepared again; it opens without the anchor pressing start.
     */
    public void onSimplePrepareResponse(RoomInfoModel roomInfo) {
        onPrepareResponse(roomInfo);
        if (isRestart) {
            startPressed = true;
        }
    }

    public void onLiveStartResponse(LiveRoomApplyInfo applyInfo) {
        liveStarted = applyInfo != null;
    }

    public void onLiveStartSuccess(LiveRoomApplyInfo applyInfo) {
        liveStarted = true;
    }

    public void onModifySuccess() {
        liveStarted = true;
    }

    /**
     * True when the screen goes away before the live opens, so the jump is dropped.
     */
    public boolean interceptJump() {
        return host.getContext() == null || host.getContext().isFinishing();
    }

    public boolean isInfoReady() {
        return startPressed && roomPrepared;
    }

    public boolean isPreviewReady() {
        return previewReady;
    }

    public boolean isStreamReady() {
        return liveStarted;
    }

    public void onChatMessage(Object message) {
        Logger2.d("LiveStartDC", "message on start screen " + message);
    }

    public void onUserLabels(UserLabelGet.Response response) {
        setVisible(labelSaveStatus, false);
    }

    public void onLabelsSaved(UserLabelResult result) {
        if (labelSaveStatus != null) {
            labelSaveStatus.setText(R.string.select_label_save_success);
            setVisible(labelSaveStatus, true);
        }
    }

    public void updateBeautifyConfig(BeautifyConfigModel config) {
        beautifyConfig = config;
    }

    public void stopPreview() {
        previewReady = false;
    }

    public void release() {
        stopPreview();
        startPressed = false;
        roomPrepared = false;
    }
}
