/*
 * Binds one row of the family ranking list: an avatar and four text views under a LinearLayout
 * root. The inflate overloads create the row and call bind. bind looks up the five children by id
 * in order and either returns the full binding or throws a NullPointerException naming the first
 * missing id.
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

public final class ItemFamilyRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView familyAvatar;

  /**
   * The text fields drop the Tv suffix of their ids: familyDesc is read from familyDescTv, and
   * likewise familyHot, familyName and familyRankNo.
   */
  @NonNull
  public final TextView familyDesc;

  @NonNull
  public final TextView familyHot;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final TextView familyRankNo;

  private ItemFamilyRankListBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView familyAvatar, @NonNull TextView familyDesc,
      @NonNull TextView familyHot, @NonNull TextView familyName, @NonNull TextView familyRankNo) {
    this.rootView = rootView;
    this.familyAvatar = familyAvatar;
    this.familyDesc = familyDesc;
    this.familyHot = familyHot;
    this.familyName = familyName;
    this.familyRankNo = familyRankNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params and does not attach, so bind gets
    // the row's root. A true attachToParent then adds the row to a parent that must be non-null.
    View root = inflater.inflate(R.layout.item_family_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyRankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If several ids are missing, the first in this order, starting at familyAvatar, is the one
      // named in the exception.
      id = R.id.familyAvatar;
      SimpleDraweeView familyAvatar = rootView.findViewById(id);
      if (familyAvatar == null) {
        break missingId;
      }

      id = R.id.familyDescTv;
      TextView familyDesc = rootView.findViewById(id);
      if (familyDesc == null) {
        break missingId;
      }

      id = R.id.familyHotTv;
      TextView familyHot = rootView.findViewById(id);
      if (familyHot == null) {
        break missingId;
      }

      id = R.id.familyNameTv;
      TextView familyName = rootView.findViewById(id);
      if (familyName == null) {
        break missingId;
      }

      id = R.id.familyRankNoTv;
      TextView familyRankNo = rootView.findViewById(id);
      if (familyRankNo == null) {
        break missingId;
      }

      return new ItemFamilyRankListBinding((LinearLayout) rootView, familyAvatar, familyDesc,
          familyHot, familyName, familyRankNo);
    }
    // getResourceName expands the id left by the break into its full name, so a missing
    // familyRankNoTv shows that name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
