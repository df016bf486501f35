/*
 * Binds the ConstraintLayout root of dialog_register_mobile_backpressed and fourteen child views
 * to final fields, among them a check box, a RecyclerView and several text and image views. Both
 * inflate overloads inflate the layout without attaching it, attach it by hand when asked and pass
 * the root to bind. bind looks the views up in a fixed order. It either builds the binding from
 * all of them or throws NullPointerException naming the first id not found, and the instance then
 * only returns what it was given.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogRegisterMobileBackpressedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only exposes the check box; its checked state is neither read nor set anywhere
   * here.
   */
  @NonNull
  public final AppCompatCheckBox loginIntroCheckBox;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final View backgroundLayout;

  @NonNull
  public final LinearLayout loginIntroLayout;

  /**
   * Only looked up by bind; no adapter or layout manager is attached to it here.
   */
  @NonNull
  public final RecyclerView loginChannelList;

  @NonNull
  public final TextView otherTitleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView loginIntroText;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that bind is the only way in. Every argument has passed a null check there, and
   * each field is assigned once.
   */
  private DialogRegisterMobileBackpressedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox loginIntroCheckBox, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull ImageView flagImage, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull View backgroundLayout,
      @NonNull LinearLayout loginIntroLayout, @NonNull RecyclerView loginChannelList,
      @NonNull TextView otherTitleText, @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull TextView loginIntroText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.loginIntroCheckBox = loginIntroCheckBox;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.flagImage = flagImage;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.backgroundLayout = backgroundLayout;
    this.loginIntroLayout = loginIntroLayout;
    this.loginChannelList = loginChannelList;
    this.otherTitleText = otherTitleText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.loginIntroText = loginIntroText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are not turned
   * into layout parameters, and the view is left unattached.
   */
  @NonNull
  public static DialogRegisterMobileBackpressedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so callers that attach must pass a
   * parent.
   */
  @NonNull
  public static DialogRegisterMobileBackpressedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_register_mobile_backpressed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterMobileBackpressedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // All fourteen lookups set id before calling findViewById, so a break always leaves id naming
    // the view just found missing. With divider1 and txtTitle both missing, the error names
    // divider1 because it is checked first.
    missingId: {
      id = R.id.checkLoginIntroduction;
      // If a view with this id is not an AppCompatCheckBox, the implicit cast in this assignment
      // throws ClassCastException instead of reaching the null check.
      AppCompatCheckBox loginIntroCheckBox = rootView.findViewById(id);
      if (loginIntroCheckBox == null) {
        break missingId;
      }

      id = R.id.divider1;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView flagImage = rootView.findViewById(id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      View backgroundLayout = rootView.findViewById(id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.layoutLoginIntroduction;
      LinearLayout loginIntroLayout = rootView.findViewById(id);
      if (loginIntroLayout == null) {
        break missingId;
      }

      id = R.id.loginChannel;
      RecyclerView loginChannelList = rootView.findViewById(id);
      if (loginChannelList == null) {
        break missingId;
      }

      id = R.id.otherTitle;
      TextView otherTitleText = rootView.findViewById(id);
      if (otherTitleText == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.txtLoginIntroduction;
      TextView loginIntroText = rootView.findViewById(id);
      if (loginIntroText == null) {
        break missingId;
      }

      // DialogRechargePackageBinding uses the same R.id.txtTitle constant. The two do not clash
      // because each bind searches only the tree under its own root.
      id = R.id.txtTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogRegisterMobileBackpressedBinding((ConstraintLayout) rootView,
          loginIntroCheckBox, topDivider, bottomDivider, flagImage, leftImage, rightImage,
          backgroundLayout, loginIntroLayout, loginChannelList, otherTitleText, cancelText,
          confirmText, loginIntroText, titleText);
    }
    // Reached only through a break. An exception is thrown rather than null returned, so callers
    // get either a full binding or an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
