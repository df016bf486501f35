/*
 * Binds the fragment_diamond_list view tree, whose root is a LinearLayout, to twenty required
 * child views held in public final fields. Most of these are TextViews, with several Linear and
 * Frame layouts, a BannerLayout, a NotificationCenterTabLayout, an ImageView and an appcompat
 * Toolbar. inflate creates the tree and hands it to bind. bind looks up the ids one at a time in a
 * fixed order. Only when all twenty are found does it call the private constructor, so a returned
 * binding never holds a null field. The first missing id stops binding with a NullPointerException
 * that names it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.widget.banner.BannerLayout;

public final class FragmentDiamondListBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field refers to a view that bind found inside this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final FrameLayout containerPay;

  @NonNull
  public final ImageView ivDiamondFlag;

  @NonNull
  public final LinearLayout layoutDiamond;

  @NonNull
  public final LinearLayout layoutDiscountDeadTime;

  /**
   * Declared as a TextView, so the view carrying the layoutGetDiamond id must be a TextView or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final TextView layoutGetDiamond;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final FrameLayout memberLayout;

  @NonNull
  public final NotificationCenterTabLayout tabDiamondPayType;

  /**
   * Field names are camelCase forms of the layout ids, so this field is read from
   * R.id.toolbar_title and tvRight from R.id.tv_right.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView txtAccountBalance;

  @NonNull
  public final TextView txtBalanceLabel;

  @NonNull
  public final TextView txtDeadHH;

  @NonNull
  public final TextView txtDeadmm;

  @NonNull
  public final TextView txtDeadss;

  @NonNull
  public final TextView txtJPRechargeLink;

  @NonNull
  public final TextView txtRecharge;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar; the view with the
   * upToolbar id must be that class or a subclass.
   */
  @NonNull
  public final Toolbar upToolbar;

  /**
   * Private, so instances come only from bind, which passes each argument only after a non-null
   * lookup.
   */
  private FragmentDiamondListBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout bannerLayout, @NonNull FrameLayout containerPay,
      @NonNull ImageView ivDiamondFlag, @NonNull LinearLayout layoutDiamond,
      @NonNull LinearLayout layoutDiscountDeadTime, @NonNull TextView layoutGetDiamond,
      @NonNull LinearLayout llToolBar, @NonNull FrameLayout memberLayout,
      @NonNull NotificationCenterTabLayout tabDiamondPayType,
      @NonNull TextView toolbarTitle, @NonNull TextView tvReward, @NonNull TextView tvRight,
      @NonNull TextView txtAccountBalance, @NonNull TextView txtBalanceLabel,
      @NonNull TextView txtDeadHH, @NonNull TextView txtDeadmm, @NonNull TextView txtDeadss,
      @NonNull TextView txtJPRechargeLink, @NonNull TextView txtRecharge,
      @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.containerPay = containerPay;
    this.ivDiamondFlag = ivDiamondFlag;
    this.layoutDiamond = layoutDiamond;
    this.layoutDiscountDeadTime = layoutDiscountDeadTime;
    this.layoutGetDiamond = layoutGetDiamond;
    this.llToolBar = llToolBar;
    this.memberLayout = memberLayout;
    this.tabDiamondPayType = tabDiamondPayType;
    this.toolbarTitle = toolbarTitle;
    this.tvReward = tvReward;
    this.tvRight = tvRight;
    this.txtAccountBalance = txtAccountBalance;
    this.txtBalanceLabel = txtBalanceLabel;
    this.txtDeadHH = txtDeadHH;
    this.txtDeadmm = txtDeadmm;
    this.txtDeadss = txtDeadss;
    this.txtJPRechargeLink = txtJPRechargeLink;
    this.txtRecharge = txtRecharge;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiamondListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiamondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root the parent's layout params while still
    // returning the layout root for bind. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_diamond_list, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so a true attachToParent with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiamondListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerLayout;
      // findViewById's generic result is cast to the declared type on assignment. A view of
      // another class under this id throws ClassCastException here, not the missing-view
      // exception.
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.containerPay;
      FrameLayout containerPay = rootView.findViewById(id);
      if (containerPay == null) {
        break missingId;
      }

      id = R.id.ivDiamondFlag;
      ImageView ivDiamondFlag = rootView.findViewById(id);
      if (ivDiamondFlag == null) {
        break missingId;
      }

      id = R.id.layoutDiamond;
      LinearLayout layoutDiamond = rootView.findViewById(id);
      if (layoutDiamond == null) {
        break missingId;
      }

      id = R.id.layoutDiscountDeadTime;
      LinearLayout layoutDiscountDeadTime = rootView.findViewById(id);
      if (layoutDiscountDeadTime == null) {
        break missingId;
      }

      id = R.id.layoutGetDiamond;
      TextView layoutGetDiamond = rootView.findViewById(id);
      if (layoutGetDiamond == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout llToolBar = rootView.findViewById(id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.memberLayout;
      FrameLayout memberLayout = rootView.findViewById(id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.tabDiamondPayType;
      NotificationCenterTabLayout tabDiamondPayType = rootView.findViewById(id);
      if (tabDiamondPayType == null) {
        break missingId;
      }

      // The id uses snake_case while the local variable and field use camelCase; both refer to the
      // same view.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.txtAccountBalance;
      TextView txtAccountBalance = rootView.findViewById(id);
      if (txtAccountBalance == null) {
        break missingId;
      }

      id = R.id.txtBalanceLabel;
      TextView txtBalanceLabel = rootView.findViewById(id);
      if (txtBalanceLabel == null) {
        break missingId;
      }

      // txtDeadHH, txtDeadmm and txtDeadss are three separate required lookups, each able to end
      // binding on its own.
      id = R.id.txtDeadHH;
      TextView txtDeadHH = rootView.findViewById(id);
      if (txtDeadHH == null) {
        break missingId;
      }

      id = R.id.txtDeadmm;
      TextView txtDeadmm = rootView.findViewById(id);
      if (txtDeadmm == null) {
        break missingId;
      }

      id = R.id.txtDeadss;
      TextView txtDeadss = rootView.findViewById(id);
      if (txtDeadss == null) {
        break missingId;
      }

      id = R.id.txtJPRechargeLink;
      TextView txtJPRechargeLink = rootView.findViewById(id);
      if (txtJPRechargeLink == null) {
        break missingId;
      }

      id = R.id.txtRecharge;
      TextView txtRecharge = rootView.findViewById(id);
      if (txtRecharge == null) {
        break missingId;
      }

      // This is the last of the twenty lookups, so reaching the constructor proves every earlier
      // view was found.
      id = R.id.upToolbar;
      Toolbar upToolbar = rootView.findViewById(id);
      if (upToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root class throws
      // ClassCastException after all lookups pass.
      return new FragmentDiamondListBinding((LinearLayout) rootView, bannerLayout, containerPay,
          ivDiamondFlag, layoutDiamond, layoutDiscountDeadTime, layoutGetDiamond, llToolBar,
          memberLayout, tabDiamondPayType, toolbarTitle, tvReward, tvRight,
          txtAccountBalance, txtBalanceLabel, txtDeadHH, txtDeadmm, txtDeadss, txtJPRechargeLink,
          txtRecharge, upToolbar);
    }
    // Example: if every view exists except txtRecharge, the first nineteen lookups succeed and id
    // is left at R.id.txtRecharge. The message then ends with that id's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
