/*
 * Binds the one ImageView of the dialog variant of the single-item merge layout, using the
 * caller's parent ViewGroup as root. inflate adds the layout's children to that parent and passes
 * it to bind, which throws if the view is not found.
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

public final class IncludeLoginItem5DialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loginType1;

  /**
   * Private, so bind is the sole way to get an instance, and the field is set only after its
   * lookup succeeded.
   */
  private IncludeLoginItem5DialogBinding(@NonNull View rootView, @NonNull ImageView loginType1) {
    this.rootView = rootView;
    this.loginType1 = loginType1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginItem5DialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLoginType1;
      // findViewById searches the whole subtree under the parent and returns the first match, so a
      // parent already holding another view with this ID may yield that view.
      ImageView loginType1 = rootView.findViewById(id);
      if (loginType1 == null) {
        break missingId;
      }

      return new IncludeLoginItem5DialogBinding(rootView, loginType1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Merge layout: the views are inflated straight into the parent.
  @NonNull
  public static IncludeLoginItem5DialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // inflate(int, ViewGroup) attaches when the root is non-null, which puts the views in place
    // before bind looks for them.
    inflater.inflate(R.layout.include_login_item_5_dialog, parent);
    return bind(parent);
  }
}
