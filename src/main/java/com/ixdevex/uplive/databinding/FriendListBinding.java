/*
 * Binds the friend_list layout, a FrameLayout root holding a RecyclerView and a
 * VSwipRefreshLayout. Either inflate overload creates the view tree and passes it to bind. bind
 * finds both children by ID and throws a NullPointerException naming the first one it cannot find.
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

public final class FriendListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the recyclerCommon ID, which FriendListDialogBinding also binds under that same
   * name.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final VSwipRefreshLayout swipeRefresh;

  private FriendListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycler,
      @NonNull VSwipRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerCommon;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to hold.
      return new FriendListBinding((FrameLayout) rootView, recycler, swipeRefresh);
    }
    // id still holds the ID of the lookup that failed, for example R.id.swipeRefreshLayout when
    // only the second lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
