/*
 * Wraps an inflated live_label_setting layout, exposing its LinearLayout root, an
 * AutoNewLineLayout and a nested ToolbarBinding. bind first finds autoNewLineLayout, then reuses
 * the root as contentLayout. It then finds the view with id layoutToolBar and binds it through
 * ToolbarBinding.bind. The first required view found absent ends bind with an exception naming its
 * id.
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
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class LiveLabelSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AutoNewLineLayout autoNewLineLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds the binding returned by ToolbarBinding.bind for the view found under R.id.layoutToolBar,
   * not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private LiveLabelSettingBinding(@NonNull LinearLayout root,
      @NonNull AutoNewLineLayout autoNewLineLayout, @NonNull LinearLayout contentLayout,
      @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.autoNewLineLayout = autoNewLineLayout;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveLabelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLabelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_label_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLabelSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.autoNewLineLayout;
      AutoNewLineLayout autoNewLineLayout = rootView.findViewById(id);
      if (autoNewLineLayout == null) {
        break missingId;
      }

      // No lookup: contentLayout is the root itself, so this cast and the later one for root must
      // agree on LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The id and the field name differ: the view is found as layoutToolBar but stored as
      // toolbar.
      id = R.id.layoutToolBar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Runs only after layoutToolBar is found; anything ToolbarBinding.bind throws passes
      // straight out of this method, bypassing the message below.
      ToolbarBinding toolbar = ToolbarBinding.bind(layoutToolBar);

      return new LiveLabelSettingBinding((LinearLayout) rootView, autoNewLineLayout, contentLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
