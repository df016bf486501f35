/*
 * Binds the dialog_gvp_go_game layout, a ConstraintLayout holding a ShapeTextView, an ImageView
 * and a TextView, to public final fields. inflate turns the layout into views and passes the root
 * to bind; bind looks the three children up by ID in declaration order and either returns a full
 * holder or throws for the first absent one.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.ShapeTextView;

public final class DialogGvpGoGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnGoGame;

  /**
   * Uses the same ID name as the image in DialogGiveGvpGiftBinding; lookups are scoped to the
   * given root, so the two layouts do not clash.
   */
  @NonNull
  public final ImageView ivGvpToGameTitle;

  @NonNull
  public final TextView tvGVPGoGameHint;

  private DialogGvpGoGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnGoGame, @NonNull ImageView ivGvpToGameTitle,
      @NonNull TextView tvGVPGoGameHint) {
    this.rootView = rootView;
    this.btnGoGame = btnGoGame;
    this.ivGvpToGameTitle = ivGvpToGameTitle;
    this.tvGVPGoGameHint = tvGVPGoGameHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGvpGoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGvpGoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the inflater returns root rather
    // than parent and bind receives the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_gvp_go_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGvpGoGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGoGame;
      ShapeTextView btnGoGame = rootView.findViewById(id);
      if (btnGoGame == null) {
        break missingId;
      }

      id = R.id.ivGvpToGameTitle;
      ImageView ivGvpToGameTitle = rootView.findViewById(id);
      if (ivGvpToGameTitle == null) {
        break missingId;
      }

      id = R.id.tvGVPGoGameHint;
      TextView tvGVPGoGameHint = rootView.findViewById(id);
      if (tvGVPGoGameHint == null) {
        break missingId;
      }

      return new DialogGvpGoGameBinding((ConstraintLayout) rootView, btnGoGame, ivGvpToGameTitle,
          tvGVPGoGameHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
