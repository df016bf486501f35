/*
 * Binds the chat_content_pic layout, whose root is itself a SimpleDraweeView, so there are no
 * child ids to resolve. inflate inflates unattached, optionally adds the root to parent, and
 * passes it to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ChatContentPicBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  private ChatContentPicBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_content_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentPicBinding bind(@NonNull View rootView) {
    // The only check is for a null root. With no id lookups there is no missing-view path, and a
    // root of another type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatContentPicBinding((SimpleDraweeView) rootView);
  }
}
