/*
 * Wraps the feedlist_publish_item layout: a LinearLayout root holding a SimpleDraweeView cover,
 * three ImageViews, an error LinearLayout and a ProgressBar, all required. inflate builds the tree
 * and passes the root to bind. bind finds the six children one at a time in declaration order,
 * keeping the current id in a shared local so the error path can name it. Success gives an
 * immutable holder whose public fields callers use; any missing child ends in a
 * NullPointerException and no binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FeedlistPublishItemBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot; the public final children below are
   * references into this same tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivFeedCover;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivVideoFlag;

  @NonNull
  public final LinearLayout layoutPublishError;

  @NonNull
  public final ProgressBar progressBar;

  private FeedlistPublishItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivFeedCover, @NonNull ImageView ivPublish,
      @NonNull ImageView ivRemove, @NonNull ImageView ivVideoFlag,
      @NonNull LinearLayout layoutPublishError, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivFeedCover = ivFeedCover;
    this.ivPublish = ivPublish;
    this.ivRemove = ivRemove;
    this.ivVideoFlag = ivVideoFlag;
    this.layoutPublishError = layoutPublishError;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedlistPublishItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedlistPublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView only when attachToParent is true matches
    // letting the inflater attach. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.feedlist_publish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedlistPublishItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the error.
    int id;
    missingId: {
      // Lookups run ivFeedCover, ivPublish, ivRemove, ivVideoFlag, layoutPublishError,
      // progressBar. For example, if ivRemove and progressBar are both missing, id still holds
      // ivRemove when the block is left, so that name is reported.
      id = R.id.ivFeedCover;
      SimpleDraweeView ivFeedCover = (SimpleDraweeView) rootView.findViewById(id);
      if (ivFeedCover == null) {
        break missingId;
      }

      id = R.id.ivPublish;
      ImageView ivPublish = (ImageView) rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = (ImageView) rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ivVideoFlag;
      ImageView ivVideoFlag = (ImageView) rootView.findViewById(id);
      if (ivVideoFlag == null) {
        break missingId;
      }

      id = R.id.layoutPublishError;
      LinearLayout layoutPublishError = (LinearLayout) rootView.findViewById(id);
      if (layoutPublishError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findViewById searches the whole subtree below the root, so these views need not be direct
      // children of it.
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast needs a LinearLayout.
      return new FeedlistPublishItemBinding((LinearLayout) rootView, ivFeedCover, ivPublish,
          ivRemove, ivVideoFlag, layoutPublishError, progressBar);
    }
    // id holds the last value assigned before the break, which getResourceName converts to the
    // readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
