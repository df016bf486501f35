/*
 * Profile completion fragment run by a RegisterUpdateInfoManager and fed by EventBus events.
 * Resume and profile-refresh events both send empty message 1000 to the manager. Posted URIs and
 * countries go straight to the RegisterUpdateInfoDC, and a finish-register event closes the
 * hosting activity. Registration with the bus happens in onCreateView and is undone in onDestroy.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.init.login.dc.RegisterUpdateInfoDC;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CountryListFragment;
import unnamed.EventBusHelper;
import unnamed.FinishRegisterEvent;
import unnamed.ProfileRefreshEvent;
import unnamed.RegisterUpdateInfoManager;
import org.greenrobot.eventbus.Subscribe;

/**
 * 信息完善
 */
public class RegisterUpdateInfoFragment extends BaseUpFragment {

    public static RegisterUpdateInfoFragment create() {
        RegisterUpdateInfoFragment fragment = new RegisterUpdateInfoFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new RegisterUpdateInfoManager(this,inflater,container);
        EventBusHelper.register(this);
        return manager.getDC().getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(this.manager== null){return;}
        // Sends code 1000 on every resume, the same message a ProfileRefreshEvent triggers, so
        // both paths run the same manager handling.
        this.manager.sendEmptyMessage(1000);
    }

    @Override
    public boolean isPersistent()
    {
        if(this.manager == null)
        {
            return false;
        }
        // Back handling is decided by the DC's confirmExitIfUploading; with no manager, false is
        // returned.
        return ((RegisterUpdateInfoDC)this.manager.getDC()).confirmExitIfUploading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileRefreshEvent iod) {
        if(this.manager== null){return;}
        this.manager.sendEmptyMessage(1000);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Uri uri) {
        // Any Uri posted on the bus while this fragment is registered is handed to the DC's
        // onEvent(Uri).
        if(this.manager== null){return;}
        ((RegisterUpdateInfoDC)this.manager.getDC()).onEvent(uri);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountryListFragment.CountryItem countryItem) {
        if(this.manager== null){return;}
        ((RegisterUpdateInfoDC)this.manager.getDC()).setCountry(countryItem);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishRegisterEvent iod) {
        if(this.manager== null){return;}
        // Finishes the manager's context, the hosting activity, rather than only removing this
        // fragment.
        this.manager.getContext().finish();
    }

}
