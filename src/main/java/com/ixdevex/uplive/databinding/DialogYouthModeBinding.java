/*
 * Binds the dialog_youth_mode layout, a ConstraintLayout root, to five views: an ImageView and
 * four TextViews for the title, a hint, an enter action and a known button. inflate passes its
 * root to bind. bind looks up each id in turn and calls the private constructor only when every
 * view is found, so a built binding never has a null field.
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

public final class DialogYouthModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterYouthTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView youthHintTv;

  /**
   * Typed TextView: bind casts the view with this id to TextView, so it must be declared as a
   * TextView or a subclass in the layout.
   */
  @NonNull
  public final TextView youthKnownBtn;

  @NonNull
  public final TextView youthTitleTv;

  private DialogYouthModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterYouthTv, @NonNull ImageView imageView, @NonNull TextView youthHintTv,
      @NonNull TextView youthKnownBtn, @NonNull TextView youthTitleTv) {
    this.rootView = rootView;
    this.enterYouthTv = enterYouthTv;
    this.imageView = imageView;
    this.youthHintTv = youthHintTv;
    this.youthKnownBtn = youthKnownBtn;
    this.youthTitleTv = youthTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYouthModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYouthModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below when attachToParent is
    // true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_youth_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYouthModeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id set to that view, so the error names the
    // first missing view in the order enterYouthTv, imageView, youthHintTv, youthKnownBtn,
    // youthTitleTv.
    missingId: {
      id = R.id.enterYouthTv;
      TextView enterYouthTv = rootView.findViewById(id);
      if (enterYouthTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.youthHintTv;
      TextView youthHintTv = rootView.findViewById(id);
      if (youthHintTv == null) {
        break missingId;
      }

      id = R.id.youthKnownBtn;
      TextView youthKnownBtn = rootView.findViewById(id);
      if (youthKnownBtn == null) {
        break missingId;
      }

      id = R.id.youthTitleTv;
      TextView youthTitleTv = rootView.findViewById(id);
      if (youthTitleTv == null) {
        break missingId;
      }

      // The cast accepts only a ConstraintLayout root; any other type throws ClassCastException
      // even after all lookups succeed.
      return new DialogYouthModeBinding((ConstraintLayout) rootView, enterYouthTv, imageView,
          youthHintTv, youthKnownBtn, youthTitleTv);
    }
    // Resolves the failing id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
