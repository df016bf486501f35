package com.ixdevex.uplive.webview;

import com.ixdevex.uplive.base.BaseSimpleActivity;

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
    public void onBackPressed() {
        if (fragment != null && fragment.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
