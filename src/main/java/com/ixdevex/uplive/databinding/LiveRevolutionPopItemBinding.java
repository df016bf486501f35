/*
 * Binds the live_revolution_pop_item layout, a ConstraintLayout root with one TextView tvDes,
 * either by inflating it or by wrapping an existing tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveRevolutionPopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDes;

  private LiveRevolutionPopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRevolutionPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRevolutionPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the item itself; when attachToParent is true, the
    // item is added to parent afterwards.
    View root = inflater.inflate(R.layout.live_revolution_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRevolutionPopItemBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block: a failed lookup goes straight to the
    // exception, whose message carries the resource name of tvDes.
    int id = R.id.tvDes;
    TextView tvDes = rootView.findViewById(id);
    if (tvDes == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast happens only after tvDes was found, so a missing child is reported before a wrong
    // root type.
    return new LiveRevolutionPopItemBinding((ConstraintLayout) rootView, tvDes);
  }
}
