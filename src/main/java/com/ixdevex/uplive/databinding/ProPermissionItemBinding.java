/*
 * Wraps the pro_permission_item layout, whose LinearLayout root holds an image, a count text and a
 * name text, so callers can reach those views through final fields instead of repeated lookups.
 * Both inflate overloads end in bind, and bind also accepts a view inflated elsewhere. bind looks
 * up each child by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The instance holds only the view
 * references captured at construction.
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

public final class ProPermissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root: bind casts the root view and passes it both as rootView
   * and as this field.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final SimpleDraweeView permissionImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  private ProPermissionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull SimpleDraweeView permissionImage, @NonNull TextView countText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.permissionImage = permissionImage;
    this.countText = countText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the parent produce layout params for the root,
    // and the addView below then does the attaching.
    View root = inflater.inflate(R.layout.pro_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProPermissionItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it is the id of the view
    // that was missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException, not the missing-view error.
      LinearLayout linearLayout = (LinearLayout) rootView;
      id = R.id.sdPermission;
      SimpleDraweeView permissionImage = rootView.findViewById(id);
      if (permissionImage == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new ProPermissionItemBinding((LinearLayout) rootView, linearLayout, permissionImage,
          countText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
