/*
 * Shows the infringement complaint page and opens the contact page in the app's web view when its
 * button is tapped.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.databinding.ActivityInfringementComplaintBinding;
import com.ixdevex.uplive.webview.WebViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.AppNavigator;

/**
 * The infringement complaint page (activity_infringement_complaint): how to file a complaint, and
 * a button that opens the contact page where it is filed.
 */
public class InfringementComplaintFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfringementComplaintBinding binding = ActivityInfringementComplaintBinding.inflate(inflater, container, false);
        // The titled toolbar is set up only when the host activity is a BaseActivity; otherwise
        // the page shows without it.
        if (getActivity() instanceof com.ixdevex.base.BaseActivity) {
            new UpToolBar(binding.toolbar.getRoot(), (com.ixdevex.base.BaseActivity) getActivity()).setTitleTextRes(R.string.contactUs);
        }
        binding.infringementComplaintBt.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // A new web view model is built on each tap, using the contactUs title and the URL
            // that APIConfigs.getContactUrl returns at that moment.
            WebViewModel model = new WebViewModel();
            model.setTitle(getString(R.string.contactUs));
            model.setUrl(APIConfigs.getContactUrl());
            AppNavigator.openWebView(getContext(), model);
        });
        return binding.getRoot();
    }
}
