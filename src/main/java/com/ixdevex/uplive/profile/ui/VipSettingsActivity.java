/*
 * Hosts a VipSettingsFragment, created fresh each time createFragment is called by
 * BaseSimpleActivity.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.VipSettingsFragment;

public class VipSettingsActivity extends BaseSimpleActivity<VipSettingsFragment> {
    @Override
    public VipSettingsFragment createFragment() {
        return new VipSettingsFragment();
    }
}
