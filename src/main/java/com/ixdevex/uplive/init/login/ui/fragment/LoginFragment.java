/*
 * Login screen fragment that hands its UI to a LoginFragment2 manager and forwards EventBus events
 * into it. It registers with the bus when its view is created and unregisters in onDestroy. Each
 * of the two subscribed event types is wrapped into a manager message, under codes 200018 and
 * 200020, so all handling happens inside the manager.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.LocalDataEvent;
import unnamed.LoginFragment2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThirdPartyLoginResultEvent;

public class LoginFragment extends BaseUpFragment {

    public static LoginFragment create(){
        LoginFragment fragment = new LoginFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new LoginFragment2(this,inflater,container);
        EventBusHelper.register(this);
        return manager.getDC().getRootView();
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the manager's loading indicator each time the fragment stops; the null check
        // covers a stop before any view was created.
        if(manager!=null){
            ((LoginFragment2)manager).hideLoading();
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocalDataEvent iod) {
        if(this.manager==null){return;}
        // Events arrive on the main thread and are passed on as the message object under code
        // 200018 rather than handled here.
        this.manager.sendMessage(this.manager.obtainMessage(200018,iod));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ThirdPartyLoginResultEvent action) {
        if(this.manager==null){return;}
        this.manager.sendMessage(this.manager.obtainMessage(200020,action));
    }

    public void dismissProgress() {
        if(this.manager==null){return;}
        this.manager.dismissLoading();
    }
}
