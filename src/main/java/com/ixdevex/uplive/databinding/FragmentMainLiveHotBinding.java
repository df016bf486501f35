/*
 * Binds the fragment_main_live_hot layout, whose root is a FrameLayout, to an object holding that
 * root plus its UpRecyclerView and VSwipRefreshLayout children. Both inflate methods end in bind,
 * which finds the two children by id and throws if either is absent, so a returned instance never
 * has a null field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentMainLiveHotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UpRecyclerView recyclerHot;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  private FragmentMainLiveHotBinding(@NonNull FrameLayout rootView,
      @NonNull UpRecyclerView recyclerHot, @NonNull VSwipRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerHot = recyclerHot;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLiveHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLiveHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so the returned view is this layout's root even when a parent is
    // given; the parent only supplies layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_main_live_hot, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLiveHotBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // recyclerHot is checked first, so if both views are missing, only recyclerHot's name is
    // reported.
    missingId: {
      id = R.id.recyclerHot;
      UpRecyclerView recyclerHot = rootView.findViewById(id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentMainLiveHotBinding((FrameLayout) rootView, recyclerHot, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
