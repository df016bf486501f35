/*
 * Wraps the gift_list_line_inclue layout, whose entire content is a single ImageView, so the
 * binding exposes only that root. inflate builds the view and passes it to bind, which checks for
 * null and casts; there are no child lookups and no missing-ID path.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

import java.util.Objects;

public final class GiftListLineInclueBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private GiftListLineInclueBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftListLineInclueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftListLineInclueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_list_line_inclue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftListLineInclueBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView, before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other class throws ClassCastException.
    return new GiftListLineInclueBinding((ImageView) rootView);
  }
}
