/*
 * Hosts RegisterMobileFragment and lets it decide whether back may close the screen. Third-party
 * sign-in results go to PPThirdUtils only when the result carries a non-null extra; otherwise the
 * fragment's progress is dismissed.
 */
package com.ixdevex.uplive.init.login.ui;

import android.content.Intent;
import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterMobileFragment;
import com.ixdevex.uplive.utils.PPThirdUtils;

import java.util.Set;

import unnamed.Logger2;

public class RegisterMobileActivity extends BaseSimpleActivity {

    @Override
    public void onBackPressed() {
        // Back is ignored while the fragment is a RegisterMobileFragment whose isPersistent
        // returns false. Any other fragment falls through to default handling.
        if (fragment instanceof RegisterMobileFragment) {
            if (!((RegisterMobileFragment) fragment).isPersistent()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public BaseFragment createFragment() {
        return RegisterMobileFragment.create();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (data == null || data.getExtras() == null) {
                notifyFragment();
                return;
            }
            Bundle bundle = data.getExtras();
            Set<String> keys = bundle.keySet();
            // Any non-null extra ends the loop with isEmpty false. No extras, or only null values,
            // keep it true and dismiss the progress instead.
            boolean isEmpty = true;
            for (String key : keys) {
                if (bundle.get(key) == null) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (!isEmpty) break;
            }
            if (isEmpty) {
                notifyFragment();
                return;
            }
            PPThirdUtils.handleActivityResult(this, requestCode, resultCode, data);
        } catch (Exception e) {
            // Exceptions are logged, so a failure here does not escape onActivityResult.
            Logger2.logError(e);
        }
    }

    /**
     * 取消第三方登录操作
     */
    private void notifyFragment() {
        if (fragment != null) {
            ((RegisterMobileFragment) fragment).dismissProgress();
        }
    }
}
