/*
 * Fragment for the reset-password step of password recovery, run by a
 * RegisterMobileResetPasswordManager. It registers with the EventBus right after creating the
 * manager in onCreateView and unregisters in onDestroy. While registered, it forwards selected
 * countries to the manager's DC, which it casts to RegisterMobileDC.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CountryListFragment;
import unnamed.EventBusHelper;
import unnamed.RegisterMobileDC;
import unnamed.RegisterMobileResetPasswordManager;

/**
 * 找回密码-> 密码重置页
 */
public class RegisterMobileResetPasswordFragment extends BaseUpFragment {

    public static RegisterMobileResetPasswordFragment create() {
        RegisterMobileResetPasswordFragment fragment = new RegisterMobileResetPasswordFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new RegisterMobileResetPasswordManager(this,inflater,container);
        // Registering only after the manager is assigned means a delivered country event finds a
        // manager to read getDC() from.
        EventBusHelper.register(this);
        return manager.getDC().getRootView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further country events from reaching the manager once the fragment
        // is destroyed.
        EventBusHelper.unregister(this);
    }

    /**
     * A country picked from the country list (opened by the country row) is passed to the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountryListFragment.CountryItem countryItem) {
        ((RegisterMobileDC) this.manager.getDC()).onCountrySelected(countryItem);
    }
}
