/*
 * Opens the shared web view screen on one of two mall pages chosen by the "tab" extra and sets the
 * page title to match.
 */
package com.ixdevex.uplive.ferrari;

import android.content.Intent;
import android.os.Bundle;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

public class FerrariActivity extends ComWebViewActivity {

    public String title = "";

    @Override
    public String getPageName() {
        return title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int para = intent.getIntExtra("tab", 0);

        WebViewModel model = new WebViewModel();
        model.setType(1);
        // A missing "tab" extra or a value of 0 selects the mall index page; any other value
        // selects the car page.
        if (para == 0) {
            title = "座驾商城";
            model.setUrl(APIConfigs.getMallIndexUrl());
        } else {
            title = "我的座驾";
            model.setUrl(APIConfigs.getMallCarUrl());
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("webView", model);
        intent.putExtras(bundle);
        intent.putExtra("from", model.getUrl());
        // The model is put into the launching intent before super.onCreate so that the parent
        // screen can read it from there, and the class loader lets the parcel be unmarshalled.
        intent.setExtrasClassLoader(WebViewModel.class.getClassLoader());

        super.onCreate(savedInstanceState);
    }


}
