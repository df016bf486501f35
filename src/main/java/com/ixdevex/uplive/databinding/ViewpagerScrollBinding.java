/*
 * Binds the viewpager_scroll layout, a LinearLayout root holding a BannerLayout and a plain
 * divider View. inflate builds the layout and passes its root to bind, and callers that already
 * have the tree can call bind directly. bind finds each child by ID and throws if either one is
 * absent.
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
import com.ixdevex.uplive.widget.banner.BannerLayout;

public final class ViewpagerScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final View divider;

  private ViewpagerScrollBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout bannerLayout, @NonNull View divider) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because the new root is added to it by hand
   * after inflation.
   */
  @NonNull
  public static ViewpagerScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so that root is the layout's own top view and not the parent,
    // which an attaching inflate would return.
    View root = inflater.inflate(R.layout.viewpager_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerScrollBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception below names whichever of bannerLayout or
    // divider was missing first.
    int id;
    missingId: {
      id = R.id.bannerLayout;
      BannerLayout bannerLayout = (BannerLayout) rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is kept as a plain View, so it needs no cast and any view type with this ID is
      // accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ViewpagerScrollBinding((LinearLayout) rootView, bannerLayout, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
