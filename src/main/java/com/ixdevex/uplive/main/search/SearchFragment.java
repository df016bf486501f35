/*
 * A fragment with no arguments whose layout and behaviour come from a SearchController.
 * onCreateView builds the controller and keeps it in the inherited manager field, then returns the
 * content view of the controller's DC.
 */
package com.ixdevex.uplive.main.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.SearchController;

public class SearchFragment extends BaseUpFragment {
    public static SearchFragment newInstance() {
        SearchFragment mFragment = new SearchFragment();
        return mFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new SearchController(this, inflater, container);
        return ((SearchController) this.manager).getDC().getContentView();
    }
}
