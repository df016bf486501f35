/*
 * Shows a page built by RankCloakingManager and signals the manager when an activity it started
 * returns.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.RankCloakingManager;

public class RankCloakingFragment extends BaseUpFragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 301 matters, whatever the request code or data: it sends the manager
        // what = 100 with arg1 = 1, and any other result is ignored.
        if (resultCode == 301) {
            manager.sendMessage(manager.obtainMessage(100, 1, 0, null));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new RankCloakingManager(this, inflater, container);
        return manager.getDC().getContentView();
    }

}
