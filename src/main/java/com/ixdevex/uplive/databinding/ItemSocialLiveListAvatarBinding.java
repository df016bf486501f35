/*
 * Binds the five avatar image views of the standard avatar row and exposes them as typed fields.
 * The flow matches the big-avatar binding: inflate attaches the layout into a required parent and
 * binds that parent, so the parent is the root returned by getRoot. bind may also be used alone on
 * an already-built view. It checks ivAvatar1 through ivAvatar5 in order and fails on the first one
 * absent, reporting that id by name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemSocialLiveListAvatarBinding implements ViewBinding {
  /**
   * Root of the binding is whatever view bind received; when created through inflate it is the
   * caller's parent, not a freshly inflated view.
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

  private ItemSocialLiveListAvatarBinding(@NonNull View rootView,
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
  public static ItemSocialLiveListAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", since the content is attached
    // to it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is what makes the next bind call work, because bind searches parent
    // rather than a separate inflated view.
    inflater.inflate(R.layout.item_social_live_list_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSocialLiveListAvatarBinding bind(@NonNull View rootView) {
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

      return new ItemSocialLiveListAvatarBinding(rootView, ivAvatar1, ivAvatar2, ivAvatar3, ivAvatar4,
          ivAvatar5);
    }
    // Only the id of the first failed lookup reaches this point, so when both ivAvatar2 and
    // ivAvatar4 are absent, the message names ivAvatar2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
