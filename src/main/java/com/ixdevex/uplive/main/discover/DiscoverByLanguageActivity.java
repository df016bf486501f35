/*
 * Hosts one DiscoverByLanguageFragment, which the simple activity base obtains through
 * createFragment.
 */
package com.ixdevex.uplive.main.discover;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

public class DiscoverByLanguageActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return DiscoverByLanguageFragment.newInstance();
    }
}
