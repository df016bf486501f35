/*
 * Binds the chat_content_bubble layout: a LinearLayout root with a cover image, a play icon, a
 * title and a description text view. inflate delegates to bind, which finds the four children by
 * ID and throws a NullPointerException naming the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ChatContentBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Fresco SimpleDraweeView. Loading an image into it is left to the caller, and bind only
   * locates it.
   */
  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView title;

  private ChatContentBubbleBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView cover,
      @NonNull TextView desc, @NonNull ImageView play, @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.desc = desc;
    this.play = play;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.chat_content_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentBubbleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the ID just searched, which the error path
    // reports.
    missingId: {
      id = R.id.cover;
      SimpleDraweeView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      // title takes its ID from the com.facebook R class, not the app's R, so the layout's title
      // view must carry exactly this ID.
      id = com.facebook.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout itself.
      return new ChatContentBubbleBinding((LinearLayout) rootView, cover, desc, play, title);
    }
    // getResourceName gives the readable name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
