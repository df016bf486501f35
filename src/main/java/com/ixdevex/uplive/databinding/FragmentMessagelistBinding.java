/*
 * Binds the fragment_messagelist layout, a FrameLayout root, to a RecyclerViewHeader, a
 * RecyclerView, a LinearLayout and two ImageViews. Callers obtain an instance only through inflate
 * or bind, since the constructor is private, and both inflate paths hand the inflated root to
 * bind. bind resolves the five children in declaration order and builds the binding only once
 * every one is found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.RecyclerViewHeader;

public final class FragmentMessagelistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerViewHeader header;

  @NonNull
  public final ImageView messageList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlNetError;

  @NonNull
  public final ImageView txtBadge;

  private FragmentMessagelistBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerViewHeader header, @NonNull ImageView messageList,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlNetError,
      @NonNull ImageView txtBadge) {
    this.rootView = rootView;
    this.header = header;
    this.messageList = messageList;
    this.recyclerView = recyclerView;
    this.rlNetError = rlNetError;
    this.txtBadge = txtBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root rather than parent, which is what bind must
    // search; when attachToParent is true the root is added afterwards, so parent cannot be null
    // then.
    View root = inflater.inflate(R.layout.fragment_messagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagelistBinding bind(@NonNull View rootView) {
    // Records the id of each required view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.header;
      RecyclerViewHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // message_list is typed as ImageView, as is txtBadge below; if the layout declares another
      // view type under these ids, the assignment from findViewById's generic return throws
      // ClassCastException.
      id = R.id.message_list;
      ImageView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlNetError;
      LinearLayout rlNetError = rootView.findViewById(id);
      if (rlNetError == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      ImageView txtBadge = rootView.findViewById(id);
      if (txtBadge == null) {
        break missingId;
      }

      return new FragmentMessagelistBinding((FrameLayout) rootView, header, messageList,
          recyclerView, rlNetError, txtBadge);
    }
    // Reached only through a break, at which point id holds the first id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
