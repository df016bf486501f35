/*
 * Wraps one inflated audience-user row, whose root is a RelativeLayout, and keeps direct
 * references to its avatar frame, label strip, admin, avatar, VIP and brand images and user-name
 * text. Callers can use either inflate overload, which ends in bind. They can also pass an already
 * inflated view straight to bind. bind looks up every child once, so later code reads the public
 * fields without further findViewById calls. A child that cannot be found stops construction with
 * an exception, so no field is ever left null.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveAudienceUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final LinearLayout llLabels;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SimpleDraweeView adminIcon;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final VipGradeTagView brandTag;

  @NonNull
  public final SimpleDraweeView vipIcon;

  @NonNull
  public final TextView userName;

  private LiveAudienceUserItemBinding(@NonNull RelativeLayout root, @NonNull FrameLayout flAvatar,
      @NonNull LinearLayout llLabels, @NonNull RelativeLayout container,
      @NonNull SimpleDraweeView adminIcon, @NonNull SimpleDraweeView avatar,
      @NonNull VipGradeTagView brandTag, @NonNull SimpleDraweeView vipIcon,
      @NonNull TextView userName) {
    this.root = root;
    this.flAvatar = flAvatar;
    this.llLabels = llLabels;
    this.container = container;
    this.adminIcon = adminIcon;
    this.avatar = avatar;
    this.brandTag = brandTag;
    this.vipIcon = vipIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveAudienceUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAudienceUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent still supplies
    // suitable layout params, and adding the view by hand keeps bind working on the row root
    // rather than on the parent that LayoutInflater would return. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_audience_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAudienceUserItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flAvatar;
      FrameLayout flAvatar = (FrameLayout) rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.llLabels;
      LinearLayout llLabels = (LinearLayout) rootView.findViewById(id);
      if (llLabels == null) {
        break missingId;
      }

      // The root doubles as container; this cast happens only after flAvatar and llLabels are
      // found, and throws ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.sdAdamin;
      SimpleDraweeView adminIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (adminIcon == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      SimpleDraweeView avatar = (SimpleDraweeView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.sdBrand;
      VipGradeTagView brandTag = (VipGradeTagView) rootView.findViewById(id);
      if (brandTag == null) {
        break missingId;
      }

      id = R.id.sdVip;
      SimpleDraweeView vipIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new LiveAudienceUserItemBinding((RelativeLayout) rootView, flAvatar, llLabels,
          container, adminIcon, avatar, brandTag, vipIcon, userName);
    }
    // Example: if flAvatar is found but llLabels is not, id still holds R.id.llLabels, so the
    // message ends with its full resource name, of the form package:id/llLabels. Only the first
    // absent view is reported, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
