/*
 * Holds typed references to the views of the live_message_avoid_pop layout: a ConstraintLayout
 * root with a LinearLayout list and a SimpleDraweeView triangle. inflate builds the view tree from
 * the layout and hands it to bind. bind looks up each child by id and throws NullPointerException
 * naming the first id it cannot find. Callers then use llList and sdTriangle directly, with no
 * further lookups.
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

public final class LiveMessageAvoidPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final SimpleDraweeView sdTriangle;

  private LiveMessageAvoidPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llList, @NonNull SimpleDraweeView sdTriangle) {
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
  public static LiveMessageAvoidPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMessageAvoidPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take that parent's layout params, but the root is added to
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.live_message_avoid_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMessageAvoidPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      return new LiveMessageAvoidPopBinding((ConstraintLayout) rootView, llList, sdTriangle);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the message
    // names the view rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
