/*
 * Hosts the main settings screen, supplying its fragment through SettingsFragment.newInstance()
 * and otherwise keeping the base activity's behavior.
 */
package com.ixdevex.uplive.settings.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.settings.ui.fragment.SettingsFragment;

public class SettingsActivity extends BaseSimpleActivity {
    @Override
    public BaseFragment createFragment() {
        return SettingsFragment.newInstance();
    }
}
