/*
 * Binds the watch_history_item layout, a RelativeLayout row with nine required children: a gender
 * icon, a live icon, a photo, two LinearLayout groups, three TextViews and a VipGradeTagView.
 * inflate builds the row and passes its root to bind, or callers bind a row view that already
 * exists. bind finds the children one at a time in a fixed order, gives up at the first missing ID
 * and throws with that ID's resource name. All fields are final and are set only through the
 * private constructor, which only bind calls.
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
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WatchHistoryItemBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot. It is stored separately from the nine children, which
   * are all found beneath or at this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SimpleDraweeView ivLiveIcon;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final LinearLayout layoutGradeGender;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final VipGradeTagView vgtvProfileVip;

  private WatchHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGender,
      @NonNull SimpleDraweeView ivLiveIcon, @NonNull SimpleDraweeView ivPhoto,
      @NonNull LinearLayout layoutGradeGender, @NonNull LinearLayout layoutName,
      @NonNull TextView txtDate, @NonNull TextView txtDes, @NonNull TextView txtName,
      @NonNull VipGradeTagView vgtvProfileVip) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivLiveIcon = ivLiveIcon;
    this.ivPhoto = ivPhoto;
    this.layoutGradeGender = layoutGradeGender;
    this.layoutName = layoutName;
    this.txtDate = txtDate;
    this.txtDes = txtDes;
    this.txtName = txtName;
    this.vgtvProfileVip = vgtvProfileVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. With attachToParent false, the parent, if
   * given, only supplies the layout parameters for the row root.
   */
  @NonNull
  public static WatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so that root is the row's own RelativeLayout. Attaching here
    // would make inflate return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.watch_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the nine lookups. A break therefore leaves it at the first
    // ID not found, and the lookups after that one never run.
    missingId: {
      id = R.id.ivGender;
      ImageView ivGender = (ImageView) rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivLiveIcon;
      SimpleDraweeView ivLiveIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      SimpleDraweeView ivPhoto = (SimpleDraweeView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutGradeGender;
      LinearLayout layoutGradeGender = (LinearLayout) rootView.findViewById(id);
      if (layoutGradeGender == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = (LinearLayout) rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = (TextView) rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // This is the last lookup. Its resource ID is vgtv_profile_vip, while the field it fills is
      // named vgtvProfileVip.
      id = R.id.vgtv_profile_vip;
      VipGradeTagView vgtvProfileVip = (VipGradeTagView) rootView.findViewById(id);
      if (vgtvProfileVip == null) {
        break missingId;
      }

      // The order of the arguments must match the constructor's parameter order. All of them are
      // views, so swapping two of the same type, such as txtDate and txtDes, would still compile
      // but assign the wrong view to each field.
      return new WatchHistoryItemBinding((RelativeLayout) rootView, ivGender, ivLiveIcon, ivPhoto,
          layoutGradeGender, layoutName, txtDate, txtDes, txtName, vgtvProfileVip);
    }
    // For example, if ivPhoto is missing, id is R.id.ivPhoto and the message ends with that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
