/*
 * Binds the four ImageViews of the dialog variant of the four-item merge layout, with the caller's
 * parent ViewGroup as root. inflate attaches the layout's children to that parent and passes it to
 * bind, which resolves them by ID in order. On the first miss bind stops and throws, naming the
 * missing resource, so no partly filled binding is returned.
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

public final class IncludeLoginItem6DialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The four fields follow the lookup order in bind, ivLoginType1 through ivLoginType4.
   */
  @NonNull
  public final ImageView loginType1;

  @NonNull
  public final ImageView loginType2;

  @NonNull
  public final ImageView loginType3;

  @NonNull
  public final ImageView loginType4;

  private IncludeLoginItem6DialogBinding(@NonNull View rootView, @NonNull ImageView loginType1,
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
  public static IncludeLoginItem6DialogBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return, so control reaches the throw only when a lookup failed and id
    // still names that view. Falling through to the return needs all four views non-null.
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

      return new IncludeLoginItem6DialogBinding(rootView, loginType1, loginType2, loginType3,
          loginType4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Merge layout: the views are inflated straight into the parent.
  @NonNull
  public static IncludeLoginItem6DialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating a merge layout needs a parent to attach to, so a null parent is rejected before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_login_item_6_dialog, parent);
    return bind(parent);
  }
}
