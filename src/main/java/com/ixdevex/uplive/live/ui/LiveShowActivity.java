/*
 * Hosts the broadcaster's live screen. On creation it asks Analytics2 whether audio and camera
 * permission are held; if not, it shows a dialog whose two buttons both close the activity. With
 * permission it registers on the event bus, adds the start fragment after a short delay and builds
 * a LiveShowManager slightly later, putting the manager's content view under the fragment in the
 * same container. From then on, bus events drive the flow: a ShowParams event removes the start
 * fragment and hands the stream to the manager, and other events toggle capture, music, beauty and
 * recharge dialogs. Lifecycle callbacks are passed to the manager's live controller, and most
 * handlers do nothing while the manager is still null.
 */
package com.ixdevex.uplive.live.ui;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.aig.domino.R;
import com.ixdevex.uplive.live.base.BaseLiveActivity;
import com.ixdevex.uplive.live.dc.holder.LiveDiamondDialog;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.live.ui.fragment.LiveStartFragment;
import com.ixdevex.uplive.model.json.ShowOtherViewEvent;
import com.ixdevex.uplive.model.json.ShowParams;
import com.ixdevex.uplive.model.json.ShowStartFragment;
import com.ixdevex.uplive.player.LivePlayerDelegate;
import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AsyncRefreshEvent;
import unnamed.Analytics2;
import unnamed.BaseLiveManager;
import unnamed.BeautySwitchEvent;
import unnamed.BgMusicDialogEvent;
import unnamed.CameraPermissionGrantedEvent;
import unnamed.CloseMusicEvent;
import unnamed.CoinRequest;
import unnamed.CrashReporter;
import unnamed.DialogHelper;
import unnamed.DialogParams;
import unnamed.FloatParams;
import unnamed.LiveCaptureSwitch;
import unnamed.LiveFinishEvent;
import unnamed.LivePermissionGrantedEvent;
import unnamed.LiveRefreshEvent;
import unnamed.LiveShowManager;
import unnamed.LiveStopEvent;
import unnamed.LiveTimeoutEvent;
import unnamed.LiveViewConfig;
import unnamed.LocationProvider;
import unnamed.Logger2;
import unnamed.LogoutEvent;
import unnamed.MusicInviteEvent;
import unnamed.PlayerManager;
import unnamed.RemoveStartFragmentEvent;
import unnamed.ScreenCaptureManager2;
import unnamed.StringFormatUtils;
import unnamed.UserSession;
import unnamed.WatchSwitchEvent;
import unnamed.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity for the broadcasting side: it owns the start fragment, the LiveShowManager and the two
 * recharge dialogs, and it finishes itself when permission is missing, a live ends or the user
 * logs out.
 */
public class LiveShowActivity extends BaseLiveActivity {

    //请求码
    public static final int PERMISSION_REQUEST_LIVE = 200;
    /**
     * Both request codes are handled in onRequestPermissionsResult. The live code has the same
     * value as LiveStartActivity's request code, and both lead to a LivePermissionGrantedEvent.
     */
    public static final int PERMISSION_REQUEST_CAMERA = 201;

    //全部显示的主要内容
    private ConstraintLayout showContainer;

    /**
     * Created only on the permission-granted path and used for the two delayed initialisation
     * posts; it stays null when the permission dialog is shown.
     */
    private Handler mainHandler2;
    /**
     * Null until the delayed initShowManager runs, and it is never created when permission is
     * missing, which is why the event handlers and lifecycle callbacks check it first.
     */
    private LiveShowManager showManager;
    /**
     * Cached reference that can fall out of step with the fragment manager, so several methods
     * look the fragment up again by tag; removeStartFragment resets it to null.
     */
    private LiveStartFragment startFragment;
    /**
     * Tag used to find the start fragment again, including an instance that the fragment manager
     * restored after the activity was recreated.
     */
    private String startFragmentTag = "startfragment";

