/*
 * Shows the rank cloaking page, and its generic base is typed to RankCloakingFragment.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.RankCloakingFragment;

public class RankCloakingActivity extends BaseSimpleActivity<RankCloakingFragment> {


    @Override
    public RankCloakingFragment createFragment() {
        return new RankCloakingFragment();
    }
}
