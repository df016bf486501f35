/*
 * Shows the about page. onCreateView builds a FragmentHolder whose getDC() object supplies the
 * content view. Permission results for request code 10001 are forwarded to that object as an
 * AboutPage.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.AboutPage;
import unnamed.FragmentHolder;

public class AboutFragment extends BaseUpFragment {
    public static AboutFragment newInstance() {
        // Attaches an empty argument bundle so getArguments() returns a bundle instead of null.
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new FragmentHolder(this, inflater, container);
        return manager.getDC().getContentView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10001) {
            // The holder or its getDC() object may not exist if onCreateView has not run. Other
            // request codes are ignored here.
            if (manager != null && manager.getDC() != null) {
                ((AboutPage) manager.getDC()).handlePermissionResult(requestCode, permissions, grantResults);
            }
        }
    }
}
