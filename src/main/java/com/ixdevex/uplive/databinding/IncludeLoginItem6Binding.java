/*
 * Binds four ImageViews from a merge layout that inflates straight into the caller's parent, which
 * then acts as the binding root. inflate attaches the layout's children to the parent and calls
 * bind. bind looks the four views up by ID in field order and throws a NullPointerException naming
 * the first one not found, so a returned binding holds all four.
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

public final class IncludeLoginItem6Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loginType1;

  @NonNull
  public final ImageView loginType2;

  @NonNull
  public final ImageView loginType3;

  @NonNull
  public final ImageView loginType4;

  private IncludeLoginItem6Binding(@NonNull View rootView, @NonNull ImageView loginType1,
      @NonNull ImageView loginType2, @NonNull ImageView loginType3,
      @NonNull ImageView loginType4) {
    this.rootView = rootView;
    this.loginType1 = loginType1;
    this.loginType2 = loginType2;
    this.loginType3 = loginType3;
    this.loginType4 = loginType4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginItem6Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks on null, so later lookups are skipped. If
    // ivLoginType3 is absent, ivLoginType4 is never searched and the message names ivLoginType3.
    missingId: {
      id = R.id.ivLoginType1;
      ImageView loginType1 = rootView.findViewById(id);
      if (loginType1 == null) {
        break missingId;
      }

      id = R.id.ivLoginType2;
      ImageView loginType2 = rootView.findViewById(id);
      if (loginType2 == null) {
        break missingId;
      }

      id = R.id.ivLoginType3;
      ImageView loginType3 = rootView.findViewById(id);
      if (loginType3 == null) {
        break missingId;
      }

      id = R.id.ivLoginType4;
      ImageView loginType4 = rootView.findViewById(id);
      if (loginType4 == null) {
        break missingId;
      }

      return new IncludeLoginItem6Binding(rootView, loginType1, loginType2, loginType3, loginType4);
    }
    // getResourceName yields the package:type/entry form of the ID, giving a readable name instead
    // of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Merge layout: the views are inflated straight into the parent.
  @NonNull
  public static IncludeLoginItem6Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_login_item_6, parent);
    return bind(parent);
  }
}
