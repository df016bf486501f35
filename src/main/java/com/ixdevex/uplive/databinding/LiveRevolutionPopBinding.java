/*
 * Binds the live_revolution_pop layout, whose root is a ConstraintLayout, to its two children
 * llList and sdTriangle. The inflate overloads build the tree and pass its root to bind, which
 * finds both children by id or throws naming the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveRevolutionPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final SimpleDraweeView sdTriangle;

  private LiveRevolutionPopBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llList,
      @NonNull SimpleDraweeView sdTriangle) {
    this.rootView = rootView;
    this.llList = llList;
    this.sdTriangle = sdTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRevolutionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRevolutionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root rather than the parent; attaching, when
    // requested, is done on the next lines.
    View root = inflater.inflate(R.layout.live_revolution_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRevolutionPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // llList is checked before sdTriangle, so when both are absent the exception names llList.
    missingId: {
      id = R.id.llList;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.sdTriangle;
      SimpleDraweeView sdTriangle = rootView.findViewById(id);
      if (sdTriangle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after both children were found.
      return new LiveRevolutionPopBinding((ConstraintLayout) rootView, llList, sdTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
