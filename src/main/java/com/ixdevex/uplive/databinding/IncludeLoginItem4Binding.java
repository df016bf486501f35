/*
 * Binds two ImageViews from a merge layout that is inflated straight into a caller-supplied
 * parent, which then serves as the binding root. inflate attaches the layout's children to that
 * parent and passes it to bind. bind looks the views up by ID in order and throws if either is
 * absent, so a returned binding holds both.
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

public final class IncludeLoginItem4Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loginType1;

  @NonNull
  public final ImageView loginType2;

  private IncludeLoginItem4Binding(@NonNull View rootView, @NonNull ImageView loginType1,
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
  public static IncludeLoginItem4Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null result breaks out with id holding that view's ID
    // and skips the later lookup; getResourceName then turns the ID into a readable name for the
    // exception.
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

      return new IncludeLoginItem4Binding(rootView, loginType1, loginType2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Merge layout: the views are inflated straight into the parent.
  @NonNull
  public static IncludeLoginItem4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this inflate overload attaches the children to it, so bind(parent)
    // can find them in the parent's subtree.
    inflater.inflate(R.layout.include_login_item_4, parent);
    return bind(parent);
  }
}
