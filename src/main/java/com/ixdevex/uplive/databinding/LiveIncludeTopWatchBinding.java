/*
 * Binds the live_include_top_watch layout, rooted at a ConstraintLayout. bind casts the root to
 * serve as container, finds the FrameLayout flCoin, then finds the rlTop include and wraps it in
 * its own LiveInclueTopAttentionUsersBinding. The first id that findViewById cannot resolve is
 * reported by its resource name in a NullPointerException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveIncludeTopWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flCoin;

  /**
   * A nested binding over the included view with id rlTop, not the view itself; that layout's own
   * views are reached through this object.
   */
  @NonNull
  public final LiveInclueTopAttentionUsersBinding rlTop;

  private LiveIncludeTopWatchBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flCoin,
      @NonNull LiveInclueTopAttentionUsersBinding rlTop) {
    this.root = root;
    this.container = container;
    this.flCoin = flCoin;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveIncludeTopWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeTopWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_include_top_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout precedes every lookup, so a root of another type throws
   * ClassCastException before flCoin is checked.
   */
  @NonNull
  public static LiveIncludeTopWatchBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.flCoin;
      FrameLayout flCoin = rootView.findViewById(id);
      if (flCoin == null) {
        break missingId;
      }

      id = R.id.rlTop;
      // Fetched as a plain View because only its own binding class knows its children; the nested
      // bind runs only after this null check passes.
      View rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }
      LiveInclueTopAttentionUsersBinding binding_rlTop = LiveInclueTopAttentionUsersBinding.bind(rlTop);

      return new LiveIncludeTopWatchBinding((ConstraintLayout) rootView, container, flCoin,
          binding_rlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
