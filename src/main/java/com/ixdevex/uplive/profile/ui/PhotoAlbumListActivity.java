/*
 * Hosts the album list fragment and finishes when a CloseAlbumEvent arrives on the event bus.
 * Permission results carrying its own request code are held back from the base class.
 */
package com.ixdevex.uplive.profile.ui;

import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.PhotoAlbumListFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CloseAlbumEvent;
import unnamed.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

public class PhotoAlbumListActivity extends BaseSimpleActivity {
    /**
     * The request code that onRequestPermissionsResult checks for.
     */
    public static final int REQUEST_CODE = 1000;
    public static final String CONFIG_KEY = "config";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so CloseAlbumEvent can
        // only finish this screen while it is alive.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseAlbumEvent event) {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            // Results with REQUEST_CODE do nothing here and never reach super. Every other request
            // code goes to the base handler.
            case REQUEST_CODE:

                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public BaseFragment createFragment() {
        if (fragment == null) {
            fragment = PhotoAlbumListFragment.newInstance();
        }
        return fragment;
    }
}
