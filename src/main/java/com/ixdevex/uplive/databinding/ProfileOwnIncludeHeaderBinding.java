/*
 * Binds the profile_own_include_header layout: a ConstraintLayout root with three ImageView
 * controls and a title TextView. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves the three image views, takes the root itself as the layout field, and then
 * resolves the title. It constructs the binding only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ProfileOwnIncludeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrCodeButton;

  /**
   * Found through the id layoutAddFriend, but the view must be an ImageView, since the result of
   * findViewById is assigned to this type.
   */
  @NonNull
  public final ImageView addFriendButton;

  @NonNull
  public final ImageView settingsButton;

  /**
   * This field holds the root view itself, not a separate child, so it is identical to the object
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView titleText;

  private ProfileOwnIncludeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView qrCodeButton, @NonNull ImageView addFriendButton,
      @NonNull ImageView settingsButton, @NonNull ConstraintLayout layout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.qrCodeButton = qrCodeButton;
    this.addFriendButton = addFriendButton;
    this.settingsButton = settingsButton;
    this.layout = layout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileOwnIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOwnIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and attaching is handled by the addView that
    // follows.
    View root = inflater.inflate(R.layout.profile_own_include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOwnIncludeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnQRCode;
      ImageView qrCodeButton = rootView.findViewById(id);
      if (qrCodeButton == null) {
        break missingId;
      }

      // If the view with this id is not an ImageView, the assignment fails with a
      // ClassCastException rather than the missing-view error.
      id = R.id.layoutAddFriend;
      ImageView addFriendButton = rootView.findViewById(id);
      if (addFriendButton == null) {
        break missingId;
      }

      id = R.id.layoutProfileSettings;
      ImageView settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      // This cast does no lookup and leaves id unchanged. A root that is not a ConstraintLayout
      // throws a ClassCastException here, after the three image views have been found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.txtTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ProfileOwnIncludeHeaderBinding((ConstraintLayout) rootView, qrCodeButton,
          addFriendButton, settingsButton, layout, titleText);
    }
    // id names whichever lookup returned null, for example R.id.txtTitle if only the title is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
