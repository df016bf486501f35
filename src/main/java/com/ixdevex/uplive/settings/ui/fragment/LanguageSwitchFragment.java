/*
 * Builds the language switch screen by creating a LanguageSwitchManager in onCreateView and
 * returning the content view of its getDC() object. newInstance is the factory the host activity
 * uses.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.LanguageSwitchManager;

public class LanguageSwitchFragment extends BaseUpFragment {
    public static LanguageSwitchFragment newInstance() {
        // An empty bundle is attached so getArguments() returns non-null even though no arguments
        // are passed.
        Bundle args = new Bundle();
        LanguageSwitchFragment fragment = new LanguageSwitchFragment();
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
        manager = new LanguageSwitchManager(this, inflater, container);
        return manager.getDC().getContentView();
    }
}
