/*
 * Hosts the screen for starting a live broadcast. newInstance stores the restart flag in the
 * arguments and onCreate reads it back. onCreateView then builds a LiveStartManager with that
 * flag, plus the room info and start time set beforehand. The fragment listens on EventBus from
 * onViewCreated until onDestroy and forwards start events and beautify settings to the manager's
 * start data center.
 */
package com.ixdevex.uplive.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.RoomInfoModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusUtil;
import unnamed.LiveStartEvent;
import unnamed.LiveStartManager;
import unnamed.Logger2;
import org.greenrobot.eventbus.Subscribe;

public class LiveStartFragment extends BaseUpFragment {
    public LiveStartManager startManager;
    /**
     * Passed to the manager as the room id for a restart; it stays 0 unless setStartTime runs
     * before the view is created.
     */
    public long startTime;
    public RoomInfoModel roomInfo;
    public boolean restart = false;

    public static LiveStartFragment newInstance(boolean restart) {
        LiveStartFragment fragment = new LiveStartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRestart", restart);
        fragment.setArguments(bundle);
        return fragment;
    }

    public LiveStartManager getStartManager() {
        return startManager;
    }

    public long getStartTime() {
        return startTime;
    }

    public RoomInfoModel getRoomInfo() {
        return roomInfo;
    }

    public boolean isRestart() {
        return restart;
    }

    public void setRestart(boolean restart) {
        this.restart = restart;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only for fragments built by newInstance; the default false
        // applies when the key is absent.
        restart = getArguments().getBoolean("isRestart", false);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setRoomInfo and setStartTime must run before this point; later calls change the fields
        // but not the manager.
        startManager = new LiveStartManager(this, inflater, container, restart);
        startManager.setLastRoomInfo(getRoomInfo());
        startManager.setRoomIdForRestart(startTime);
        setManager(startManager);
        return startManager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveStartEvent event) {
        startManager.getLiveStartDC().handleStartEvent(event.getData());
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView always runs before onResume, so startManager is set here; the check decides
        // whether creating a live is allowed.
        startManager.checkAllowCreate();
        Logger2.info("live start fragment onResume");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here rather than in onCreate, so events arriving before startManager exists
        // are not delivered to the handlers below.
        EventBusUtil.register(this);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setRoomInfo(RoomInfoModel roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * False until onCreateView has created the manager; after that it reports whether the stream
     * is ready.
     */
    public boolean isLiveStarted() {
        if(startManager != null){
            return startManager.isStreamReady();
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BeautifyConfigModel data) {
        startManager.getLiveStartDC().updateBeautifyConfig(data);
    }
}
