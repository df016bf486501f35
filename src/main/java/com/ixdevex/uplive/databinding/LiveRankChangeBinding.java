/*
 * Binds the four children of the live_rank_change layout to typed final fields. inflate parses the
 * layout and optionally attaches it to a parent, then hands the root to bind. bind looks up each
 * child by ID and throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveRankChangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Same FrameLayout as rootLayout, since bind passes rootFrame for both.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout ivIcon;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  private LiveRankChangeBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout rootView,
      @NonNull LinearLayout ivIcon, @NonNull ImageView ivLight, @NonNull LinearLayout llContent,
      @NonNull TextView tvContent) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLight = ivLight;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveRankChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRankChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_rank_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRankChangeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Here the cast is the first step, so a root that is not a FrameLayout throws
      // ClassCastException before any ID is checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.ivIcon;
      LinearLayout ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new LiveRankChangeBinding(rootFrame, rootFrame, ivIcon, ivLight, llContent, tvContent);
    }
    // id holds the ID of the lookup that broke out; for example, a tree lacking only tvContent
    // passes three checks and reports tvContent's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
