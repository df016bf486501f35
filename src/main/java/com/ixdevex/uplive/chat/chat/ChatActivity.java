/*
 * Hosts one chat screen and builds its ChatFragment from the launch intent. It builds a user chat
 * when the intent carries KEY_USER_INFO or userId, and a group chat otherwise. When only a user id
 * arrives, resolveUserInfo returns a cached or placeholder UserInfo at once, and may later push a
 * database record into the fragment through the shared chatFragment field. That field also lets
 * back presses defer to the fragment. Resuming clears notifications, and finishing may relaunch
 * the splash screen.
 */
package com.ixdevex.uplive.chat.chat;

import android.content.Intent;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.chat.base.ChatBaseActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.gd.UserInfoDao;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AppDatabase;
import unnamed.ChatPageCleaner;
import unnamed.Logger2;
import unnamed.NotificationQueue;
import unnamed.PushClickTracker;
import unnamed.PushNotification;
import unnamed.TaskExecutor;
import unnamed.UserCache;
import unnamed.UserSession;

public class ChatActivity extends ChatBaseActivity {
    public ChatFragment chatFragment;

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.common_background_dark);
    }

    /**
     * Returns the parcelled UserInfo when present. Otherwise it uses the userId extra (0 if
     * absent), preferring UserCache and else returning a new UserInfo holding only that uid. Both
     * getPageType and createFragment call this, so each cache miss queues its own lookup.
     */
    private UserInfo resolveUserInfo() {
        UserInfo userInfo = getIntent().getParcelableExtra("KEY_USER_INFO");
        if (userInfo == null) {
            long userId = getIntent().getLongExtra("userId", 0);
            Logger2.d("push", "userInfo == null userId =  " + userId);
            if (UserCache.contains(userId)) {
                userInfo = UserCache.get(this, userId);
            } else {
                userInfo = new UserInfo();
                userInfo.setUid(userId);
                // The database result is delivered through updateUserInfo rather than returned. It
                // is dropped when no record matches or chatFragment does not exist yet.
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {

                        UserInfo userInfo = AppDatabase.getSession(ChatActivity.this).getUserInfoDao().queryBuilder().where(UserInfoDao.Properties.Uid.eq(userId)).limit(1).unique();
                        if (userInfo != null) {
                            if (chatFragment != null) {
                                chatFragment.updateUserInfo(userInfo);
                            }
                        }
                    }
                });
            }
            Logger2.d("push", "userInfo = $userInfo");
        }
        return userInfo;
    }

    /**
     * Reports customerservice only for a user chat whose resolved name equals the
     * up_customerservice string; all other chats use the base page type.
     */
    @Override
    public String getPageType() {
        if (getIntent().hasExtra("KEY_USER_INFO") || getIntent().hasExtra("userId")) {
            UserInfo userInfo = resolveUserInfo();
            if (userInfo != null && userInfo.getUserName().equals(getString(R.string.up_customerservice))) {
                return "customerservice";
            }
        }
        return super.getPageType();
    }

    @Override
    public void finish() {

        // When the main screen was never started and ChatPageCleaner reports no running activity,
        // SplashActivity is started with CLEAR_TOP and NEW_TASK first. super.finish runs in every
        // case.
        if (!UserSession.isMainStarted() && !ChatPageCleaner.hasRunningActivity(this)) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // The back press is swallowed while the fragment reports its input as expanded.
        if (chatFragment == null || !chatFragment.isInputExpanded()) {
            super.onBackPressed();
        }
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        // The analytics hook runs first, then the platform call, then the push-click tracker sees
        // the new intent.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        PushClickTracker.INSTANCE.trackPushClick(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume cancels PushNotification entries and clears NotificationQueue's pending
        // items.
        PushNotification.cancelAll(this);
        NotificationQueue.getInstance(this).clearPending();
    }

    /**
     * The result is kept in chatFragment so back handling and the queued user lookup can reach it.
     * The group branch reads KEY_GROUP_ID, which defaults to 0.
     */
    @Override
    public BaseFragment createFragment() {

        if (getIntent().hasExtra("KEY_USER_INFO") || getIntent().hasExtra("userId")) {
            UserInfo userInfo = resolveUserInfo();
            chatFragment = ChatFragment.newUserInstance(userInfo, null, "");
        } else {
            chatFragment = ChatFragment.newGroupInstance((GroupInfo) getIntent().getParcelableExtra("KEY_GROUP_INFO"), null, getIntent().getLongExtra("KEY_GROUP_ID", 0));
        }
        return chatFragment;
    }
}
