/*
 * Hosts a photo editor built by a PhotoEditManager whose DC is a PhotoEditDC. onCreateView
 * registers for bus events and onDestroy unregisters. Picked image Uris, PhotoResultEvent and
 * ProfileInfoEvent are all passed, on the main thread, to the DC's photo editor. Back handling
 * also goes to that editor through isPersistent.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DeprecatedNotice;
import unnamed.EventBusHelper;
import unnamed.PhotoEditDC;
import unnamed.PhotoEditManager;
import unnamed.PhotoResultEvent;
import unnamed.ProfileInfoEvent;
import org.greenrobot.eventbus.Subscribe;

@DeprecatedNotice(message = "5.9.0开始废弃，不需要跳转到这里")
public class PhotoEditFragment extends BaseUpFragment {

    public static PhotoEditFragment newInstance() {
        return new PhotoEditFragment();
    }

    /**
     * Returns the photo editor's handleBack result when a DC exists; only when there is no DC does
     * the base class answer.
     */
    @Override
    public boolean isPersistent() {
        PhotoEditDC dc = (PhotoEditDC) manager.getDC();
        if (dc != null) {
            return dc.getPhotoEditor().handleBack();
        }
        return super.isPersistent();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new PhotoEditManager(this, inflater, container);
        // Registration comes after the manager is assigned, so every handler can reach it.
        EventBusHelper.register(this);
        return manager.getDC().getContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Uri uri) {
        if (manager == null) {
            return;
        }
        ((PhotoEditDC) manager.getDC()).getPhotoEditor().onEvent(uri);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhotoResultEvent event) {
        ((PhotoEditDC) manager.getDC()).getPhotoEditor().onEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileInfoEvent event) {
        if (event == null) {
            return;
        }
        // The instanceof test also skips the event when the DC is null.
        if (manager.getDC() instanceof PhotoEditDC) {
            ((PhotoEditDC) manager.getDC()).getPhotoEditor().onEvent(event);
        }
    }
}
