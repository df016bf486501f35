/*
 * Wraps an inflated live_into_pay_gift_pop layout, holding typed references to its
 * ConstraintLayout root and nine views: a Button, two ImageViews, two SimpleDraweeViews and four
 * TextViews. Both inflate overloads end in bind, which finds each view by id in a fixed order and
 * throws on the first one absent. When every view is found, bind passes the references to a
 * private constructor that stores them in final fields.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveIntoPayGiftPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The view with id btnBuy must be a Button or a subclass; any other class fails the findViewById
   * assignment with a ClassCastException.
   */
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiamond;

  /**
   * sdDecoration and sdIcon are Fresco SimpleDraweeViews, so images for them are set through that
   * library's drawee API rather than plain ImageView calls.
   */
  @NonNull
  public final SimpleDraweeView sdDecoration;

  @NonNull
  public final SimpleDraweeView sdIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrice;

  private LiveIntoPayGiftPopBinding(@NonNull ConstraintLayout root, @NonNull Button btnBuy,
      @NonNull ImageView ivClose, @NonNull ImageView ivDiamond,
      @NonNull SimpleDraweeView sdDecoration, @NonNull SimpleDraweeView sdIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvPrice) {
    this.root = root;
    this.btnBuy = btnBuy;
    this.ivClose = ivClose;
    this.ivDiamond = ivDiamond;
    this.sdDecoration = sdDecoration;
    this.sdIcon = sdIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveIntoPayGiftPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIntoPayGiftPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the layout's root while still letting parent shape its
    // layout params.
    View root = inflater.inflate(R.layout.live_into_pay_gift_pop, parent, false);
    // parent must be non-null when this is true; the root is attached before bind, so a later bind
    // failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIntoPayGiftPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run from btnBuy down to tvPrice; with both ivDiamond and tvPrice absent, the thrown
    // message names ivDiamond only.
    missingId: {
      id = R.id.btnBuy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = rootView.findViewById(id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.sdDecoration;
      SimpleDraweeView sdDecoration = rootView.findViewById(id);
      if (sdDecoration == null) {
        break missingId;
      }

      id = R.id.sdIcon;
      SimpleDraweeView sdIcon = rootView.findViewById(id);
      if (sdIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast requires a ConstraintLayout at
      // the top of the layout.
      return new LiveIntoPayGiftPopBinding((ConstraintLayout) rootView, btnBuy, ivClose, ivDiamond,
          sdDecoration, sdIcon, tvDesc, tvName, tvNext, tvPrice);
    }
    // Converts the int id left from the failing step into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
