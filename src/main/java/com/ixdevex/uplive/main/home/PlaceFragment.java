package com.ixdevex.uplive.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

/**
 * Base of the home screen's pages (the live lists, nearby, the own profile). A page builds its
 * controller first and its content view second; it implements whichever of the names below it
 * uses, and each default passes the call on to the next name.
 */
public class PlaceFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        onPreCreate(inflater, container, savedInstanceState);
        return onCreateContentView(inflater, container, savedInstanceState);
    }

    /**
     * Builds the page's controller (manager) before its view.
     */
    public void onPreCreate(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        onCreateManager(inflater, container, savedInstanceState);
    }

    public void onCreateManager(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    /**
     * The page's view, usually its controller's content view.
     */
    @Nullable
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState);
    }

    @Nullable
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return manager == null ? null : manager.getDC().getContentView();
    }

    /**
     * Whether the page is on screen now.
     */
    public boolean isFragmentVisible() {
        return !isHidden() && getUserVisibleHint();
    }

    /**
     * Which home page this is (its tab's type); 0 when not one of them.
     */
    public int getFragmentType() {
        return 0;
    }
}
