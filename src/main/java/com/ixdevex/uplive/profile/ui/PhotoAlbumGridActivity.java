/*
 * Hosts the album grid fragment. It finishes when a CloseAlbumEvent arrives on the event bus, and
 * after the default back handling it also tells the album controller's delegate about the back
 * press.
 */
package com.ixdevex.uplive.profile.ui;

import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.PhotoAlbumGridFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CloseAlbumEvent;
import unnamed.EventBusHelper;
import unnamed.Logger2;
import org.greenrobot.eventbus.Subscribe;

/**
 * 图片浏览
 */
public class PhotoAlbumGridActivity extends BaseSimpleActivity {
    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, so handleBack is called in addition to the default back
        // handling, not instead of it. Every link in the chain is null-checked, and any exception
        // is logged and swallowed.
        super.onBackPressed();
        try {
            if (fragment != null && ((PhotoAlbumGridFragment) fragment).getAlbumController() != null && ((PhotoAlbumGridFragment) fragment).getAlbumController().getDelegate() != null) {
                ((PhotoAlbumGridFragment) fragment).getAlbumController().getDelegate().handleBack();
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event bus subscription lasts from onCreate to onDestroy, which pairs this register
        // with the unregister below.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }
    /**
     * The event is delivered on the main thread, so finish is called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseAlbumEvent event) {
        finish();
    }

    @Override
    public BaseFragment createFragment() {
        if (fragment == null) {
            fragment = PhotoAlbumGridFragment.newInstance();
        }
        return fragment;
    }
}
