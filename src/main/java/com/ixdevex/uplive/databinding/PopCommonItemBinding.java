/*
 * Binds pop_common_item, whose LinearLayout root is exposed twice: privately as rootView for
 * getRoot, and publicly as llRoot. bind finds ivBadge, llItem, sdIcon and tvName by ID and casts
 * the root once the first lookup has passed. It returns a binding holding the same root object in
 * both slots, or throws a NullPointerException naming the first ID not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class PopCommonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final SimpleDraweeView sdIcon;

  @NonNull
  public final TextView tvName;

  private PopCommonItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBadge,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llItem, @NonNull SimpleDraweeView sdIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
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
  public static PopCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the LinearLayout itself, which bind casts and stores.
    View root = inflater.inflate(R.layout.pop_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivBadge is checked before the root cast. A layout lacking it therefore reports the missing
      // ID even if its root is not a LinearLayout; the cast can fail only after ivBadge was found.
      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field
      LinearLayout llRoot = (LinearLayout) rootView;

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

      // llRoot fills both the rootView and llRoot parameters, which is why the two fields never
      // differ.
      return new PopCommonItemBinding(llRoot, ivBadge, llRoot, llItem, sdIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
