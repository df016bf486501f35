/*
 * Shows the profile welfare page by returning a new ProfileWelfareFragment each time the simple
 * activity base asks for its fragment.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.ProfileWelfareFragment;

/**
 * 可参考 {@link RankActivity}
 */
public class ProfileWelfareActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return ProfileWelfareFragment.newInstance();
    }
}
