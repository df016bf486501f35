/*
 * Binds the chat_item_avatar_include layout, a FrameLayout root that holds one avatar image view.
 * Besides inflating it directly, the chat item bindings find the included view by its flAvatar id
 * and call bind on it. The same missing-view rule therefore applies inside those layouts.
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

public final class ChatItemAvatarIncludeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView chatItemAvatar;

  private ChatItemAvatarIncludeBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView chatItemAvatar) {
    this.rootView = rootView;
    this.chatItemAvatar = chatItemAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemAvatarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemAvatarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_avatar_include, parent, false);
    // A non-null parent is required when attachToParent is true; the inflater only used it for
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemAvatarIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing chatItemAvatar throws NullPointerException carrying that id's resource name.
      // Callers that bind this nested view see that exception propagate out of their own bind.
      id = R.id.chatItemAvatar;
      SimpleDraweeView chatItemAvatar = rootView.findViewById(id);
      if (chatItemAvatar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding an included view whose root is another type
      // throws ClassCastException.
      return new ChatItemAvatarIncludeBinding((FrameLayout) rootView, chatItemAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
