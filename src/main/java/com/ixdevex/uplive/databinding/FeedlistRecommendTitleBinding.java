/*
 * Wraps the feedlist_recommend_title layout, whose root is itself a TextView with no child views
 * to look up. inflate builds it and bind wraps it, so getRoot returns that TextView directly.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FeedlistRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeedlistRecommendTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedlistRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedlistRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedlist_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedlistRecommendTitleBinding bind(@NonNull View rootView) {
    // There is no id lookup to report, so a null view is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this one view; any root that is not a TextView fails the cast with
    // ClassCastException.
    return new FeedlistRecommendTitleBinding((TextView) rootView);
  }
}
