/*
 * Binds publish_dynamic_guide_layout to a holder with its bubble text view and image view. Both
 * inflate overloads end in bind, which looks up the two ids in order against a ConstraintLayout
 * root. The first id not found stops the search and is named in a NullPointerException, so a
 * layout missing both views reports only feedBubble.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;

public final class PublishDynamicGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleTextView feedBubble;

  /**
   * This field is filled from the view with id imageView2, not from an id named after the field.
   */
  @NonNull
  public final ImageView guideImage;

  private PublishDynamicGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleTextView feedBubble, @NonNull ImageView guideImage) {
    this.rootView = rootView;
    this.feedBubble = feedBubble;
    this.guideImage = guideImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDynamicGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDynamicGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; adding the view
    // to parent happens separately below.
    View root = inflater.inflate(R.layout.publish_dynamic_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDynamicGuideLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.feedBubble;
      BubbleTextView feedBubble = rootView.findViewById(id);
      if (feedBubble == null) {
        break missingId;
      }

      // This step runs only after feedBubble was found; id now holds imageView2, so a miss here
      // names that id.
      id = R.id.imageView2;
      ImageView guideImage = rootView.findViewById(id);
      if (guideImage == null) {
        break missingId;
      }

      return new PublishDynamicGuideLayoutBinding((ConstraintLayout) rootView, feedBubble,
          guideImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
