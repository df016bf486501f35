/*
 * Binds the item_photo_album layout and exposes its photo view and two text views as final fields.
 * Both inflate overloads create the tree and defer to bind, which looks up ivPhoto, txtCount and
 * txtName in that order and stops at the first one that is absent. When all three are found, the
 * root is cast to RelativeLayout and stored with them.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtName;

  private ItemPhotoAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivPhoto, @NonNull TextView txtCount, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.txtCount = txtCount;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater means the explicit addView is the only attach step; parent may
   * be null only when attachToParent is false.
   */
  @NonNull
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAlbumBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      // A view with this id but of a type other than SimpleDraweeView throws ClassCastException
      // here instead of the missing-id exception.
      SimpleDraweeView ivPhoto = (SimpleDraweeView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = (TextView) rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemPhotoAlbumBinding((RelativeLayout) rootView, ivPhoto, txtCount, txtName);
    }
    // Converts the failing id into its resource name for the exception text; with txtCount
    // missing, the message ends in id/txtCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
