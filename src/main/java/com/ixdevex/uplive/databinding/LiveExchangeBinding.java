/*
 * Binds the live_exchange layout to one typed field per view: a LinearLayout root holding a
 * banner, two UpGridView grids, nested LinearLayouts, text views and images. The inflate overloads
 * create the tree and call bind. bind makes eighteen id lookups in a fixed order and stops at the
 * first that returns null, throwing a NullPointerException with that view's resource name. The
 * fields are final and set once in the constructor, so views added to the tree later are never
 * reachable through the binding.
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
import com.ixdevex.uplive.widget.UpGridView;
import com.ixdevex.uplive.widget.banner.BannerLayout;

public final class LiveExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivMoneyIconLack;

  @NonNull
  public final ImageView ivMoneyIconLeft;

  @NonNull
  public final UpGridView layoutDiamondConfigs;

  @NonNull
  public final LinearLayout layoutDiamondDetail;

  @NonNull
  public final LinearLayout layoutDiscountDeadTime;

  @NonNull
  public final LinearLayout layoutLack;

  @NonNull
  public final UpGridView layoutPayType;

  /**
   * Not found by id: bind stores the root view here, so rooView and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rooView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textLack;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView tvDiamondLack;

  @NonNull
  public final TextView tvDiamondLeft;

  @NonNull
  public final TextView txtDeadHH;

  @NonNull
  public final TextView txtDeadmm;

  @NonNull
  public final TextView txtDeadss;

  /**
   * Typed as ImageView. If a view of another type sits under the txtService id, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView txtService;

  private LiveExchangeBinding(@NonNull LinearLayout rootLayout, @NonNull BannerLayout bannerLayout,
      @NonNull TextView btnSure, @NonNull ImageView ivMoneyIconLack,
      @NonNull ImageView ivMoneyIconLeft, @NonNull UpGridView layoutDiamondConfigs,
      @NonNull LinearLayout layoutDiamondDetail, @NonNull LinearLayout layoutDiscountDeadTime,
      @NonNull LinearLayout layoutLack, @NonNull UpGridView layoutPayType,
      @NonNull LinearLayout rooView, @NonNull TextView textContent, @NonNull TextView textLack,
      @NonNull LinearLayout textLayout, @NonNull TextView tvDiamondLack,
      @NonNull TextView tvDiamondLeft, @NonNull TextView txtDeadHH, @NonNull TextView txtDeadmm,
      @NonNull TextView txtDeadss, @NonNull ImageView txtService) {
    this.rootLayout = rootLayout;
    this.bannerLayout = bannerLayout;
    this.btnSure = btnSure;
    this.ivMoneyIconLack = ivMoneyIconLack;
    this.ivMoneyIconLeft = ivMoneyIconLeft;
    this.layoutDiamondConfigs = layoutDiamondConfigs;
    this.layoutDiamondDetail = layoutDiamondDetail;
    this.layoutDiscountDeadTime = layoutDiscountDeadTime;
    this.layoutLack = layoutLack;
    this.layoutPayType = layoutPayType;
    this.rooView = rooView;
    this.textContent = textContent;
    this.textLack = textLack;
    this.textLayout = textLayout;
    this.tvDiamondLack = tvDiamondLack;
    this.tvDiamondLeft = tvDiamondLeft;
    this.txtDeadHH = txtDeadHH;
    this.txtDeadmm = txtDeadmm;
    this.txtDeadss = txtDeadss;
    this.txtService = txtService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the XML root's layout_ attributes are dropped until the view is added
    // to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout_ attributes become
    // params for that parent's type, while bind still receives the root itself. A null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.live_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow the field order, so when several views are missing only the earliest is
    // named. For example, a layout lacking both btnSure and txtService reports btnSure.
    missingId: {
      id = R.id.bannerLayout;
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btnSure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ivMoneyIconLack;
      ImageView ivMoneyIconLack = rootView.findViewById(id);
      if (ivMoneyIconLack == null) {
        break missingId;
      }

      id = R.id.ivMoneyIconLeft;
      ImageView ivMoneyIconLeft = rootView.findViewById(id);
      if (ivMoneyIconLeft == null) {
        break missingId;
      }

      // The result is cast to UpGridView on assignment, so a plain view carrying this id fails
      // with ClassCastException instead of the missing-view error.
      id = R.id.layoutDiamondConfigs;
      UpGridView layoutDiamondConfigs = rootView.findViewById(id);
      if (layoutDiamondConfigs == null) {
        break missingId;
      }

      id = R.id.layoutDiamondDetail;
      LinearLayout layoutDiamondDetail = rootView.findViewById(id);
      if (layoutDiamondDetail == null) {
        break missingId;
      }

      id = R.id.layoutDiscountDeadTime;
      LinearLayout layoutDiscountDeadTime = rootView.findViewById(id);
      if (layoutDiscountDeadTime == null) {
        break missingId;
      }

      id = R.id.layoutLack;
      LinearLayout layoutLack = rootView.findViewById(id);
      if (layoutLack == null) {
        break missingId;
      }

      id = R.id.layoutPayType;
      UpGridView layoutPayType = rootView.findViewById(id);
      if (layoutPayType == null) {
        break missingId;
      }

      // The root is cast here, before the later lookups, and id is left unchanged. A root that is
      // not a LinearLayout throws ClassCastException even when every child exists.
      LinearLayout rooView = (LinearLayout) rootView;

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_lack;
      TextView textLack = rootView.findViewById(id);
      if (textLack == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tvDiamondLack;
      TextView tvDiamondLack = rootView.findViewById(id);
      if (tvDiamondLack == null) {
        break missingId;
      }

      id = R.id.tvDiamondLeft;
      TextView tvDiamondLeft = rootView.findViewById(id);
      if (tvDiamondLeft == null) {
        break missingId;
      }

      // txtDeadHH, txtDeadmm and txtDeadss are three separate required lookups. A layout that
      // merged them into one view would fail binding at txtDeadHH.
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

      id = R.id.txtService;
      ImageView txtService = rootView.findViewById(id);
      if (txtService == null) {
        break missingId;
      }

      // rootView is passed twice, as the binding root and as rooView, and only after all eighteen
      // children were found.
      return new LiveExchangeBinding((LinearLayout) rootView, bannerLayout, btnSure,
          ivMoneyIconLack, ivMoneyIconLeft, layoutDiamondConfigs, layoutDiamondDetail,
          layoutDiscountDeadTime, layoutLack, layoutPayType, rooView, textContent, textLack,
          textLayout, tvDiamondLack, tvDiamondLeft, txtDeadHH, txtDeadmm, txtDeadss, txtService);
    }
    // This line is reached only through a break, when id still holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
