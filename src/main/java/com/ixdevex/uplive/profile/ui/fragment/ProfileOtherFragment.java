/*
 * Shows another user's profile through a ProfileOtherManager whose DC is a ProfileOtherDC. The
 * fragment registers for bus events in onCreateView and unregisters in onDestroy. Birth-edit
 * success and profile info go to the DC. ProfileOtherEvent, FocusSuccessEvent and diamond updates
 * go to the manager, all on the main thread. onResume and onStop are passed to the manager as page
 * resume and stop, and the DC decides back handling.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.profile.dc.ProfileOtherDC;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.FocusSuccessEvent;
import unnamed.ProfileEditEvent;
import unnamed.ProfileInfoEvent;
import unnamed.ProfileOtherEvent;
import unnamed.ProfileOtherManager;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UpdateDiamondEvent;

/**
 * The DC of the manager built here is a ProfileOtherDC.
 */
public class ProfileOtherFragment extends BaseUpFragment {

    public static ProfileOtherFragment newInstance() {
        return new ProfileOtherFragment();
    }

    @Override
    public boolean isPersistent() {
        // The DC's handleBackPressed result is returned directly, with no fallback to the base
        // class, so the DC must exist when this is called.
        return ((ProfileOtherDC) manager.getDC()).handleBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new ProfileOtherManager(this, inflater, container);
        EventBusHelper.register(this);
        return manager.getDC().getContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileEditEvent event){
        if (manager != null) {
            if (event != null) {
                // Only a BIRTH_EDIT_SUCCESS action hides the birth badge; other edit actions are
                // ignored here.
                if (event.getAction().equals("BIRTH_EDIT_SUCCESS")) {
                    ((ProfileOtherDC) manager.getDC()).hideBirthBadge();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileInfoEvent event){
        if (manager != null && event != null) {
            ((ProfileOtherDC) manager.getDC()).onEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileOtherEvent event) {
        if (manager == null) {
            return;
        }
        ((ProfileOtherManager) manager).onProfileOtherEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFocusSuccess(FocusSuccessEvent focusSuccessEvent) {
        // A non-null focus-success event is handed to the manager unchanged.
        if (manager != null && focusSuccessEvent != null) {
            ((ProfileOtherManager) manager).onFocusSuccess(focusSuccessEvent);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftEvent(UpdateDiamondEvent updateDiamondEvent){
        // The event's contents are not read; any non-null update makes the manager call
        // updateDiamond.
        if (manager != null && updateDiamondEvent != null) {
            ((ProfileOtherManager) manager).updateDiamond();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The instanceof check already excludes null; onCreateView always creates a
        // ProfileOtherManager, so the page is resumed whenever a manager exists.
        if (manager != null && manager instanceof ProfileOtherManager) {
            ((ProfileOtherManager) manager).onPageResume();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Page stop is passed on whenever a manager exists, pairing with onPageResume.
        if (manager != null) {
            ((ProfileOtherManager) manager).onPageStop();
        }
    }
}
