/*
 * Binds one row of the family member ranking list, which has six child views under a LinearLayout
 * root. The inflate overloads create the row and hand it to bind. bind finds each child by id and
 * keeps the id of the current lookup so a failure can name it. It builds the binding only when
 * every child is present.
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

public final class ItemFamilyMemberRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView memberAvatar;

  @NonNull
  public final TextView memberHot;

  @NonNull
  public final SimpleDraweeView memberLiveAni;

  @NonNull
  public final TextView memberName;

  /**
   * memberRankNo comes from the id memberRankNoTv. The hot, name and rank fields each drop the Tv
   * suffix of their ids, and vip comes from sdVip.
   */
  @NonNull
  public final TextView memberRankNo;

  @NonNull
  public final SimpleDraweeView vip;

  private ItemFamilyMemberRankListBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView memberAvatar, @NonNull TextView memberHot,
      @NonNull SimpleDraweeView memberLiveAni, @NonNull TextView memberName,
      @NonNull TextView memberRankNo, @NonNull SimpleDraweeView vip) {
    this.rootView = rootView;
    this.memberAvatar = memberAvatar;
    this.memberHot = memberHot;
    this.memberLiveAni = memberLiveAni;
    this.memberName = memberName;
    this.memberRankNo = memberRankNo;
    this.vip = vip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the row's own root as the value passed to bind; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_family_member_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberRankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in constructor order; with memberAvatar and sdVip both absent, the exception
      // names memberAvatar.
      id = R.id.memberAvatar;
      SimpleDraweeView memberAvatar = rootView.findViewById(id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.memberHotTv;
      TextView memberHot = rootView.findViewById(id);
      if (memberHot == null) {
        break missingId;
      }

      id = R.id.memberLiveAni;
      SimpleDraweeView memberLiveAni = rootView.findViewById(id);
      if (memberLiveAni == null) {
        break missingId;
      }

      id = R.id.memberNameTv;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.memberRankNoTv;
      TextView memberRankNo = rootView.findViewById(id);
      if (memberRankNo == null) {
        break missingId;
      }

      id = R.id.sdVip;
      SimpleDraweeView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      // All six children were found; only the LinearLayout cast of the root can still fail, with
      // ClassCastException.
      return new ItemFamilyMemberRankListBinding((LinearLayout) rootView, memberAvatar, memberHot,
          memberLiveAni, memberName, memberRankNo, vip);
    }
    // Reports the first absent child by its full resource name, for example one ending in
    // id/memberLiveAni.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
