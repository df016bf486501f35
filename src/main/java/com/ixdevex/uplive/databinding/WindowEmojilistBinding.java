/*
 * Binds the window_emojilist layout: a FrameLayout root holding a ProgressBar, a
 * CirclePageIndicator, a RecyclerView and a title TextView. inflate builds the layout and passes
 * its root to bind, which finds the four children by ID in a fixed order. If any child is absent,
 * bind throws a NullPointerException naming the missing ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.gridpager.indicator.CirclePageIndicator;

public final class WindowEmojilistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private WindowEmojilistBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loading,
      @NonNull CirclePageIndicator pageIndicator, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.loading = loading;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowEmojilistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it by hand
   * after inflation.
   */
  @NonNull
  public static WindowEmojilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_emojilist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowEmojilistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order loading, pageIndicator, recyclerView, title. id is set before each
    // one, so the first missing ID is the one reported.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      CirclePageIndicator pageIndicator = (CirclePageIndicator) rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The title ID is taken from the fully qualified com.facebook.R class named on this line.
      id = com.facebook.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a tree with a different top view type throws a
      // ClassCastException here.
      return new WindowEmojilistBinding((FrameLayout) rootView, loading, pageIndicator,
          recyclerView, title);
    }
    // Reached only after a break. For example, if recyclerView is missing, id holds
    // R.id.recyclerView, and the title lookup is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
