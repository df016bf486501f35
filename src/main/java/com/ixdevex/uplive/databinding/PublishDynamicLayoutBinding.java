/*
 * Binds publish_dynamic_layout, a LinearLayout holding four text views used as buttons, to a typed
 * holder. inflate creates the views and always passes the root to bind. bind checks the ids in the
 * order photoAndVideoBtn, photoBtn, shortVideoBtn, takePhotoBtn. The holder is built only when all
 * four are found; otherwise the exception names the first id that was missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class PublishDynamicLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that was given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView photoAndVideoBtn;

  @NonNull
  public final TextView photoBtn;

  @NonNull
  public final TextView shortVideoBtn;

  @NonNull
  public final TextView takePhotoBtn;

  private PublishDynamicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView photoAndVideoBtn, @NonNull TextView photoBtn,
      @NonNull TextView shortVideoBtn, @NonNull TextView takePhotoBtn) {
    this.rootView = rootView;
    this.photoAndVideoBtn = photoAndVideoBtn;
    this.photoBtn = photoBtn;
    this.shortVideoBtn = shortVideoBtn;
    this.takePhotoBtn = takePhotoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root receives no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDynamicLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.photoAndVideoBtn;
      // findViewById searches the root and its descendants. If the view it finds is not a
      // TextView, the assignment throws ClassCastException instead of reaching the null check.
      TextView photoAndVideoBtn = rootView.findViewById(id);
      if (photoAndVideoBtn == null) {
        break missingId;
      }

      id = R.id.photoBtn;
      TextView photoBtn = rootView.findViewById(id);
      if (photoBtn == null) {
        break missingId;
      }

      id = R.id.shortVideoBtn;
      TextView shortVideoBtn = rootView.findViewById(id);
      if (shortVideoBtn == null) {
        break missingId;
      }

      id = R.id.takePhotoBtn;
      TextView takePhotoBtn = rootView.findViewById(id);
      if (takePhotoBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind is given a root of another
      // type, even after every child was found.
      return new PublishDynamicLayoutBinding((LinearLayout) rootView, photoAndVideoBtn, photoBtn,
          shortVideoBtn, takePhotoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
