/*
 * Binds the pk_revenge_refused_dialog layout to three typed fields, startButton, closeImage and
 * titleText, under a ConstraintLayout root. Both inflate overloads create the tree and delegate to
 * bind. bind checks btnStart, ivClose and tvTitle in that order and builds the object only when
 * all three exist.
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

public final class PkRevengeRefusedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  private PkRevengeRefusedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button startButton, @NonNull ImageView closeImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.closeImage = closeImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkRevengeRefusedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRevengeRefusedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the branch below, so the value passed to bind is always the
    // inflated root and never parent.
    View root = inflater.inflate(R.layout.pk_revenge_refused_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first absent id, so a missing ivClose is reported
   * even when tvTitle is also absent. A root that is not a ConstraintLayout throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static PkRevengeRefusedDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnStart;
      Button startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PkRevengeRefusedDialogBinding((ConstraintLayout) rootView, startButton, closeImage,
          titleText);
    }
    // getResourceName turns the numeric id back into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
