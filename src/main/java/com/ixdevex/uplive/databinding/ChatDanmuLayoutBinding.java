/*
 * Binds the chat_danmu_layout layout, whose root is a DanmakuView from the master.flame.danmaku
 * library, with no children to resolve. inflate inflates without attaching, optionally adds the
 * root to parent, and passes it to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ChatDanmuLayoutBinding implements ViewBinding {
  @NonNull
  private final DanmakuView rootView;

  private ChatDanmuLayoutBinding(@NonNull DanmakuView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DanmakuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDanmuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDanmuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided below by attachToParent.
    View root = inflater.inflate(R.layout.chat_danmu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDanmuLayoutBinding bind(@NonNull View rootView) {
    // Only a null root is rejected; if the layout root is not a DanmakuView, the cast below throws
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatDanmuLayoutBinding((DanmakuView) rootView);
  }
}
