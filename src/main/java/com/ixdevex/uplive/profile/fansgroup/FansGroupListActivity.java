package com.ixdevex.uplive.profile.fansgroup;

import com.ixdevex.uplive.base.BaseSimpleActivity;

/**
 * The fans groups the user belongs to ("isMyGroup"), or, from an anchor's renew push, that
 * anchor's group. The list reads the extras from this screen's intent.
 */
public class FansGroupListActivity extends BaseSimpleActivity<FansGroupListFragment> {

    @Override
    public FansGroupListFragment createFragment() {
        return new FansGroupListFragment();
    }
}
