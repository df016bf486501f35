/*
 * Binds a ranking page layout whose root is a FrameLayout holding a RecyclerView, a LinearLayout
 * container, an icon and a hint text. inflate creates the tree and passes it to bind, which
 * resolves the four ids in order and throws with the name of the first absent one. Which of these
 * views is shown is left to the caller.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class BalloonPoppingRankSkyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorHintTv;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * The RecyclerView is bound as is; this binding sets neither an adapter nor a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView skyRankRv;

  private BalloonPoppingRankSkyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorHintTv, @NonNull ImageView errorIcon,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView skyRankRv) {
    this.rootView = rootView;
    this.errorHintTv = errorHintTv;
    this.errorIcon = errorIcon;
    this.noDataLayout = noDataLayout;
    this.skyRankRv = skyRankRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingRankSkyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingRankSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind gets the FrameLayout root. When attachToParent
    // is true, addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.balloon_popping_rank_sky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPoppingRankSkyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.errorHintTv;
      TextView errorHintTv = rootView.findViewById(id);
      if (errorHintTv == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.skyRankRv;
      RecyclerView skyRankRv = rootView.findViewById(id);
      if (skyRankRv == null) {
        break missingId;
      }

      // The cast requires rootView to be the FrameLayout root. The four bound children may sit at
      // any depth below it.
      return new BalloonPoppingRankSkyBinding((FrameLayout) rootView, errorHintTv, errorIcon,
          noDataLayout, skyRankRv);
    }
    // Example: if only skyRankRv is absent, the three lookups before it succeed and the message
    // names skyRankRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
