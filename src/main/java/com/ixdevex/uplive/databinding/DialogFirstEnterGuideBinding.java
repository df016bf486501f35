/*
 * Holds the root LinearLayout of the dialog_first_enter_guide layout, which exposes no child
 * views, so bind just checks the root for null and casts it. Both inflate overloads end in bind,
 * and bind is the one place an instance is constructed.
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

public final class DialogFirstEnterGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogFirstEnterGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstEnterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstEnterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // parent, so bind receives the right view; attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_first_enter_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstEnterGuideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // A root that is not a LinearLayout throws ClassCastException here.
    return new DialogFirstEnterGuideBinding((LinearLayout) rootView);
  }
}
