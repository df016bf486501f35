/*
 * Hosts the screen for watching a live room. The static openRoom helpers build a LiveListModel
 * from string ids and navigate here, unless a live show is already active. onCreate builds a
 * LiveWatchManager2 on the clContainer layout, and the lifecycle callbacks hand configuration,
 * saved state and teardown to it. Back presses, permission results and frozen-account responses
 * become EventBus events, room exits or dialogs. When the activity stops while the app is in the
 * background, it posts a notification that reopens the current room.
 */
package com.ixdevex.uplive.live.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.base.BaseLiveActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.ActivityStack;
import unnamed.AnalyticsTracker;
import unnamed.AppNavigator;
import unnamed.DialogHelper;
import unnamed.DialogParams;
import unnamed.EventBusUtil;
import unnamed.FloatParams;
import unnamed.GenderUtil;
import unnamed.LiveCloseEvent;
import unnamed.LiveRoomUtils;
import unnamed.LiveWatchManager2;
import unnamed.Logger2;
import unnamed.NotificationParams;
import io.reactivex.Observable;
import unnamed.PermissionDeniedEvent;
import unnamed.PermissionGrantedEvent;
import unnamed.PreferenceSettings;
import unnamed.PushClickTracker;
import unnamed.PushMessageHandler;
import unnamed.ScreenCaptureManager2;
import io.reactivex.schedulers.Schedulers;
import unnamed.StringFormatUtils;
import unnamed.ToastUtil;

public class LiveWatchActivity extends BaseLiveActivity {
    /**
     * Start timestamp that LiveWatchItemFragment reads to log how long a room took to load;
     * nothing in this class assigns it.
     */
    public static long watchStartTime;
    /**
     * Null until onCreate builds it, which is why every other callback checks it before
     * forwarding.
     */
    private LiveWatchManager2 liveWatchManager;
    private String logTag = "LiveWatchActivityTAG";

    /**
     * Both ids must be decimal long strings; a null or non-numeric value makes Long.parseLong
     * throw NumberFormatException. If a live show is already active, only a toast appears and
     * nothing opens.
     */
    public static void openRoom(Context context, String roomId, String uid) {
        if (LiveRoomUtils.isLiveShowActive()) {
            Toast toast = ToastUtil.makeText(context, R.string.is_living_hint, Toast.LENGTH_SHORT);
            toast.show();
            // Reports the shown toast to the GrowingIO instrumentation after show().
            VdsAgent.showToast(toast);
            return;
        }
        LiveListModel liveListModel = new LiveListModel();
        liveListModel.setRoomId(Long.parseLong(roomId));
        liveListModel.setUid(Long.parseLong(uid));

        AppNavigator.openLiveWatch(context, liveListModel);
    }

