/*
 * Hosts the authentication screen; its only behavior is supplying a new AuthenticationFragment as
 * this activity's fragment.
 */
package com.ixdevex.uplive.settings.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.settings.ui.fragment.AuthenticationFragment;

public class AuthenticationActivity extends BaseSimpleActivity {
    @Override
    public BaseFragment createFragment() {
        return new AuthenticationFragment();
    }
}
