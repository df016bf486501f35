/*
 * Gives typed access to the five avatar image views of the big avatar row, so callers skip
 * repeated findViewById calls. inflate places the layout's views directly into a caller-given
 * parent and then binds against that parent, so the parent becomes the binding root. bind can also
 * be called on its own, on any view that already contains all five ids. It stops at the first id
 * it cannot find and throws with that id's resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemSocialLiveListAvatarBigBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind; this class never
   * creates its own container, so getRoot returns a caller-owned view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar1;

  @NonNull
  public final SimpleDraweeView ivAvatar2;

  @NonNull
  public final SimpleDraweeView ivAvatar3;

  @NonNull
  public final SimpleDraweeView ivAvatar4;

  @NonNull
  public final SimpleDraweeView ivAvatar5;

  private ItemSocialLiveListAvatarBigBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView ivAvatar1, @NonNull SimpleDraweeView ivAvatar2,
      @NonNull SimpleDraweeView ivAvatar3, @NonNull SimpleDraweeView ivAvatar4,
      @NonNull SimpleDraweeView ivAvatar5) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLiveListAvatarBigBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are attached to it and it then serves as the root;
    // a null fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent whenever parent is
    // non-null, which is why bind can then search parent for the avatars.
    inflater.inflate(R.layout.item_social_live_list_avatar_big, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSocialLiveListAvatarBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAvatar1;
      SimpleDraweeView ivAvatar1 = rootView.findViewById(id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      SimpleDraweeView ivAvatar2 = rootView.findViewById(id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar3;
      SimpleDraweeView ivAvatar3 = rootView.findViewById(id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivAvatar4;
      SimpleDraweeView ivAvatar4 = rootView.findViewById(id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.ivAvatar5;
      SimpleDraweeView ivAvatar5 = rootView.findViewById(id);
      if (ivAvatar5 == null) {
        break missingId;
      }

      return new ItemSocialLiveListAvatarBigBinding(rootView, ivAvatar1, ivAvatar2, ivAvatar3,
          ivAvatar4, ivAvatar5);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into a
    // package:id/name string, so a failure on the third lookup yields a message ending in
    // id/ivAvatar3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
