/*
 * Binds the fragment_diamond_list_new view tree, whose root is a LinearLayout, to twenty-one
 * required child views held in public final fields. Besides the banner, tab layout, Toolbar and
 * many TextViews, it binds a NestedScrollView and a layoutShowMember TextView. Unlike
 * FragmentDiamondListBinding, it has no ivDiamondFlag lookup. inflate creates the tree and passes
 * it to bind. bind checks each id in a fixed order and builds the binding only when all are
 * present, so no field of a returned binding is null. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.widget.banner.BannerLayout;

public final class FragmentDiamondListNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; each public field points to a view located inside this tree by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final FrameLayout containerPay;

  @NonNull
  public final LinearLayout layoutDiamond;

  @NonNull
  public final LinearLayout layoutDiscountDeadTime;

  @NonNull
  public final TextView layoutGetDiamond;

  /**
   * Declared as a TextView, so the view under layoutShowMember must be a TextView or a subclass,
   * or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final TextView layoutShowMember;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final FrameLayout memberLayout;

  /**
   * NestedScrollView from androidx.core; the view with the scrollLayout id must be that class or a
   * subclass.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final NotificationCenterTabLayout tabDiamondPayType;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvReward;

  /**
   * Read from R.id.tv_right; fields take camelCase names while some ids use snake_case, as
   * toolbarTitle does with R.id.toolbar_title.
   */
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
   * This is the androidx appcompat Toolbar rather than android.widget.Toolbar, so the layout's
   * view must be of that class.
   */
  @NonNull
  public final Toolbar upToolbar;

  /**
   * Private, so the only path to an instance is bind, which calls this only after every lookup
   * returned a view.
   */
  private FragmentDiamondListNewBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout bannerLayout, @NonNull FrameLayout containerPay,
      @NonNull LinearLayout layoutDiamond, @NonNull LinearLayout layoutDiscountDeadTime,
      @NonNull TextView layoutGetDiamond, @NonNull TextView layoutShowMember,
      @NonNull LinearLayout llToolBar, @NonNull FrameLayout memberLayout,
      @NonNull NestedScrollView scrollLayout, @NonNull NotificationCenterTabLayout tabDiamondPayType,
      @NonNull TextView toolbarTitle, @NonNull TextView tvReward, @NonNull TextView tvRight,
      @NonNull TextView txtAccountBalance, @NonNull TextView txtBalanceLabel,
      @NonNull TextView txtDeadHH, @NonNull TextView txtDeadmm, @NonNull TextView txtDeadss,
      @NonNull TextView txtJPRechargeLink, @NonNull TextView txtRecharge,
      @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.containerPay = containerPay;
    this.layoutDiamond = layoutDiamond;
    this.layoutDiscountDeadTime = layoutDiscountDeadTime;
    this.layoutGetDiamond = layoutGetDiamond;
    this.layoutShowMember = layoutShowMember;
    this.llToolBar = llToolBar;
    this.memberLayout = memberLayout;
    this.scrollLayout = scrollLayout;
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
  public static FragmentDiamondListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiamondListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root gets the parent's layout params and the returned view
    // is the layout root. With true, the inflater would return the parent, which bind would then
    // treat as the root.
    View root = inflater.inflate(R.layout.fragment_diamond_list_new, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; a null one throws a NullPointerException
      // at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiamondListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerLayout;
      // findViewById searches rootView and all its descendants and returns one match, so a
      // duplicated id binds a single view. Its result is cast to the declared type on assignment.
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.containerPay;
      FrameLayout containerPay = rootView.findViewById(id);
      if (containerPay == null) {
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

      // This lookup sits between layoutGetDiamond and llToolBar, so a layout missing both
      // layoutShowMember and llToolBar reports layoutShowMember.
      id = R.id.layoutShowMember;
      TextView layoutShowMember = rootView.findViewById(id);
      if (layoutShowMember == null) {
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

      // If scrollLayout is present but is not a NestedScrollView, the assignment throws
      // ClassCastException instead of breaking out of the block.
      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tabDiamondPayType;
      NotificationCenterTabLayout tabDiamondPayType = rootView.findViewById(id);
      if (tabDiamondPayType == null) {
        break missingId;
      }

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

      // Each of txtDeadHH, txtDeadmm and txtDeadss is checked on its own, and any one of them can
      // end binding.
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

      // This is the last of the twenty-one lookups; reaching the constructor means every earlier
      // check passed.
      id = R.id.upToolbar;
      Toolbar upToolbar = rootView.findViewById(id);
      if (upToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root class throws
      // ClassCastException here after all lookups succeed.
      return new FragmentDiamondListNewBinding((LinearLayout) rootView, bannerLayout, containerPay,
          layoutDiamond, layoutDiscountDeadTime, layoutGetDiamond, layoutShowMember, llToolBar,
          memberLayout, scrollLayout, tabDiamondPayType, toolbarTitle, tvReward, tvRight,
          txtAccountBalance, txtBalanceLabel, txtDeadHH, txtDeadmm, txtDeadss, txtJPRechargeLink,
          txtRecharge, upToolbar);
    }
    // Example: if bannerLayout and containerPay are found but layoutDiamond is not, id still holds
    // R.id.layoutDiamond. getResourceName gives its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
