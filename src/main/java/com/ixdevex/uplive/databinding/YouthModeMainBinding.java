/*
 * Wraps the youth_mode_main layout, a LinearLayout containing an exit control, a toolbar title, a
 * SwipeRefreshLayout and a RecyclerView. inflate loads the layout and delegates to bind. bind
 * resolves the four views by ID and either returns a binding holding them or throws naming the
 * first missing one. The RecyclerView and SwipeRefreshLayout come back as separate fields, so
 * callers can set an adapter and a refresh listener without further lookups.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class YouthModeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView toolbarTitleText;

  private YouthModeMainBinding(@NonNull LinearLayout rootView, @NonNull TextView exitButton,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthModeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither parent nor attachment; the caller places the root afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthModeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, so bind searches the right tree.
    View root = inflater.inflate(R.layout.youth_mode_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthModeMainBinding bind(@NonNull View rootView) {
    int id;
    // If several views are absent, only the first in this order is reported, starting with
    // exitYouthModeBtn.
    missingId: {
      id = R.id.exitYouthModeBtn;
      TextView exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitleText = rootView.findViewById(id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new YouthModeMainBinding((LinearLayout) rootView, exitButton, recyclerView,
          refreshLayout, toolbarTitleText);
    }
    // Looks up the full resource name of the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
