/*
 * Fragment for the email registration verification page. onCreateView builds a
 * RegisterEmailValidateManager from this fragment, the inflater and the container, and returns the
 * root view of its getDC() object, so the manager owns all page behavior.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.RegisterEmailValidateManager;

/**
 * 邮箱注册验证
 */
public class RegisterEmailValidateFragment extends BaseUpFragment {
    public static RegisterEmailValidateFragment create() {
        RegisterEmailValidateFragment fragment = new RegisterEmailValidateFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new RegisterEmailValidateManager(this,inflater,container);
        return manager.getDC().getRootView();
    }
}
