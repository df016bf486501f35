/*
 * Login screen that hosts a single LoginFragment in R.id.container and forwards third-party
 * sign-in results to PPThirdUtils. onCreate adds the fragment once under FRAGMENT_TAG and
 * otherwise reuses the instance the fragment manager restored. onActivityResult passes data to
 * PPThirdUtils only when it carries at least one non-null extra; otherwise it tells the fragment
 * to dismiss its progress. The screen also stops live playback, releases PPThirdUtils on destroy
 * and routes push dialogs to notification helpers.
 */
package com.ixdevex.uplive.init.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.init.login.ui.fragment.LoginFragment;
import com.ixdevex.uplive.player.LivePlayerDelegate;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Set;

import unnamed.DialogParams;
import unnamed.FloatParams;
import unnamed.Logger2;
import unnamed.LiveRoomManager;

public class LoginActivity extends BaseUpActivity {

    public static final String FRAGMENT_TAG = "BaseSimpleActivity_fragment_tag";

    public BaseUpFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_media_container);
        // Looking up by tag first keeps a recreated activity from adding a second fragment on top
        // of the restored one.
        fragment = (BaseUpFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            // createFragment must return a LoginFragment, because notifyFragment casts the field
            // to that type.
            fragment = createFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            FragmentTransaction addTransaction = transaction.add(R.id.container, fragment, FRAGMENT_TAG);
            VdsAgent.onFragmentTransactionAdd(transaction, R.id.container, fragment, FRAGMENT_TAG, addTransaction);
            addTransaction.commit();
        }
    }

    @Override
    public View getContainerView() {
        return null;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.transparent);
    }

    @Override
    public boolean shouldLightStatusBar() {
        return false;
    }

    public BaseUpFragment createFragment() {
        return LoginFragment.create();
    }

    @Override
    public void handleLivePlayer() {
        // Stops the shared player first and then releases the live room manager's current room.
        LivePlayerDelegate.INSTANCE.stop();
        LiveRoomManager.INSTANCE.get().release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (data == null || data.getExtras() == null) {
                notifyFragment();
                return;
            }
            Bundle bundle = data.getExtras();
            Set<String> keys = bundle.keySet();
            // isEmpty becomes false as soon as one extra is non-null, and stays true for no keys
            // or all-null values. For {a: null, b: "x"} it is true after a and false after b.
            boolean isEmpty = true;
            for (String key : keys) {
                if (bundle.get(key) == null) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (!isEmpty) break;
            }
            if (isEmpty) {
                notifyFragment();
                return;
            }
            PPThirdUtils.handleActivityResult(this, requestCode, resultCode, data);
        } catch (Exception e) {
            // Exceptions during result handling are logged here and not rethrown.
            Logger2.logError(e);
        }
    }

    /**
     * 取消第三方登录操作
     */
    private void notifyFragment() {
        if (fragment != null) {
            ((LoginFragment) fragment).dismissProgress();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        PPThirdUtils.release(this);
    }

    @Override
    public void showPushDialog(DialogParams dialogParams) {
        showUtilityNotification(dialogParams);
    }

    @Override
    public void showPushDialog(FloatParams floatParams) {
        showPushNotification(floatParams);
    }
}
