/*
 * Binds the friend_list_dialog layout, a FrameLayout root with thirteen child views. These include
 * a UpEditText, three ImageViews, a RecyclerView, a VSwipRefreshLayout, two RelativeLayouts, a
 * LinearLayout and four TextViews. The inflate overloads inflate the layout and delegate to bind.
 * bind finds all thirteen children in field order and throws on the first one that is missing.
 * Nothing is cached or shared between instances, so each binding holds only the views of the tree
 * passed to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpEditText;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FriendListDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView, so the view with ID btnConfirm may be a TextView or any subclass of it.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * The findViewById result is assigned to UpEditText, so a view of another class under etSearch
   * fails with ClassCastException at lookup.
   */
  @NonNull
  public final UpEditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelectAllStatus;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  /**
   * Declared as RelativeLayout, so whatever view carries this ID in the layout must be one.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtSelectAll;

  @NonNull
  public final TextView txtTry;

  private FriendListDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull UpEditText etSearch, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull ImageView ivSelectAllStatus, @NonNull RelativeLayout layoutError,
      @NonNull LinearLayout llSelectAll, @NonNull RecyclerView recyclerCommon,
      @NonNull VSwipRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout title,
      @NonNull TextView txtDes, @NonNull TextView txtSelectAll, @NonNull TextView txtTry) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivSelectAllStatus = ivSelectAllStatus;
    this.layoutError = layoutError;
    this.llSelectAll = llSelectAll;
    this.recyclerCommon = recyclerCommon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.txtDes = txtDes;
    this.txtSelectAll = txtSelectAll;
    this.txtTry = txtTry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching to it is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.friend_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendListDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the throw below can name the failing one. If ivClose is
    // missing, btnConfirm and etSearch pass and id is R.id.ivClose at the throw.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etSearch;
      UpEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSelectAllStatus;
      ImageView ivSelectAllStatus = rootView.findViewById(id);
      if (ivSelectAllStatus == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = rootView.findViewById(id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = rootView.findViewById(id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Unlike the other lookups here, this ID comes from com.facebook.R rather than the app's R.
      // The layout's title view must carry that ID to be found.
      id = com.facebook.R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtSelectAll;
      TextView txtSelectAll = rootView.findViewById(id);
      if (txtSelectAll == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView txtTry = rootView.findViewById(id);
      if (txtTry == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups are non-null. The root must be a FrameLayout for
      // the cast to hold.
      return new FriendListDialogBinding((FrameLayout) rootView, btnConfirm, etSearch, ivClose,
          ivImage, ivSelectAllStatus, layoutError, llSelectAll, recyclerCommon, swipeRefreshLayout,
          title, txtDes, txtSelectAll, txtTry);
    }
    // Converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
