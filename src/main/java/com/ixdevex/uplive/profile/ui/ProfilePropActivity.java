/*
 * Shows the profile props page by returning a new ProfilePropFragment each time the simple
 * activity base asks for its fragment.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.ProfilePropFragment;

/**
 * 可参考 {@link RankActivity}
 */
public class ProfilePropActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return ProfilePropFragment.newInstance();
    }
}
