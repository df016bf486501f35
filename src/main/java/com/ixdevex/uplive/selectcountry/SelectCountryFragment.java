/*
 * Thin fragment for the country picker: onCreateView builds a CountryListFragment delegate, keeps
 * it in the inherited manager field, and returns the content view that delegate produced as the
 * fragment's root view.
 */
package com.ixdevex.uplive.selectcountry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.CountryListFragment;

public class SelectCountryFragment extends BaseUpFragment {

    public static SelectCountryFragment newInstance() {
        return new SelectCountryFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        manager = new CountryListFragment(this, inflater, container);
        return manager.getDC().getContentView();
    }
}
