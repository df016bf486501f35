/*
 * Binds the pk_revenge_start_dialog layout: eleven required children under a ConstraintLayout
 * root, held in final public fields. inflate builds the tree from the layout and passes the root
 * to bind; bind may also be called on a tree built some other way. bind looks the ids up in field
 * order, from btnCancel to tvTitle. It either returns a binding in which every field is non-null
 * or throws a NullPointerException naming the first id it could not find.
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

public final class PkRevengeStartDialogBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, whose return type is narrowed from View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button startButton;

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
  public final TextView revengeProgressText;

  @NonNull
  public final TextView revengeTotalText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind with all eleven views already verified non-null.
   */
  private PkRevengeStartDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button startButton, @NonNull ImageView descImage,
      @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout hintLayout,
      @NonNull TextView hint1Text, @NonNull TextView hint4Text, @NonNull TextView hint5Text,
      @NonNull TextView revengeProgressText, @NonNull TextView revengeTotalText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.startButton = startButton;
    this.descImage = descImage;
    this.buttonsLayout = buttonsLayout;
    this.hintLayout = hintLayout;
    this.hint1Text = hint1Text;
    this.hint4Text = hint4Text;
    this.hint5Text = hint5Text;
    this.revengeProgressText = revengeProgressText;
    this.revengeTotalText = revengeTotalText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkRevengeStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from its layout attributes; a
    // container it is later added to supplies default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRevengeStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves here only to build layout params; passing false keeps the return value as the
    // layout's own root.
    View root = inflater.inflate(R.layout.pk_revenge_start_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkRevengeStartDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Ids are checked from btnCancel to tvTitle, so reordering these blocks changes which id is
    // reported when several are absent.
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button startButton = rootView.findViewById(id);
      if (startButton == null) {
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

      id = R.id.tvRevengeProgress;
      TextView revengeProgressText = rootView.findViewById(id);
      if (revengeProgressText == null) {
        break missingId;
      }

      id = R.id.tvRevengeTotal;
      TextView revengeTotalText = rootView.findViewById(id);
      if (revengeTotalText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PkRevengeStartDialogBinding((ConstraintLayout) rootView, cancelButton, startButton,
          descImage, buttonsLayout, hintLayout, hint1Text, hint4Text, hint5Text, revengeProgressText,
          revengeTotalText, titleText);
    }
    // For a tree that has every view up to tvHint5 but lacks tvRevengeProgress, id is
    // R.id.tvRevengeProgress here, and tvRevengeTotal and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
