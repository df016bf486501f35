/*
 * Binds the guardian_list layout, giving callers a RecyclerView, a VSwipRefreshLayout and an
 * empty-message TextView under a FrameLayout root. inflate builds the tree from the layout
 * resource and passes it to bind. bind finds the three children by ID and throws with the resource
 * name of the first one absent. The returned object keeps final references to views of that one
 * tree only.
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

public final class GuardianListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView guardianRecycler;

  @NonNull
  public final VSwipRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyMessageText;

  private GuardianListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView guardianRecycler, @NonNull VSwipRefreshLayout refreshLayout,
      @NonNull TextView emptyMessageText) {
    this.rootView = rootView;
    this.guardianRecycler = guardianRecycler;
    this.refreshLayout = refreshLayout;
    this.emptyMessageText = emptyMessageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, is returned. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.guardian_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks the recycler first, then the refresh layout, then the empty-message text. A null
    // result breaks out with id naming that view, so the message always reports the earliest
    // missing one.
    missingId: {
      id = R.id.recyclerGuardian;
      RecyclerView guardianRecycler = rootView.findViewById(id);
      if (guardianRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      VSwipRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txtGuardianEmptyMessage;
      TextView emptyMessageText = rootView.findViewById(id);
      if (emptyMessageText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new GuardianListBinding((FrameLayout) rootView, guardianRecycler, refreshLayout,
          emptyMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
