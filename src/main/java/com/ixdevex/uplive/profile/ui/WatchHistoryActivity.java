/*
 * Hosts a WatchHistoryFragment built fresh in createFragment; the base class is used raw, so the
 * return type is BaseFragment.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.WatchHistoryFragment;

public class WatchHistoryActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return new WatchHistoryFragment();
    }
}
