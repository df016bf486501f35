/*
 * Binds pop_common_item_list, a LinearLayout-rooted layout holding llItem, sdIcon and tvName. The
 * root is exposed both through getRoot and as the public llRoot. Inflation goes through bind,
 * which casts the root first, then finds the three children in order. If one is absent, it throws
 * a NullPointerException naming the first such child.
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

public final class PopCommonItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes one reference for both parameters.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final SimpleDraweeView sdIcon;

  @NonNull
  public final TextView tvName;

  private PopCommonItemListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llItem, @NonNull SimpleDraweeView sdIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.llItem = llItem;
    this.sdIcon = sdIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommonItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommonItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only provides layout params here. Attachment is done separately, so root
    // stays the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.pop_common_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommonItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is also exposed as a field
      LinearLayout llRoot = (LinearLayout) rootView;

      // The root cast above runs before any lookup. A root that is not a LinearLayout fails with
      // ClassCastException before a missing child could be reported; in PopCommonItemBinding, by
      // contrast, an ID check comes first.
      id = R.id.llItem;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.sdIcon;
      SimpleDraweeView sdIcon = rootView.findViewById(id);
      if (sdIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new PopCommonItemListBinding(llRoot, llRoot, llItem, sdIcon, tvName);
    }
    // Reached only through a break, with id holding the ID of whichever of llItem, sdIcon or
    // tvName failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
