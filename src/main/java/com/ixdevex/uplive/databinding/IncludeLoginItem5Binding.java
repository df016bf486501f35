/*
 * Binds the single ImageView of a merge layout inflated directly into the caller's parent, which
 * doubles as the binding root. inflate attaches the children, then calls bind on the parent; bind
 * resolves the one view and throws if it is absent.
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

public final class IncludeLoginItem5Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loginType1;

  private IncludeLoginItem5Binding(@NonNull View rootView, @NonNull ImageView loginType1) {
    this.rootView = rootView;
    this.loginType1 = loginType1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginItem5Binding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit: a null result breaks to the throw with
    // id still set to R.id.ivLoginType1.
    missingId: {
      id = R.id.ivLoginType1;
      ImageView loginType1 = rootView.findViewById(id);
      if (loginType1 == null) {
        break missingId;
      }

      return new IncludeLoginItem5Binding(rootView, loginType1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Merge layout: the views are inflated straight into the parent.
  @NonNull
  public static IncludeLoginItem5Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Merge content cannot be inflated without a parent, so a null parent fails here with a
    // NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_login_item_5, parent);
    return bind(parent);
  }
}
