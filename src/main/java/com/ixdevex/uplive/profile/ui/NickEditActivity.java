/*
 * Hosts the nickname edit fragment and keeps one cached instance, so a back press can be offered
 * to it first.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.NickEditFragment;

/**
 * 昵称修改
 */
public class NickEditActivity extends BaseSimpleActivity {

    @Override
    public void onBackPressed() {
        if (fragment == null) {
            super.onBackPressed();
            return;
        }
        // If requestNickEdit returns true, the back press is consumed. If it returns false, or no
        // fragment exists yet, the normal back behavior runs.
        if (((NickEditFragment) fragment).requestNickEdit()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public BaseFragment createFragment() {
        if (fragment == null) {
            fragment = NickEditFragment.newInstance();
        }
        return fragment;
    }
}
