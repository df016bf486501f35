/*
 * Binds the guardian_open layout, a LinearLayout root containing a toolbar row with a Toolbar and
 * title and right-side text views. inflate builds the tree from the layout resource and hands it
 * to bind. Unlike the other views, contentLayout is not looked up: it is the root itself. bind
 * resolves the remaining four views by ID and throws with the resource name of the first one
 * missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class GuardianOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot(); bind takes it from rootView directly, so it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout toolBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final Toolbar toolbar;

  private GuardianOpenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout toolBarLayout, @NonNull TextView titleText, @NonNull TextView rightText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolBarLayout = toolBarLayout;
    this.titleText = titleText;
    this.rightText = rightText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. When attachToParent is true, the addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.guardian_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianOpenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    // This block runs only after the root has been cast to LinearLayout for contentLayout. A root
    // of another type therefore fails with ClassCastException before any ID is checked.
    missingId: {
      id = R.id.llToolBar;
      LinearLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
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

      // rootView is passed twice: once as the root and once as contentLayout, so both fields hold
      // the same LinearLayout.
      return new GuardianOpenBinding((LinearLayout) rootView, contentLayout, toolBarLayout,
          titleText, rightText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
