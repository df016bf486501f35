/*
 * Binds the chat_content_link_cover layout: a LinearLayout root containing a cover
 * SimpleDraweeView and a title TextView. inflate inflates without attaching, adds to the parent
 * when asked, and calls bind, which resolves cover and then title. The first view not found stops
 * the lookup and is named in the thrown exception, so no binding exists with a null field.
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

public final class ChatContentLinkCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView title;

  private ChatContentLinkCoverBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView cover, @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentLinkCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentLinkCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_content_link_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentLinkCoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // cover is resolved from the app's R, while title below uses com.facebook.R; the two ids
      // come from different R classes.
      id = R.id.cover;
      SimpleDraweeView cover = (SimpleDraweeView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Both children were found; the cast needs the layout root to be a LinearLayout or it throws
      // ClassCastException.
      return new ChatContentLinkCoverBinding((LinearLayout) rootView, cover, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
