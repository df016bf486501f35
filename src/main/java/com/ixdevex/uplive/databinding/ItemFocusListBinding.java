/*
 * Holds the two required image views of the item_focus_list layout under a LinearLayout root;
 * inflate builds the tree and bind returns the holder only when both are found, otherwise throwing
 * with the missing id's name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemFocusListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cloaking;

  /**
   * focus comes from the id txtFocus and is typed as ImageView, so the view under that id in this
   * layout must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView focus;

  private ItemFocusListBinding(@NonNull LinearLayout rootView, @NonNull ImageView cloaking,
      @NonNull ImageView focus) {
    this.rootView = rootView;
    this.cloaking = cloaking;
    this.focus = focus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent supplies only layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_focus_list, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Example: if ivCloaking is absent, id stays R.id.ivCloaking at the break and txtFocus is
      // never looked up.
      id = R.id.ivCloaking;
      ImageView cloaking = rootView.findViewById(id);
      if (cloaking == null) {
        break missingId;
      }

      id = R.id.txtFocus;
      ImageView focus = rootView.findViewById(id);
      if (focus == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new ItemFocusListBinding((LinearLayout) rootView, cloaking, focus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
