/*
 * Gives typed access to the eight views of the item_common_fans layout, including two drawee
 * views, a name row and a badge placeholder, under a RelativeLayout root. inflate creates the
 * layout and passes it to bind, which finds each child by ID in the order declared and constructs
 * the binding only when all seven children exist. A missing child ends bind with an exception
 * naming that ID's resource, so users of the fields need no null checks.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemCommonFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final SimpleDraweeView sdVipCover;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final View vBadgePlaceHolder;

  private ItemCommonFansBinding(@NonNull RelativeLayout root, @NonNull ImageView ivGender,
      @NonNull SimpleDraweeView ivPhoto, @NonNull LinearLayout layoutName,
      @NonNull SimpleDraweeView sdVipCover, @NonNull TextView txtDes, @NonNull TextView txtName,
      @NonNull View vBadgePlaceHolder) {
    this.root = root;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.layoutName = layoutName;
    this.sdVipCover = sdVipCover;
    this.txtDes = txtDes;
    this.txtName = txtName;
    this.vBadgePlaceHolder = vBadgePlaceHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommonFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; the view is attached by the addView
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonFansBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so the throw after the block reports
    // whichever of the seven views was missing first.
    missingId: {
      id = R.id.ivGender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView sdVipCover = rootView.findViewById(id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // vBadgePlaceHolder is typed as plain View, so any view class with this ID is accepted; the
      // other lookups assign the generic findViewById result to a specific type, and a view of
      // another class fails there with a ClassCastException.
      id = R.id.vBadgePlaceHolder;
      View vBadgePlaceHolder = rootView.findViewById(id);
      if (vBadgePlaceHolder == null) {
        break missingId;
      }

      return new ItemCommonFansBinding((RelativeLayout) rootView, ivGender, ivPhoto, layoutName,
          sdVipCover, txtDes, txtName, vBadgePlaceHolder);
    }
    // The ID of the missing view becomes its resource name, in the form package:id/entry, to make
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
