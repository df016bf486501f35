/*
 * Binds the share_common layout: a LinearLayout root with one required RecyclerView under
 * R.id.rvShare, which callers reach through shareRecyclerView. inflate builds the tree and passes
 * it to bind. bind throws a NullPointerException naming rvShare if that view is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ShareCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Only the reference is held; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView shareRecyclerView;

  private ShareCommonBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView shareRecyclerView) {
    this.rootLayout = rootLayout;
    this.shareRecyclerView = shareRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ShareCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the LinearLayout root itself; addView below
    // handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.share_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvShare;
      RecyclerView shareRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (shareRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ShareCommonBinding((LinearLayout) rootView, shareRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
