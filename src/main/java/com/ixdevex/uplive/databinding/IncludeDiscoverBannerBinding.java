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
import com.ixdevex.uplive.widget.banner.BannerLayout;

/**
 * A view binding class for the layout {@code R.layout.include_discover_banner}
 */
public final class IncludeDiscoverBannerBinding implements ViewBinding {
  /**
   * Binding for include_discover_banner. bind fails unless all four child ids are found under the
   * given view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTitle;

  private IncludeDiscoverBannerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout bannerLayout, @NonNull LinearLayout layoutMore,
      @NonNull TextView txtMore, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.layoutMore = layoutMore;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without a parent.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return a new instance of this binding class.
   */
  @NonNull
  public static IncludeDiscoverBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code attachToParent}
   *     is true), or else simply an object that provides a set of LayoutParams values for
   *     the root of the returned hierarchy (if {@code attachToParent} is false).
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   *     parameter.
   * @return a new instance of this binding class.
   */
  @NonNull
  public static IncludeDiscoverBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, not parent. parent only lends
    // LayoutParams until addView below attaches the root.
    View root = inflater.inflate(R.layout.include_discover_banner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new view hierarchy for the specified xml resource.
   * @param view The layout view.
   * @return a new instance of this binding class.
   */
  @NonNull
  public static IncludeDiscoverBannerBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Lookups run in field order. id is updated before each one, so the error below names the
      // first view not found.
      id = R.id.bannerLayout;
      BannerLayout bannerLayout = view.findViewById(R.id.bannerLayout);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      LinearLayout layoutMore = view.findViewById(R.id.layoutMore);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.txtMore;
      // findViewById matches the view itself or any descendant. If an id appears twice in the
      // hierarchy, whichever match it finds first is bound.
      TextView txtMore = view.findViewById(R.id.txtMore);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = view.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new IncludeDiscoverBannerBinding((LinearLayout) view, bannerLayout, layoutMore,
          txtMore, txtTitle);
    }
    // getResourceName throws Resources.NotFoundException if id is not a valid resource id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
