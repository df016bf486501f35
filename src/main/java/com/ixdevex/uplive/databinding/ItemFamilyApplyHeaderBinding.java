/*
 * Wraps a family-apply header layout whose root is a LinearLayout, with no child views exposed.
 * Inflating goes through bind, which makes no id lookups, so it can fail only on a null root or a
 * root of another type.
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

public final class ItemFamilyApplyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFamilyApplyHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyApplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyApplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so the returned view is the
    // layout root that bind casts, not the parent; with the flag true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_family_apply_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyApplyHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFamilyApplyHeaderBinding((LinearLayout) rootView);
  }
}
