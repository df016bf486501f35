/*
 * Wraps the feed_message_tag layout, whose root is a single TextView exposed only through getRoot.
 * inflate builds the view, and bind null-checks and casts it with no lookups by id.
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

public final class FeedMessageTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeedMessageTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedMessageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedMessageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and addView below attaches the view only when asked, so
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.feed_message_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedMessageTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedMessageTagBinding((TextView) rootView);
  }
}
