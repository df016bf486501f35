/*
 * Binds the dialog_game_reward layout: a ConstraintLayout root with a Button, two TextViews and an
 * ImageView, found by ID and handed to the private constructor. Both inflate overloads end in
 * bind, which throws a NullPointerException naming the first missing view instead of returning a
 * partial binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogGameRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView hint;

  /**
   * Its ID comes from the com.facebook R class rather than the app's own R.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tip;

  private DialogGameRewardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOK,
      @NonNull TextView hint, @NonNull ImageView image, @NonNull TextView tip) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.hint = hint;
    this.image = image;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_reward, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameRewardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run btnOK, hint, image, tip; a break leaves id at the failing lookup, so the
    // earliest missing view in that order is reported.
    missingId: {
      id = R.id.btnOK;
      Button btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      // The ID is taken from com.facebook.R, so the layout's view must carry that ID; a view with
      // an app-level image ID would not be found here.
      id = com.facebook.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; hint and tip are both TextView, so
      // swapping them would compile and cross the fields.
      return new DialogGameRewardBinding((ConstraintLayout) rootView, btnOK, hint, image, tip);
    }
    // getResourceName produces the full package:type/entry name, so a missing tip gives a message
    // ending in id/tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
