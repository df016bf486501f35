/*
 * Wraps an inflated live_marquee layout whose root is itself a MarqueeLayout, exposed as both root
 * and marqueeLayout. With no child lookups, bind only checks for null and casts.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.MarqueeLayout;

public final class LiveMarqueeBinding implements ViewBinding {
  @NonNull
  private final MarqueeLayout root;

  @NonNull
  public final MarqueeLayout marqueeLayout;

  private LiveMarqueeBinding(@NonNull MarqueeLayout root, @NonNull MarqueeLayout marqueeLayout) {
    this.root = root;
    this.marqueeLayout = marqueeLayout;
  }

  @Override
  @NonNull
  public MarqueeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMarqueeBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null argument fail with a named
    // NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MarqueeLayout throws ClassCastException here; the same object then
    // fills both fields.
    MarqueeLayout marqueeLayout = (MarqueeLayout) rootView;

    return new LiveMarqueeBinding((MarqueeLayout) rootView, marqueeLayout);
  }
}
