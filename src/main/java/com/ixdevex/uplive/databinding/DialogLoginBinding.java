/*
 * Holds typed references to the views of the dialog_login layout, so callers look each view up
 * only once. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * eight required children by id in a fixed order and throws on the first one that is absent; it
 * can also be called directly on a view inflated elsewhere. Every field is final and set only by
 * the private constructor, so a binding always refers to the tree it was built from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkLoginIntroduction;

  @NonNull
  public final LinearLayout layoutLoginIntroduction;

  @NonNull
  public final LinearLayout layoutLoginTypeDetail;

  @NonNull
  public final LinearLayout layoutLoginTypeShow;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout layoutOtherTitle;

  @NonNull
  public final TextView txtLoginIntroduction;

  @NonNull
  public final TextView txtLoginTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; none of the
   * arguments can be null here.
   */
  private DialogLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkLoginIntroduction,
      @NonNull LinearLayout layoutLoginIntroduction, @NonNull LinearLayout layoutLoginTypeDetail,
      @NonNull LinearLayout layoutLoginTypeShow, @NonNull LinearLayout layoutOther,
      @NonNull LinearLayout layoutOtherTitle, @NonNull TextView txtLoginIntroduction,
      @NonNull TextView txtLoginTitle) {
    this.rootView = rootView;
    this.checkLoginIntroduction = checkLoginIntroduction;
    this.layoutLoginIntroduction = layoutLoginIntroduction;
    this.layoutLoginTypeDetail = layoutLoginTypeDetail;
    this.layoutLoginTypeShow = layoutLoginTypeShow;
    this.layoutOther = layoutOther;
    this.layoutOtherTitle = layoutOtherTitle;
    this.txtLoginIntroduction = txtLoginIntroduction;
    this.txtLoginTitle = txtLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent then only
    // supplies LayoutParams for the root, and the call returns the root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run in declaration order and stop at the first null, so if several views are absent
    // only the first is reported, e.g. checkLoginIntroduction ahead of txtLoginTitle.
    missingId: {
      id = R.id.checkLoginIntroduction;
      // findViewById searches rootView and all its descendants; a view with this id but another
      // class fails the cast with ClassCastException and never reaches the null check.
      AppCompatCheckBox checkLoginIntroduction = (AppCompatCheckBox) rootView.findViewById(id);
      if (checkLoginIntroduction == null) {
        break missingId;
      }

      id = R.id.layoutLoginIntroduction;
      LinearLayout layoutLoginIntroduction = (LinearLayout) rootView.findViewById(id);
      if (layoutLoginIntroduction == null) {
        break missingId;
      }

      id = R.id.layoutLoginTypeDetail;
      LinearLayout layoutLoginTypeDetail = (LinearLayout) rootView.findViewById(id);
      if (layoutLoginTypeDetail == null) {
        break missingId;
      }

      id = R.id.layoutLoginTypeShow;
      LinearLayout layoutLoginTypeShow = (LinearLayout) rootView.findViewById(id);
      if (layoutLoginTypeShow == null) {
        break missingId;
      }

      id = R.id.layoutOther;
      LinearLayout layoutOther = (LinearLayout) rootView.findViewById(id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layoutOtherTitle;
      LinearLayout layoutOtherTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutOtherTitle == null) {
        break missingId;
      }

      id = R.id.txtLoginIntroduction;
      TextView txtLoginIntroduction = (TextView) rootView.findViewById(id);
      if (txtLoginIntroduction == null) {
        break missingId;
      }

      id = R.id.txtLoginTitle;
      TextView txtLoginTitle = (TextView) rootView.findViewById(id);
      if (txtLoginTitle == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws even after every child was
      // found.
      return new DialogLoginBinding((ConstraintLayout) rootView, checkLoginIntroduction,
          layoutLoginIntroduction, layoutLoginTypeDetail, layoutLoginTypeShow, layoutOther,
          layoutOtherTitle, txtLoginIntroduction, txtLoginTitle);
    }
    // Reached only through a break, where id still holds the id whose lookup returned null;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
