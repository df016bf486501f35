/*
 * Shows one live room as a page of a vertical pager. newInstance stores the room's LiveListModel
 * and ListModel in the arguments, and onCreateView builds a LiveWatchManager from them once, then
 * reuses it across view recreations. Device orientation from an OrientationEventListener is
 * reduced to landscape or portrait and passed to the manager's data center only when it changes.
 * The fragment stays on EventBus from onCreate to onDestroy and forwards refresh, volume, message,
 * gift, share-reward and relogin events to the manager. Each ProfileEnterEvent posted when a room
 * is first built makes the other room fragments exit their watch.
 */
package com.ixdevex.uplive.live.ui.fragment;

import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.live.base.BaseLiveFragment;
import com.ixdevex.uplive.live.model.ListModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.UserShareReward;
import com.ixdevex.uplive.widget.VerticalViewPager;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BindSuccessEvent;
import unnamed.CallStateEvent;
import unnamed.CaptureShareResponse;
import unnamed.EventBusUtil;
import unnamed.GiftMessageEvent;
import unnamed.LiveListCallback;
import unnamed.LiveMessageEvent;
import unnamed.LiveRefreshEvent;
import unnamed.LiveResumeEvent;
import unnamed.LiveWatchManager;
import unnamed.LoginChecker;
import unnamed.Logger2;
import unnamed.ProfileEnterEvent;
import unnamed.PublishResponse;
import unnamed.RewardInfo;
import org.greenrobot.eventbus.Subscribe;
import unnamed.WatchPageListener;
import unnamed.WatchSwitchEvent;

public class LiveWatchItemFragment extends BaseLiveFragment {
    public LiveWatchManager watchManager;
    public OrientationEventListener orientationListener;
    private LiveListCallback pageListener;
    public WatchPageListener callback;
    /**
     * Last orientation code sent, 0 for landscape and 1 for portrait. It starts at 0, so a first
     * landscape reading is not forwarded.
     */
    private int orientation;
    private VerticalViewPager viewPager;
    /**
     * False right after the manager is built and true after the first onViewCreated, so
     * super.onViewCreated runs only once per manager.
     */
    private boolean viewCreated = false;

    public static void updateOrientation(final LiveWatchItemFragment fragment, final int alighType) {
        fragment.applyOrientation(alighType);
    }