    /**
     * Created lazily on first use and then reused; type 0 requests go to diamondDialog and every
     * other type goes to goldDialog.
     */
    private LiveDiamondDialog diamondDialog, goldDialog;
    private String logTag = "LiveShowActivityTAG";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_show_contanier);
        Analytics2.INSTANCE.trace(this, "LiveShowActivity.onCreate");
        Logger2.d(logTag, "onCreate savedInstanceState = " + savedInstanceState);

        //检查权限
        int hasLivePermission = Analytics2.INSTANCE.checkLivePermission(LiveShowActivity.this);
        Logger2.d(logTag, "hasLivePermission=" + hasLivePermission);
        // A result of 0 means both permissions are held, 1 is the audio case and any other nonzero
        // value is the camera case. In this branch no bus registration, handler or manager is set
        // up.
        if (hasLivePermission != 0) { //没有权限
            DialogHelper cdialog = new DialogHelper(this);
            String closeMessage;
            if (hasLivePermission == 1) { //录音权限被拒绝
                closeMessage = StringFormatUtils.format(getString(R.string.permission_audio), getString(R.string.app_name));
                // Either button ends in finish(), so the dialog only explains why the screen
                // closes; no permission request is made from it.
                cdialog.showConfirmDialogWithListeners("", closeMessage, getString(R.string.cancel), getString(R.string.ok),
                        (dialog, which) -> onAudioPermissionConfirm(dialog, which),
                        (dialog, which) -> onAudioPermissionCancel(dialog, which));
            } else { //相机权限被拒绝
                closeMessage = StringFormatUtils.format(getString(R.string.permission_camera), getString(R.string.app_name));
                cdialog.showConfirmDialogWithListeners("", closeMessage, getString(R.string.cancel), getString(R.string.ok),
                        (dialog, which) -> onCameraPermissionConfirm(dialog, which),
                        (dialog, which) -> onCameraPermissionCancel(dialog, which));
            }
        } else { //有权限
            // Registration happens only on this path, so without permission none of the @Subscribe
            // handlers run. The Handler is created on the main thread and so posts to the main
            // looper. The start fragment is posted at 30 ms and the manager at 50 ms, so the
            // fragment transaction is committed before the manager's view is added.
            EventBusHelper.register(this);
            showContainer = (ConstraintLayout) findViewById(R.id.llShowContainer);
            mainHandler2 = new Handler();

            //初始化 LiveStartFragment
            initStartView();

            //初始化 showManager
            postInitShowManager();

            // The keyboard does not resize the layout on the start screen; onLiveStartSuccess
            // switches to ADJUST_RESIZE once the live begins.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    //延后初始化 showManager
    private void postInitShowManager() {
        // The 50 ms delay places this after the 30 ms start-fragment post that initStartView
        // queued just before it.
        mainHandler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                initShowManager();
            }
        }, 50);
    }

    //初始化 showManager
    private void initShowManager() {
        // Logs the previous value, which is normally null because this runs once from onCreate.
        Logger2.d(logTag, "initShowManager showManager " + showManager);
        showManager = new LiveShowManager(this);
        // Index 0 puts the manager's full-size view behind the container's other children,
        // including the start fragment's view, so the fragment stays on top.
        showContainer.addView(showManager.getDC().getContentView(), 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Other views begin in LiveViewConfig's default state; removeStartFragment and
        // ShowOtherViewEvent later force them visible.
        showManager.getLiveController().setOtherViewVisible(new LiveViewConfig().isShowOtherView());
        showManager.getLiveController().startCameraCapture();
        // A failure while hiding the bottom bar is only logged, so it cannot stop the onResume
        // call below.
        try {
            showManager.getLiveController().getBottomHolder().setBottomVisibility(View.GONE);
        } catch (Exception e) {
            Logger2.error(e);
        }
        // The activity's onResume may already have run while showManager was null, and so skipped
        // the controller; this call makes up for that.
        showManager.getLiveController().onResume();
    }

    //初始化 LiveStartFragment
    private void initStartView() {
        Logger2.d(logTag, "initStartView isFinishing = " + isFinishing() + " ,startFragment = " + startFragment);
        mainHandler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity can finish within the 30 ms delay, for example from a bus event,
                // and no fragment is committed in that case.
                if (isFinishing()) {
                    return;
                }
                // The lookup by tag reuses a fragment that already exists, for example one
                // restored after recreation, instead of adding a second copy.
                if (getSupportFragmentManager().findFragmentByTag(startFragmentTag) == null) {
                    // Created here with false; the ShowStartFragment path creates it with true.
                    startFragment = LiveStartFragment.newInstance(false);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    FragmentTransaction added = transaction.add(R.id.llShowContainer, startFragment, startFragmentTag);
                    VdsAgent.onFragmentTransactionAdd(transaction, R.id.llShowContainer, startFragment, startFragmentTag, added);
                    // commitAllowingStateLoss lets the commit go ahead even after the activity
                    // state has been saved, where a plain commit would throw.
                    added.commitAllowingStateLoss();
                    Logger2.d(logTag, "initStartView no startFragment = " + startFragment);
                } else {
                    startFragment = (LiveStartFragment) getSupportFragmentManager().findFragmentByTag(startFragmentTag);
                    Logger2.d(logTag, "initStartView find startFragment = " + startFragment);
                }
            }
        }, 30);
    }

    //拒绝权限时退出
    private void onAudioPermissionCancel(DialogInterface dialog, int which) {
        VdsAgent.lambdaOnDialogClick(dialog, which);
        finish();
    }

    /**
     * Confirming also just closes the activity, the same as cancelling.
     */
    private void onAudioPermissionConfirm(DialogInterface dialog, int which) {
        VdsAgent.lambdaOnDialogClick(dialog, which);
        finish();
    }

    //拒绝权限时退出
    private void onCameraPermissionCancel(DialogInterface dialog, int which) {
        VdsAgent.lambdaOnDialogClick(dialog, which);
        finish();
    }

    /**
     * Same as the audio case: both buttons close the activity.
     */
    private void onCameraPermissionConfirm(DialogInterface dialog, int which) {
        VdsAgent.lambdaOnDialogClick(dialog, which);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveFinishEvent event) {
        // A finish event is ignored unless the controller reports that the live has ended.
        if (showManager != null && showManager.getLiveController().isLiveEnded()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveStartFragmentEvent(RemoveStartFragmentEvent event) {
        removeStartFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveRefreshEvent event) {
        if (event == null) {
            return;
        }
        if (showManager == null) {
            return;
        }
        // The top holder is refreshed only when the event's flag is set; otherwise the event has
        // no effect.
        if (event.isRefresh()) {
            showManager.getLiveController().refreshTopHolder();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveCaptureSwitch event) {
        Logger2.d(logTag, "onEvent.LiveCaptureSwitch.isStart()=" + (event == null ? null : event.isStart()) + ",showManager=" + showManager);
        if (event == null) {
            return;
        }
        if (showManager == null) {
            return;
        }
        // Camera capture follows the event's flag; events that arrive before the manager exists
        // are lost, not queued.
        if (event.isStart()) {
            showManager.getLiveController().startCameraCapture();
        } else {
            showManager.getLiveController().stopCameraCapture();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveTimeoutEvent event) {
        if (event == null) {
            return;
        }
        if (showManager != null) {
            // A timeout is handled as a controller error.
            showManager.getLiveController().onError();
        }
    }

    //其他显示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOtherViewEvent(ShowOtherViewEvent event) {
        // Forces the other views visible, overriding the LiveViewConfig default.
        if (showManager != null) {
            showManager.getLiveController().setOtherViewVisible(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowStartFragmentEvent(final ShowStartFragment event) {
        // Any exception here is sent to CrashReporter instead of escaping the bus callback.
        try {
            if (showManager != null) {
                // Returns the other views to the config default, undoing a forced-visible state
                // from earlier.
                showManager.getLiveController().setOtherViewVisible(new LiveViewConfig().isShowOtherView());
            }

            // An existing fragment is updated with the event's data and shown again, since it may
            // be hidden.
            if (getSupportFragmentManager().findFragmentByTag(startFragmentTag) != null) {
                startFragment = (LiveStartFragment) getSupportFragmentManager().findFragmentByTag(startFragmentTag);
                startFragment.setStartTime(event.getRoomId());
                startFragment.setRoomInfo(event.getRoomInfoModel());
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                VdsAgent.onFragmentShow(transaction, startFragment, transaction.show(startFragment));
                transaction.commitAllowingStateLoss();
                Logger2.d(logTag, "showStartFragment find start fragment ");
            } else {
                // No fragment under the tag, so a new one is created with true, filled from the
                // event and added into the container.
                startFragment = LiveStartFragment.newInstance(true);
                startFragment.setStartTime(event.getRoomId());
                startFragment.setRoomInfo(event.getRoomInfoModel());
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                FragmentTransaction added = transaction.add(R.id.llShowContainer, startFragment, startFragmentTag);
                VdsAgent.onFragmentTransactionAdd(transaction, R.id.llShowContainer, startFragment, startFragmentTag, added);
                added.commitAllowingStateLoss();
                Logger2.d(logTag, "showStartFragment init start fragment ");
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.report(e);
        }
    }

    //移除 startFragment
    private void removeStartFragment() {
        try {
            Logger2.d("liveShow", "removeStartFragment");
            // When the field is null, for example after recreation, the fragment is looked up by
            // tag.
            if (startFragment == null) {
                startFragment = (LiveStartFragment) getSupportFragmentManager().findFragmentByTag("startfragment");
            }
            if (startFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(startFragment).commitAllowingStateLoss();
                // Runs the removal at once, so a later findFragmentByTag, as in onBackPressed,
                // already sees no start fragment.
                getSupportFragmentManager().executePendingTransactions();
                // Cleared so that finish and onDestroy do not call onDestroy on the removed
                // fragment.
                startFragment = null;
                Logger2.d("liveShow", "removeStartFragment success");
            }
        } catch (Exception e) {
            Logger2.error(e);
        }

        // Outside the try, so the other views become visible even if the removal failed.
        if (showManager != null) {
            showManager.getLiveController().setOtherViewVisible(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveStartSuccess(ShowParams params) {
        // Without room info or stream params the live cannot start, so the activity closes.
        if (params == null || params.getRoomInfoModel() == null || params.getStreamParamsModel() == null) {
            finish();
            return;
        }

        // The fragment is removed before the re-push check, so the start screen is gone even when
        // the method returns early below.
        removeStartFragment();  //移除 startFragment

        Logger2.d("restart", "ShowParams roominfomodel " + params.getRoomInfoModel());
        // For a re-push whose stream is not ready, the method stops here: the manager is not
        // started, the background stays as it is and the soft input mode is not changed.
        if (params.getRoomInfoModel().isRePush() && !params.getRoomInfoModel().isStreamReady()) {
            return;
        }

        showContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        showManager.onLiveStartSuccess(params);
        showLiveSwitch();

        // Once live, the layout resizes for the keyboard, replacing the ADJUST_NOTHING mode set in
        // onCreate.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveStopEvent event) {
        if (event == null || showManager == null) {
            return;
        }
        showManager.getLiveController().closeLive();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WatchSwitchEvent event) {
        if (event != null && showManager != null) {
            // Any non-null WatchSwitchEvent is passed to the manager's sendRedPacketGift.
            showManager.sendRedPacketGift(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BeautySwitchEvent event) {
        if (showManager == null || showManager.getDC() == null) {
            return;
        }
        // This handler and the music handlers below send the manager a message with a numeric code
        // instead of calling it directly; the codes are interpreted inside LiveShowManager.
        showManager.sendEmptyMessage(2066);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BgMusicDialogEvent event) {
        if (showManager == null || event == null)
            return;
        // The event itself is the message payload.
        showManager.sendMessage(showManager.obtainMessage(2074, event));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseMusicEvent event) {
        if (showManager == null)
            return;
        showManager.sendEmptyMessage(2075);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MusicInviteEvent event) {
        if (showManager == null)
            return;
        // The current user's id is the message payload.
        showManager.sendMessage(showManager.obtainMessage(2071, UserSession.getUserId()));
    }

    @Override
    public void showPushDialog(DialogParams params) {
        // Only params of type 502 arriving while the activity is in the foreground are shown; all
        // others are dropped.
        if (params != null && isForegroundFlag() && params.getType() == 502) {
            showUtilityNotification(params);
        }
    }

    @Override
    public void showPushDialog(FloatParams params) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOrHideDiamondDialog(final CoinRequest request) {
        try {
            // A null request throws here, and the catch logs it.
            if (request.isShow()) {
                showDiamondDialog(request);
            } else {
                // A hide request dismisses both dialogs, whatever type the request has.
                if (diamondDialog != null) {
                    diamondDialog.dismissAllowingStateLoss();
                }
                if (goldDialog != null) {
                    goldDialog.dismissAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void showDiamondDialog(CoinRequest request) {
        try {
            // The dialogs are built from the manager, so no dialog appears before it exists.
            if (showManager == null) {
                return;
            }
            if (request.getDialogType() == 0) {
                if (diamondDialog == null) {
                    // Built once with false for diamonds; the gold dialog below is built with
                    // true.
                    diamondDialog = LiveDiamondDialog.createWithCoins(showManager, false);
                }
                diamondDialog.setListener(request);
                LiveDiamondModel diamondModel = new LiveDiamondModel(request.getDiamondAmount());
                diamondModel.setBonusDiamonds(request.getBonusDiamonds());
                diamondDialog.setDiamondModel(diamondModel);
                diamondDialog.setUserId(request.getUserId());
                // A reused dialog may still be attached from its last showing, so it is removed in
                // its own transaction before being added again under the same tag.
                getSupportFragmentManager().beginTransaction().remove(diamondDialog).commitAllowingStateLoss();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                FragmentTransaction added = transaction.add(diamondDialog, "diamonddialog");
                VdsAgent.onFragmentTransactionAdd(transaction, diamondDialog, "diamonddialog", added);
                added.commitAllowingStateLoss();
            } else {
                Logger2.d("GoldGift", "gold recharge dialog");
                if (goldDialog == null) {
                    goldDialog = LiveDiamondDialog.createWithCoins(showManager, true);
                }
                goldDialog.setListener(request);
                LiveDiamondModel diamondModel = new LiveDiamondModel(request.getDiamondAmount());
                diamondModel.setBonusDiamonds(request.getBonusDiamonds());
                goldDialog.setDiamondModel(diamondModel);
                goldDialog.setUserId(request.getUserId());
                // Same remove-then-add sequence as the diamond branch, under the gold dialog's own
                // tag.
                getSupportFragmentManager().beginTransaction().remove(goldDialog).commitAllowingStateLoss();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                FragmentTransaction added = transaction.add(goldDialog, "golddialog");
                VdsAgent.onFragmentTransactionAdd(transaction, goldDialog, "golddialog", added);
                added.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Override
    public void showLogoutDialog() {
        Logger2.d(logTag, "logoutOtherDevices ");

        // Message 1002 is sent only while the live has not ended.
        if (showManager != null && !showManager.getLiveController().isLiveEnded()) {
            showManager.sendEmptyMessage(1002);
        }
        // finish() tears down the manager and fragment before the LogoutEvent is posted.
        finish();
        EventBusHelper.post(new LogoutEvent());
    }

    @Override
    public void onBackPressed() {
        //开启直播后，不允许后退。
        if (getSupportFragmentManager().findFragmentByTag(startFragmentTag) != null) {
            // While the start fragment reports that the live has started, back is swallowed;
            // otherwise back closes the activity.
            if (((LiveStartFragment) getSupportFragmentManager().findFragmentByTag(startFragmentTag)).isLiveStarted()) {
                return;
            }
            finish();
        } else {
            // Without a start fragment, back never finishes the activity here; the controller
            // decides, and if it intercepts, an AsyncRefreshEvent is posted.
            if (showManager != null && showManager.getLiveController() != null && showManager.getLiveController().interceptBackPressed()) {
                EventBusHelper.post(new AsyncRefreshEvent());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lifecycle forwards below are skipped while the manager has not been created, or when
        // it never is because permission was missing.
        if (showManager != null) {
            showManager.getLiveController().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (showManager != null) {
            showManager.getLiveController().onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (showManager != null) {
            showManager.getLiveController().onStop();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (showManager != null) {
            showManager.getLiveController().onConfigChanged(newConfig);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (showManager != null) {
            showManager.getLiveController().onRestart();
        }
    }

    @Override
    public void finish() {
        // Tearing down here covers every exit path, including the permission dialog, logout and
        // back; onDestroy calls these teardown methods as well.
        if (showManager != null) {
            showManager.onDestroy();
        }

        if (startFragment != null) {
            startFragment.onDestroy();
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        if (startFragment != null) {
            startFragment.onDestroy();
        }

        if (showManager != null) {
            ((BaseLiveManager) showManager).destroy();
            showManager.onDestroy();
            LocationProvider.release(showManager.getContext());
        }

        // The screen-capture stop runs only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ScreenCaptureManager2.stop();
        }
    }

    @Override
    public void handleLivePlayer() {
        // Stops both the LivePlayerDelegate player and the PlayerManager player.
        LivePlayerDelegate.INSTANCE.stop();
        PlayerManager.Companion.getInstance().stop();
    }

    public void showLiveSwitch() {
        // Sets LocationProvider's live flag using the manager's context; it is called from
        // onLiveStartSuccess after the manager has started the live.
        LocationProvider.setFlag(showManager.getContext(), LocationProvider.FLAG_LIVE, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_LIVE:
                // The result counts as granted only if the array is non-empty and every entry is
                // PERMISSION_GRANTED; an empty array, which Android returns when the request is
                // interrupted, counts as denied. For example, [GRANTED, DENIED] gives false and
                // posts no event.
                boolean hasPermission = grantResults.length > 0;
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        hasPermission = false;
                    }
                }
                if (hasPermission) {
                    EventBusHelper.post(new LivePermissionGrantedEvent());
                }
                break;
            case PERMISSION_REQUEST_CAMERA:
                // Same all-granted rule for the camera request; a denial posts nothing and takes
                // no other action.
                boolean hasCameraPermission = grantResults.length > 0;
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        hasCameraPermission = false;
                    }
                }
                if (hasCameraPermission) {
                    EventBusHelper.post(new CameraPermissionGrantedEvent());
                }
                break;
        }
    }
}
