/*
 * Binds the include_userinvite layout's ConstraintLayout root and four children to typed fields: a
 * Button, an ImageView, a TextView and a FocusTextView from the app's widget package. inflate
 * creates the layout and forwards the root to bind. bind finds each id in order, and either builds
 * the binding or throws naming the first absent id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class IncludeUserinviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button inviteButton;

  /**
   * Its id is btnRetract but it is cast to ImageView, so the layout must declare an ImageView or a
   * subclass there; a Button would throw ClassCastException.
   */
  @NonNull
  public final ImageView retractIcon;

  @NonNull
  public final TextView descText;

  /**
   * bind casts to this custom class, so a plain TextView under userName fails with
   * ClassCastException.
   */
  @NonNull
  public final FocusTextView userNameText;

  private IncludeUserinviteBinding(@NonNull ConstraintLayout rootView, @NonNull Button inviteButton,
      @NonNull ImageView retractIcon, @NonNull TextView descText,
      @NonNull FocusTextView userNameText) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.retractIcon = retractIcon;
    this.descText = descText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserinviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserinviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root fitting layout params; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.include_userinvite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserinviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The first missing id wins: if desc and userName are both absent, the message names desc,
    // since it is checked third.
    missingId: {
      id = R.id.btnInvite;
      Button inviteButton = (Button) rootView.findViewById(id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.btnRetract;
      ImageView retractIcon = (ImageView) rootView.findViewById(id);
      if (retractIcon == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.userName;
      FocusTextView userNameText = (FocusTextView) rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; other root classes throw ClassCastException at this
      // cast.
      return new IncludeUserinviteBinding((ConstraintLayout) rootView, inviteButton, retractIcon,
          descText, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
