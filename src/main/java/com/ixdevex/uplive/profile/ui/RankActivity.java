/*
 * Shows the rank page by returning a new RankFragment each time the simple activity base asks for
 * its fragment.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.RankFragment;

public class RankActivity extends BaseSimpleActivity {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public BaseFragment createFragment() {
        return RankFragment.newInstance();
    }
}
