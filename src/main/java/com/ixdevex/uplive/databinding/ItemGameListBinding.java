/*
 * Binds the item_game_list layout: a LinearLayout root holding a BannerLayout, a divider, an
 * UpGridView, a title and a show-more row. bind finds the six children by id in alphabetical order
 * of the ids and throws a NullPointerException naming the first one missing. Both inflate
 * overloads go through bind.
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
import com.ixdevex.uplive.widget.UpGridView;
import com.ixdevex.uplive.widget.banner.BannerLayout;

public final class ItemGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final UpGridView gridGameList;

  /**
   * Bound from R.id.layoutMore yet typed as a TextView; a non-TextView under that id fails the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final TextView moreText;

  /**
   * Bound from R.id.layoutShowMore, which is a separate view from moreText.
   */
  @NonNull
  public final LinearLayout showMoreLayout;

  @NonNull
  public final TextView titleText;

  private ItemGameListBinding(@NonNull LinearLayout rootView, @NonNull BannerLayout bannerLayout,
      @NonNull View divider, @NonNull UpGridView gridGameList, @NonNull TextView moreText,
      @NonNull LinearLayout showMoreLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.divider = divider;
    this.gridGameList = gridGameList;
    this.moreText = moreText;
    this.showMoreLayout = showMoreLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the return value is this layout's root, so bind can cast it; root,
    // if given, only contributes layout params.
    View root_ = inflater.inflate(R.layout.item_game_list, root, false);
    if (attachToRoot) {
      // root must be non-null whenever attachToRoot is true.
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ItemGameListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bannerLayout;
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gridGameList;
      UpGridView gridGameList = rootView.findViewById(id);
      if (gridGameList == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.layoutShowMore;
      LinearLayout showMoreLayout = rootView.findViewById(id);
      if (showMoreLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // All six lookups have passed here; the cast requires rootView to be a LinearLayout.
      return new ItemGameListBinding((LinearLayout) rootView, bannerLayout, divider, gridGameList,
          moreText, showMoreLayout, titleText);
    }
    // id holds the id whose lookup failed. For example, it is R.id.gridGameList when the banner
    // and the divider were found but the grid was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
