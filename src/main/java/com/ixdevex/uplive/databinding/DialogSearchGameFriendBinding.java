/*
 * Binds the LinearLayout root of dialog_search_game_friend, its input field and two text views to
 * final fields. Both inflate overloads go through bind. bind looks up dialog_search_number,
 * dialog_search_send and dialog_search_title in that order and throws NullPointerException naming
 * the first id not found.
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

public final class DialogSearchGameFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds the EditText; reading or checking its text is left to the caller.
   */
  @NonNull
  public final EditText numberInput;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView titleText;

  private DialogSearchGameFriendBinding(@NonNull LinearLayout rootView,
      @NonNull EditText numberInput, @NonNull TextView sendText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.numberInput = numberInput;
    this.sendText = sendText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchGameFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchGameFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated view itself, which bind needs as
    // its root. The parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_search_game_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchGameFriendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.dialog_search_number;
      EditText numberInput = rootView.findViewById(id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.dialog_search_send;
      TextView sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.dialog_search_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogSearchGameFriendBinding((LinearLayout) rootView, numberInput, sendText,
          titleText);
    }
    // getResourceName converts the numeric id kept in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
