/*
 * Shows the fragment from RegisterEmailBackPasswordFragment.create() inside BaseSimpleActivity and
 * adds no behavior of its own.
 */
package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterEmailBackPasswordFragment;

public class RegisterEmailBackPasswordActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return RegisterEmailBackPasswordFragment.create();
    }
}
