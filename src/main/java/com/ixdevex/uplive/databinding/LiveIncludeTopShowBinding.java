/*
 * Binds the live_include_top_show layout, a LinearLayout root with one required FrameLayout child,
 * flCoin. inflate passes the inflated root to bind, which casts the root to serve as container and
 * then finds flCoin by id. If flCoin is absent, bind throws a NullPointerException with the id's
 * resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveIncludeTopShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The root LinearLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flCoin;

  private LiveIncludeTopShowBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull FrameLayout flCoin) {
    this.root = root;
    this.container = container;
    this.flCoin = flCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveIncludeTopShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeTopShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; addView requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_include_top_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens first, so a root that is not a LinearLayout throws ClassCastException
   * before flCoin is looked up.
   */
  @NonNull
  public static LiveIncludeTopShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.flCoin;
      FrameLayout flCoin = rootView.findViewById(id);
      if (flCoin == null) {
        break missingId;
      }

      return new LiveIncludeTopShowBinding((LinearLayout) rootView, container, flCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
