/*
 * Binds the four child views of the include_select_hot_live_list layout and its LinearLayout root
 * to typed fields. inflate creates the layout and passes its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind either finds every id and builds the instance, or
 * throws naming the first absent id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class IncludeSelectHotLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout filterParentLayout;

  @NonNull
  public final FrameLayout hotFilterLayout;

  /**
   * Found by findViewById like the other children, not taken from the root, even though it has the
   * same class as the root.
   */
  @NonNull
  public final LinearLayout liveFilterLayout;

  @NonNull
  public final TextView hotFilterText;

  private IncludeSelectHotLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout filterParentLayout, @NonNull FrameLayout hotFilterLayout,
      @NonNull LinearLayout liveFilterLayout, @NonNull TextView hotFilterText) {
    this.rootView = rootView;
    this.filterParentLayout = filterParentLayout;
    this.hotFilterLayout = hotFilterLayout;
    this.liveFilterLayout = liveFilterLayout;
    this.hotFilterText = hotFilterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectHotLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectHotLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The root is added in the next step, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.include_select_hot_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectHotLiveListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in the order layoutFilterParent, layoutHotFilter, layoutLiveFilter,
    // txtHotFilter. If the last two are both missing, the message names layoutLiveFilter, the
    // third one checked.
    missingId: {
      id = R.id.layoutFilterParent;
      RelativeLayout filterParentLayout = (RelativeLayout) rootView.findViewById(id);
      if (filterParentLayout == null) {
        break missingId;
      }

      id = R.id.layoutHotFilter;
      FrameLayout hotFilterLayout = (FrameLayout) rootView.findViewById(id);
      if (hotFilterLayout == null) {
        break missingId;
      }

      id = R.id.layoutLiveFilter;
      LinearLayout liveFilterLayout = (LinearLayout) rootView.findViewById(id);
      if (liveFilterLayout == null) {
        break missingId;
      }

      id = R.id.txtHotFilter;
      TextView hotFilterText = (TextView) rootView.findViewById(id);
      if (hotFilterText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other class throws ClassCastException here, after
      // every child was found.
      return new IncludeSelectHotLiveListBinding((LinearLayout) rootView, filterParentLayout,
          hotFilterLayout, liveFilterLayout, hotFilterText);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException, which
    // replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
