/*
 * Wraps the youth_mode_base layout: a LinearLayout root with a Toolbar, two toolbar text views and
 * a FrameLayout content container. inflate loads the layout and passes it to bind. bind resolves
 * those four views by ID and returns a binding only when all are present; otherwise it throws with
 * the missing ID's resource name. Callers then use the fields directly and getRoot for the whole
 * tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class YouthModeBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final Toolbar toolbar;

  private YouthModeBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull TextView toolbarTitleText,
      @NonNull TextView rightText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.rightText = rightText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthModeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthModeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks. With true, the inflater would return
    // the parent, and bind would search the wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.youth_mode_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthModeBaseBinding bind(@NonNull View rootView) {
    int id;
    // The content container is looked up first and the Toolbar last; the first absent view ends
    // the block and is the one reported.
    missingId: {
      id = R.id.mContentLayout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitleText = rootView.findViewById(id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise this cast throws a
      // ClassCastException.
      return new YouthModeBaseBinding((LinearLayout) rootView, contentLayout, toolbarTitleText,
          rightText, toolbar);
    }
    // id holds the ID whose lookup returned null when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
