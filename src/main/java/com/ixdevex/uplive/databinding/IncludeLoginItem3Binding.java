/*
 * Binds three ImageViews from include_login_item_3 after adding that layout's views to a caller's
 * parent. bind runs on the parent, so the lookups cover everything in it and getRoot returns the
 * parent, not a view of the layout.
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

public final class IncludeLoginItem3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loginIcon1;

  @NonNull
  public final ImageView loginIcon2;

  @NonNull
  public final ImageView loginIcon3;

  private IncludeLoginItem3Binding(@NonNull View rootView, @NonNull ImageView loginIcon1,
      @NonNull ImageView loginIcon2, @NonNull ImageView loginIcon3) {
    this.rootView = rootView;
    this.loginIcon1 = loginIcon1;
    this.loginIcon2 = loginIcon2;
    this.loginIcon3 = loginIcon3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginItem3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null; the check throws a NullPointerException with the message parent
    // before inflation.
    Objects.requireNonNull(parent, "parent");
    // Passing parent as root attaches the inflated views to it immediately.
    inflater.inflate(R.layout.include_login_item_3, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeLoginItem3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivLoginType1, ivLoginType2, ivLoginType3. For example, if only ivLoginType2 is
    // absent, id holds that ID when the block breaks, and it is the one reported.
    missingId: {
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

      id = R.id.ivLoginType3;
      ImageView loginIcon3 = rootView.findViewById(id);
      if (loginIcon3 == null) {
        break missingId;
      }

      // Any View is accepted as root, since no cast is applied.
      return new IncludeLoginItem3Binding(rootView, loginIcon1, loginIcon2, loginIcon3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
