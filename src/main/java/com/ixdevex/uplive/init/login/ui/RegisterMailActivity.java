/*
 * Hosts RegisterMailFragment and filters the back button through that fragment's isInputValid
 * check.
 */
package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterMailFragment;

import unnamed.Logger2;

public class RegisterMailActivity extends BaseSimpleActivity {

    @Override
    public void onBackPressed() {
        try {
            // Back is swallowed while isInputValid returns true. Any exception is logged, and back
            // is then not passed on.
            if (fragment != null && ((RegisterMailFragment) fragment).isInputValid()) {
                return;
            }
            super.onBackPressed();
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    @Override
    public BaseFragment createFragment() {
        return RegisterMailFragment.create();
    }
}
