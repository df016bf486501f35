/*
 * Wraps item_other_label_list_pk, whose root is a FrameLayout with no child views exposed, so the
 * binding holds only that root. The inflate overloads create the layout and call bind, which
 * checks for null and casts.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemOtherLabelListPkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemOtherLabelListPkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLabelListPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLabelListPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_label_list_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLabelListPkBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView rather than failing later.
    // A root that is not a FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOtherLabelListPkBinding((FrameLayout) rootView);
  }
}
