/*
 * Binds one row of the family list. The inflate overloads create the row layout and pass its root
 * to bind. bind finds seven child views by id and stores them in public final fields next to the
 * root. Lookups run in a fixed order and stop at the first absent id, so a row is either bound
 * fully or not at all. The fields never change after construction, so one binding can be kept with
 * its row.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemFamilyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Layout ids carry prefixes that the field names drop, such as ivArrow, layoutOwner and
   * txtTitle; search by id, not by field name, when editing the layout.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ImageView border;

  @NonNull
  public final FrameLayout ownerLayout;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final TextView titleText;

  private ItemFamilyListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull SimpleDraweeView avatar, @NonNull ImageView border, @NonNull FrameLayout ownerLayout,
      @NonNull FrameLayout titleLayout, @NonNull TextView ownerText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avatar = avatar;
    this.border = border;
    this.ownerLayout = ownerLayout;
    this.titleLayout = titleLayout;
    this.ownerText = ownerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the row's own root, which bind needs;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both ivArrow and txtTitle are absent,
      // the message names ivArrow.
      id = R.id.ivArrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.layoutOwner;
      FrameLayout ownerLayout = rootView.findViewById(id);
      if (ownerLayout == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      FrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtOwner;
      TextView ownerText = rootView.findViewById(id);
      if (ownerText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemFamilyListBinding((ConstraintLayout) rootView, arrow, avatar, border,
          ownerLayout, titleLayout, ownerText, titleText);
    }
    // The message carries the full resource name of the id held at the break, such as the package
    // name followed by id/layoutTitle, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
