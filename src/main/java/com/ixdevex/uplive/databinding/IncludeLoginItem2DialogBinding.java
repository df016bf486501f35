/*
 * Binds two ImageViews from include_login_item_2_dialog inside a parent supplied by the caller.
 * inflate attaches the layout's views to that parent and bind searches it, so getRoot returns the
 * parent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

import java.util.Objects;

public final class IncludeLoginItem2DialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loginIcon1;

  @NonNull
  public final ImageView loginIcon2;

  private IncludeLoginItem2DialogBinding(@NonNull View rootView, @NonNull ImageView loginIcon1,
      @NonNull ImageView loginIcon2) {
    this.rootView = rootView;
    this.loginIcon1 = loginIcon1;
    this.loginIcon2 = loginIcon2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginItem2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload attaches the result, so the views become
    // children of parent.
    inflater.inflate(R.layout.include_login_item_2_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeLoginItem2DialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only ivLoginType1 and ivLoginType2 are looked up; the first one missing is named in the
      // exception.
      id = R.id.ivLoginType1;
      ImageView loginIcon1 = rootView.findViewById(id);
      if (loginIcon1 == null) {
        break missingId;
      }

      id = R.id.ivLoginType2;
      ImageView loginIcon2 = rootView.findViewById(id);
      if (loginIcon2 == null) {
        break missingId;
      }

      return new IncludeLoginItem2DialogBinding(rootView, loginIcon1, loginIcon2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
