/*
 * Gives typed access to the live_top_v layout: a LinearLayout root with one required
 * SimpleDraweeView child. inflate builds the tree and hands it to bind. bind finds the child by id
 * and either wraps both views or throws a NullPointerException naming the missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveTopVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivOfficialAuth;

  private LiveTopVBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivOfficialAuth) {
    this.rootView = rootView;
    this.ivOfficialAuth = ivOfficialAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTopVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTopVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the LinearLayout root; if
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.live_top_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTopVBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.ivOfficialAuth;
      // findViewById checks the root and every descendant, so the child may sit at any depth in
      // the layout.
      SimpleDraweeView ivOfficialAuth = rootView.findViewById(id);
      if (ivOfficialAuth == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new LiveTopVBinding((LinearLayout) rootView, ivOfficialAuth);
    }
    // Only one lookup exists, so a failure here always names ivOfficialAuth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
