/*
 * Binds the chat_content_topic layout, a LinearLayout root holding two TextViews, title and topic.
 * inflate inflates unattached, attaches on request and calls bind. bind looks up title and then
 * topic, builds the binding only when both exist, and otherwise throws with the name of the absent
 * one.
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

public final class ChatContentTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topic;

  private ChatContentTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView topic) {
    this.rootView = rootView;
    this.title = title;
    this.topic = topic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified because the imported R here is com.facebook.R.
    View root = inflater.inflate(com.aig.domino.R.layout.chat_content_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // title is looked up by an id from com.facebook.R and topic by one from the app's R; each
      // lookup succeeds only if the layout uses an id with that integer value.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.topic;
      TextView topic = (TextView) rootView.findViewById(id);
      if (topic == null) {
        break missingId;
      }

      return new ChatContentTopicBinding((LinearLayout) rootView, title, topic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
