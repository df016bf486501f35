/*
 * Supplies GuestSelectLanguageFragment.create() as the fragment for this BaseSimpleActivity screen
 * and overrides nothing else.
 */
package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.login.ui.fragment.GuestSelectLanguageFragment;

public class GuestSelectLanguageActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return GuestSelectLanguageFragment.create();
    }
}
