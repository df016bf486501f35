/*
 * Fragment for the set-password step of password recovery. onCreateView builds a
 * RegisterMobileEditPasswordManager from this fragment, the inflater and the container, and
 * returns the root view of its getDC() object; the manager handles everything else.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.RegisterMobileEditPasswordManager;

/**
 * 找回密码-> 设置密码
 */
public class RegisterMobileEditPasswordFragment extends BaseUpFragment {

    public static RegisterMobileEditPasswordFragment create() {
        RegisterMobileEditPasswordFragment fragment = new RegisterMobileEditPasswordFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new RegisterMobileEditPasswordManager(this, inflater, container);
        return manager.getDC().getRootView();
    }


}
