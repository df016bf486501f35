/*
 * Shows rank cloaking search, with its generic base typed to the fragment it creates each time.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.RankCloakingSearchFragment;

public class RankCloakingSearchActivity extends BaseSimpleActivity<RankCloakingSearchFragment> {
    @Override
    public RankCloakingSearchFragment createFragment() {
        return new RankCloakingSearchFragment();
    }
}
