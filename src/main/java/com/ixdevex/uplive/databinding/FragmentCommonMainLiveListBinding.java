/*
 * Binds the fragment_common_main_live_list layout, exposing eleven views under its LinearLayout
 * root. inflate builds the tree and passes it to bind. bind checks each id in order and returns a
 * binding only if all are found; otherwise it throws a NullPointerException with the missing id's
 * name. Unlike the other views, rootLayout is not searched for: it is the root view itself, so
 * getRoot() and rootLayout refer to the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentCommonMainLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivDominoMatch;

  @NonNull
  public final ImageView ivRight;

  /**
   * Same object as rootView, not a separate child, so changes made through either field affect the
   * same view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final UpRecyclerView recyclerHotLive;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * Declared as Button despite the txt prefix. The layout element with this id must be a Button or
   * a subclass for the cast in bind to work.
   */
  @NonNull
  public final Button txtMultiStart;

  @NonNull
  public final Button txtPkStart;

  @NonNull
  public final Toolbar upToolbar;

  private FragmentCommonMainLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackTop, @NonNull ImageView ivDominoMatch, @NonNull ImageView ivRight,
      @NonNull LinearLayout rootLayout, @NonNull UpRecyclerView recyclerHotLive,
      @NonNull VSwipRefreshLayout swipeRefreshLayout, @NonNull TextView toolbarTitle,
      @NonNull TextView tvRight, @NonNull Button txtMultiStart, @NonNull Button txtPkStart,
      @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.ivBackTop = ivBackTop;
    this.ivDominoMatch = ivDominoMatch;
    this.ivRight = ivRight;
    this.rootLayout = rootLayout;
    this.recyclerHotLive = recyclerHotLive;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.txtMultiStart = txtMultiStart;
    this.txtPkStart = txtPkStart;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonMainLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonMainLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params for the root. Attachment happens
    // separately below, so attachToParent true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.fragment_common_main_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonMainLiveListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBackTop;
      ImageView ivBackTop = (ImageView) rootView.findViewById(id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.ivDominoMatch;
      ImageView ivDominoMatch = (ImageView) rootView.findViewById(id);
      if (ivDominoMatch == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // rootLayout needs no lookup and cannot be missing, so it has no break check. The cast
      // throws ClassCastException if the root is not a LinearLayout, before any later lookup runs.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.recyclerHotLive;
      UpRecyclerView recyclerHotLive = (UpRecyclerView) rootView.findViewById(id);
      if (recyclerHotLive == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = (VSwipRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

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

      id = R.id.txtMultiStart;
      Button txtMultiStart = (Button) rootView.findViewById(id);
      if (txtMultiStart == null) {
        break missingId;
      }

      id = R.id.txtPkStart;
      Button txtPkStart = (Button) rootView.findViewById(id);
      if (txtPkStart == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = (Toolbar) rootView.findViewById(id);
      if (upToolbar == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as the root and once as the rootLayout field, so both
      // fields end up holding the same view.
      return new FragmentCommonMainLiveListBinding(rootLayout, ivBackTop,
          ivDominoMatch, ivRight, rootLayout, recyclerHotLive, swipeRefreshLayout, toolbarTitle,
          tvRight, txtMultiStart, txtPkStart, upToolbar);
    }
    // Reached only through a break. If both txtMultiStart and upToolbar are absent, the message
    // names txtMultiStart, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
