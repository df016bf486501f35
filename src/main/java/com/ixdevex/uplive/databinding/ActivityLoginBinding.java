/*
 * Binds the login screen: a back icon, a background image, two frame layouts and two view stubs,
 * all under a RelativeLayout root. inflate builds the tree from the layout resource and bind
 * resolves each child by id in order, throwing with the name of the first one missing. The root is
 * exposed both by getRoot and as contentLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView loginBg;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Holds the ViewStub itself, not the content it inflates. After inflation the stub leaves the
   * hierarchy, and this field still refers to the stub.
   */
  @NonNull
  public final ViewStub layoutDefaultStub;

  @NonNull
  public final FrameLayout layoutLoginBg;

  @NonNull
  public final ViewStub layoutPreStub;

  @NonNull
  public final FrameLayout loginBgLayout;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView loginBg, @NonNull RelativeLayout contentLayout,
      @NonNull ViewStub layoutDefaultStub, @NonNull FrameLayout layoutLoginBg,
      @NonNull ViewStub layoutPreStub, @NonNull FrameLayout loginBgLayout) {
    this.rootView = rootView;
    this.back = back;
    this.loginBg = loginBg;
    this.contentLayout = contentLayout;
    this.layoutDefaultStub = layoutDefaultStub;
    this.layoutLoginBg = layoutLoginBg;
    this.layoutPreStub = layoutPreStub;
    this.loginBgLayout = loginBgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The loginBg field is filled from the view with id ivLoginBg, so the field name and the id
      // differ.
      id = R.id.ivLoginBg;
      ImageView loginBg = (ImageView) rootView.findViewById(id);
      if (loginBg == null) {
        break missingId;
      }

      // The root doubles as contentLayout, so no lookup or null check is needed. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // The stubs are found under layoutDefault and layoutPre, while their fields carry a Stub
      // suffix. A lookup made after a stub has inflated would not find it here.
      id = R.id.layoutDefault;
      ViewStub layoutDefaultStub = (ViewStub) rootView.findViewById(id);
      if (layoutDefaultStub == null) {
        break missingId;
      }

      id = R.id.layoutLoginBg;
      FrameLayout layoutLoginBg = (FrameLayout) rootView.findViewById(id);
      if (layoutLoginBg == null) {
        break missingId;
      }

      id = R.id.layoutPre;
      ViewStub layoutPreStub = (ViewStub) rootView.findViewById(id);
      if (layoutPreStub == null) {
        break missingId;
      }

      id = R.id.loginBgLayout;
      FrameLayout loginBgLayout = (FrameLayout) rootView.findViewById(id);
      if (loginBgLayout == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, back, loginBg, contentLayout,
          layoutDefaultStub, layoutLoginBg, layoutPreStub, loginBgLayout);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, a missing
    // loginBgLayout is reported after the five earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
