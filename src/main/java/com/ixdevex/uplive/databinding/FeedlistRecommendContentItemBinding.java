/*
 * Wraps the feedlist_recommend_content_item layout: a FrameLayout root with a SimpleDraweeView
 * image, an ImageView video flag and a child kept as a plain View. Both inflate forms end in bind,
 * which finds the three children in order. It returns an immutable holder, or throws a
 * NullPointerException naming the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FeedlistRecommendContentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ImageView ivVideoFlag;

  /**
   * Stored as View because bind takes it without a cast, so any view type under
   * layoutFeedRecommendItem is accepted.
   */
  @NonNull
  public final View layoutFeedRecommendItem;

  private FeedlistRecommendContentItemBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView ivImage, @NonNull ImageView ivVideoFlag,
      @NonNull View layoutFeedRecommendItem) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivVideoFlag = ivVideoFlag;
    this.layoutFeedRecommendItem = layoutFeedRecommendItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedlistRecommendContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedlistRecommendContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent only lends layout params. addView below attaches when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.feedlist_recommend_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedlistRecommendContentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the error.
    int id;
    missingId: {
      // ivImage is resolved first, then ivVideoFlag, then layoutFeedRecommendItem, so if ivImage
      // and ivVideoFlag are both missing the error names ivImage.
      id = R.id.ivImage;
      SimpleDraweeView ivImage = (SimpleDraweeView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivVideoFlag;
      ImageView ivVideoFlag = (ImageView) rootView.findViewById(id);
      if (ivVideoFlag == null) {
        break missingId;
      }

      id = R.id.layoutFeedRecommendItem;
      // There is no cast here, so this lookup can fail only by returning null, never with
      // ClassCastException.
      View layoutFeedRecommendItem = rootView.findViewById(id);
      if (layoutFeedRecommendItem == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root type fails here after all children
      // were found.
      return new FeedlistRecommendContentItemBinding((FrameLayout) rootView, ivImage, ivVideoFlag,
          layoutFeedRecommendItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
