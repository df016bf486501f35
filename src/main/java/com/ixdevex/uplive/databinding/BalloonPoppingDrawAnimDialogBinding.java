/*
 * Binds the balloon_popping_draw_anim_dialog layout, a ConstraintLayout root holding a Fresco
 * SimpleDraweeView and a custom BalloonDrawAnimLayout. Callers either use inflate, which loads the
 * layout and forwards to bind, or call bind directly on an inflated root. bind resolves both
 * children once and either returns a binding with both set or throws, naming the first missing ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.balloon.view.BalloonDrawAnimLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class BalloonPoppingDrawAnimDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView drawAnimSd;

  @NonNull
  public final BalloonDrawAnimLayout giftAnimLayout;

  private BalloonPoppingDrawAnimDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView drawAnimSd, @NonNull BalloonDrawAnimLayout giftAnimLayout) {
    this.rootView = rootView;
    this.drawAnimSd = drawAnimSd;
    this.giftAnimLayout = giftAnimLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingDrawAnimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingDrawAnimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balloon_popping_draw_anim_dialog, parent, false);
    // Attaching after inflation, rather than letting the inflater attach, keeps the returned view
    // the root itself; inflating with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPoppingDrawAnimDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.drawAnimSd;
      SimpleDraweeView drawAnimSd = rootView.findViewById(id);
      if (drawAnimSd == null) {
        break missingId;
      }

      id = R.id.giftAnimLayout;
      // The lookup is typed by the assignment: a view with this ID that is not a
      // BalloonDrawAnimLayout throws ClassCastException rather than reaching the null check.
      BalloonDrawAnimLayout giftAnimLayout = rootView.findViewById(id);
      if (giftAnimLayout == null) {
        break missingId;
      }

      return new BalloonPoppingDrawAnimDialogBinding((ConstraintLayout) rootView, drawAnimSd,
          giftAnimLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
