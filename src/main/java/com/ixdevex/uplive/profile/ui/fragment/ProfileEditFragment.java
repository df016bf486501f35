/*
 * Hosts the profile editor: onCreateView creates a ProfileEditManager whose DC is a ProfileEditDC
 * and registers for bus events, and onDestroy unregisters. Edit results are sent to the manager as
 * message 1000, with the event attached. Country picks, profile info, image Uris and photo results
 * go straight to the DC or its profile editor on the main thread. Back handling is passed to the
 * editor through isPersistent.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CountryListFragment;
import unnamed.EventBusHelper;
import unnamed.PhotoResultEvent;
import unnamed.ProfileEditDC;
import unnamed.ProfileEditEvent;
import unnamed.ProfileEditManager;
import unnamed.ProfileInfoEvent;
import org.greenrobot.eventbus.Subscribe;

public class ProfileEditFragment extends BaseUpFragment {

    public static ProfileEditFragment newInstance() {
        return new ProfileEditFragment();
    }

    /**
     * Returns the profile editor's handleBack result when a DC exists; only when there is no DC
     * does the base class answer.
     */
    @Override
    public boolean isPersistent() {
        ProfileEditDC dc = (ProfileEditDC) manager.getDC();
        if (dc != null) {
            return dc.getProfileEditor().handleBack();
        }
        return super.isPersistent();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new ProfileEditManager(this, inflater, container);
        // Registration follows manager creation, so the handlers below can reach the DC.
        EventBusHelper.register(this);
        return manager.getDC().getContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileEditEvent event) {
        if (manager == null) {
            return;
        }
        // The event is put in obj under what = 1000, so the manager gets the event itself back
        // from the message.
        Message msg = new Message();
        msg.what = 1000;
        msg.obj = event;
        manager.sendMessage(msg);
    }


    /** The country list (SelectCountryActivity), opened by the country row, hands on its pick. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountryListFragment.CountryItem country) {
        ((ProfileEditDC) manager.getDC()).setCountry(country);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileInfoEvent event) {
        if (event == null) {
            return;
        }
        // The instanceof test also skips the event when there is no DC.
        if (manager.getDC() instanceof ProfileEditDC) {
            ((ProfileEditDC) manager.getDC()).onEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Uri uri) {
        if (manager == null) {
            return;
        }
        ((ProfileEditDC) manager.getDC()).getProfileEditor().onEvent(uri);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhotoResultEvent event) {
        ((ProfileEditDC) manager.getDC()).getProfileEditor().onEvent(event);
    }
}
