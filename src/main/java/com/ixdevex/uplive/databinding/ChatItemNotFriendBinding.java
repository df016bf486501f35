/*
 * Binds the chat_item_not_friend layout, a FrameLayout root with one required TextView,
 * systemHint. bind returns the binding only when that view is present; otherwise it throws with
 * the view's resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ChatItemNotFriendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView systemHint;

  private ChatItemNotFriendBinding(@NonNull FrameLayout rootView, @NonNull TextView systemHint) {
    this.rootView = rootView;
    this.systemHint = systemHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemNotFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemNotFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the view is attached below when asked.
    View root = inflater.inflate(R.layout.chat_item_not_friend, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemNotFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.systemHint;
      TextView systemHint = rootView.findViewById(id);
      if (systemHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ChatItemNotFriendBinding((FrameLayout) rootView, systemHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
