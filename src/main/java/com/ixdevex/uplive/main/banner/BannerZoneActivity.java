package com.ixdevex.uplive.main.banner;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

public class BannerZoneActivity extends BaseSimpleActivity {
    @Override
    public BaseFragment createFragment() {
        // The hot list's game button asks for the GameCenter zone (selectBannerTab).
        if ("GameCenter".equals(getIntent().getStringExtra("selectBannerTab"))) {
            return BannerZoneFragment.newGameCenterInstance();
        }
        return BannerZoneFragment.newInstance();
    }


}
