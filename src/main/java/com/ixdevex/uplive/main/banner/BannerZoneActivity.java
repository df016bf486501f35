package com.ixdevex.uplive.main.banner;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

public class BannerZoneActivity extends BaseSimpleActivity {
    @Override
    public BaseFragment createFragment() {
        // Default zone page, without the GameCenter tab type argument.
        return BannerZoneFragment.newInstance();
    }


}
