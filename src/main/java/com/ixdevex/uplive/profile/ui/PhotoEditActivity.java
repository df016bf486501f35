/*
 * Hosts the photo edit fragment and sends photo work to a PhotoPickHelper. TakePhotoEvents from
 * the event bus, activity results and permission results all go to that helper. The helper is
 * created in onCreate, so these forwarding callbacks depend on onCreate having run. Back presses
 * are offered to the fragment before the default handling.
 */
package com.ixdevex.uplive.profile.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.PhotoEditFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.PhotoPickHelper;
import unnamed.TakePhotoEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.DeprecatedNotice;

@DeprecatedNotice(message = "5.9.0开始废弃，不需要跳转到这里")
public class PhotoEditActivity extends BaseSimpleActivity {
    public static String JUMP_PROFILE_KEY = "JUMP_PROFILE";
    /**
     * Built in onCreate with this activity, and used by onEvent, onActivityResult and
     * onRequestPermissionsResult.
     */
    private PhotoPickHelper activityDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        activityDelegate = new PhotoPickHelper(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TakePhotoEvent event) {
        // The event arrives on the main thread and is passed unchanged to the helper.
        activityDelegate.onEvent(event);
    }

    @Override
    public BaseFragment createFragment() {
        if (fragment == null) {
            fragment = PhotoEditFragment.newInstance();
        }
        return fragment;
    }

    /**
     * Builds an OK/Cancel alert. The listener runs only for OK, and Cancel has no listener.
     * VdsAgent.showDialog is called after the dialog has been shown.
     */
    private void showConfirmDialog(String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(PhotoEditActivity.this);
        Dialog dialog = builder.setMessage(message).setPositiveButton("OK", listener).setNegativeButton("Cancel", null).create();
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles the result first, then the helper receives the same request code,
        // result code and data.
        activityDelegate.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // The cast expects the fragment field to hold a PhotoEditFragment. The default back
        // behavior runs only when the fragment reports that it did not handle the press.
        if(!((PhotoEditFragment)fragment).handleBackPressed()){
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base class sees the permission result first, then the helper gets the same arrays.
        activityDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
