/*
 * Binds the live_pk_pop_history layout, whose root is a LinearLayout, to typed fields. These are a
 * SwipeRefreshLayout, a LinearLayout and a RecyclerView found by id, plus the root itself. inflate
 * builds the tree and delegates to bind, which either finds all three children or throws naming
 * the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LivePkPopHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout layoutPkRecent;

  /**
   * Set to the root view itself, not found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final LinearLayout llPkRecentBack;

  @NonNull
  public final RecyclerView rvPkRecent;

  private LivePkPopHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout layoutPkRecent, @NonNull LinearLayout rootContent,
      @NonNull LinearLayout llPkRecentBack, @NonNull RecyclerView rvPkRecent) {
    this.rootView = rootView;
    this.layoutPkRecent = layoutPkRecent;
    this.rootContent = rootContent;
    this.llPkRecentBack = llPkRecentBack;
    this.rvPkRecent = rvPkRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkPopHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkPopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflating rather than inside it, so root stays the layout's own
    // root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.live_pk_pop_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkPopHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order decides the reported id: layoutPkRecent is checked first, then llPkRecentBack,
    // then rvPkRecent, and the first null leaves id on that view.
    missingId: {
      id = R.id.layoutPkRecent;
      SwipeRefreshLayout layoutPkRecent = rootView.findViewById(id);
      if (layoutPkRecent == null) {
        break missingId;
      }

      // A cast, not a lookup; a root of another type throws ClassCastException here before the
      // later lookups run.
      LinearLayout rootContent = (LinearLayout) rootView;

      id = R.id.llPkRecentBack;
      LinearLayout llPkRecentBack = rootView.findViewById(id);
      if (llPkRecentBack == null) {
        break missingId;
      }

      id = R.id.rvPkRecent;
      RecyclerView rvPkRecent = rootView.findViewById(id);
      if (rvPkRecent == null) {
        break missingId;
      }

      return new LivePkPopHistoryBinding((LinearLayout) rootView, layoutPkRecent, rootContent,
          llPkRecentBack, rvPkRecent);
    }
    // Only the break path gets here, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
