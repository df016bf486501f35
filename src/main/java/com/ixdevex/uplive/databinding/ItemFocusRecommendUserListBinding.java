/*
 * Wraps the item_focus_recommend_user_list layout so callers get its LinearLayout root, its
 * GridView and its refresh TextView as typed fields instead of repeated findViewById calls. Both
 * inflate overloads end in bind, and a view that is already inflated can be passed to bind
 * directly. bind resolves the two children and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemFocusRecommendUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridRecommendUser;

  @NonNull
  public final TextView txtRefresh;

  private ItemFocusRecommendUserListBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridRecommendUser, @NonNull TextView txtRefresh) {
    this.rootView = rootView;
    this.gridRecommendUser = gridRecommendUser;
    this.txtRefresh = txtRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusRecommendUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view comes back detached and without parent-derived layout
    // params, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusRecommendUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater is told not to attach whatever the caller's flag is, so it returns this
    // layout's root rather than root itself. root still supplies layout params, and attaching is
    // done explicitly below.
    View root_ = inflater.inflate(R.layout.item_focus_recommend_user_list, root, false);
    if (attachToRoot) {
      // Precondition: root must be non-null whenever attachToRoot is true, since addView is called
      // on it.
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ItemFocusRecommendUserListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.gridRecommendUser;
      GridView gridRecommendUser = rootView.findViewById(id);
      if (gridRecommendUser == null) {
        break missingId;
      }

      id = R.id.txtRefresh;
      TextView txtRefresh = rootView.findViewById(id);
      if (txtRefresh == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view type fails with a
      // ClassCastException even after both children were found.
      return new ItemFocusRecommendUserListBinding((LinearLayout) rootView, gridRecommendUser,
          txtRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
