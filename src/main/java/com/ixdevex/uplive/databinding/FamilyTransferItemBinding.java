/*
 * Binds one family transfer list row to final fields: a check image, two drawee images and two
 * text views under a LinearLayout root. inflate builds the tree from the layout resource and hands
 * its root to bind. bind resolves every child by id and returns a filled holder, or throws naming
 * the first id it could not find.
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

public final class FamilyTransferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final SimpleDraweeView sdVip;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final TextView userHotTv;

  @NonNull
  public final TextView userNameTv;

  private FamilyTransferItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkView,
      @NonNull SimpleDraweeView sdVip, @NonNull SimpleDraweeView userAvatar,
      @NonNull TextView userHotTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.sdVip = sdVip;
    this.userAvatar = userAvatar;
    this.userHotTv = userHotTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; a supplied parent still shapes its layout
    // params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.family_transfer_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyTransferItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null ends the block with id naming that view.
    // Views after it are not checked, so a row missing several views reports only one.
    missingId: {
      // The resource id is check_view, while the field is checkView.
      id = R.id.check_view;
      ImageView checkView = (ImageView) rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.sdVip;
      SimpleDraweeView sdVip = (SimpleDraweeView) rootView.findViewById(id);
      if (sdVip == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      SimpleDraweeView userAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userHotTv;
      TextView userHotTv = (TextView) rootView.findViewById(id);
      if (userHotTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = (TextView) rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the row's root is not a LinearLayout.
      return new FamilyTransferItemBinding((LinearLayout) rootView, checkView, sdVip, userAvatar,
          userHotTv, userNameTv);
    }
    // If userHotTv is missing, id still holds R.id.userHotTv, and the message ends in
    // id/userHotTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
