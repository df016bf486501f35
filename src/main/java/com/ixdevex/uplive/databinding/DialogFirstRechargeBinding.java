/*
 * Binds the dialog_first_recharge layout, a ConstraintLayout root whose eighteen child views bind
 * looks up by ID, checks for null and passes to the private constructor. Several public fields
 * carry names that differ from their layout IDs, so the position of each argument in bind's
 * constructor call, not the names, decides which view lands in which field. Both inflate overloads
 * end in bind, and a missing view throws a NullPointerException naming its ID instead of returning
 * a partial binding.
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
import com.ixdevex.uplive.widget.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogFirstRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the ImageView with ID ivFirstRechargeBg.
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * Filled from the SimpleDraweeView with ID sdvBigIcon.
   */
  @NonNull
  public final SimpleDraweeView sdcBigIcon;

  /**
   * Filled from the ShapeTextView with ID btnRechargeNow.
   */
  @NonNull
  public final ShapeTextView shapeButton;

  /**
   * Filled from the ImageView with ID btn_first_recharge_close.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout smallIconBottomBg;

  @NonNull
  public final ConstraintLayout smallIconTopBg;

  @NonNull
  public final TextView firstRechargeHint1;

  @NonNull
  public final TextView firstRechargeHint2;

  /**
   * Typed as plain View, so any view class under the bigIconBg ID is accepted without a cast.
   */
  @NonNull
  public final View bigIconBg;

  /**
   * Guideline is a ConstraintLayout helper view; bind still requires all four guideline IDs to be
   * present.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineLeft2;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineRight2;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSmallBottom;

  @NonNull
  public final TextView tvSmallTop;

  /**
   * Filled from the ImageView with ID ivTitleIcon.
   */
  @NonNull
  public final ImageView titleIcon;

  /**
   * Private, so instances come only from bind; parameters map to fields strictly by position,
   * which is why the argument order in bind must match this list.
   */
  private DialogFirstRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull SimpleDraweeView sdcBigIcon,
      @NonNull ShapeTextView shapeButton, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout smallIconBottomBg, @NonNull ConstraintLayout smallIconTopBg,
      @NonNull TextView firstRechargeHint1, @NonNull TextView firstRechargeHint2,
      @NonNull View bigIconBg, @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineLeft2,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineRight2, @NonNull TextView tvBig,
      @NonNull TextView tvReward, @NonNull TextView tvSmallBottom, @NonNull TextView tvSmallTop,
      @NonNull ImageView titleIcon) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.sdcBigIcon = sdcBigIcon;
    this.shapeButton = shapeButton;
    this.closeButton = closeButton;
    this.smallIconBottomBg = smallIconBottomBg;
    this.smallIconTopBg = smallIconTopBg;
    this.firstRechargeHint1 = firstRechargeHint1;
    this.firstRechargeHint2 = firstRechargeHint2;
    this.bigIconBg = bigIconBg;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLeft2 = guidelineLeft2;
    this.guidelineRight = guidelineRight;
    this.guidelineRight2 = guidelineRight2;
    this.tvBig = tvBig;
    this.tvReward = tvReward;
    this.tvSmallBottom = tvSmallBottom;
    this.tvSmallTop = tvSmallTop;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; attaching,
    // when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_first_recharge, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRechargeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The eighteen lookups run in alphabetical ID order, from bigIconBg to tvSmallTop; the first
    // null breaks out with id set to that lookup, so when several views are absent only the
    // earliest one checked is reported.
    missingId: {
      id = R.id.bigIconBg;
      View bigIconBg = rootView.findViewById(id);
      if (bigIconBg == null) {
        break missingId;
      }

      id = R.id.btn_first_recharge_close;
      // findViewById searches rootView and its descendants; assigning into a typed local casts the
      // result, so a view of the wrong class throws ClassCastException here rather than reaching
      // the null check.
      ImageView btnFirstRechargeClose = rootView.findViewById(id);
      if (btnFirstRechargeClose == null) {
        break missingId;
      }

      id = R.id.btnRechargeNow;
      ShapeTextView btnRechargeNow = rootView.findViewById(id);
      if (btnRechargeNow == null) {
        break missingId;
      }

      id = R.id.first_recharge_hint1;
      TextView firstRechargeHint1 = rootView.findViewById(id);
      if (firstRechargeHint1 == null) {
        break missingId;
      }

      id = R.id.first_recharge_hint2;
      TextView firstRechargeHint2 = rootView.findViewById(id);
      if (firstRechargeHint2 == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineLeft2;
      Guideline guidelineLeft2 = rootView.findViewById(id);
      if (guidelineLeft2 == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineRight2;
      Guideline guidelineRight2 = rootView.findViewById(id);
      if (guidelineRight2 == null) {
        break missingId;
      }

      id = R.id.ivFirstRechargeBg;
      ImageView ivFirstRechargeBg = rootView.findViewById(id);
      if (ivFirstRechargeBg == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = rootView.findViewById(id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.sdvBigIcon;
      SimpleDraweeView sdvBigIcon = rootView.findViewById(id);
      if (sdvBigIcon == null) {
        break missingId;
      }

      id = R.id.smallIconBottomBg;
      ConstraintLayout smallIconBottomBg = rootView.findViewById(id);
      if (smallIconBottomBg == null) {
        break missingId;
      }

      id = R.id.smallIconTopBg;
      ConstraintLayout smallIconTopBg = rootView.findViewById(id);
      if (smallIconTopBg == null) {
        break missingId;
      }

      id = R.id.tvBig;
      TextView tvBig = rootView.findViewById(id);
      if (tvBig == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvSmallBottom;
      TextView tvSmallBottom = rootView.findViewById(id);
      if (tvSmallBottom == null) {
        break missingId;
      }

      id = R.id.tvSmallTop;
      TextView tvSmallTop = rootView.findViewById(id);
      if (tvSmallTop == null) {
        break missingId;
      }

      // Arguments map by position: ivFirstRechargeBg fills backgroundImage, btnRechargeNow fills
      // shapeButton, btnFirstRechargeClose fills closeButton and ivTitleIcon fills titleIcon.
      // Because backgroundImage, closeButton and titleIcon are all ImageView, reordering these
      // arguments would compile and put the wrong view in a field.
      return new DialogFirstRechargeBinding((ConstraintLayout) rootView, ivFirstRechargeBg,
          sdvBigIcon, btnRechargeNow, btnFirstRechargeClose, smallIconBottomBg, smallIconTopBg,
          firstRechargeHint1, firstRechargeHint2, bigIconBg, guidelineLeft, guidelineLeft2,
          guidelineRight, guidelineRight2, tvBig, tvReward, tvSmallBottom, tvSmallTop, ivTitleIcon);
    }
    // If, for example, tvReward is the first view not found, id still holds R.id.tvReward and the
    // message ends in id/tvReward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
