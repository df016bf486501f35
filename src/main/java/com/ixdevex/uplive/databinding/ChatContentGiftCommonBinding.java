/*
 * Binds the chat_content_gift_common layout: a LinearLayout root with two text views. inflate
 * delegates to bind, which looks both views up by ID and throws a NullPointerException naming the
 * first one absent.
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

public final class ChatContentGiftCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftTitle;

  private ChatContentGiftCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGift,
      @NonNull TextView tvGiftTitle) {
    this.rootView = rootView;
    this.tvGift = tvGift;
    this.tvGiftTitle = tvGiftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentGiftCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentGiftCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is returned and passed to bind. A null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.chat_content_gift_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentGiftCommonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so after a break the error path reports the
    // one that was missing.
    missingId: {
      id = R.id.tvGift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      TextView tvGiftTitle = rootView.findViewById(id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast needs a LinearLayout root.
      return new ChatContentGiftCommonBinding((LinearLayout) rootView, tvGift, tvGiftTitle);
    }
    // The resource name replaces the numeric ID in the message, so the failure can be traced to a
    // named view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
