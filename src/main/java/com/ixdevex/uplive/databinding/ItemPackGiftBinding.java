/*
 * Binds item_pack_gift, whose RelativeLayout root holds expiry label and value texts, an included
 * icon layout, a container LinearLayout, a price text and a name text. bind resolves each child by
 * id in a fixed order and throws naming the first missing one. The included icon is wrapped in its
 * own PackIconIncludeBinding, and the root view is stored twice, as rootView and as contentLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemPackGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView expireLabel;

  @NonNull
  public final TextView expireValue;

  /**
   * A nested binding built in bind from the view with the icon id, not the raw view.
   */
  @NonNull
  public final PackIconIncludeBinding icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView name;

  private ItemPackGiftBinding(@NonNull RelativeLayout rootView, @NonNull TextView expireLabel,
      @NonNull TextView expireValue, @NonNull PackIconIncludeBinding icon,
      @NonNull LinearLayout container, @NonNull TextView priceValue,
      @NonNull RelativeLayout contentLayout, @NonNull TextView name) {
    this.rootView = rootView;
    this.expireLabel = expireLabel;
    this.expireValue = expireValue;
    this.icon = icon;
    this.container = container;
    this.priceValue = priceValue;
    this.contentLayout = contentLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pack_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expire;
      TextView expireLabel = rootView.findViewById(id);
      if (expireLabel == null) {
        break missingId;
      }

      id = R.id.expireValue;
      TextView expireValue = rootView.findViewById(id);
      if (expireValue == null) {
        break missingId;
      }

      // This id comes from a different R class than the others, so the included view must carry
      // that exact id for the lookup to succeed.
      id = com.facebook.R.id.icon;
      View icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives a null view.
      PackIconIncludeBinding binding_icon = PackIconIncludeBinding.bind(icon);

      id = R.id.llContainer;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.priceValue;
      TextView priceValue = rootView.findViewById(id);
      if (priceValue == null) {
        break missingId;
      }

      // contentLayout needs no lookup because it is the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemPackGiftBinding((RelativeLayout) rootView, expireLabel, expireValue,
          binding_icon, container, priceValue, contentLayout, name);
    }
    // Example: a layout with expire and expireValue but no icon view stops at the third lookup,
    // and the message names the icon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
