/*
 * Supplies a new SearchFragment from createFragment for the base activity to host.
 */
package com.ixdevex.uplive.main.search;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

public class SearchActivity extends BaseSimpleActivity {
    @Override
    public BaseFragment createFragment() {
        return SearchFragment.newInstance();
    }
}
