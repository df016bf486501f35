package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.DiamondListFragment;

/**
 * The recharge screen: diamonds, or coins when the "tab" extra is 2 (TYPE_COINS). Opened from a
 * push, it also carries "push".
 */
public class DiamondListActivity extends BaseSimpleActivity<DiamondListFragment> {

    @Override
    public DiamondListFragment createFragment() {
        int tab = getIntent().getIntExtra("tab", DiamondListFragment.TYPE_DIAMOND);
        return DiamondListFragment.newInstanceWithType(tab == DiamondListFragment.TYPE_COINS
                ? DiamondListFragment.TYPE_COINS : DiamondListFragment.TYPE_DIAMOND);
    }
}
