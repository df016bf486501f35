/*
 * Binds the include_login_item_1 layout, a FrameLayout root containing an ImageView, a
 * RoundLinearLayout and a TextView. The inflate overloads inflate the layout and route the root
 * through bind, which looks up the three children by ID and throws on the first one missing. The
 * private constructor only stores what bind found, so every public field of a returned binding is
 * non-null.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.RoundLinearLayout;

public final class IncludeLoginItem1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loginTypeIcon;

  @NonNull
  public final RoundLinearLayout loginTypeLayout;

  @NonNull
  public final TextView loginTypeText;

  private IncludeLoginItem1Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView loginTypeIcon, @NonNull RoundLinearLayout loginTypeLayout,
      @NonNull TextView loginTypeText) {
    this.rootView = rootView;
    this.loginTypeIcon = loginTypeIcon;
    this.loginTypeLayout = loginTypeLayout;
    this.loginTypeText = loginTypeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and no container turns its layout
    // attributes into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_login_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginItem1Binding bind(@NonNull View rootView) {
    int id;
    // The order ivLoginType, llLoginType, txtLoginType decides which name is reported when several
    // views are missing.
    missingId: {
      id = R.id.ivLoginType;
      ImageView loginTypeIcon = rootView.findViewById(id);
      if (loginTypeIcon == null) {
        break missingId;
      }

      id = R.id.llLoginType;
      RoundLinearLayout loginTypeLayout = rootView.findViewById(id);
      if (loginTypeLayout == null) {
        break missingId;
      }

      id = R.id.txtLoginType;
      TextView loginTypeText = rootView.findViewById(id);
      if (loginTypeText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException.
      return new IncludeLoginItem1Binding((FrameLayout) rootView, loginTypeIcon, loginTypeLayout,
          loginTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
