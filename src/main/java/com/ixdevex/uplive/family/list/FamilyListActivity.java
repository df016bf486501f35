package com.ixdevex.uplive.family.list;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.main.family.FamilyListFragment;

/**
 * The families list on a screen of its own: the page the home tabs show as FamilyListFragment.
 * Opened through AppNavigator.openFamilyList, with "key" false (not a home tab).
 */
public class FamilyListActivity extends BaseSimpleActivity<FamilyListFragment> {

    @Override
    public FamilyListFragment createFragment() {
        return FamilyListFragment.Companion.newInstance();
    }
}
