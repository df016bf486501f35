/*
 * Wraps the feedlist_recommend_content layout, a LinearLayout root with seven required children: a
 * RecyclerView list, an avatar frame with a SimpleDraweeView, a follow ImageView, a RelativeLayout
 * user section and two TextViews. inflate creates the tree and always finishes in bind. bind
 * resolves the children by id in a fixed order and either returns a holder with all eight views or
 * throws a NullPointerException naming the first missing id. The holder stores references only and
 * does no setup on the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FeedlistRecommendContentBinding implements ViewBinding {
  /**
   * Private root reached through getRoot; it is the same LinearLayout instance that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain RecyclerView, so bind's cast accepts any RecyclerView subclass placed under
   * that id.
   */
  @NonNull
  public final RecyclerView feedRecommendList;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final SimpleDraweeView ivUserAvatar;

  @NonNull
  public final RelativeLayout layoutUserInfo;

  @NonNull
  public final TextView txtFeedCount;

  @NonNull
  public final TextView txtUserName;

  private FeedlistRecommendContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView feedRecommendList, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivFollow, @NonNull SimpleDraweeView ivUserAvatar,
      @NonNull RelativeLayout layoutUserInfo, @NonNull TextView txtFeedCount,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.feedRecommendList = feedRecommendList;
    this.flAvatar = flAvatar;
    this.ivFollow = ivFollow;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutUserInfo = layoutUserInfo;
    this.txtFeedCount = txtFeedCount;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedlistRecommendContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no addView happens and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedlistRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by the addView call, so true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.feedlist_recommend_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedlistRecommendContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the error.
    int id;
    missingId: {
      // The order is feedRecommendList, flAvatar, ivFollow, ivUserAvatar, layoutUserInfo,
      // txtFeedCount, txtUserName. With flAvatar and txtUserName both absent, the chain stops at
      // flAvatar and that id is reported.
      id = R.id.feedRecommendList;
      RecyclerView feedRecommendList = (RecyclerView) rootView.findViewById(id);
      if (feedRecommendList == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = (FrameLayout) rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = (ImageView) rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      // Each cast assumes the view under its id has the declared type. A mismatch throws
      // ClassCastException rather than reaching the missing-id error.
      SimpleDraweeView ivUserAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      RelativeLayout layoutUserInfo = (RelativeLayout) rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.txtFeedCount;
      TextView txtFeedCount = (TextView) rootView.findViewById(id);
      if (txtFeedCount == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = (TextView) rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // All seven lookups passed, so the cast of the root to LinearLayout is the last step that
      // can fail.
      return new FeedlistRecommendContentBinding((LinearLayout) rootView, feedRecommendList, flAvatar,
          ivFollow, ivUserAvatar, layoutUserInfo, txtFeedCount, txtUserName);
    }
    // Resolves the stored int id to its "package:id/name" form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
