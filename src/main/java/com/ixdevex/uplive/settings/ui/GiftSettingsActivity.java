/*
 * Hosts the gift settings screen by supplying a new GiftSettingsFragment, typed through the base
 * activity's generic parameter.
 */
package com.ixdevex.uplive.settings.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.settings.ui.fragment.GiftSettingsFragment;

public class GiftSettingsActivity extends BaseSimpleActivity<GiftSettingsFragment> {
    @Override
    public GiftSettingsFragment createFragment() {
        return new GiftSettingsFragment();
    }
}
