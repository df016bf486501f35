/*
 * Resolves eight views of the fragment_common_main_live_discover layout under a LinearLayout root:
 * a Toolbar, an UpRecyclerView, a VSwipRefreshLayout, two ImageViews and three TextViews. inflate
 * builds the tree and calls bind. bind looks the ids up one by one and constructs the binding only
 * if none is missing. Two field names differ from their ids: toolbarTitle and tvRight come from
 * the snake_case ids toolbar_title and tv_right, while the rest match their ids exactly.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentCommonMainLiveDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as the custom UpRecyclerView, so the layout must declare that class (or a subclass) for
   * this id. A plain RecyclerView would make the cast in bind fail.
   */
  @NonNull
  public final UpRecyclerView recyclerDiscoverLive;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView txtLoadMore;

  @NonNull
  public final Toolbar upToolbar;

  private FragmentCommonMainLiveDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackTop, @NonNull ImageView ivRight,
      @NonNull UpRecyclerView recyclerDiscoverLive,
      @NonNull VSwipRefreshLayout swipeRefreshLayout, @NonNull TextView toolbarTitle,
      @NonNull TextView tvRight, @NonNull TextView txtLoadMore, @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.ivBackTop = ivBackTop;
    this.ivRight = ivRight;
    this.recyclerDiscoverLive = recyclerDiscoverLive;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.txtLoadMore = txtLoadMore;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonMainLiveDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonMainLiveDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added afterwards
    // with parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_common_main_live_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonMainLiveDiscoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBackTop;
      ImageView ivBackTop = (ImageView) rootView.findViewById(id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.recyclerDiscoverLive;
      UpRecyclerView recyclerDiscoverLive = (UpRecyclerView) rootView.findViewById(id);
      if (recyclerDiscoverLive == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = (VSwipRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Looked up by the snake_case id toolbar_title. Searching the layout for the field name
      // toolbarTitle would not find this view.
      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.txtLoadMore;
      TextView txtLoadMore = (TextView) rootView.findViewById(id);
      if (txtLoadMore == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = (Toolbar) rootView.findViewById(id);
      if (upToolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new FragmentCommonMainLiveDiscoverBinding((LinearLayout) rootView, ivBackTop, ivRight,
          recyclerDiscoverLive, swipeRefreshLayout, toolbarTitle, tvRight, txtLoadMore, upToolbar);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    // For a layout missing only txtLoadMore, the first six lookups pass and the message names
    // txtLoadMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
