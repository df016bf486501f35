/*
 * Hosts the live label settings screen and lets its fragment block leaving: back navigation goes
 * ahead only when no fragment exists or the fragment's handleBackPressed returns true.
 */
package com.ixdevex.uplive.settings.label;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

public class LiveLabelSettingActivity extends BaseSimpleActivity {


    @Override
    public void onBackPressed() {
        if (fragment == null) {
            super.onBackPressed();
            return;
        }
        boolean saveResult = ((LiveLabelSettingFragment) fragment).handleBackPressed();
        if (saveResult) {
            super.onBackPressed();
        }
    }

    @Override
    public BaseFragment createFragment() {
        return LiveLabelSettingFragment.newInstance();
    }
}
