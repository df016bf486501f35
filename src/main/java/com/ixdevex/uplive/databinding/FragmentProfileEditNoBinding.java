/*
 * Inflates the fragment_profile_edit_no layout, or takes an existing root, and gathers its edit
 * field and message text into one holder of final fields. inflate builds the view tree and passes
 * its root to bind, which looks up each view by id and fails with the first missing id. The
 * private constructor is only reached once every lookup has succeeded.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpEditText;

public final class FragmentProfileEditNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UpEditText edit;

  @NonNull
  public final TextView txtModifyUpNoMessage;

  private FragmentProfileEditNoBinding(@NonNull LinearLayout rootView, @NonNull UpEditText edit,
      @NonNull TextView txtModifyUpNoMessage) {
    this.rootView = rootView;
    this.edit = edit;
    this.txtModifyUpNoMessage = txtModifyUpNoMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, not the parent;
    // the parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_profile_edit_no, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditNoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit;
      UpEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.txtModifyUpNoMessage;
      TextView txtModifyUpNoMessage = rootView.findViewById(id);
      if (txtModifyUpNoMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentProfileEditNoBinding((LinearLayout) rootView, edit, txtModifyUpNoMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
