/*
 * Binds the fragment_rank_main_list layout, a FrameLayout root holding one RecyclerView under the
 * recyclerCommon id. The inflate overloads create the tree and pass its root to bind, which
 * returns the binding or throws when that single view is absent.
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

public final class FragmentRankMainListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView recyclerCommon;

  private FragmentRankMainListBinding(@NonNull FrameLayout root,
      @NonNull RecyclerView recyclerCommon) {
    this.root = root;
    this.recyclerCommon = recyclerCommon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRankMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since attaching is done by calling
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentRankMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rank_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankMainListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = (RecyclerView) rootView.findViewById(id);
      if (recyclerCommon == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // FrameLayout.
      return new FragmentRankMainListBinding((FrameLayout) rootView, recyclerCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
