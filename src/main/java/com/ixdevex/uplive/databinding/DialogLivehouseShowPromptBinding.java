/*
 * Binds the dialog_livehouse_show_prompt layout. inflate builds the tree and bind looks up five
 * views by id, including a Guideline, then keeps them with the ConstraintLayout root in final
 * fields. The class only holds references; text, images and clicks are set by whoever uses the
 * instance.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogLivehouseShowPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * A Guideline is part of the ConstraintLayout tree, so it has an id and is found by findViewById
   * like any other child.
   */
  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final TextView resetTimeTv;

  @NonNull
  public final SimpleDraweeView userAvatarSd;

  @NonNull
  public final TextView userNameTv;

  private DialogLivehouseShowPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull Guideline middleLine, @NonNull TextView resetTimeTv,
      @NonNull SimpleDraweeView userAvatarSd, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.middleLine = middleLine;
    this.resetTimeTv = resetTimeTv;
    this.userAvatarSd = userAvatarSd;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivehouseShowPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivehouseShowPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it; the returned root is the layout's own root.
    View root = inflater.inflate(R.layout.dialog_livehouse_show_prompt, parent, false);
    // parent must be non-null when this is true, as addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivehouseShowPromptBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just searched, so the first
    // missing view, in this order, is the one reported.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.middleLine;
      Guideline middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.resetTimeTv;
      TextView resetTimeTv = rootView.findViewById(id);
      if (resetTimeTv == null) {
        break missingId;
      }

      id = R.id.userAvatarSd;
      SimpleDraweeView userAvatarSd = rootView.findViewById(id);
      if (userAvatarSd == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast demands a ConstraintLayout root.
      return new DialogLivehouseShowPromptBinding((ConstraintLayout) rootView, closeBtn, middleLine,
          resetTimeTv, userAvatarSd, userNameTv);
    }
    // getResourceName converts the failing int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
