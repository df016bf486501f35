/*
 * Binds the two ImageViews of the dialog variant of the two-item merge layout, with the caller's
 * parent ViewGroup as root. inflate attaches the layout's children to that parent and hands it to
 * bind, which resolves both views by ID and throws on the first missing one.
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

public final class IncludeLoginItem4DialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loginType1;

  @NonNull
  public final ImageView loginType2;

  /**
   * Private, with bind as its sole caller after both lookups have returned views.
   */
  private IncludeLoginItem4DialogBinding(@NonNull View rootView, @NonNull ImageView loginType1,
      @NonNull ImageView loginType2) {
    this.rootView = rootView;
    this.loginType1 = loginType1;
    this.loginType2 = loginType2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginItem4DialogBinding bind(@NonNull View rootView) {
    int id;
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

      return new IncludeLoginItem4DialogBinding(rootView, loginType1, loginType2);
    }
    // Reached only through a break, when id is still the ID of the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Merge layout: the views are inflated straight into the parent.
  @NonNull
  public static IncludeLoginItem4DialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating merge content needs a parent to attach to, so a null parent fails here rather than
    // inside the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_login_item_4_dialog, parent);
    return bind(parent);
  }
}
