/*
 * Shows another user's profile with a transparent, non-light status bar. All closing goes through
 * the overridden finish, which either finishes normally or restarts the app from the splash screen
 * with the task cleared. The fragment gets the first chance to consume a back press. Activity
 * results are passed to a third-party helper, and each new intent is reported to the push-click
 * tracker.
 */
package com.ixdevex.uplive.profile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.profile.ui.fragment.ProfileOtherFragment;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AppNavigator;
import unnamed.ChatPageCleaner;
import unnamed.Logger2;
import unnamed.PushClickTracker;

/**
 * 个人详情
 */
public class ProfileActivity extends BaseSimpleActivity {

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.transparent);
    }

    @Override
    public boolean shouldLightStatusBar() {
        return false;
    }

    @Override
    public void finish() {
        // When ChatPageCleaner reports that this screen may not simply finish, the splash activity
        // is started with the task cleared and super.finish is skipped.
        if (!ChatPageCleaner.canFinish(this)) {
            AppNavigator.startActivityClearTask(this, SplashActivity.class, null);
        } else {
            super.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Any exception thrown by the helper is logged and swallowed, so the rest of result
            // handling still completes.
            PPThirdUtils.onActivityResult(ProfileActivity.this, requestCode, resultCode, data);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public BaseFragment createFragment() {
        return ProfileOtherFragment.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getContainerView() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // With no fragment, or when the fragment does not consume the press, this calls finish
        // instead of super.onBackPressed, so back also goes through the splash check.
        ProfileOtherFragment fragment = (ProfileOtherFragment) this.fragment;
        if (fragment == null) {
            finish();
            return;
        }
        if (fragment.handleBackPressed()) {
            return;
        }
        finish();
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Each new intent delivered to this existing activity is passed to the push-click tracker
        // after the base class handles it.
        PushClickTracker.INSTANCE.trackPushClick(intent);
    }
}
