/*
 * Wraps the guardian_item_price layout in an object holding direct references to its FrameLayout
 * root and six child views, so callers don't repeat findViewById. Both inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks up each child by ID and
 * either builds the binding or throws, naming the first ID it could not find. The fields are
 * final, so every view they point to comes from the one tree given to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class GuardianItemPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkedFlagImage;

  @NonNull
  public final RelativeLayout guardFlagLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView firstRechargeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView unitText;

  /**
   * Only bind calls this, after it has found every argument inside the same root.
   */
  private GuardianItemPriceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkedFlagImage, @NonNull RelativeLayout guardFlagLayout,
      @NonNull TextView discountText, @NonNull TextView firstRechargeText,
      @NonNull TextView priceText, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.checkedFlagImage = checkedFlagImage;
    this.guardFlagLayout = guardFlagLayout;
    this.discountText = discountText;
    this.firstRechargeText = firstRechargeText;
    this.priceText = priceText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. attachToRoot
    // is false, so the layout's own root is returned rather than the parent, and attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.guardian_item_price, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianItemPriceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID being sought. For
    // example, if ivCheckedFlag is found but layoutGuardFlag is not, the message below names
    // layoutGuardFlag and the later four IDs are never checked.
    missingId: {
      id = R.id.ivCheckedFlag;
      ImageView checkedFlagImage = rootView.findViewById(id);
      if (checkedFlagImage == null) {
        break missingId;
      }

      id = R.id.layoutGuardFlag;
      RelativeLayout guardFlagLayout = rootView.findViewById(id);
      if (guardFlagLayout == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView discountText = rootView.findViewById(id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.txtFirstRecharge;
      TextView firstRechargeText = rootView.findViewById(id);
      if (firstRechargeText == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; any other type makes this cast throw
      // ClassCastException.
      return new GuardianItemPriceBinding((FrameLayout) rootView, checkedFlagImage,
          guardFlagLayout, discountText, firstRechargeText, priceText, unitText);
    }
    // This is reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
