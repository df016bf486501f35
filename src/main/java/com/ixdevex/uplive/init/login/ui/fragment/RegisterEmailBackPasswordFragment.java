/*
 * Fragment for the email password-reset page. onCreateView creates a
 * RegisterEmailBackPasswordManager bound to this fragment, the inflater and the container, and
 * returns the root view of the manager's getDC() object, which leaves all page logic to the
 * manager.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.RegisterEmailBackPasswordManager;

/**
 * 邮箱注册 -密码重置页
 */
public class RegisterEmailBackPasswordFragment extends BaseUpFragment {
    public static RegisterEmailBackPasswordFragment create() {
        RegisterEmailBackPasswordFragment fragment = new RegisterEmailBackPasswordFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new RegisterEmailBackPasswordManager(this,inflater,container);
        return manager.getDC().getRootView();
    }
}
