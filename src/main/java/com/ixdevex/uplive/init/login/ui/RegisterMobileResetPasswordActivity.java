/*
 * Shows the fragment from RegisterMobileResetPasswordFragment.create() inside BaseSimpleActivity
 * and adds no behavior of its own.
 */
package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterMobileResetPasswordFragment;

public class RegisterMobileResetPasswordActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return RegisterMobileResetPasswordFragment.create();
    }
}
