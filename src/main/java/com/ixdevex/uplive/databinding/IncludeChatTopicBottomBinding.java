/*
 * Binds include_chat_topic_bottom by inflating it into a required parent and binding to that
 * parent, so getRoot returns the parent. It uses the same ids as the chat-link bottom binding, but
 * here iconMore must be a TextView rather than an ImageView. bind throws a NullPointerException
 * naming the first of iconMore and txtMore that it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class IncludeChatTopicBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView iconMore;

  @NonNull
  public final TextView txtMore;

  private IncludeChatTopicBottomBinding(@NonNull View rootView, @NonNull TextView iconMore,
      @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.iconMore = iconMore;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatTopicBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check throws before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates with the parent as root, which attaches the views to it; the return value is
    // dropped and the parent is what gets bound.
    inflater.inflate(R.layout.include_chat_topic_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeChatTopicBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconMore;
      // This lookup shares the id iconMore with the chat-link layout but casts to TextView, so a
      // view of another type under that id throws a ClassCastException here.
      TextView iconMore = (TextView) rootView.findViewById(id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = (TextView) rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      return new IncludeChatTopicBottomBinding(rootView, iconMore, txtMore);
    }
    // Reached only after a null lookup, and id names the first missing view in the order iconMore,
    // then txtMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
