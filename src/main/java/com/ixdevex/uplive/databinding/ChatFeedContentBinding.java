/*
 * Binds the chat_feed_content layout: a LinearLayout root with a content TextView, a cover
 * SimpleDraweeView and a date TextView. inflate inflates unattached, adds to parent on request and
 * delegates to bind. bind resolves the three children in the order content, cover, date. The first
 * lookup that returns null ends the search, and its id is the one named in the thrown exception.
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

import com.facebook.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ChatFeedContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView date;

  private ChatFeedContentBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull SimpleDraweeView cover, @NonNull TextView date) {
    this.rootView = rootView;
    this.content = content;
    this.cover = cover;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFeedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFeedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.aig.domino.R.layout.chat_feed_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFeedContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // content is looked up with an id from com.facebook.R, the imported R class, while cover and
      // date use the app's R named in full.
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.cover;
      SimpleDraweeView cover = (SimpleDraweeView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a LinearLayout for this cast to pass.
      return new ChatFeedContentBinding((LinearLayout) rootView, content, cover, date);
    }
    // For example, if content and cover exist but date does not, id holds the date id and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
