/*
 * Hosts a photo album grid whose view and data handling come from a PhotoAlbumGridManager built in
 * onCreateView. Album data arrives as a PhotoAlbumEvent on the event bus and is passed, on the
 * main thread, to the manager's grid DC through onAlbumData. The fragment registers in onCreate
 * and unregisters in onDestroy, so it can receive events before the view and the manager exist.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.PhotoAlbumEvent;
import unnamed.PhotoAlbumGridManager;
import org.greenrobot.eventbus.Subscribe;

public class PhotoAlbumGridFragment extends BaseUpFragment {

    public static PhotoAlbumGridFragment newInstance() {
        return new PhotoAlbumGridFragment();
    }

    /**
     * The cast is valid only after onCreateView has assigned the manager; before that, this
     * returns null.
     */
    public PhotoAlbumGridManager getAlbumController(){
        return (PhotoAlbumGridManager)manager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new PhotoAlbumGridManager(this, inflater, container);
        return manager.getDC().getContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhotoAlbumEvent event) {
        // An event that arrives between onCreate and onCreateView finds no manager yet and is
        // dropped.
        if (manager != null) {
            ((PhotoAlbumGridManager) manager).getGridDC().onAlbumData(event.getData());
        }
    }
}
