/*
 * Hosts RegisterUpdateInfoFragment and routes photo picking through a PhotoPickHelper. onCreate
 * reports the page, registers for EventBus and builds the helper. Activity results, permission
 * results and TakePhotoEvent are all forwarded to the helper, and onDestroy unregisters from
 * EventBus.
 */
package com.ixdevex.uplive.init.login.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterUpdateInfoFragment;
import com.ixdevex.uplive.main.upload.ClientReporter;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TakePhotoEvent;
import unnamed.PhotoPickHelper;

public class RegisterUpdateInfoActivity extends BaseSimpleActivity {

    private PhotoPickHelper dispatcher;

    @Override
    public void onBackPressed() {
        try {
            // Back is ignored while the fragment's isPersistent returns true. If the check throws,
            // default back handling still runs.
            if (fragment != null && ((RegisterUpdateInfoFragment) fragment).isPersistent()) {
                return;
            }
            super.onBackPressed();
        } catch (Exception e) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClientReporter.INSTANCE.reportPageRegisterInfo();
        // Paired with the unregister in onDestroy, so the bus holds no reference to this activity
        // after it is destroyed.
        EventBusUtils.register(this);
        // Must exist before any forwarded callback arrives, since those callbacks use it without a
        // null check.
        dispatcher = new PhotoPickHelper(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public BaseFragment createFragment() {
        return RegisterUpdateInfoFragment.create();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dispatcher.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        dispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Events are delivered on the main thread, so the helper handles them there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TakePhotoEvent event) {
        dispatcher.onEvent(event);
    }
}
