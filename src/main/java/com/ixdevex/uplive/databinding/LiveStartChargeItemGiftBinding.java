/*
 * Binds the live_start_charge_item_gift layout to typed fields. It uses the same llChargeItem and
 * sdIcon ids as LiveStartChargeItemBinding, but on its own layout, and adds tvGiftName and tvPrice
 * where that binding has tvNum. Both inflate methods end in bind, which checks the four children
 * in declaration order and throws naming the first missing one. Otherwise it casts the root to
 * LinearLayout and builds the binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveStartChargeItemGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llChargeItem;

  @NonNull
  public final SimpleDraweeView sdIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvPrice;

  private LiveStartChargeItemGiftBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llChargeItem, @NonNull SimpleDraweeView sdIcon,
      @NonNull TextView tvGiftName, @NonNull TextView tvPrice) {
    this.root = root;
    this.llChargeItem = llChargeItem;
    this.sdIcon = sdIcon;
    this.tvGiftName = tvGiftName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveStartChargeItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartChargeItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_start_charge_item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartChargeItemGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A failed lookup breaks out with id still holding the id just searched, so only that first
    // missing view is named below, even if later ones are absent too.
    missingId: {
      id = R.id.llChargeItem;
      LinearLayout llChargeItem = rootView.findViewById(id);
      if (llChargeItem == null) {
        break missingId;
      }

      id = R.id.sdIcon;
      SimpleDraweeView sdIcon = rootView.findViewById(id);
      if (sdIcon == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's outermost view is not a LinearLayout.
      return new LiveStartChargeItemGiftBinding((LinearLayout) rootView, llChargeItem, sdIcon,
          tvGiftName, tvPrice);
    }
    // getResourceName gives a name of the form package:id/tvPrice, so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
