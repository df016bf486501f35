/*
 * Holds a RelativeLayout-rooted screen with an UpRecyclerView and a VSwipRefreshLayout. inflate
 * builds the views and calls bind. bind finds the two children by id, recyclerGame first, and
 * throws naming the first that is missing. Instances are created only by bind and never change.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentGameListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Looked up under the id recyclerGame, not under the field name.
   */
  @NonNull
  public final UpRecyclerView gameRecycler;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  private FragmentGameListBinding(@NonNull RelativeLayout rootLayout,
      @NonNull UpRecyclerView gameRecycler, @NonNull VSwipRefreshLayout swipeRefreshLayout) {
    this.rootLayout = rootLayout;
    this.gameRecycler = gameRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent-derived layout params; any attaching happens next.
    View root = inflater.inflate(R.layout.fragment_game_list, parent, false);
    // This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerGame;
      UpRecyclerView gameRecycler = rootView.findViewById(id);
      if (gameRecycler == null) {
        break missingId;
      }

      // Reached only if recyclerGame was found; if this lookup fails, the message names
      // swipeRefreshLayout.
      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new FragmentGameListBinding((RelativeLayout) rootView, gameRecycler,
          swipeRefreshLayout);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
