/*
 * Gives typed access to the six views of the include_login_auto layout, whose root is a
 * RelativeLayout: two ImageViews, a SimpleDraweeView, a RoundLinearLayout and two TextViews. Both
 * inflate overloads produce the view tree and delegate to bind. bind resolves each child by ID in
 * a fixed order and fails fast on the first one missing. The fields are final and set once in the
 * private constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.RoundLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class IncludeLoginAutoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loginTypeIcon;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final SimpleDraweeView userPhoto;

  @NonNull
  public final RoundLinearLayout loginTypeLayout;

  @NonNull
  public final TextView loginAnotherText;

  @NonNull
  public final TextView loginTypeText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private IncludeLoginAutoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loginTypeIcon, @NonNull ImageView logoIcon,
      @NonNull SimpleDraweeView userPhoto, @NonNull RoundLinearLayout loginTypeLayout,
      @NonNull TextView loginAnotherText, @NonNull TextView loginTypeText) {
    this.rootView = rootView;
    this.loginTypeIcon = loginTypeIcon;
    this.logoIcon = logoIcon;
    this.userPhoto = userPhoto;
    this.loginTypeLayout = loginTypeLayout;
    this.loginAnotherText = loginAnotherText;
    this.loginTypeText = loginTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_login_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginAutoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivLoginType, ivLogo, ivUserPhoto, llLoginType, txtLoginAnother,
    // txtLoginType. If, say, ivLogo and txtLoginType are both absent, the block breaks at ivLogo
    // and only that name is reported.
    missingId: {
      id = R.id.ivLoginType;
      ImageView loginTypeIcon = rootView.findViewById(id);
      if (loginTypeIcon == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView logoIcon = rootView.findViewById(id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      SimpleDraweeView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.llLoginType;
      RoundLinearLayout loginTypeLayout = rootView.findViewById(id);
      if (loginTypeLayout == null) {
        break missingId;
      }

      id = R.id.txtLoginAnother;
      TextView loginAnotherText = rootView.findViewById(id);
      if (loginAnotherText == null) {
        break missingId;
      }

      id = R.id.txtLoginType;
      TextView loginTypeText = rootView.findViewById(id);
      if (loginTypeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new IncludeLoginAutoBinding((RelativeLayout) rootView, loginTypeIcon, logoIcon,
          userPhoto, loginTypeLayout, loginAnotherText, loginTypeText);
    }
    // Reached only through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