    public static LiveWatchItemFragment newInstance(LiveListModel liveListModel, ListModel liveInfo) {
        LiveWatchItemFragment fragment = new LiveWatchItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("listmodel", liveListModel);
        bundle.putParcelable("listInfo", liveInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only a change is forwarded: reporting 1 twice in a row calls onOrientationChange once.
     */
    private void applyOrientation(int alighType) {
        if (this.orientation != alighType) {
            this.orientation = alighType;
            if (this.watchManager != null && this.watchManager.dataCenter != null) {
                this.watchManager.dataCenter.onOrientationChange(orientation);
            }
        }
    }

    /**
     * Destroys the manager and stops orientation sensing; the listener is nulled so the next
     * onCreateView builds a fresh one.
     */
    public void releaseResources() {
        Logger2.DebugLog("authorList", " real onDestroy");

        if (null != watchManager) {
            watchManager.destroy();
        }

        if (null != orientationListener) {
            orientationListener.disable();
            orientationListener = null;
        }
    }

    /**
     * Returns the parent of the data center's root view, or null when the manager, data center or
     * root view is missing.
     */
    public ViewParent getParentView() {
        if (watchManager != null && watchManager.dataCenter != null && watchManager.dataCenter.rootView != null) {
            View mController = watchManager.dataCenter.rootView;
            return mController.getParent();
        }
        return null;
    }

    public SimpleDraweeView getCoverView() {
        if (watchManager != null && watchManager.dataCenter != null) {
            return watchManager.dataCenter.getCoverImage();
        }
        return null;
    }

    public ListModel getListInfo() {
        return getArguments().getParcelable("listInfo");
    }

    public LiveListModel getLiveListModel() {
        return getArguments().getParcelable("listmodel");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileEnterEvent event) {
        // Every registered fragment receives this event, including the one that posted it. A
        // different uid always exits this room. For the same uid, type 1 exits only when the event
        // carries a context other than this fragment's manager context, so the poster keeps its
        // room while another fragment for that uid closes. Any other type with the same uid also
        // exits.
        if (watchManager != null && getLiveListModel() != null) {
            Logger2.DebugLog("authorList", "收到关闭直播间消息 当前uid " + event.getUid() + " 被关闭 " + getLiveListModel().getUid());
            if (event.getUid() != getLiveListModel().getUid()) {
                watchManager.exitWatch(false);
            } else {
                if (1 == event.getType()) {
                    if (event.getContext() != null && event.getContext() != manager.getContext()) {
                        watchManager.exitWatch(false);
                    }
                } else {
                    watchManager.exitWatch(false);
                }
            }
        }

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The manager is built only on the first call; later view recreations reuse it and only
        // return its view again.
        if (watchManager == null) {
            watchManager = new LiveWatchManager(this, inflater, container, getLiveListModel(), getListInfo());
            watchManager.dataCenter.setCallback(callback);
            setManager(watchManager);
            watchManager.setListener(pageListener);
            viewCreated = false;
            if (getLiveListModel() != null) {
                Logger2.DebugLog("authorList", "首次创建直播间 uid " + getLiveListModel().getUid());
                // Announces this room with type 1 and the manager's context, which the
                // ProfileEnterEvent handler above uses to tell this fragment apart from others.
                EventBusUtil.post(new ProfileEnterEvent(getLiveListModel().getUid(), 1, manager.getContext()));
            }
        }

        if (orientationListener == null) {
            orientationListener = new OrientationEventListener(getActivity(), SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int orientation) {
                    // ORIENTATION_UNKNOWN, reported when the device lies flat, is ignored.
                    if (orientation == ORIENTATION_UNKNOWN) {
                        return;
                    }
                    // 0: landscape, 1: portrait
                    if (orientation <= 350 && orientation >= 10) {
                        if (orientation > 80 && orientation < 100) {
                            updateOrientation(LiveWatchItemFragment.this, 0);
                        } else if (orientation > 170 && orientation < 190) {
                            updateOrientation(LiveWatchItemFragment.this, 1);
                        } else if (orientation > 260 && orientation < 280) {
                            updateOrientation(LiveWatchItemFragment.this, 0);
                        }
                    } else {
                        updateOrientation(LiveWatchItemFragment.this, 1);
                    }
                }
            };
            // When the sensor cannot report orientation, the listener stays disabled and no
            // orientation updates arrive.
            if (orientationListener.canDetectOrientation()) {
                orientationListener.enable();
            } else {
                orientationListener.disable();
            }
        }
        return watchManager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistered first so no further events reach the manager while it finishes
            // watching; any exception is logged instead of thrown.
            EventBusUtil.unregister(this);
            Logger2.DebugLog("authorList", "onDestroy");
            if (watchManager != null) {
                watchManager.onWatchFinish();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.DebugLog("LiveWatchItemFragment", "onResume.watchManager=" + watchManager);
        if (watchManager != null && watchManager.dataCenter != null) {
            watchManager.dataCenter.updateVolume();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (!viewCreated) {
            super.onViewCreated(view, savedInstanceState);
        }
        // Logs the time elapsed since LiveWatchActivity.watchStartTime on every view creation, not
        // just the first.
        Logger2.DebugLog("LiveWatchItemFragment", "Live watch loading time: " + (System.currentTimeMillis() - LiveWatchActivity.watchStartTime));
        viewCreated = true;
    }

    public SimpleDraweeView getBackgroundView() {
        if (watchManager != null && watchManager.dataCenter != null) {
            return watchManager.dataCenter.getBackgroundImage();
        }
        return null;
    }

    public VerticalViewPager.onTouchSwitcher getTouchSwitcher() {
        if (watchManager != null && watchManager.dataCenter != null) {
            // The data center itself serves as the pager's touch switcher.
            return watchManager.dataCenter;
        }
        return null;
    }

    public void stopWatch() {
        if (watchManager != null) {
            // Ends watching without destroying the manager, unlike releaseResources.
            watchManager.onWatchFinish();
        }
    }

    public void enterRoom(LiveListModel liveListModel) {
        if (watchManager != null) {
            watchManager.updateLiveListModel(liveListModel);
        }
    }

    public void refreshRoom(LiveListModel model) {
        if (watchManager != null && model != null) {
            watchManager.setRoomData(model);

        }
    }

    public void setCallback(WatchPageListener callback) {
        this.callback = callback;
    }

    public void setPageListener(LiveListCallback pageListener) {
        // Kept for a manager built later and also applied at once if one exists, whereas
        // setCallback only reaches a manager built after the call.
        this.pageListener = pageListener;
        if (watchManager != null) {
            watchManager.setListener(pageListener);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveRefreshEvent liveRefreshEvent) {
        if (watchManager != null && getLiveListModel() != null) {
            // Only events with isRefresh true redraw the top holder.
            if (liveRefreshEvent.isRefresh()) {
                watchManager.dataCenter.refreshTopHolder();

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveResumeEvent liveResumeEvent) {
        if (watchManager != null && getLiveListModel() != null && watchManager.dataCenter != null) {
            watchManager.dataCenter.updateVolume();
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(CallStateEvent callStateEvent) {
        if (watchManager != null && watchManager.dataCenter != null) {
            watchManager.dataCenter.updateVolume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublishResponse event) {
        if (event != null && watchManager != null && getLiveListModel() != null) {
            // Only dynamic type 5 triggers a share reward. A UserShareReward request with activity
            // 6 is wrapped with the reward info in a CaptureShareResponse and queued to the
            // manager as message 2003.
            if (event.getDynamic().getDynamicType() == 5) {
                RewardInfo rewardInfo = new RewardInfo();
                UserShareReward.Request request = UserShareReward.Request.newBuilder().setActivity(6).build();
                rewardInfo.setRequest(request);
                watchManager.sendMessage(watchManager.obtainMessage(2003, new CaptureShareResponse(request, rewardInfo, null, null)));
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WatchSwitchEvent event) {
        if (event != null && watchManager != null && getLiveListModel() != null) {
            watchManager.sendRedPacketGift(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveMessageEvent event) {
        if (watchManager != null) {
            watchManager.dataCenter.onMessageReceived(event.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindSuccessEvent event) {
        // Checks login state first, then lets the manager log in to its room again.
        LoginChecker.checkLogin();
        if (watchManager != null) {
            watchManager.onRelogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftMessageEvent messageEvent) {
        // Gift messages are dropped when the data center or its top holder is missing.
        if (watchManager != null && watchManager.dataCenter != null && watchManager.dataCenter.getLiveTopHolder() != null) {
            watchManager.dataCenter.getLiveTopHolder().handleGiftMessage(messageEvent);
        }
    }

}
