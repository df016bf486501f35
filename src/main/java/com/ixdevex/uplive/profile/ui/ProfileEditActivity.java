/*
 * Hosts the profile edit fragment and sends photo picking to a PhotoPickHelper. TakePhotoEvents
 * from the event bus go straight to the helper, while activity and permission results reach it
 * after the base class has handled them. Back presses are offered to the fragment first.
 */
package com.ixdevex.uplive.profile.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.ProfileEditFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.PhotoPickHelper;
import unnamed.TakePhotoEvent;
import org.greenrobot.eventbus.Subscribe;

public class ProfileEditActivity extends BaseSimpleActivity {
    /**
     * Created in onCreate with this activity. The three forwarding callbacks below dereference it,
     * so they rely on onCreate having run first.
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
        activityDelegate.onEvent(event);
    }

    @Override
    public BaseFragment createFragment() {
        // A new fragment is returned on each call, unlike the nickname, signature and number
        // editors, which reuse a cached instance.
        return ProfileEditFragment.newInstance();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityDelegate.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // The cast expects the fragment field to hold a ProfileEditFragment. The default back
        // behavior runs only when the fragment reports that it did not handle the press.
        if(!((ProfileEditFragment)fragment).handleBackPressed()){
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
