/*
 * Binds a toolbar-plus-list layout that has no refresh wrapper. The toolbar is an included layout
 * with its own ToolbarBinding, and the list is a RecyclerView. inflate builds the tree and passes
 * it to bind. bind finds the included toolbar root, binds it through ToolbarBinding.bind, and then
 * finds the RecyclerView. A missing layoutToolBar or recyclerCommon ID ends in a
 * NullPointerException naming that ID.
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

public final class CommonListNorefreshToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view. Its fields are resolved against the subtree found under
   * layoutToolBar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private CommonListNorefreshToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListNorefreshToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListNorefreshToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only after inflation, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.common_list_norefresh_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListNorefreshToolbarBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource ID after the block.
    int id;
    // id holds the ID of the current lookup, so a break names either layoutToolBar or
    // recyclerCommon, whichever was missing first.
    missingId: {
      id = R.id.layoutToolBar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Toolbar binding runs only after its root was found, and it runs before the RecyclerView
      // lookup. Any failure inside ToolbarBinding.bind therefore surfaces before recyclerCommon is
      // searched.
      ToolbarBinding toolbar = ToolbarBinding.bind(layoutToolBar);

      id = R.id.recyclerCommon;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CommonListNorefreshToolbarBinding((LinearLayout) rootView, toolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
