/*
 * Holds typed references to the three child views of the fragment_video_list layout, whose root is
 * a FrameLayout. Either inflate overload hands the root to bind. bind finds llRoot, recyclerCommon
 * and swipeRefreshLayout in that order and builds the binding, or throws a NullPointerException
 * naming the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Declared as a TextView, and bind looks it up as one, so the view under this ID must be a
   * TextView.
   */
  @NonNull
  public final TextView llRoot;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  private FragmentVideoListBinding(@NonNull FrameLayout root, @NonNull TextView llRoot,
      @NonNull RecyclerView recyclerCommon, @NonNull VSwipRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.llRoot = llRoot;
    this.recyclerCommon = recyclerCommon;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching is done below by hand
    // and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break skips the return and falls through to the throw, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.llRoot;
      TextView llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = rootView.findViewById(id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout.
      return new FragmentVideoListBinding((FrameLayout) rootView, llRoot, recyclerCommon,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
