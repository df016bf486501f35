/*
 * Binds the balloon_entrance_layout, a ConstraintLayout root holding a close ImageView and a
 * Fresco SimpleDraweeView. The inflate overloads create the tree, optionally attach it, and then
 * pass it to bind. bind resolves both children once, so a binding instance always holds non-null
 * references for both fields.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class BalloonEntranceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final SimpleDraweeView enterAnimSd;

  private BalloonEntranceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull SimpleDraweeView enterAnimSd) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.enterAnimSd = enterAnimSd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without parent layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balloon_entrance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonEntranceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.enterAnimSd;
      // The layout must declare this ID with SimpleDraweeView or a subclass, or the typed
      // assignment throws ClassCastException.
      SimpleDraweeView enterAnimSd = rootView.findViewById(id);
      if (enterAnimSd == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new BalloonEntranceLayoutBinding((ConstraintLayout) rootView, closeBtn, enterAnimSd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
