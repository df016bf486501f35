/*
 * Hosts the check-in screen, whose view and logic come from a CheckinPresenter created in
 * onCreateView and kept in the inherited manager field. The view returned is the presenter's
 * content view from getDC(). The factory attaches an empty arguments bundle.
 */
package com.ixdevex.uplive.checkin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.CheckinPresenter;

public class CheckinFragment extends BaseUpFragment {

  public static CheckinFragment newInstance() {
    Bundle bundle = new Bundle();
    CheckinFragment fragment = new CheckinFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    manager = new CheckinPresenter(this, inflater, container);

    return ((CheckinPresenter) manager).getDC().getContentView();
  }
}
