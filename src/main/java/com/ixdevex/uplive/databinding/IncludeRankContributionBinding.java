/*
 * Wraps a small layout whose root is a LinearLayout holding one required TextView. The
 * one-argument inflate delegates to the three-argument form, which always inflates detached and
 * adds the root to parent only when asked. bind then casts the root and looks up txtCoins,
 * throwing with its resource name if it is absent.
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

public final class IncludeRankContributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtCoins;

  private IncludeRankContributionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView txtCoins) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtCoins = txtCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRankContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRankContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, parent, when given, only supplies layout parameters; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_rank_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRankContributionBinding bind(@NonNull View rootView) {
    // Done before any lookup, so a root that is not a LinearLayout throws ClassCastException
    // instead of the missing-view error.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.txtCoins;
      TextView txtCoins = rootView.findViewById(id);
      if (txtCoins == null) {
        break missingId;
      }

      return new IncludeRankContributionBinding((LinearLayout) rootView, layout, txtCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
