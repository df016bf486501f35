/*
 * Hosts AuthenticationResultFragment and forwards two activity events to it. finish() lets the
 * fragment close its result before the activity goes away. onNewIntent passes a redelivered intent
 * down to the fragment.
 */
package com.ixdevex.uplive.settings.ui;

import android.content.Intent;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.settings.ui.fragment.AuthenticationResultFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.Logger2;

public class AuthenticationResultActivity extends BaseSimpleActivity {
    @Override
    public BaseFragment createFragment() {
        return new AuthenticationResultFragment();
    }

    @Override
    public void finish() {
        // The cast assumes the fragment is the AuthenticationResultFragment created above. It is
        // skipped when no fragment exists.
        if (fragment != null) {
            ((AuthenticationResultFragment) fragment).closeResult();
        }
        super.finish();
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Exceptions from the fragment's intent handling are logged and swallowed rather than
        // propagated out of onNewIntent.
        try {
            if (fragment != null) {
                ((AuthenticationResultFragment) fragment).handleNewIntent(intent);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

}
