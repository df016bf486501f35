/*
 * Binds the chat_include_picselect layout, whose LinearLayout root also serves as chatPicSelect,
 * plus an album entry and a RecyclerView of pictures. inflate builds the tree, and bind either
 * returns a binding holding all of these views or throws, naming the first view it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ChatIncludePicselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatPicSelect;

  @NonNull
  public final LinearLayout llOpenAlbum;

  @NonNull
  public final RecyclerView rvPics;

  private ChatIncludePicselectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatPicSelect, @NonNull LinearLayout llOpenAlbum,
      @NonNull RecyclerView rvPics) {
    this.rootView = rootView;
    this.chatPicSelect = chatPicSelect;
    this.llOpenAlbum = llOpenAlbum;
    this.rvPics = rvPics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatIncludePicselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatIncludePicselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding the view happens below, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.chat_include_picselect, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatIncludePicselectBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order llOpenAlbum, then rvPics. If both are absent, the exception names
    // llOpenAlbum only.
    missingId: {
      id = R.id.llOpenAlbum;
      LinearLayout llOpenAlbum = rootView.findViewById(id);
      if (llOpenAlbum == null) {
        break missingId;
      }

      // The root gets no id check. The cast throws ClassCastException if the layout root is
      // another type.
      LinearLayout chatPicSelect = (LinearLayout) rootView;

      id = R.id.rvPics;
      RecyclerView rvPics = rootView.findViewById(id);
      if (rvPics == null) {
        break missingId;
      }

      return new ChatIncludePicselectBinding((LinearLayout) rootView, chatPicSelect, llOpenAlbum,
          rvPics);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
