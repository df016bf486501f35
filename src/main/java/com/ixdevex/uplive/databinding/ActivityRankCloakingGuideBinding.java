/*
 * Binds activity_rank_cloaking_guide, whose only exposed view is the root LinearLayout. bind does
 * no child lookups: it checks for a null root and casts it, so root and layout always name the
 * same object.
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

public final class ActivityRankCloakingGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root, reachable as a public field as well as through getRoot().
   */
  @NonNull
  public final LinearLayout layout;

  private ActivityRankCloakingGuideBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layout) {
    this.root = root;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRankCloakingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankCloakingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rank_cloaking_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankCloakingGuideBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so without this check a binding with a null root
    // could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    LinearLayout layout = (LinearLayout) rootView;

    return new ActivityRankCloakingGuideBinding((LinearLayout) rootView, layout);
  }
}
