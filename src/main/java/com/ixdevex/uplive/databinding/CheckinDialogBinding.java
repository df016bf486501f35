/*
 * Binds the checkin_dialog layout: a LinearLayout root holding a days TextView and an ImageView
 * found under the close id. inflate builds the tree and delegates to bind, which checks the two
 * ids in order and throws if either is absent.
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

public final class CheckinDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final ImageView closeButton;

  private CheckinDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView daysText,
      @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.daysText = daysText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkinDays;
      TextView daysText = (TextView) rootView.findViewById(id);
      if (daysText == null) {
        break missingId;
      }

      // Reached only once checkinDays has been found, so a message naming close means the first
      // lookup succeeded.
      id = R.id.close;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the two children may sit
      // anywhere below it, since findViewById searches the whole subtree.
      return new CheckinDialogBinding((LinearLayout) rootView, daysText, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
