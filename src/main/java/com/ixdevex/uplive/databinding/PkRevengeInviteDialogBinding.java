/*
 * Binds the pk_revenge_invite_dialog layout. inflate creates the views from that layout, bind
 * finds its nine required children under a ConstraintLayout root, and the private constructor
 * stores them in final fields. A binding exists only when all nine ids resolved, so callers can
 * use every field without null checks. Lookup runs in field order, from btnAccept to tvTitle, and
 * stops at the first absent id, whose resource name goes into the thrown NullPointerException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class PkRevengeInviteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button refuseButton;

  @NonNull
  public final ImageView descImage;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView hint1Text;

  @NonNull
  public final TextView hint4Text;

  @NonNull
  public final TextView hint5Text;

  @NonNull
  public final TextView titleText;

  private PkRevengeInviteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull Button refuseButton, @NonNull ImageView descImage,
      @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout hintLayout,
      @NonNull TextView hint1Text, @NonNull TextView hint4Text, @NonNull TextView hint5Text,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.refuseButton = refuseButton;
    this.descImage = descImage;
    this.buttonsLayout = buttonsLayout;
    this.hintLayout = hintLayout;
    this.hint1Text = hint1Text;
    this.hint4Text = hint4Text;
    this.hint5Text = hint5Text;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's own layout
   * attributes are not turned into layout params.
   */
  @NonNull
  public static PkRevengeInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRevengeInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params that fit parent while still
    // returning the layout's own root; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.pk_revenge_invite_dialog, parent, false);
    // parent is annotated nullable, but it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null when any required child is absent. It
   * throws ClassCastException at the final cast if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static PkRevengeInviteDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      Button refuseButton = rootView.findViewById(id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.ivDesc;
      ImageView descImage = rootView.findViewById(id);
      if (descImage == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.llHint;
      LinearLayout hintLayout = rootView.findViewById(id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      TextView hint1Text = rootView.findViewById(id);
      if (hint1Text == null) {
        break missingId;
      }

      id = R.id.tvHint4;
      TextView hint4Text = rootView.findViewById(id);
      if (hint4Text == null) {
        break missingId;
      }

      id = R.id.tvHint5;
      TextView hint5Text = rootView.findViewById(id);
      if (hint5Text == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PkRevengeInviteDialogBinding((ConstraintLayout) rootView, acceptButton,
          refuseButton, descImage, buttonsLayout, hintLayout, hint1Text, hint4Text, hint5Text,
          titleText);
    }
    // If btnAccept and btnRefuse are both present but ivDesc is not, id holds R.id.ivDesc here and
    // only that name is reported, even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
