/*
 * Gives typed access to the views of the add_friends_list_fb layout: a ConstraintLayout root
 * holding two invite text views, an image, an error panel, a list, a swipe-refresh container, two
 * more text views and a nested toolbar binding. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each child by id in a fixed order and builds the object only
 * when every one is present. All fields are final and set once by the private constructor, so an
 * instance always holds the views that existed when bind ran.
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

public final class AddFriendsListFbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnInvite1;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlFriends;

  /**
   * This holds a nested binding, not a view; it wraps the child found under the id tlbar, so the
   * field name and the id name differ.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTry;

  /**
   * Private, so instances come only from bind, after every child has passed its null check.
   */
  private AddFriendsListFbBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnInvite,
      @NonNull TextView btnInvite1, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layoutError, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srlFriends, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtDes, @NonNull TextView txtTry) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnInvite1 = btnInvite1;
    this.ivImage = ivImage;
    this.layoutError = layoutError;
    this.rvList = rvList;
    this.srlFriends = srlFriends;
    this.toolbar = toolbar;
    this.txtDes = txtDes;
    this.txtTry = txtTry;
  }

  /**
   * Returns the same view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendsListFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the parent only supplies layout
   * parameters for the root. Attaching happens in the explicit addView step below.
   */
  @NonNull
  public static AddFriendsListFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_friends_list_fb, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendsListFbBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the last looked-up id.
    int id;
    // Lookups stop at the first miss. For example, if btnInvite and btnInvite1 are found but
    // ivImage is not, id still holds R.id.ivImage when the block is left, and no later view is
    // searched.
    missingId: {
      id = R.id.btnInvite;
      TextView btnInvite = (TextView) rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnInvite1;
      TextView btnInvite1 = (TextView) rootView.findViewById(id);
      if (btnInvite1 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout layoutError = (RelativeLayout) rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srlFriends;
      SwipeRefreshLayout srlFriends = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srlFriends == null) {
        break missingId;
      }

      id = R.id.tlbar;
      View tlbar = rootView.findViewById(id);
      if (tlbar == null) {
        break missingId;
      }
      // Only the toolbar container's existence is checked here; the views inside it are resolved
      // by ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(tlbar);

      id = R.id.txtDes;
      TextView txtDes = (TextView) rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView txtTry = (TextView) rootView.findViewById(id);
      if (txtTry == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // fails here even when every child was found.
      return new AddFriendsListFbBinding((ConstraintLayout) rootView, btnInvite, btnInvite1,
          ivImage, layoutError, rvList, srlFriends, binding_toolbar, txtDes, txtTry);
    }
    // Turns the numeric id into its resource name, so the exception text names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
