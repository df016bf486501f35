/*
 * Binds the profile_watch_history layout, a FrameLayout root containing a RecyclerView and a
 * VSwipRefreshLayout. The inflate overloads inflate the layout and delegate to bind, and bind can
 * also wrap a view inflated elsewhere. bind finds the recycler first and then the refresh layout,
 * and it builds the binding only when both are present. If either is missing it throws a
 * NullPointerException naming that id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class ProfileWatchHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as VSwipRefreshLayout, so the view with this id must be that widget or a subclass of it,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  private ProfileWatchHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull VSwipRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params here, and the root is attached separately
    // below.
    View root = inflater.inflate(R.layout.profile_watch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileWatchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block. id then still holds that lookup's id, which the
    // error path turns into a name.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when the recycler was found, so when both views are missing the reported id
      // is recyclerView.
      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ProfileWatchHistoryBinding((FrameLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
