/*
 * Holds typed references to the views of the dialog_give_gvp_gift layout, so callers reach its
 * ShapeTextView, ImageView and two TextViews without repeated lookups. inflate builds the tree
 * from the layout and passes its root to bind, or bind is called directly on an existing tree.
 * bind resolves each child once by ID and throws a NullPointerException naming the first ID it
 * cannot find, so any instance it returns has every field set.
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

public final class DialogGiveGvpGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnToUse;

  @NonNull
  public final ImageView ivGvpToGameTitle;

  @NonNull
  public final TextView tvGVPHint1;

  @NonNull
  public final TextView tvGVPHint2;

  private DialogGiveGvpGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnToUse, @NonNull ImageView ivGvpToGameTitle,
      @NonNull TextView tvGVPHint1, @NonNull TextView tvGVPHint2) {
    this.rootView = rootView;
    this.btnToUse = btnToUse;
    this.ivGvpToGameTitle = ivGvpToGameTitle;
    this.tvGVPHint1 = tvGVPHint1;
    this.tvGVPHint2 = tvGVPHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveGvpGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveGvpGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for root from
    // the parent but still return root itself instead of the parent; attaching, if asked for, is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_give_gvp_gift, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveGvpGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnToUse;
      ShapeTextView btnToUse = rootView.findViewById(id);
      if (btnToUse == null) {
        break missingId;
      }

      id = R.id.ivGvpToGameTitle;
      ImageView ivGvpToGameTitle = rootView.findViewById(id);
      if (ivGvpToGameTitle == null) {
        break missingId;
      }

      id = R.id.tvGVPHint1;
      TextView tvGVPHint1 = rootView.findViewById(id);
      if (tvGVPHint1 == null) {
        break missingId;
      }

      id = R.id.tvGVPHint2;
      TextView tvGVPHint2 = rootView.findViewById(id);
      if (tvGVPHint2 == null) {
        break missingId;
      }

      return new DialogGiveGvpGiftBinding((ConstraintLayout) rootView, btnToUse, ivGvpToGameTitle,
          tvGVPHint1, tvGVPHint2);
    }
    // id still holds the ID of the lookup that broke out, e.g. R.id.tvGVPHint1 if only that view
    // is absent, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
