/*
 * Shows the fragment from RegisterMobileEditPasswordFragment.create() inside BaseSimpleActivity
 * and adds no behavior of its own.
 */
package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterMobileEditPasswordFragment;

public class RegisterMobileEditPasswordActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return RegisterMobileEditPasswordFragment.create();
    }
}
