/*
 * Gives typed access to the live_top_item layout: a FrameLayout root holding three
 * SimpleDraweeView children. inflate creates the tree and passes it to bind. bind finds the three
 * children by id and throws, naming the first one missing. The root itself fills the rootContainer
 * field, so rootContainer and getRoot() are the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveTopItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final SimpleDraweeView ivOfficialAuth;

  @NonNull
  public final SimpleDraweeView ivOfficialAuth1;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  private LiveTopItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootContainer,
      @NonNull SimpleDraweeView ivOfficialAuth, @NonNull SimpleDraweeView ivOfficialAuth1,
      @NonNull SimpleDraweeView sdvAvatar) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.ivOfficialAuth = ivOfficialAuth;
    this.ivOfficialAuth1 = ivOfficialAuth1;
    this.sdvAvatar = sdvAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the item's FrameLayout; parent is used only
    // when attachToParent is true and must then be non-null.
    View root = inflater.inflate(R.layout.live_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTopItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // This cast runs before any lookup and never sets id. A root that is not a FrameLayout
      // therefore fails here with ClassCastException, before any missing-view check.
      FrameLayout rootContainer = (FrameLayout) rootView;

      // This is the first assignment to id, so id is set before every break that can reach the
      // throw.
      id = R.id.ivOfficialAuth;
      SimpleDraweeView ivOfficialAuth = rootView.findViewById(id);
      if (ivOfficialAuth == null) {
        break missingId;
      }

      id = R.id.ivOfficialAuth1;
      SimpleDraweeView ivOfficialAuth1 = rootView.findViewById(id);
      if (ivOfficialAuth1 == null) {
        break missingId;
      }

      // If ivOfficialAuth and ivOfficialAuth1 are found but sdvAvatar is not, the block is left
      // with id equal to R.id.sdvAvatar.
      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      return new LiveTopItemBinding((FrameLayout) rootView, rootContainer, ivOfficialAuth,
          ivOfficialAuth1, sdvAvatar);
    }
    // getResourceName turns the leftover int id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