    /**
     * Same as openRoom, with the same parse rules and active-show check, but it also stores
     * roomHistoryId on the model as its user room history id.
     */
    public static void openRoomWithHistory(Context context, String roomId, String uid, long roomHistoryId) {
        if (LiveRoomUtils.isLiveShowActive()) {
            Toast toast = ToastUtil.makeText(context, R.string.is_living_hint, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }
        LiveListModel liveListModel = new LiveListModel();
        liveListModel.setRoomId(Long.parseLong(roomId));
        liveListModel.setUid(Long.parseLong(uid));
        liveListModel.setUserRoomHisId(roomHistoryId);

        AppNavigator.openLiveWatch(context, liveListModel);
    }

    @Override
    public void finish() {
        try {
            // The release call is wrapped so that an exception from it is only logged;
            // GenderUtil.resetState and super.finish still run.
            if (null != liveWatchManager) liveWatchManager.release();
        } catch (Exception e) {
            Logger2.error(e);
        }
        GenderUtil.resetState();
        super.finish();
    }

    @Override
    public void onBackPressed() {

        try {
            if (!hasActivePlayer()) {
                EventBusUtil.post(new LiveCloseEvent(0));
                if (liveWatchManager != null) {
                    // getLiveHelper and getPresenter are not null-checked, so the surrounding try
                    // catches a failure anywhere in this chain and only prints it.
                    liveWatchManager.getLiveHelper().getPresenter().watchManager.exitWatch(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != liveWatchManager) {
            liveWatchManager.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears GenderUtil's static state before this room is built; finish clears it again on
        // the way out.
        GenderUtil.resetState();
        // Stamps the shared LiveRoomUtils creation time with the moment this activity is created.
        LiveRoomUtils.createTime = System.currentTimeMillis();
        setContentView(R.layout.live_watch);
        // The manager receives savedInstanceState, which holds what saveState wrote in
        // onSaveInstanceState when the activity is recreated.
        liveWatchManager = new LiveWatchManager2((ConstraintLayout) findViewById(R.id.clContainer), this, savedInstanceState);
        // The observable never emits; subscribing only runs the lambda, so the analytics call
        // happens on an io thread instead of the main thread.
        Observable.create(v -> AnalyticsTracker.trackAppEvent("enter_liveroom"))
                .subscribeOn(Schedulers.io()).subscribe();
        // Keeps the screen awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (getIntent() != null) {
            Logger2.DebugLog(logTag, "onCreate this = " + this + " ,flag = " + getIntent().getFlags());
        } else {
            Logger2.DebugLog(logTag, "onCreate this = " + this + " ,flag = " + 0);
        }

        if (savedInstanceState != null) {
            Logger2.DebugLog(logTag, "onCreate onRestoreInstanceState " + savedInstanceState.getString("test"));
        }
        AnalyticsTracker.onAdjustEvent("bm0sav");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.DebugLog(logTag, "onDestroy this = " + this);
        // Clears the global current-activity reference so it no longer points at this destroyed
        // instance.
        ActivityStack.currentActivity = null;
        // ScreenCaptureManager2.release is only called on API 21 (Lollipop) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ScreenCaptureManager2.release();
        }
        if (liveWatchManager != null) {
            liveWatchManager.onDestroy();
        }
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Only records the push click; this method does not change the room being watched.
        PushClickTracker.INSTANCE.trackPushClick(intent);
    }

    @Override
    public void handleLivePlayer() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled. Every result must be PERMISSION_GRANTED, so [granted,
        // denied] gives false, and so does an empty result array (an interrupted request).
        if (200 == requestCode) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted = granted && result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                EventBusUtil.post(new PermissionGrantedEvent());
            } else {
                // On denial, both the dialog and the PermissionDeniedEvent are skipped if the
                // activity is already finishing, so listeners get no event in that case.
                if (!isFinishing()) {
                    new DialogHelper(this).showMessageNonCancelableText(StringFormatUtils.format(getString(R.string.permission), getString(R.string.app_name)));
                    EventBusUtil.post(new PermissionDeniedEvent());
                }
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            Logger2.DebugLog("SaveInstanceState", "onRestoreInstanceState " + savedInstanceState.getString("test"));
        }
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (liveWatchManager != null) {
            // Written here and handed back to the LiveWatchManager2 constructor through onCreate's
            // savedInstanceState after recreation.
            liveWatchManager.saveState(outState);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Runs only when isAppForeground reports false, not on every stop.
        if (!isAppForeground()) { //进入后台显示push
            LiveListModel liveListModel = null;
            if (null != liveWatchManager) liveListModel = liveWatchManager.getLiveListModel();
            Logger2.DebugLog(logTag, "watch activity onstop liveListModel = " + liveListModel);

            // With no model or a room id of 0, no notification is posted.
            if (liveListModel != null && liveListModel.getRoomIdlongValue() != 0) {
                liveListModel.setPosition(-1); //push没有列表下标
                String pushTitle = StringFormatUtils.format(getString(R.string.live_push_title), liveListModel.getUsername());
                String pushContent = getString(R.string.live_push_content);
                String iconUrl = liveListModel.getAvatar();
                // Tapping the notification fires this intent for the room's uid and room id; if it
                // comes back null, nothing is posted.
                Intent intent = AppNavigator.buildJumpLiveWatchIntent(this, liveListModel.getUid(), liveListModel.getRoomId());

                if (intent != null) {
                    NotificationParams notificationParams = new NotificationParams();
                    notificationParams.title = pushTitle;
                    notificationParams.text = pushContent;
                    // Silent big-style notification that uses the streamer's avatar as its image
                    // and is posted with the application context.
                    notificationParams.sound = false;
                    notificationParams.imageUrl = iconUrl;
                    notificationParams.useBigStyle = true;
                    notificationParams.intent = intent;
                    PushMessageHandler.postNotification(ActivityStack.appContext, notificationParams);
                }
            }
        }
    }

    @Override
    public void showPushDialog(FloatParams floatParams) {
        // Float pushes show only while isForegroundFlag is true; null params or a background
        // activity drop them silently.
        if (floatParams != null && isForegroundFlag()) {
            showPushNotification(floatParams);
        }
    }

    @Override
    public void showPushDialog(DialogParams dialogParams) {
        // Same gate for dialog-style pushes, which go to showUtilityNotification instead.
        if (dialogParams != null && isForegroundFlag()) {
            showUtilityNotification(dialogParams);
        }
    }

    @Override
    public AlertDialog showFrozenDialog(PreferenceSettings preferenceSettings) {
        AlertDialog dialog = null;
        // Only data that is a RoomNormalInto.Request gets this room-specific dialog; null data or
        // any other type falls back to the base dialog.
        if (preferenceSettings.getData() == null || !(preferenceSettings.getData() instanceof RoomNormalInto.Request)) {
            dialog = super.showFrozenDialog(preferenceSettings);
        } else {
            dialog = new DialogHelper(this)
                    .showConfirmDialogWithListeners(getString(R.string.account_frozen),
                            getString(R.string.account_frozen_message),
                            getString(R.string.know),
                            getString(R.string.vip_service),
                            new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface d, int i) {
                                    // First button: dismisses the dialog and closes the room.
                                    VdsAgent.onClick(this, d, i);
                                    d.dismiss();
                                    LiveWatchActivity.this.finish();
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface d, int i) {
                                    // Second button: opens ChatActivity with the UserInfo built
                                    // below under KEY_USER_INFO, then finishes this activity. That
                                    // UserInfo is fixed and does not depend on the frozen account.
                                    VdsAgent.onClick(this, d, i);
                                    d.dismiss();
                                    UserInfo userInfo = new UserInfo();
                                    userInfo.setAvatar("res:///2131625613");
                                    userInfo.setUserName(LiveWatchActivity.this.getString(R.string.up_customerservice));
                                    userInfo.setUid(10005L);
                                    userInfo.setGender(0);
                                    userInfo.setGrade(0);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("KEY_USER_INFO", userInfo);
                                    AppNavigator.startActivityWithBundle(LiveWatchActivity.this, ChatActivity.class, bundle);
                                    LiveWatchActivity.this.finish();
                                }
                            });
            dialog.setOnDismissListener(dialog1 ->
            {
            });
            // Non-cancelable, so the user must pick one of the two buttons; show() is skipped if
            // the helper already displayed the dialog.
            dialog.setCancelable(false);
            if (!dialog.isShowing()) {
                dialog.show();
                VdsAgent.showDialog(dialog);
            }

        }
        return dialog;
    }

    /**
     * Reports whether the room's data center wants to intercept back, not whether a player exists.
     * Returns false whenever the manager, the watch manager or its data center is null.
     */
    public boolean hasActivePlayer() {
        boolean isActive = false;
        if(liveWatchManager!= null
                && liveWatchManager.getLiveHelper().getPresenter().watchManager!=null
                && liveWatchManager.getLiveHelper().getPresenter().watchManager.dataCenter!=null)
        {
            isActive = liveWatchManager.getLiveHelper().getPresenter().watchManager.dataCenter.interceptBackPressed();
        }
        return isActive;

    }
}
