/*
 * Hosts the home screen and supplies a MainFragment as its content fragment. onCreate starts
 * either in-app messaging or an update check, depending on the build, and on Android 10 and above
 * a screen-state receiver and a network monitor. onDestroy resets the shared session and global
 * state that onCreate and onResume build up. Permission results are dispatched by request code to
 * open the recorder or QR scanner, store a flag or report the outcome, and then passed on to the
 * fragment. The back key is handled as a press/release pair that sends the task to the background
 * rather than closing the screen.
 */
package com.ixdevex.uplive.main.home;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.live.list.check.So;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.qrcode.ui.QRCodeActivity;
import com.ixdevex.uplive.record.record.RecordActivity;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityLauncher;
import unnamed.ActivityResult;
import unnamed.ActivityStack;
import unnamed.AppInitializer;
import unnamed.AppNavigator;
import unnamed.AppUpdateChecker;
import unnamed.ChatMessageDao;
import unnamed.DebugFlags;
import unnamed.DialogHelper;
import unnamed.EventBusUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.GlobalStore;
import unnamed.ImManager;
import unnamed.InAppMessageManager;
import unnamed.LivePermissionEvent;
import unnamed.LocationProvider;
import unnamed.Logger2;
import unnamed.LogoutEvent;
import unnamed.MainManager;
import unnamed.MessageNotifier;
import unnamed.NetworkMonitor;
import unnamed.NotificationQueue;
import unnamed.PermissionDialog;
import unnamed.PreloadManager;
import unnamed.PushNotification;
import unnamed.ResourceHolder;
import unnamed.StringFormatUtils;
import unnamed.TaskExecutor;
import unnamed.UserSession;

/**
 * @ Describe：APP首页
 */
public class MainActivity extends BaseSimpleActivity implements InAppMessageManager.MessageListener, NetworkMonitor.NetworkMonitorListener {
    /**
     * Public request codes that onRequestPermissionsResult switches on; a new code needs its own
     * case there, or its result only reaches the fragment.
     */
    public static final int REQUEST_CODE_LIVE = 200;
    public static final int REQUEST_CODE_LOCATION = 9009;
    public static final int REQUEST_CODE_REPORT_RESULT = 9010;
    public static final int REQUEST_CODE_RECORD = 201;
    public static final int REQUEST_CODE_FEED_RECORD = 202;
    public static final int REQUEST_CODE_QRCODE = 800;
    /**
     * Built once by showPermissionDialog and then reused, so its dismiss listener keeps the
     * permission array captured on that first call.
     */
    private PermissionDialog permissionDialog;
    /**
     * Only registered on Android 10 and above (see onCreate), so it stays null on older devices;
     * onDestroy unregisters it only when non-null.
     */
    public BroadcastReceiver screenReceiver;
    /**
     * Only created for non-market builds and null otherwise, so every use checks for null first.
     */
    private AppUpdateChecker presenter;
    /**
     * Set when the back key goes down and consumed when it comes up; a key-up with no matching
     * key-down here is swallowed.
     */
    public boolean backPressed = false;
    /**
     * Started in setupReceivers and stopped in onDestroy; this activity is its listener, but those
     * callbacks take no action.
     */
    private NetworkMonitor homeHelper;
    /**
     * Set to true inside the background load tasks rather than in onResume, so onResume stops
     * scheduling a load only after one has actually run.
     */
    private boolean friendsLoaded = false;
    private boolean vipLoaded = false;

    private String tag = "MainActivity";

