/*
 * Wraps the item_pack_pro layout so callers reach its nine child views through typed final fields
 * instead of repeated lookups. Either inflate overload creates the view tree and then defers to
 * bind, and bind also accepts a tree that was inflated elsewhere. bind resolves every view once,
 * in a fixed order, and builds the holder from them. The first id that cannot be found aborts the
 * binding with an exception naming that id, so any instance that is returned has every field set.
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

public final class ItemPackProBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts this same view to fill rlRoot, so the two fields refer to
   * one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView expireText;

  @NonNull
  public final TextView expireValueText;

  /**
   * Nested binding over the included icon view, built in bind from the view found under the icon
   * id.
   */
  @NonNull
  public final PackIconIncludeBinding iconBinding;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvProDes;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvUse;

  private ItemPackProBinding(@NonNull RelativeLayout rootView, @NonNull TextView expireText,
      @NonNull TextView expireValueText, @NonNull PackIconIncludeBinding iconBinding,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvProDes, @NonNull TextView tvProName,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.expireText = expireText;
    this.expireValueText = expireValueText;
    this.iconBinding = iconBinding;
    this.llContainer = llContainer;
    this.rlRoot = rlRoot;
    this.rlTop = rlTop;
    this.tvProDes = tvProDes;
    this.tvProName = tvProName;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so the parent only supplies layout params; when
   * attachToParent is true, addView does the attaching and parent must then be non-null.
   */
  @NonNull
  public static ItemPackProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pack_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackProBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id whose lookup returned
    // null, and the error names that view.
    int id;
    missingId: {
      id = R.id.expire;
      TextView expire = (TextView) rootView.findViewById(id);
      if (expire == null) {
        break missingId;
      }

      id = R.id.expireValue;
      TextView expireValue = (TextView) rootView.findViewById(id);
      if (expireValue == null) {
        break missingId;
      }

      // This id comes from the com.facebook R class rather than the app's R, so the icon view in
      // the layout must carry that exact id.
      id = com.facebook.R.id.icon;
      View icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      // The icon view is handed on as it was found; building its nested binding is left to
      // PackIconIncludeBinding.bind.
      PackIconIncludeBinding iconBinding = PackIconIncludeBinding.bind(icon);

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // The root itself serves as rlRoot, so it needs no lookup or null check; a root that is not
      // a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rlTop;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvProDes;
      TextView tvProDes = (TextView) rootView.findViewById(id);
      if (tvProDes == null) {
        break missingId;
      }

      id = R.id.tvProName;
      TextView tvProName = (TextView) rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = (TextView) rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      return new ItemPackProBinding((RelativeLayout) rootView, expire, expireValue, iconBinding,
          llContainer, rlRoot, rlTop, tvProDes, tvProName, tvUse);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing tvUse yields a message that ends in id/tvUse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
