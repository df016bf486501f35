/*
 * Binds a pop-up layout with a LinearLayout root that holds a nested linear layout and two
 * recycler views. Both inflate overloads end in bind. bind checks llMore2, rvMore and rvMore2 in
 * that order and throws with the resource name of the first absent one. Otherwise it returns a
 * holder whose fields point into that tree.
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

public final class LiveShowMorePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the llMore2 id, while the root itself is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout moreContainer;

  @NonNull
  public final RecyclerView moreList;

  @NonNull
  public final RecyclerView moreList2;

  private LiveShowMorePopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreContainer, @NonNull RecyclerView moreList,
      @NonNull RecyclerView moreList2) {
    this.rootView = rootView;
    this.moreContainer = moreContainer;
    this.moreList = moreList;
    this.moreList2 = moreList2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.live_show_more_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowMorePopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The success path returns from inside the block, so the statements after it run only after a
    // break.
    missingId: {
      id = R.id.llMore2;
      LinearLayout moreContainer = rootView.findViewById(id);
      if (moreContainer == null) {
        break missingId;
      }

      id = R.id.rvMore;
      RecyclerView moreList = rootView.findViewById(id);
      if (moreList == null) {
        break missingId;
      }

      id = R.id.rvMore2;
      RecyclerView moreList2 = rootView.findViewById(id);
      if (moreList2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LiveShowMorePopBinding((LinearLayout) rootView, moreContainer, moreList,
          moreList2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
