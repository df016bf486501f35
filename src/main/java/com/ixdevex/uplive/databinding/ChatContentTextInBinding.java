/*
 * Binds the chat_content_text_in layout, whose entire content is one TextView root, exposed
 * through getRoot rather than a separate field. inflate creates it unattached, adds it to parent
 * when attachToParent is true, and wraps it via bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ChatContentTextInBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ChatContentTextInBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentTextInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentTextInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.chat_content_text_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentTextInBinding bind(@NonNull View rootView) {
    // bind checks only for null; a root that is not a TextView throws ClassCastException at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatContentTextInBinding((TextView) rootView);
  }
}
