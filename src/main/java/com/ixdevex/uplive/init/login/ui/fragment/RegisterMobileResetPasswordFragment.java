package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.RegisterMobileResetPasswordManager;

/**
 * 找回密码-> 密码重置页
 */
public class RegisterMobileResetPasswordFragment extends BaseUpFragment {

    /**
     * Fragment for the password-recovery reset page. It takes no arguments.
     */
    public static RegisterMobileResetPasswordFragment create() {
        RegisterMobileResetPasswordFragment fragment = new RegisterMobileResetPasswordFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built fresh on every view creation. The returned view is the manager DC's root view.
        this.manager = new RegisterMobileResetPasswordManager(this,inflater,container);
        return manager.getDC().getRootView();
    }
}
