/*
 * Shows the PK rank history by returning a new PkRankHistoryFragment each time the simple activity
 * base asks for its fragment.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.PkRankHistoryFragment;

/**
 * 可参考 {@link RankActivity}
 */
public class PkRankHistoryActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return PkRankHistoryFragment.newInstance();
    }
}