    /**
     * Asks for fine location and external storage if either is missing. When location is missing
     * and the one-time location guide is still pending, the explanation dialog goes first and the
     * system prompt follows on dismiss. Otherwise the prompt is requested directly with code 100.
     */
    private void checkPermissions() {
        try {
            //android 6.0 及以上权限检查
            if (Build.VERSION.SDK_INT >= 23) {
                boolean needGuide = UserSession.isLocationGuidePending();
                List<String> permissionList = new ArrayList<>();
                boolean showLocation = false;
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
                    showLocation = true;
                    permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                }
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (permissionList.size() > 0) {
                    // Copies the list into the array the request API expects; with both
                    // permissions missing this gives [ACCESS_FINE_LOCATION,
                    // WRITE_EXTERNAL_STORAGE].
                    String[] permissions = new String[permissionList.size()];
                    for (int i = 0; i < permissionList.size(); i++) {
                        permissions[i] = permissionList.get(i);
                    }
                    if (showLocation && needGuide) {
                        // The guide flag is cleared as soon as the dialog path is taken, so the
                        // explanation dialog appears at most once.
                        UserSession.setLocationGuidePending(false);
                        showPermissionDialog(permissions);
                    } else {
                        ActivityCompat.requestPermissions(this, permissions, 100);
                    }
                }

            }

        } catch (Exception e) {
            // A failure while checking or requesting is only logged, and the activity carries on
            // without a prompt.
            Logger2.logException(e);
        }
    }

    @Override
    public boolean isRewardDialogAllowed() {
        // Suppresses reward dialogs on the first launch until the home screen has been entered
        // twice. For example, first launch with homeEnterCount 1 gives false, while count 2 defers
        // to the base class.
        return super.isRewardDialogAllowed() && (!UserSession.isFirstLaunch() || UserSession.homeEnterCount >= 2);
    }

    @Override
    public BaseFragment createFragment() {
        // App-launch initialisation is tied to fragment creation, so it runs each time the base
        // class asks this activity for its fragment.
        AppInitializer.getInstance().onAppLaunch(getApplicationContext());
        return MainFragment.newInstance();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Third-party handling has its own try, so a failure there does not stop the EventBus
            // post and the update-checker hand-off below.
            PPThirdUtils.handleActivityResult(MainActivity.this, requestCode, resultCode, data);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        // Every result, whatever its request code, is reposted as an ActivityResult with time 0
        // for EventBus subscribers.
        ActivityResult result = new ActivityResult();
        result.setData(data);
        result.setRequestCode(requestCode);
        result.setResultCode(resultCode);
        result.setTime(0);
        EventBusUtils.post(result);
        // Only non-market builds have an update checker to receive the result.
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onMessage(String type, String msg, int vibrateMode) {
        // Shows the in-app message through the notifier; vibrateMode is not used.
        MessageNotifier.Companion.show(this, type, msg);
    }

    /**
     * Network callbacks are required by NetworkMonitorListener but take no action here.
     */
    @Override
    public void onDisconnected() {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onNetworkChanged(String curr, String code) {

    }

    @Override
    public void onNetworkUnavailable() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered at creation and unregistered in onDestroy, so onEvent(LogoutEvent) is live
        // for the whole lifetime of the activity.
        EventBusUtils.register(this);
        // Market builds set up in-app messaging. Other builds check for a new version instead,
        // posted to the main looper so the check runs after onCreate has returned rather than
        // inside it.
        if (DebugFlags.isMarketBuild()) {
            InAppMessageManager.Companion.init(this.getApplicationContext());
        } else {
            presenter = new AppUpdateChecker(this);
            final Handler handler = new Handler(this.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    presenter.checkForNewVersion();
                }
            });
        }
        // The screen receiver and network monitor are only set up on Android 10 (Q) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setupReceivers();
        }
        UserSession.onHomeCreated();
        PreloadManager.preloadGame(this);
        new So().b(MainActivity.this);
    }

    @Override
    public void onDestroy() {
        // Resets session state and releases shared singletons. Setting homeEnterCount back to 0
        // re-enables the first-launch limit in isRewardDialogAllowed.
        super.onDestroy();
        EventBusUtils.unregister(this);
        UserSession.homeEnterCount = 0;
        UserSession.homeEnterData = null;
        // The log flush is handed to a background task, and the flag is cleared immediately so a
        // later destroy does not queue a second flush.
        if (ActivityStack.logPending) {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    Logger2.flush();
                }
            });
            ActivityStack.logPending = false;
        }
        GlobalStore.Companion.getInstance().clear();
        ResourceHolder.getInstance().release();
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }
        if (homeHelper != null) {
            homeHelper.stop();
        }
        UserSession.needSyncChat = false;
    }

    /**
     * Each piece is created only while its field is null, so repeated calls register one receiver
     * and start one monitor.
     */
    private void setupReceivers() {
        if (screenReceiver == null) {
            screenReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    VdsAgent.onBroadcastReceiver(this, context, intent);
                    String action = intent.getAction();
                    // When the screen turns on, the IM connection is retried through tryInit;
                    // screen-off is received but ignored.
                    if (Intent.ACTION_SCREEN_ON.equals(action)) {
                        Logger2.d(tag, "屏幕亮起");
                        ImManager.getInstance().tryInit(context);
                    } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                        // 息屏时不做处理
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            registerReceiver(screenReceiver, filter);
        }
        if (homeHelper == null) {
            homeHelper = new NetworkMonitor(this, this);
            homeHelper.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, where the dialog can be shown.
        showLogoutDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key-down is consumed and only recorded; the real handling happens on key-up.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed = true;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                // A release with no recorded press, for example one whose press began in another
                // window, is consumed and ignored.
                if (!backPressed) {
                    return true;
                }
                backPressed = false;
                // A non-persistent home fragment keeps the back press, so the activity stays in
                // the foreground.
                if (fragment != null && !((MainFragment) fragment).isPersistent()) {
                    return true;
                }
                // Otherwise the task moves to the background and the splash flag is set; if the
                // move fails, the activity finishes instead.
                if (moveTaskToBack(true)) {
                    MainManager.splashEnabled = true;
                } else {
                    finish();
                }
            } catch (Exception e) {
                // A failure here is logged, and the event still reaches super.onKeyUp.
                Logger2.logException(e);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Logger2.log("onRequestPermissionsResult requestCode " + requestCode + " ,permissions = " + permissions + ",grantResults=" + grantResults);
        boolean pass;
        switch (requestCode) {
            case REQUEST_CODE_LIVE: {
                // Passes only when no entry is denied, so an empty result array (a cancelled
                // prompt) also posts LivePermissionEvent(0).
                pass = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        pass = false;
                    }
                }
                if (pass) {
                    EventBusUtils.post(new LivePermissionEvent(0));
                } else {
                    if (!isFinishing()) {
                        new DialogHelper(MainActivity.this).
                                showMessageNonCancelableText(StringFormatUtils.format(getString(R.string.permission), getString(R.string.app_name)));
                    }
                }
            }
            break;

            case REQUEST_CODE_LOCATION:
                // A single grant is enough to store the location-permission flag; nothing is
                // stored when all entries are denied.
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        LocationProvider.putBoolean(this, LocationProvider.LOCATION_PERMISSION_KEY, true);
                        break;
                    }
                }
                break;
            case REQUEST_CODE_REPORT_RESULT:
                // Only the first result is reported; reportPermissionResult maps granted to "0"
                // and denied to "1".
                if (grantResults != null && grantResults.length > 0) {
                    reportPermissionResult(grantResults[0] == PackageManager.PERMISSION_GRANTED);
                }
                break;
            case REQUEST_CODE_RECORD: {
                // Unlike the live case, an empty array fails here, so a cancelled prompt shows the
                // permission message instead of opening the recorder.
                boolean prop = grantResults.length > 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        prop = false;
                    }
                }
                if (prop) {
                    ActivityLauncher.start(MainActivity.this, RecordActivity.class);
                    overridePendingTransition(R.anim.activity_open, R.anim.activity_default);
                } else {
                    if (!isFinishing()) {
                        new DialogHelper(MainActivity.this).
                                showMessageNonCancelableText(StringFormatUtils.format(getString(R.string.permission), getString(R.string.app_name)));
                    }
                    // Returns early, so a denied recording request is not forwarded to the
                    // fragment.
                    return;
                }
            }
            break;
            case REQUEST_CODE_FEED_RECORD: {
                boolean prop = grantResults.length > 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        prop = false;
                    }
                }
                if (prop) {
                    // Feed recording opens the same RecordActivity but passes FeedConfig(0, false,
                    // 2) under the "config" key.
                    AppNavigator.startActivityWithParcelable(this, RecordActivity.class, "config", new FeedConfig(0, false, 2));
                    overridePendingTransition(R.anim.activity_open, R.anim.activity_default);
                } else {
                    if (!isFinishing()) {
                        new DialogHelper(MainActivity.this).
                                showMessageNonCancelableText(StringFormatUtils.format(getString(R.string.permission), getString(R.string.app_name)));
                    }
                    return;
                }
            }
            break;

            case REQUEST_CODE_QRCODE:
                // Empty results show an error message; a denied first permission does nothing.
                if (grantResults == null || grantResults.length == 0) {
                    DialogHelper dialogHelper = new DialogHelper(MainActivity.this);
                    dialogHelper.showMessageNonCancelable(R.string.permission_error);
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ActivityLauncher.start(MainActivity.this, QRCodeActivity.class);
                }
                break;
            default:
                break;
        }
        // All paths that reach this point, including unknown codes, also forward the result to the
        // fragment.
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning from another activity makes the home fragment refresh.
        if (fragment != null && fragment instanceof MainFragment) {
            ((MainFragment) fragment).refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the home screen is shown, the pending action and posted notifications are
        // cleared.
        ActivityStack.pendingAction = null;
        try {
            PushNotification.cancelAll(this.getApplicationContext());
            NotificationQueue.getInstance(this.getApplicationContext()).clearPending();
        } catch (Exception e) {
            Logger2.logException(e);
        }
        // Adds this activity to the shared list at most once, creating the list first if needed.
        if (ActivityStack.activityList == null) {
            ActivityStack.activityList = new ArrayList<>();
        }
        if (!ActivityStack.activityList.contains(this)) {
            ActivityStack.activityList.add(this);
        }
        // A chat sync requested elsewhere runs once here, and then the flag is cleared.
        if (UserSession.needSyncChat) {
            ChatMessageDao.sync(this);
            UserSession.needSyncChat = false;
        }
        if (presenter != null) {
            presenter.resumeInstall();
        }
        if (DebugFlags.isMarketBuild()) {
            InAppMessageManager.register(MainActivity.this, this);
        }
        if (DebugFlags.isDebug()) {
            Logger2.d("MainActivity.friends", "load getFriendsUids = " + UserSession.getFriendUids());
        }
        // Both loads run off the main thread, and only while the cached uid string is still empty.
        if (!friendsLoaded && TextUtils.isEmpty(UserSession.getFriendUids())) {
            TaskExecutor.getInstance().execute(this::loadFriends);
        }
        if (!vipLoaded && TextUtils.isEmpty(UserSession.getVipUidsString())) {
            TaskExecutor.getInstance().execute(this::loadVip);
        }
    }

    /**
     * Fills the session's friend uid cache from the stored string. It re-checks that the cache is
     * empty after the thread hop, so a value set in the meantime is not overwritten.
     */
    private void loadFriends() {
        Logger2.d("MainActivity.friends", "load friends by db");
        String uid = UserSession.getFriendUidsString();
        if (DebugFlags.isDebug()) {
            Logger2.d("MainActivity.friends", "load friends by db uidStr = " + uid);
        }

        friendsLoaded = true;
        if (TextUtils.isEmpty(UserSession.getFriendUids())) {
            UserSession.setFriendsUids(uid, "main onresume");
            Logger2.d("MainActivity.friends", "update friends");
        }
    }

    /**
     * Same pattern as loadFriends, for VIP uids.
     */
    private void loadVip() {
        Logger2.d("MainActivity.vip", "load vip by db");
        String uid = UserSession.getVipUserUidsString();
        vipLoaded = true;
        if (TextUtils.isEmpty(UserSession.getVipUidsString())) {
            UserSession.setVipUidsString(uid);
            Logger2.d("MainActivity.vip", "update vip");
        }
    }

    /**
     * 上报权限申请结果
     *
     * @param isApprove 是否授权
     */
    private void reportPermissionResult(boolean isApprove) {
        HashMap<String, String> map = new HashMap<>();
        // userType is "1" for a new user and "0" otherwise; result is "0" when approved and "1"
        // when denied.
        map.put("userType", UserSession.isNewUser() ? "1" : "0");
        map.put("result", isApprove ? "0" : "1");
        ClientReporter.INSTANCE.reportEventMap(
                ClientReporter.INSTANCE.getPermissionEventId(), map);
    }

    /**
     * 解释权限弹窗
     *
     * @param permissions 待申请的权限
     */
    private void showPermissionDialog(String[] permissions) {
        // The dialog is built on the first call. Later calls reuse it and show it only while the
        // activity is alive and the dialog is not already showing.
        try {
            if (permissionDialog == null) {
                permissionDialog = new PermissionDialog(this);
                permissionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Requesting on dismiss makes the system prompt follow the explanation,
                        // however the dialog was closed.
                        ActivityCompat.requestPermissions(MainActivity.this, permissions, 100);
                    }
                });
            }
            if (!isFinishing() && !permissionDialog.isShowing()) {
                Dialog tmpDialog = permissionDialog;
                tmpDialog.show();
                // Each show is also reported to VdsAgent.
                VdsAgent.showDialog(tmpDialog);
            }
        } catch (Exception ee) {
            Logger2.logException(ee);
        }
    }

}
