/*
 * Wraps the inflated fragment_main_focus_live_list layout in an object whose final fields hold its
 * root RelativeLayout and nine child views, so callers reach them without repeated findViewById
 * calls. Both inflate methods end in bind, and bind can also be called directly on a view inflated
 * elsewhere. bind resolves every child by id and builds the instance only when all nine are found;
 * otherwise it throws, so a returned binding never holds a null field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentMainFocusLiveListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivIM;

  @NonNull
  public final ImageView ivMainInformation;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout layoutMainTitle;

  @NonNull
  public final UpRecyclerView recyclerHotLive;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtTitle;

  private FragmentMainFocusLiveListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackTop, @NonNull ImageView ivIM, @NonNull ImageView ivMainInformation,
      @NonNull LinearLayout layoutHead, @NonNull LinearLayout layoutMainTitle,
      @NonNull UpRecyclerView recyclerHotLive, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtBadge, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivBackTop = ivBackTop;
    this.ivIM = ivIM;
    this.ivMainInformation = ivMainInformation;
    this.layoutHead = layoutHead;
    this.layoutMainTitle = layoutMainTitle;
    this.recyclerHotLive = recyclerHotLive;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtBadge = txtBadge;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFocusLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not created from its XML, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFocusLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's own root rather than the parent.
    // The parent, when given, only supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_main_focus_live_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFocusLiveListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup break straight to the throw after it. id is
    // reassigned before each lookup, so after a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.ivBackTop;
      ImageView ivBackTop = rootView.findViewById(id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.ivIM;
      ImageView ivIM = rootView.findViewById(id);
      if (ivIM == null) {
        break missingId;
      }

      id = R.id.ivMainInformation;
      ImageView ivMainInformation = rootView.findViewById(id);
      if (ivMainInformation == null) {
        break missingId;
      }

      id = R.id.layoutHead;
      LinearLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layoutMainTitle;
      LinearLayout layoutMainTitle = rootView.findViewById(id);
      if (layoutMainTitle == null) {
        break missingId;
      }

      id = R.id.recyclerHotLive;
      UpRecyclerView recyclerHotLive = rootView.findViewById(id);
      if (recyclerHotLive == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView txtBadge = rootView.findViewById(id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentMainFocusLiveListBinding((RelativeLayout) rootView, ivBackTop, ivIM,
          ivMainInformation, layoutHead, layoutMainTitle, recyclerHotLive, swipeRefreshLayout,
          txtBadge, txtTitle);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the view rather
    // than a raw integer. For example, if txtBadge is absent, the lookup stops there, txtBadge is
    // reported and txtTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
