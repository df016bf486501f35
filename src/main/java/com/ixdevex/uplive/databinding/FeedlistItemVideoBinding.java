/*
 * Wraps the feedlist_item_video layout, whose root is a LinearLayout with one required TextView,
 * tvScreenRecord. Both inflate overloads end in bind, which finds that child by id and either
 * returns a binding holding root and child or throws a NullPointerException naming the missing id.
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

public final class FeedlistItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScreenRecord;

  private FeedlistItemVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvScreenRecord) {
    this.rootView = rootView;
    this.tvScreenRecord = tvScreenRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedlistItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedlistItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the parent's layout params and leaves attaching to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.feedlist_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedlistItemVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the error.
    int id;
    missingId: {
      id = R.id.tvScreenRecord;
      TextView tvScreenRecord = (TextView) rootView.findViewById(id);
      if (tvScreenRecord == null) {
        break missingId;
      }

      // Only one lookup comes before this, so reaching here means tvScreenRecord exists; the cast
      // fails if the root is not a LinearLayout.
      return new FeedlistItemVideoBinding((LinearLayout) rootView, tvScreenRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
