/*
 * Binds the chat_item_in layout: a RelativeLayout root with a content frame, a main LinearLayout
 * and two included sub-layouts. For each include, bind first finds the include's root view by id
 * and then passes it to that sub-binding's bind. The nested binding fields are thus built from the
 * same view tree as this one. The first id that cannot be found, in the order contentLayout,
 * flAvatar, main, userinfo, is reported in a NullPointerException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ChatItemInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Sub-binding built from the view with id flAvatar.
   */
  @NonNull
  public final ChatItemAvatarIncludeBinding flAvatar;

  @NonNull
  public final LinearLayout main;

  /**
   * Sub-binding built from the view with id userinfo through its own bind method.
   */
  @NonNull
  public final IncludeChatitemUserinfoInBinding userinfo;

  private ChatItemInBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ChatItemAvatarIncludeBinding flAvatar,
      @NonNull LinearLayout main, @NonNull IncludeChatitemUserinfoInBinding userinfo) {
    this.rootView = rootView;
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
  public static ChatItemInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }
      // Called right after the null check, so a failure inside the nested bind surfaces before
      // main and userinfo are looked up. That exception carries the nested layout's id, not one of
      // this layout's.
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
      // Same pattern as flAvatar: any exception from the nested bind propagates unchanged out of
      // this method.
      IncludeChatitemUserinfoInBinding binding_userinfo = IncludeChatitemUserinfoInBinding.bind(userinfo);

      return new ChatItemInBinding((RelativeLayout) rootView, contentLayout, binding_flAvatar, main,
          binding_userinfo);
    }
    // id is the last one assigned before the break, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
