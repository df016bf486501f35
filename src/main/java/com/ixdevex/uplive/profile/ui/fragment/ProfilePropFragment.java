/*
 * Displays the content view of a MessageDcHolder, created as the manager in onCreateView. The
 * fragment has no event handling or lifecycle code of its own, so all behaviour lives in that
 * holder and its DC.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.MessageDcHolder;

public class ProfilePropFragment extends BaseUpFragment {

    public static ProfilePropFragment newInstance() {
        return new ProfilePropFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new MessageDcHolder(this, inflater, container);
        return manager.getDC().getContentView();
    }
}
