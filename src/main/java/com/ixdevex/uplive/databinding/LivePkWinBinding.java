/*
 * Binds the live_pk_win layout, whose LinearLayout root must contain a SimpleDraweeView with the
 * id sdPkResult. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * that single view and either builds the binding or throws a NullPointerException naming the
 * missing id.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class LivePkWinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdPkResult;

  private LivePkWinBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView sdPkResult) {
    this.rootView = rootView;
    this.sdPkResult = sdPkResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens before bind runs, so if attachToParent is true and sdPkResult is missing,
    // the exception is thrown with the root already added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.live_pk_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkWinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.sdPkResult;
      SimpleDraweeView sdPkResult = rootView.findViewById(id);
      if (sdPkResult == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing sdPkResult is reported even when the root is
      // not a LinearLayout.
      return new LivePkWinBinding((LinearLayout) rootView, sdPkResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
