/*
 * Binds the fragment_rank_pager_more layout, a LinearLayout root with one TextView under the
 * txtMore id. The inflate overloads create the tree and pass it to bind, which either wraps both
 * views or throws if txtMore cannot be found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentRankPagerMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView txtMore;

  private FragmentRankPagerMoreBinding(@NonNull LinearLayout root, @NonNull TextView txtMore) {
    this.root = root;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRankPagerMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by parent.addView after inflation, so attachToParent set to true requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentRankPagerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rank_pager_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankPagerMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.txtMore;
      TextView txtMore = (TextView) rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new FragmentRankPagerMoreBinding((LinearLayout) rootView, txtMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
