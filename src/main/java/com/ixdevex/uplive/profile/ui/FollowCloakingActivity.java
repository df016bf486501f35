package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.FollowCloakingFragment;

/**
 * Hosts FollowCloakingFragment: the follow list in which the user picks whom to follow unseen.
 */
public class FollowCloakingActivity extends BaseSimpleActivity<FollowCloakingFragment> {

    @Override
    public FollowCloakingFragment createFragment() {
        return new FollowCloakingFragment();
    }
}
