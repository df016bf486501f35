/*
 * Binds the fragment_my_fansgroup_header_white layout, a LinearLayout root, to typed fields for a
 * group info view, an avatar RecyclerView and its clicker view, a member section, hint texts and
 * error views. Unlike FragmentMyFansgroupHeaderBinding, errorView here is typed as a FrameLayout,
 * and layoutError, ivImage, txtDes and txtTry are bound as direct fields of this class, all found
 * from the same root. Construction goes only through inflate or bind, and bind returns a binding
 * only when all twelve required children are present.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupInfoView;

public final class FragmentMyFansgroupHeaderWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout rather than a nested binding, so callers get only the container here; views such
   * as txtTry are reached through their own fields.
   */
  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final RecyclerView groupAvatarRecycler;

  @NonNull
  public final View groupAvatarRecyclerClicker;

  @NonNull
  public final FansGroupInfoView groupInfoView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final ConstraintLayout memberInfoViewGroup;

  @NonNull
  public final TextView memberTitle;

  @NonNull
  public final TextView rankResetHint;

  @NonNull
  public final View split;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTry;

  private FragmentMyFansgroupHeaderWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout errorView, @NonNull RecyclerView groupAvatarRecycler,
      @NonNull View groupAvatarRecyclerClicker, @NonNull FansGroupInfoView groupInfoView,
      @NonNull ImageView ivImage, @NonNull RelativeLayout layoutError,
      @NonNull ConstraintLayout memberInfoViewGroup, @NonNull TextView memberTitle,
      @NonNull TextView rankResetHint, @NonNull View split, @NonNull TextView txtDes,
      @NonNull TextView txtTry) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.groupAvatarRecycler = groupAvatarRecycler;
    this.groupAvatarRecyclerClicker = groupAvatarRecyclerClicker;
    this.groupInfoView = groupInfoView;
    this.ivImage = ivImage;
    this.layoutError = layoutError;
    this.memberInfoViewGroup = memberInfoViewGroup;
    this.memberTitle = memberTitle;
    this.rankResetHint = rankResetHint;
    this.split = split;
    this.txtDes = txtDes;
    this.txtTry = txtTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFansgroupHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFansgroupHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so inflate returns this layout's root; attachToParent true then
    // adds it to parent by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_fansgroup_header_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFansgroupHeaderWhiteBinding bind(@NonNull View rootView) {
    // Records the id of each required view so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and findViewById searches the whole subtree of rootView, so
    // views nested at any depth inside the layout are found, not just direct children.
    missingId: {
      id = R.id.errorView;
      FrameLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.groupAvatarRecycler;
      RecyclerView groupAvatarRecycler = rootView.findViewById(id);
      if (groupAvatarRecycler == null) {
        break missingId;
      }

      id = R.id.groupAvatarRecyclerClicker;
      View groupAvatarRecyclerClicker = rootView.findViewById(id);
      if (groupAvatarRecyclerClicker == null) {
        break missingId;
      }

      id = R.id.groupInfoView;
      FansGroupInfoView groupInfoView = rootView.findViewById(id);
      if (groupInfoView == null) {
        break missingId;
      }

      // For example, if ivImage and txtTry are both absent, the break happens here with id set to
      // R.id.ivImage, and the error names only ivImage.
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.memberInfoViewGroup;
      ConstraintLayout memberInfoViewGroup = rootView.findViewById(id);
      if (memberInfoViewGroup == null) {
        break missingId;
      }

      id = R.id.member_title;
      TextView memberTitle = rootView.findViewById(id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.rankResetHint;
      TextView rankResetHint = rootView.findViewById(id);
      if (rankResetHint == null) {
        break missingId;
      }

      id = R.id.split;
      View split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView txtTry = rootView.findViewById(id);
      if (txtTry == null) {
        break missingId;
      }

      // Thirteen views go to the constructor: the root cast to LinearLayout plus the twelve
      // children, in the same order as the fields.
      return new FragmentMyFansgroupHeaderWhiteBinding((LinearLayout) rootView, errorView,
          groupAvatarRecycler, groupAvatarRecyclerClicker, groupInfoView, ivImage, layoutError,
          memberInfoViewGroup, memberTitle, rankResetHint, split, txtDes, txtTry);
    }
    // Reached only via a break; getResourceName converts id to its package:id/name form for the
    // message, and the NullPointerException propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
