/*
 * Email registration fragment that hands its page to a RegisterMailManager and exposes one check,
 * isInputValid, for its host.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.EmailRegisterFragment;
import unnamed.Logger2;
import unnamed.RegisterMailManager;

public class RegisterMailFragment extends BaseUpFragment {
    public static RegisterMailFragment create() {
        RegisterMailFragment fragment = new RegisterMailFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new RegisterMailManager(this,inflater,container);
        return manager.getDC().getRootView();
    }

    public boolean isInputValid()
    {
        try {
            // Returns the result of switchModeIfPending on the manager's getDC() object, cast to
            // EmailRegisterFragment. A missing manager gives false, and any exception, including a
            // failed cast, is logged and also gives false.
            return this.manager != null && ((EmailRegisterFragment) this.manager.getDC()).switchModeIfPending();
        } catch (Exception e) {
            Logger2.logException(e);
            return false;
        }
    }
}
