/*
 * Holds the views of the dialog_content_edit layout, an EditText and two TextViews, under a
 * LinearLayout root. inflate builds the layout and passes its root to bind, which finds the three
 * views by id in order. bind returns a binding holding them, or throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogContentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under editFriendRequestMessage; the only view here bound as an EditText.
   */
  @NonNull
  public final EditText friendRequestMessage;

  /**
   * Bound from the plain id hint; it is a separate TextView, not the EditText's hint attribute.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView friendRequestText;

  private DialogContentEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText friendRequestMessage, @NonNull TextView hintText,
      @NonNull TextView friendRequestText) {
    this.rootView = rootView;
    this.friendRequestMessage = friendRequestMessage;
    this.hintText = hintText;
    this.friendRequestText = friendRequestText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentEditBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.editFriendRequestMessage;
      EditText friendRequestMessage = (EditText) rootView.findViewById(id);
      if (friendRequestMessage == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hintText = (TextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.txtFriendRequest;
      TextView friendRequestText = (TextView) rootView.findViewById(id);
      if (friendRequestText == null) {
        break missingId;
      }

      return new DialogContentEditBinding((LinearLayout) rootView, friendRequestMessage, hintText,
          friendRequestText);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
