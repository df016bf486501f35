/*
 * Shows the VIP privileges web page in a ComWebViewFragment. The status bar color is fixed and not
 * light, and isStatusBarNeeded returns false.
 */
package com.ixdevex.uplive.profile.ui;

import android.graphics.Color;
import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.webview.ComWebViewFragment;
import com.ixdevex.uplive.webview.WebViewModel;

public class VipGradeActivity extends BaseSimpleActivity {

    @Override
    public int getStatusBarColor() {
        return Color.parseColor("#35322E");
    }

    @Override
    public BaseFragment createFragment() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("webView", new WebViewModel(APIConfigs.getVipPrivilegesUrl()));
        // The model is stored on the activity's intent under the "webView" key, and the new
        // fragment gets no arguments of its own.
        getIntent().putExtras(bundle);
        return new ComWebViewFragment();
    }

    @Override
    public boolean shouldLightStatusBar() {
        return false;
    }

    @Override
    public boolean isStatusBarNeeded() {
        return false;
    }
}
