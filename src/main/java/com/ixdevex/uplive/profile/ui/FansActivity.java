/*
 * Supplies BaseSimpleActivity with the one page it hosts: a FansFragment from the factory that
 * takes no user id or callback.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.FansFragment;

/**
 * Hosts FansFragment: the user's fans list.
 */
public class FansActivity extends BaseSimpleActivity<FansFragment> {

    @Override
    public FansFragment createFragment() {
        return FansFragment.newInstance();
    }
}
