/*
 * Binds the include_login_default layout, a RelativeLayout root with a login button, a checkbox,
 * an EditText, a logo image, two inner layouts and three TextViews. The inflate overloads build
 * the tree and pass its root to bind. bind resolves nine children by ID in declaration order and
 * throws a NullPointerException naming the first absent ID. One field, contentLayout, is not
 * looked up at all but is the root itself, so getRoot and contentLayout return the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class IncludeLoginDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final AppCompatCheckBox introCheckBox;

  @NonNull
  public final EditText deviceIdEdit;

  @NonNull
  public final ImageView logoImage;

  /**
   * Same instance as rootView; changing it changes the whole layout root.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final FrameLayout moreLayout;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final TextView moreText;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as contentLayout.
   */
  private IncludeLoginDefaultBinding(@NonNull RelativeLayout rootView, @NonNull Button loginButton,
      @NonNull AppCompatCheckBox introCheckBox, @NonNull EditText deviceIdEdit,
      @NonNull ImageView logoImage, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout introLayout, @NonNull FrameLayout moreLayout,
      @NonNull TextView introText, @NonNull TextView logoText, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.introCheckBox = introCheckBox;
    this.deviceIdEdit = deviceIdEdit;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.introLayout = introLayout;
    this.moreLayout = moreLayout;
    this.introText = introText;
    this.logoText = logoText;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the explicit addView below does the attaching
    // and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.include_login_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup so that a break carries the failing ID. For example,
    // a missing editDeviceId stops the block after button2 and checkLoginIntroduction were found.
    missingId: {
      id = R.id.button2;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.checkLoginIntroduction;
      AppCompatCheckBox introCheckBox = rootView.findViewById(id);
      if (introCheckBox == null) {
        break missingId;
      }

      id = R.id.editDeviceId;
      EditText deviceIdEdit = rootView.findViewById(id);
      if (deviceIdEdit == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used as contentLayout. id still holds
      // ivLogo at this point, which has no effect because this step never breaks.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.layoutLoginIntroduction;
      LinearLayout introLayout = rootView.findViewById(id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      FrameLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.txtLoginIntroduction;
      TextView introText = rootView.findViewById(id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.txtLogo;
      TextView logoText = rootView.findViewById(id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      return new IncludeLoginDefaultBinding((RelativeLayout) rootView, loginButton, introCheckBox,
          deviceIdEdit, logoImage, contentLayout, introLayout, moreLayout, introText, logoText,
          moreText);
    }
    // getResourceName yields the full resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
