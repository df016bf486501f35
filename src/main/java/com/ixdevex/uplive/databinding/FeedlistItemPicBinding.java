/*
 * Wraps the feedlist_item_pic layout. inflate builds the view tree, and bind looks up the three
 * required children by id and stores them in final fields, which callers then read alongside
 * getRoot. The root must be a FrameLayout. If a child is absent from the tree, binding stops with
 * a NullPointerException that names that id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FeedlistItemPicBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its type is FrameLayout because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout likeAnimLayout;

  @NonNull
  public final SimpleDraweeView sdPic;

  @NonNull
  public final UpRecyclerView sdPicList;

  private FeedlistItemPicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout likeAnimLayout,
      @NonNull SimpleDraweeView sdPic, @NonNull UpRecyclerView sdPicList) {
    this.rootView = rootView;
    this.likeAnimLayout = likeAnimLayout;
    this.sdPic = sdPic;
    this.sdPicList = sdPicList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedlistItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedlistItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the parent supply layout params
    // without adding the view. Attaching happens below only when asked, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.feedlist_item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedlistItemPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the error.
    int id;
    // Lookups run in the order likeAnimLayout, sdPic, sdPicList. If both sdPic and sdPicList are
    // missing, the error names sdPic, the first one reached.
    missingId: {
      id = R.id.likeAnimLayout;
      FrameLayout likeAnimLayout = (FrameLayout) rootView.findViewById(id);
      if (likeAnimLayout == null) {
        break missingId;
      }

      id = R.id.sdPic;
      SimpleDraweeView sdPic = (SimpleDraweeView) rootView.findViewById(id);
      if (sdPic == null) {
        break missingId;
      }

      id = R.id.sdPicList;
      UpRecyclerView sdPicList = (UpRecyclerView) rootView.findViewById(id);
      if (sdPicList == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a FrameLayout, even after
      // all three children were found.
      return new FeedlistItemPicBinding((FrameLayout) rootView, likeAnimLayout, sdPic, sdPicList);
    }
    // getResourceName turns the int id into a readable "package:id/name" string, so the message
    // ends like "id/sdPicList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
