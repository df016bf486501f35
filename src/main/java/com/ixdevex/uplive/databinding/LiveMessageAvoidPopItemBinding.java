/*
 * Binds the live_message_avoid_pop_item layout, a ConstraintLayout row with a SimpleDraweeView
 * icon and a TextView description. Either inflate overload creates the row and passes it to bind,
 * and bind can also be called on a row inflated elsewhere. The result caches both children so
 * later uses skip findViewById. Construction fails with an exception if either id is absent.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveMessageAvoidPopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdIcon;

  @NonNull
  public final TextView tvDes;

  private LiveMessageAvoidPopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdIcon, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.sdIcon = sdIcon;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMessageAvoidPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMessageAvoidPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_message_avoid_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMessageAvoidPopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // sdIcon is checked before tvDes, so if both are missing the exception names sdIcon.
      id = R.id.sdIcon;
      SimpleDraweeView sdIcon = rootView.findViewById(id);
      if (sdIcon == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even when both children were found.
      return new LiveMessageAvoidPopItemBinding((ConstraintLayout) rootView, sdIcon, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
