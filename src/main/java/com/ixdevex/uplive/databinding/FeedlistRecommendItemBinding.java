/*
 * Wraps the feedlist_recommend_item layout: a LinearLayout root with an ImageView check status, a
 * SimpleDraweeView avatar and a TextView name, all required. inflate builds the tree and passes it
 * to bind, which resolves the children in order. bind returns an immutable holder, or throws a
 * NullPointerException naming the first missing id.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class FeedlistRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three child fields are public final, assigned once in the constructor from bind's lookups.
   */
  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final SimpleDraweeView sdAvatar;

  @NonNull
  public final TextView tvName;

  private FeedlistRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckStatus, @NonNull SimpleDraweeView sdAvatar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheckStatus = ivCheckStatus;
    this.sdAvatar = sdAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedlistRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedlistRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The addView below attaches when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.feedlist_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedlistRecommendItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the error.
    int id;
    missingId: {
      // Order is ivCheckStatus, sdAvatar, tvName. For example, with sdAvatar and tvName both
      // absent, id still holds sdAvatar at the break and that is the id reported.
      id = R.id.ivCheckStatus;
      ImageView ivCheckStatus = (ImageView) rootView.findViewById(id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      SimpleDraweeView sdAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three are non-null; the root must be a LinearLayout or the cast
      // throws.
      return new FeedlistRecommendItemBinding((LinearLayout) rootView, ivCheckStatus, sdAvatar,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
