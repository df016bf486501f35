/*
 * Hosts the account-binding fragment and screens activity results before passing them to
 * PPThirdUtils.onActivityResult. Results with no usable extras only close the fragment's loading
 * dialog.
 */
package com.ixdevex.uplive.settings.ui;

import android.content.Intent;
import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.settings.ui.fragment.BindAccountFragment;
import com.ixdevex.uplive.utils.PPThirdUtils;

import unnamed.Logger2;

public class BindAccountActivity extends BaseSimpleActivity {
    @Override
    public BaseFragment createFragment() {
        return BindAccountFragment.newInstance();
    }

    private void dismissFragmentLoading() {
        if (fragment != null) {
            ((BindAccountFragment) fragment).dismissLoadingDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (data == null) {
                dismissFragmentLoading();
                return;
            }
            // Starts true and flips only when some extra has a non-null value, so an empty bundle
            // keeps it true.
            boolean hasNullValue = true;
            Bundle bundle = data.getExtras();

            if (bundle == null) {
                dismissFragmentLoading();
                return;
            }
            for (String key : bundle.keySet()) {
                if (bundle.get(key) != null) {
                    hasNullValue = false;
                    break;
                }
            }

            // For example, extras {token=null} leave hasNullValue true, so the loading dialog is
            // dismissed and the third-party handler is never called. Extras {token=null, code="x"}
            // reach the handler.
            if (hasNullValue) {
                dismissFragmentLoading();
                return;
            }
            PPThirdUtils.onActivityResult(this, requestCode, resultCode, data);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
