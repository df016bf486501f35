/*
 * Binds the chat_item_out layout: a RelativeLayout root with an image view, a progress bar, a
 * content frame, a main LinearLayout and two included sub-layouts. inflate builds the tree, then
 * bind looks up each view by id. For the two includes it hands the found view to that
 * sub-binding's bind, so the nested fields share this view tree. The first absent id ends the
 * lookups and is named in a NullPointerException. The layout's ids otherwise overlap with
 * chat_item_in, and both reuse the avatar sub-binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ChatItemOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView chatSendError;

  @NonNull
  public final ProgressBar chatSending;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Sub-binding rooted at the view with id flAvatar.
   */
  @NonNull
  public final ChatItemAvatarIncludeBinding flAvatar;

  @NonNull
  public final LinearLayout main;

  /**
   * Sub-binding rooted at the view with id userinfo.
   */
  @NonNull
  public final IncludeChatitemUserinfoOutBinding userinfo;

  private ChatItemOutBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView chatSendError, @NonNull ProgressBar chatSending,
      @NonNull FrameLayout contentLayout, @NonNull ChatItemAvatarIncludeBinding flAvatar,
      @NonNull LinearLayout main, @NonNull IncludeChatitemUserinfoOutBinding userinfo) {
    this.rootView = rootView;
    this.chatSendError = chatSendError;
    this.chatSending = chatSending;
    this.contentLayout = contentLayout;
    this.flAvatar = flAvatar;
    this.main = main;
    this.userinfo = userinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent while still returning
    // the layout root to bind.
    View root = inflater.inflate(R.layout.chat_item_out, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order chatSendError, chatSending, contentLayout, flAvatar, main,
      // userinfo. If several views are absent, only the first in that order is reported.
      id = R.id.chatSendError;
      SimpleDraweeView chatSendError = rootView.findViewById(id);
      if (chatSendError == null) {
        break missingId;
      }

      id = R.id.chatSending;
      ProgressBar chatSending = rootView.findViewById(id);
      if (chatSending == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      // Kept as a plain View because only the nested binding needs its concrete type.
      View flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }
      // Runs before main and userinfo are checked, so an error inside the avatar layout surfaces
      // first, carrying that layout's id.
      ChatItemAvatarIncludeBinding binding_flAvatar = ChatItemAvatarIncludeBinding.bind(flAvatar);

      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.userinfo;
      View userinfo = rootView.findViewById(id);
      if (userinfo == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate unchanged out of this method.
      IncludeChatitemUserinfoOutBinding binding_userinfo = IncludeChatitemUserinfoOutBinding.bind(userinfo);

      // Reached only when every lookup succeeded, so each @NonNull field holds a real view.
      return new ChatItemOutBinding((RelativeLayout) rootView, chatSendError, chatSending,
          contentLayout, binding_flAvatar, main, binding_userinfo);
    }
    // Example: if chatSending is absent, id still holds R.id.chatSending, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
