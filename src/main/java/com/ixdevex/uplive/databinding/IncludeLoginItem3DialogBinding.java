/*
 * Binds three ImageViews from a merge layout, which has no root view of its own, so the caller's
 * parent ViewGroup becomes the binding root. inflate adds the layout's children straight into that
 * parent and hands the parent to bind. bind looks the views up by ID and fails fast if any is
 * absent.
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

public final class IncludeLoginItem3DialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loginType1;

  @NonNull
  public final ImageView loginType2;

  @NonNull
  public final ImageView loginType3;

  /**
   * The constructor is private and bind is its sole caller, reached after all three lookups
   * succeed, so every field is non-null.
   */
  private IncludeLoginItem3DialogBinding(@NonNull View rootView, @NonNull ImageView loginType1,
      @NonNull ImageView loginType2, @NonNull ImageView loginType3) {
    this.rootView = rootView;
    this.loginType1 = loginType1;
    this.loginType2 = loginType2;
    this.loginType3 = loginType3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginItem3DialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the ID that
    // failed. For example, a missing ivLoginType2 leaves id at R.id.ivLoginType2, and the message
    // names that resource.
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

      return new IncludeLoginItem3DialogBinding(rootView, loginType1, loginType2, loginType3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Merge layout: the views are inflated straight into the parent.
  @NonNull
  public static IncludeLoginItem3DialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached form of this inflate, so a null parent is rejected here before
    // inflation starts, with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_login_item_3_dialog, parent);
    return bind(parent);
  }
}
