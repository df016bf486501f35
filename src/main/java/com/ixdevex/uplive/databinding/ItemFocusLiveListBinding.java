/*
 * Holds the photo and user name views of the item_focus_live_list layout under a LinearLayout
 * root; inflate builds the tree and bind finds both views in order, returning the holder or
 * throwing a NullPointerException that names the first missing id.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemFocusLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * photo is bound from the id ivPhoto and userName from txtUserName.
   */
  @NonNull
  public final SimpleDraweeView photo;

  @NonNull
  public final TextView userName;

  private ItemFocusLiveListBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView photo,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.photo = photo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent supplies only layout params; attaching happens below.
    View root = inflater.inflate(R.layout.item_focus_live_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusLiveListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Example: if only txtUserName is absent, ivPhoto is found, id becomes R.id.txtUserName, and
      // the message names that id.
      id = R.id.ivPhoto;
      SimpleDraweeView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemFocusLiveListBinding((LinearLayout) rootView, photo, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
