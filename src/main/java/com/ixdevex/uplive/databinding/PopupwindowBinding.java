/*
 * Binds the popupwindow resource, which exposes no child views, only its LinearLayout root.
 * inflate creates the tree and bind wraps the root. With nothing to look up, bind's only checks
 * are an explicit null test and the cast.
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

public final class PopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only state is the root, set once.
   */
  private PopupwindowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back for bind; parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, there is no id lookup whose dereference would expose a null root,
   * so the check below is explicit.
   */
  @NonNull
  public static PopupwindowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The message is just the parameter name, since there is no resource id to report.
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only if the layout root is a LinearLayout; otherwise a ClassCastException
    // is thrown.
    return new PopupwindowBinding((LinearLayout) rootView);
  }
}
