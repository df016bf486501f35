/*
 * Binds the rank_detail layout to a holder that exposes eighteen of its views as final fields,
 * with the LinearLayout root available through getRoot. Both inflate overloads create the view
 * tree and pass its root to bind, the only path that builds a holder. bind resolves each id in
 * field order and stops at the first one not found, throwing a NullPointerException that names it.
 * A holder therefore exists only when all eighteen views were found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class RankDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGender;

  /**
   * ivPhoto and sdVipCover are both SimpleDraweeView, looked up by separate ids, and bind requires
   * both.
   */
  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final LinearLayout layoutAnchorDistance;

  @NonNull
  public final LinearLayout layoutContribution;

  @NonNull
  public final LinearLayout layoutFansGroupSelf;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutPkSelf;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final SimpleDraweeView sdVipCover;

  /**
   * bind requires the view with id swipeRefreshLayout to be a VSwipRefreshLayout or a subclass;
   * any other view class fails with ClassCastException.
   */
  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtAnchorDistance;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtUnRank;

  /**
   * This field is declared as Button, so the view with id txtUpRank must be a Button or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final Button txtUpRank;

  @NonNull
  public final VipGradeTagView vipGrade;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private RankDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGender,
      @NonNull SimpleDraweeView ivPhoto, @NonNull LinearLayout layoutAnchorDistance,
      @NonNull LinearLayout layoutContribution, @NonNull LinearLayout layoutFansGroupSelf,
      @NonNull LinearLayout layoutName, @NonNull RelativeLayout layoutPhoto,
      @NonNull LinearLayout layoutPkSelf, @NonNull RecyclerView recyclerCommon,
      @NonNull SimpleDraweeView sdVipCover, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtAnchorDistance, @NonNull TextView txtDes, @NonNull TextView txtName,
      @NonNull TextView txtNo, @NonNull TextView txtUnRank, @NonNull Button txtUpRank,
      @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.layoutAnchorDistance = layoutAnchorDistance;
    this.layoutContribution = layoutContribution;
    this.layoutFansGroupSelf = layoutFansGroupSelf;
    this.layoutName = layoutName;
    this.layoutPhoto = layoutPhoto;
    this.layoutPkSelf = layoutPkSelf;
    this.recyclerCommon = recyclerCommon;
    this.sdVipCover = sdVipCover;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAnchorDistance = txtAnchorDistance;
    this.txtDes = txtDes;
    this.txtName = txtName;
    this.txtNo = txtNo;
    this.txtUnRank = txtUnRank;
    this.txtUpRank = txtUpRank;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent: the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself rather than parent,
    // and bind below needs that root.
    View root = inflater.inflate(R.layout.rank_detail, parent, false);
    // If attachToParent is true and parent is null, this line fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Each step first stores the id and then looks it up, so at any break id holds exactly the id
    // that failed.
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

      // For example, if ivGender and ivPhoto are found but layoutAnchorDistance is not, the break
      // leaves id at R.id.layoutAnchorDistance and the later views are never searched.
      id = R.id.layoutAnchorDistance;
      LinearLayout layoutAnchorDistance = rootView.findViewById(id);
      if (layoutAnchorDistance == null) {
        break missingId;
      }

      id = R.id.layoutContribution;
      LinearLayout layoutContribution = rootView.findViewById(id);
      if (layoutContribution == null) {
        break missingId;
      }

      id = R.id.layoutFansGroupSelf;
      LinearLayout layoutFansGroupSelf = rootView.findViewById(id);
      if (layoutFansGroupSelf == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      RelativeLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layoutPkSelf;
      LinearLayout layoutPkSelf = rootView.findViewById(id);
      if (layoutPkSelf == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = rootView.findViewById(id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView sdVipCover = rootView.findViewById(id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtAnchorDistance;
      TextView txtAnchorDistance = rootView.findViewById(id);
      if (txtAnchorDistance == null) {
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

      id = R.id.txtNo;
      TextView txtNo = rootView.findViewById(id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtUnRank;
      TextView txtUnRank = rootView.findViewById(id);
      if (txtUnRank == null) {
        break missingId;
      }

      id = R.id.txtUpRank;
      Button txtUpRank = rootView.findViewById(id);
      if (txtUpRank == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every field has a value.
      id = R.id.vipGrade;
      VipGradeTagView vipGrade = rootView.findViewById(id);
      if (vipGrade == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a root of another type throws ClassCastException
      // only after all eighteen lookups succeed.
      return new RankDetailBinding((LinearLayout) rootView, ivGender, ivPhoto, layoutAnchorDistance,
          layoutContribution, layoutFansGroupSelf, layoutName, layoutPhoto, layoutPkSelf,
          recyclerCommon, sdVipCover, swipeRefreshLayout, txtAnchorDistance, txtDes, txtName, txtNo,
          txtUnRank, txtUpRank, vipGrade);
    }
    // Every failed check breaks to this one point, so all failures share one message: Missing
    // required view with ID: followed by the name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
