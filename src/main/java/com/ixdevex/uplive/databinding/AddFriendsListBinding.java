/*
 * Binds the add_friends_list screen: a ConstraintLayout root holding a SwipeRefreshLayout, a
 * RecyclerView, an error RelativeLayout with image, description and retry texts, and an included
 * toolbar bound through ToolbarBinding. inflate builds the tree and delegates to bind. bind looks
 * up seven ids, wrapping the toolbar view before it continues, and throws naming the first missing
 * id, so a returned binding never has a null field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class AddFriendsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Kept alongside its image and text children, which bind finds separately from the root; for the
   * panel itself bind only checks that it exists.
   */
  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView retryText;

  /**
   * Nested binding for the included toolbar, built in bind from the view found by the id tlbar.
   */
  @NonNull
  public final ToolbarBinding tlbar;

  private AddFriendsListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull RelativeLayout errorLayout, @NonNull ImageView image, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView retryText,
      @NonNull ToolbarBinding tlbar) {
    this.rootView = rootView;
    this.description = description;
    this.errorLayout = errorLayout;
    this.image = image;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.retryText = retryText;
    this.tlbar = tlbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by addView on parent, not by the inflater, so passing true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.add_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout errorLayout = (RelativeLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.srlFriends;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tlbar;
      View tlbar = rootView.findViewById(id);
      if (tlbar == null) {
        break missingId;
      }
      // Created only after the null check. Any exception from it stops the remaining lookups for
      // txtDes and txtTry.
      ToolbarBinding binding_tlbar = ToolbarBinding.bind(tlbar);

      id = R.id.txtDes;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView retryText = (TextView) rootView.findViewById(id);
      if (retryText == null) {
        break missingId;
      }

      // The argument order follows the constructor, not the lookups: description is passed second,
      // though its txtDes lookup runs sixth.
      return new AddFriendsListBinding((ConstraintLayout) rootView, description, errorLayout, image,
          list, refreshLayout, retryText, binding_tlbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
