/*
 * Gives typed access to the views of the item_recent_game_list layout: a LinearLayout root that
 * holds a show-more LinearLayout and a RecyclerView. Both inflate overloads create the root and
 * pass it to bind. bind looks up each child by id. It either returns an instance built through the
 * private constructor or throws, naming the first id it could not find.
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

public final class ItemRecentGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutShowMore;

  @NonNull
  public final RecyclerView recyclerRecentGameList;

  private ItemRecentGameListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutShowMore, @NonNull RecyclerView recyclerRecentGameList) {
    this.rootView = rootView;
    this.layoutShowMore = layoutShowMore;
    this.recyclerRecentGameList = recyclerRecentGameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, cast to LinearLayout, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemRecentGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater builds no layout parameters for the root and the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it.
    // Attaching is done by hand with addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentGameListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.layoutShowMore;
      LinearLayout layoutShowMore = rootView.findViewById(id);
      if (layoutShowMore == null) {
        break missingId;
      }

      id = R.id.recyclerRecentGameList;
      RecyclerView recyclerRecentGameList = rootView.findViewById(id);
      if (recyclerRecentGameList == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException here.
      return new ItemRecentGameListBinding((LinearLayout) rootView, layoutShowMore,
          recyclerRecentGameList);
    }
    // Reached only through a break. For example, if layoutShowMore is found but
    // recyclerRecentGameList is not, id still holds recyclerRecentGameList and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
