/*
 * Supplies BaseSimpleActivity with the one page it hosts: a FocusFragment from the factory that
 * takes no user id or callback.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.FocusFragment;

/**
 * Hosts FocusFragment: the users the user follows.
 */
public class FocusActivity extends BaseSimpleActivity<FocusFragment> {

    @Override
    public FocusFragment createFragment() {
        return FocusFragment.newInstance();
    }
}
