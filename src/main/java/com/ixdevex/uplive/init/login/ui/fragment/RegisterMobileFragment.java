/*
 * Mobile registration fragment whose page is run by a RegisterMobileManager. Back handling through
 * isPersistent and country picks from the EventBus are both forwarded to the manager's DC, which
 * is reached by casting getDC() to RegisterMobileDC. Bus registration happens in onActivityCreated
 * and is undone in onDestroy.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CountryListFragment;
import unnamed.EventBusHelper;
import unnamed.RegisterMobileDC;
import unnamed.RegisterMobileManager;
import org.greenrobot.eventbus.Subscribe;

public class RegisterMobileFragment extends BaseUpFragment {

    public static RegisterMobileFragment create(){
        RegisterMobileFragment fragment = new RegisterMobileFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration happens in onActivityCreated, after onCreateView has already set the
        // manager that the country event handler uses.
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new RegisterMobileManager(this, inflater, container);
        return manager.getDC().getRootView();
    }

    @Override
    public boolean isPersistent()
    {
        if(this.manager != null && this.manager.getDC() != null)
        {
            // The decision is the DC's handleBackPress result; when there is no manager or DC yet,
            // true is returned.
            return ((RegisterMobileDC)this.manager.getDC()).handleBackPress();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Runs on the main thread and passes the chosen country straight to the DC's
     * onCountrySelected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountryListFragment.CountryItem countryItem) {
        ((RegisterMobileDC)this.manager.getDC()).onCountrySelected(countryItem);
    }

    public void dismissProgress() {
        if(this.manager==null){return;}
        this.manager.dismissLoading();
    }
}
