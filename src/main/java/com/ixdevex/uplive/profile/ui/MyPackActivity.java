/*
 * Opens the mall web page that matches the launch intent. It builds a WebViewModel, stores it back
 * on that same intent, and only then lets the web view base run its onCreate.
 */
package com.ixdevex.uplive.profile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import unnamed.ChatJumpHelper;

public class MyPackActivity extends ComWebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Intent intent = getIntent();
        boolean isExpireList = intent.getBooleanExtra("expired", false);
        WebViewModel model = new WebViewModel();
        model.setStyle(1);
        model.setTitle(getString(R.string.profile_props_label));
        // The expired flag takes priority over any jump position. Otherwise the gift URL is the
        // default, and it is replaced only when the position equals the prop or mount key, so an
        // empty or unknown position keeps the gift list.
        if (isExpireList) {
            model.setUrl(APIConfigs.getMallExpireUrl());
        } else {
            String position = getIntent().getStringExtra(ChatJumpHelper.JUMP_POSITION_KEY);
            String url = APIConfigs.getMallGiftUrl();
            if (!TextUtils.isEmpty(position)) {
                if (position.equals(ChatJumpHelper.PROP_LIST_KEY)) {
                    url = APIConfigs.getMallPropertyUrl();
                } else if (position.equals(ChatJumpHelper.MOUNT_LIST_KEY)) {
                    url = APIConfigs.getMallCarUrl();
                }
            }
            model.setUrl(url);
        }
        // These extras go onto the intent before super.onCreate, so they are already present when
        // the base's onCreate runs.
        Bundle bundle = new Bundle();
        bundle.putParcelable("webView", model);
        intent.putExtras(bundle);
        intent.putExtra("from", model.getFrom());
        // Gives the extras the class loader that WebViewModel comes from, so the parcelable model
        // can be unmarshalled.
        intent.setExtrasClassLoader(WebViewModel.class.getClassLoader());
        super.onCreate(savedInstanceState);
    }

}
