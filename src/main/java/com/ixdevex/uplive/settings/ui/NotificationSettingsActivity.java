/*
 * Hosts the notification settings screen; its only customization is creating a fresh
 * NotificationSettingsFragment for the base activity.
 */
package com.ixdevex.uplive.settings.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.settings.ui.fragment.NotificationSettingsFragment;

public class NotificationSettingsActivity extends BaseSimpleActivity {
    @Override
    public BaseFragment createFragment() {
        return new NotificationSettingsFragment();
    }
}
