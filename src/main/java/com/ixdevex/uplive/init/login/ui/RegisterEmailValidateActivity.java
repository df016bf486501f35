/*
 * Shows the fragment from RegisterEmailValidateFragment.create() inside BaseSimpleActivity and
 * adds no behavior of its own.
 */
package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterEmailValidateFragment;

public class RegisterEmailValidateActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return RegisterEmailValidateFragment.create();
    }
}
