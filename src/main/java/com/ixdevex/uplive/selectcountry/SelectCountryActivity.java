/*
 * Hosts the country picker by handing BaseSimpleActivity a new SelectCountryFragment each time it
 * asks for its fragment.
 */
package com.ixdevex.uplive.selectcountry;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

public class SelectCountryActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment createFragment() {
        return SelectCountryFragment.newInstance();
    }
}
