/*
 * Shows the authentication result through an AuthenticationResultManager created with the view. It
 * takes two calls from its host activity: closeResult when the activity finishes, and
 * handleNewIntent when a new intent arrives.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AuthenticationResultManager;
import unnamed.Logger2;

public class AuthenticationResultFragment extends BaseUpFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        manager = new AuthenticationResultManager(this, inflater, container);
        return manager.getDC().getContentView();
    }

    /**
     * Precondition: onCreateView must have run, because the manager is cast and used without a
     * null check.
     */
    public void closeResult() {
        ((AuthenticationResultManager) manager).onFinish();
    }

    @Instrumented
    public void handleNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        // Exceptions from the manager are logged here and not rethrown.
        try {
            if (manager != null) {
                ((AuthenticationResultManager) manager).handleNewIntent(intent);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
