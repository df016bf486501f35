/*
 * Builds its view by handing the inflater and container to a separate controller, kept in manager,
 * and returns that controller's root view.
 */
package com.ixdevex.uplive.main.countrylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

/**
 * The country list screen: its controller (unnamed.CountryListFragment) builds the list of
 * countries and answers the choice.
 */
public class CountryListFragment extends BaseUpFragment {

    /**
     * Static holder, so callers write CountryListFragment.Companion.newInstance().
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Private, so the Companion field holds the only instance.
         */
        private Companion() {
        }

        public CountryListFragment newInstance() {
            return new CountryListFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new controller is made on each onCreateView and replaces any earlier one in manager.
        manager = new unnamed.CountryListFragment(this, inflater, container);
        return manager.getDC().getRootView();
    }
}
