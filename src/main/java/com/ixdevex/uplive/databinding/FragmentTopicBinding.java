/*
 * Collects the fifteen child views of the fragment_topic layout into final fields. Its root is a
 * CoordinatorLayout, with an AppBarLayout, CollapsingToolbarLayout, Toolbar, tab layout and
 * ViewPager among its descendants. Control runs from either inflate overload into bind, which
 * looks each view up by ID in a fixed order and only builds the object once all are found. Callers
 * can also call bind on a tree they inflated themselves. The first missing ID aborts with a
 * NullPointerException carrying its resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SimpleDraweeView ivTopicBg;

  @NonNull
  public final FrameLayout layoutPartake;

  /**
   * Typed as the app's NotificationCenterTabLayout; a view of any other class under this ID fails
   * the cast during lookup in bind.
   */
  @NonNull
  public final NotificationCenterTabLayout tabTitle;

  @NonNull
  public final TextView txtLook;

  @NonNull
  public final TextView txtPartake;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTopicDes;

  @NonNull
  public final TextView txtTopicTitle;

  @NonNull
  public final TextView txtVideoCount;

  @NonNull
  public final Toolbar upToolbar;

  @NonNull
  public final ViewPager viewpagerTopic;

  /**
   * Private, so bind is the only way in and every field is non-null once an instance exists.
   */
  private FragmentTopicBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView back, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull ImageView ivShare, @NonNull SimpleDraweeView ivTopicBg,
      @NonNull FrameLayout layoutPartake, @NonNull NotificationCenterTabLayout tabTitle,
      @NonNull TextView txtLook, @NonNull TextView txtPartake, @NonNull TextView txtTitle,
      @NonNull TextView txtTopicDes, @NonNull TextView txtTopicTitle,
      @NonNull TextView txtVideoCount, @NonNull Toolbar upToolbar,
      @NonNull ViewPager viewpagerTopic) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.collapsingLayout = collapsingLayout;
    this.ivShare = ivShare;
    this.ivTopicBg = ivTopicBg;
    this.layoutPartake = layoutPartake;
    this.tabTitle = tabTitle;
    this.txtLook = txtLook;
    this.txtPartake = txtPartake;
    this.txtTitle = txtTitle;
    this.txtTopicDes = txtTopicDes;
    this.txtTopicTitle = txtTopicTitle;
    this.txtVideoCount = txtVideoCount;
    this.upToolbar = upToolbar;
    this.viewpagerTopic = viewpagerTopic;
  }

  /**
   * The covariant CoordinatorLayout return type lets callers use the root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Passes null and false, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root; with true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    // Adding the root by hand after inflation matches attaching while bind still gets the root;
    // calling with true and a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id keeps the last ID tried, so the code after this block names exactly the view whose lookup
    // returned null.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches rootView and every descendant, so the view may sit at any depth, not
      // just among direct children.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      // The first null wins. If back and viewpagerTopic were both missing, the message names back
      // only.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTopicBg;
      SimpleDraweeView ivTopicBg = rootView.findViewById(id);
      if (ivTopicBg == null) {
        break missingId;
      }

      id = R.id.layoutPartake;
      FrameLayout layoutPartake = rootView.findViewById(id);
      if (layoutPartake == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      NotificationCenterTabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.txtLook;
      TextView txtLook = rootView.findViewById(id);
      if (txtLook == null) {
        break missingId;
      }

      id = R.id.txtPartake;
      TextView txtPartake = rootView.findViewById(id);
      if (txtPartake == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTopicDes;
      TextView txtTopicDes = rootView.findViewById(id);
      if (txtTopicDes == null) {
        break missingId;
      }

      id = R.id.txtTopicTitle;
      TextView txtTopicTitle = rootView.findViewById(id);
      if (txtTopicTitle == null) {
        break missingId;
      }

      id = R.id.txtVideoCount;
      TextView txtVideoCount = rootView.findViewById(id);
      if (txtVideoCount == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = rootView.findViewById(id);
      if (upToolbar == null) {
        break missingId;
      }

      id = R.id.viewpagerTopic;
      ViewPager viewpagerTopic = rootView.findViewById(id);
      if (viewpagerTopic == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout; any other root class
      // throws a ClassCastException even after every child is found.
      return new FragmentTopicBinding((CoordinatorLayout) rootView, appBarLayout, back,
          collapsingLayout, ivShare, ivTopicBg, layoutPartake, tabTitle, txtLook, txtPartake,
          txtTitle, txtTopicDes, txtTopicTitle, txtVideoCount, upToolbar, viewpagerTopic);
    }
    // Reached only by a break; for a missing txtLook, the name returned ends in id/txtLook.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised at binding time, so callers learn of an absent view here rather than
    // on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
