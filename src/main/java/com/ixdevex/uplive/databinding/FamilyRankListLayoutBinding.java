/*
 * Binds the family_rank_list_layout layout, whose root is a VSwipRefreshLayout containing the rank
 * list's RecyclerView. Bind needs only the RecyclerView lookup to succeed. The root is cast and
 * stored twice, once as the ViewBinding root and once as the swipeRefresh field, so both refer to
 * the same object. A missing RecyclerView ID ends in a NullPointerException naming it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FamilyRankListLayoutBinding implements ViewBinding {
  @NonNull
  private final VSwipRefreshLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VSwipRefreshLayout swipeRefresh;

  private FamilyRankListLayoutBinding(@NonNull VSwipRefreshLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull VSwipRefreshLayout swipeRefresh) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public VSwipRefreshLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FamilyRankListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyRankListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root itself reaches bind; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.family_rank_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyRankListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so it is the only ID the missing-ID path can report.
      id = R.id.familyRankListView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself doubles as the swipe refresh layout.
      VSwipRefreshLayout swipeRefresh = (VSwipRefreshLayout) rootView;

      // Both casts target the same root, so a root that is not a VSwipRefreshLayout throws
      // ClassCastException at the earlier cast above.
      return new FamilyRankListLayoutBinding((VSwipRefreshLayout) rootView, recyclerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
