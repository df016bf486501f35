/*
 * Binds the item_rank_top_three_list layout, whose root is a LinearLayout, to seventeen typed
 * fields. One of these, layoutFocus, is a nested AttentionIncludeBinding built from an included
 * view rather than a plain view. inflate creates the tree and hands it to bind, which looks up
 * each id in order, binds the nested view as soon as it is found, and calls the private
 * constructor only after every lookup succeeds. The first missing id ends the lookup with a
 * NullPointerException naming it.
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

public final class ItemRankTopThreeListBinding implements ViewBinding {
  /**
   * The root type here is LinearLayout, so getRoot returns LinearLayout and bind casts to it,
   * unlike the RelativeLayout roots of the other rank item bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icInvisible;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutDeadTime;

  /**
   * Holds a nested binding rather than a View, so the included layout's own children are reached
   * through this object.
   */
  @NonNull
  public final AttentionIncludeBinding layoutFocus;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutNo;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final TextView txtDeadTime;

  @NonNull
  public final TextView txtDeadTimeLable;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtUnRank;

  @NonNull
  public final VipGradeTagView vipGrade;

  private ItemRankTopThreeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icInvisible, @NonNull ImageView ivBG, @NonNull ImageView ivGender,
      @NonNull SimpleDraweeView ivPhoto, @NonNull LinearLayout layoutAction,
      @NonNull LinearLayout layoutDeadTime, @NonNull AttentionIncludeBinding layoutFocus,
      @NonNull LinearLayout layoutName, @NonNull RelativeLayout layoutNo,
      @NonNull RelativeLayout layoutPhoto, @NonNull TextView txtDeadTime,
      @NonNull TextView txtDeadTimeLable, @NonNull TextView txtDes, @NonNull TextView txtName,
      @NonNull TextView txtNo, @NonNull TextView txtUnRank, @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.icInvisible = icInvisible;
    this.ivBG = ivBG;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.layoutAction = layoutAction;
    this.layoutDeadTime = layoutDeadTime;
    this.layoutFocus = layoutFocus;
    this.layoutName = layoutName;
    this.layoutNo = layoutNo;
    this.layoutPhoto = layoutPhoto;
    this.txtDeadTime = txtDeadTime;
    this.txtDeadTimeLable = txtDeadTimeLable;
    this.txtDes = txtDes;
    this.txtName = txtName;
    this.txtNo = txtNo;
    this.txtUnRank = txtUnRank;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankTopThreeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so no container-derived LayoutParams are built for the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankTopThreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done only by the flag below; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rank_top_three_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankTopThreeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error message below names.
    int id;
    missingId: {
      id = R.id.icInvisible;
      ImageView icInvisible = rootView.findViewById(id);
      if (icInvisible == null) {
        break missingId;
      }

      id = R.id.ivBG;
      ImageView ivBG = rootView.findViewById(id);
      if (ivBG == null) {
        break missingId;
      }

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

      id = R.id.layoutAction;
      LinearLayout layoutAction = rootView.findViewById(id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutDeadTime;
      LinearLayout layoutDeadTime = rootView.findViewById(id);
      if (layoutDeadTime == null) {
        break missingId;
      }

      // Looked up as a plain View, because the view is handed to AttentionIncludeBinding.bind
      // below instead of being stored directly.
      id = R.id.layoutFocus;
      View layoutFocus = rootView.findViewById(id);
      if (layoutFocus == null) {
        break missingId;
      }
      // Bound as soon as the view is found, before the later ids are checked; if this call throws,
      // the remaining lookups never run, and the error comes from the nested binding rather than
      // this method's message.
      AttentionIncludeBinding binding_layoutFocus = AttentionIncludeBinding.bind(layoutFocus);

      id = R.id.layoutName;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutNo;
      RelativeLayout layoutNo = rootView.findViewById(id);
      if (layoutNo == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      RelativeLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.txtDeadTime;
      TextView txtDeadTime = rootView.findViewById(id);
      if (txtDeadTime == null) {
        break missingId;
      }

      id = R.id.txtDeadTimeLable;
      TextView txtDeadTimeLable = rootView.findViewById(id);
      if (txtDeadTimeLable == null) {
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

      id = R.id.vipGrade;
      VipGradeTagView vipGrade = rootView.findViewById(id);
      if (vipGrade == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the nested binding is passed in
      // place of the raw layoutFocus view.
      return new ItemRankTopThreeListBinding((LinearLayout) rootView, icInvisible, ivBG, ivGender,
          ivPhoto, layoutAction, layoutDeadTime, binding_layoutFocus, layoutName, layoutNo,
          layoutPhoto, txtDeadTime, txtDeadTimeLable, txtDes, txtName, txtNo, txtUnRank, vipGrade);
    }
    // Reached only by a break, so id is the first missing lookup; if txtUnRank alone is absent,
    // every earlier view resolved, the nested binding was already created, and the message names
    // txtUnRank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
