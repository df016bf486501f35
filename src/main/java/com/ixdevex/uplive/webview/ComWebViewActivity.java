package com.ixdevex.uplive.webview;

import android.content.Intent;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.utils.PPThirdUtils;

/**
 * The web page screen. The page's WebViewModel comes in the "webView" extra; screens that show a
 * fixed page (the mall, the pack) put their model there before calling onCreate. Back goes back
 * in the page's history before it leaves the screen.
 */
public class ComWebViewActivity extends BaseSimpleActivity<ComWebViewFragment> {

    @Override
    public ComWebViewFragment createFragment() {
        return new ComWebViewFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A share's return goes back to the share's callback.
        PPThirdUtils.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (fragment != null && fragment.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
