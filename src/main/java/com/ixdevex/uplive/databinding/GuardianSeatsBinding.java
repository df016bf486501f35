/*
 * Wraps an inflated guardian_seats layout and exposes its child views as typed final fields, so
 * callers do not repeat findViewById and casts. Callers go through inflate, which builds the view
 * tree and hands its root to bind, or call bind directly on a tree that is already inflated. bind
 * looks up each required child by id, in a fixed order, and builds the binding only when every
 * lookup succeeds. The first lookup that returns null stops the scan and ends in a
 * NullPointerException naming that id, so a binding never holds a null field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpGridView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class GuardianSeatsBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; it is the same object that bind stores in
   * layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnConfirmOpen;

  @NonNull
  public final SimpleDraweeView ivGuardAvatar;

  @NonNull
  public final SimpleDraweeView ivGuardAvatarBorder;

  @NonNull
  public final SimpleDraweeView ivUserAvatar;

  @NonNull
  public final TextView ivUserOpenMessage;

  @NonNull
  public final LinearLayout layoutAudience;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final UpGridView layoutGuardOffline;

  @NonNull
  public final UpGridView layoutGuardOnline;

  @NonNull
  public final LinearLayout layoutHost;

  /**
   * Not found by id: bind fills it with the root view itself, so it and getRoot() always refer to
   * one object.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView layoutNoGuardian;

  @NonNull
  public final LinearLayout linearLayoutGuardOffline;

  @NonNull
  public final LinearLayout linearLayoutGuardOnline;

  @NonNull
  public final FrameLayout llToolBar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView txtGuardianBadge;

  @NonNull
  public final TextView txtGuardianStarName;

  @NonNull
  public final TextView txtOffline;

  @NonNull
  public final TextView txtOnline;

  @NonNull
  public final Toolbar upToolbar;

  /**
   * Private, so bind is the only way to get an instance, and it passes a constructor argument only
   * after that view's null check has passed.
   */
  private GuardianSeatsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnConfirmOpen, @NonNull SimpleDraweeView ivGuardAvatar,
      @NonNull SimpleDraweeView ivGuardAvatarBorder, @NonNull SimpleDraweeView ivUserAvatar,
      @NonNull TextView ivUserOpenMessage, @NonNull LinearLayout layoutAudience,
      @NonNull RelativeLayout layoutAvatar, @NonNull UpGridView layoutGuardOffline,
      @NonNull UpGridView layoutGuardOnline, @NonNull LinearLayout layoutHost,
      @NonNull LinearLayout layoutRoot,
      @NonNull TextView layoutNoGuardian, @NonNull LinearLayout linearLayoutGuardOffline,
      @NonNull LinearLayout linearLayoutGuardOnline, @NonNull FrameLayout llToolBar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvRight, @NonNull TextView txtGuardianBadge,
      @NonNull TextView txtGuardianStarName, @NonNull TextView txtOffline,
      @NonNull TextView txtOnline, @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConfirmOpen = btnConfirmOpen;
    this.ivGuardAvatar = ivGuardAvatar;
    this.ivGuardAvatarBorder = ivGuardAvatarBorder;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserOpenMessage = ivUserOpenMessage;
    this.layoutAudience = layoutAudience;
    this.layoutAvatar = layoutAvatar;
    this.layoutGuardOffline = layoutGuardOffline;
    this.layoutGuardOnline = layoutGuardOnline;
    this.layoutHost = layoutHost;
    this.layoutRoot = layoutRoot;
    this.layoutNoGuardian = layoutNoGuardian;
    this.linearLayoutGuardOffline = linearLayoutGuardOffline;
    this.linearLayoutGuardOnline = linearLayoutGuardOnline;
    this.llToolBar = llToolBar;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.txtGuardianBadge = txtGuardianBadge;
    this.txtGuardianStarName = txtGuardianStarName;
    this.txtOffline = txtOffline;
    this.txtOnline = txtOnline;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build layout parameters for the
   * root, and the result is not attached anywhere.
   */
  @NonNull
  public static GuardianSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that the root it returns is the layout's own
    // root and not the parent. Attaching is done by hand below, which means attachToParent set to
    // true needs a non-null parent, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.guardian_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianSeatsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the failure path can name the
    // exact view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return at its end, so
    // control reaches the exception code below only when a view is missing.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnConfirmOpen;
      TextView btnConfirmOpen = (TextView) rootView.findViewById(id);
      if (btnConfirmOpen == null) {
        break missingId;
      }

      id = R.id.ivGuardAvatar;
      SimpleDraweeView ivGuardAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (ivGuardAvatar == null) {
        break missingId;
      }

      id = R.id.ivGuardAvatarBorder;
      SimpleDraweeView ivGuardAvatarBorder = (SimpleDraweeView) rootView.findViewById(id);
      if (ivGuardAvatarBorder == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      SimpleDraweeView ivUserAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserOpenMessage;
      TextView ivUserOpenMessage = (TextView) rootView.findViewById(id);
      if (ivUserOpenMessage == null) {
        break missingId;
      }

      id = R.id.layoutAudience;
      LinearLayout layoutAudience = (LinearLayout) rootView.findViewById(id);
      if (layoutAudience == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = (RelativeLayout) rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layoutGuardOffline;
      UpGridView layoutGuardOffline = (UpGridView) rootView.findViewById(id);
      if (layoutGuardOffline == null) {
        break missingId;
      }

      id = R.id.layoutGuardOnline;
      UpGridView layoutGuardOnline = (UpGridView) rootView.findViewById(id);
      if (layoutGuardOnline == null) {
        break missingId;
      }

      id = R.id.layoutHost;
      LinearLayout layoutHost = (LinearLayout) rootView.findViewById(id);
      if (layoutHost == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails here with a
      // ClassCastException rather than with the missing-id message.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layoutNoGuardian;
      TextView layoutNoGuardian = (TextView) rootView.findViewById(id);
      if (layoutNoGuardian == null) {
        break missingId;
      }

      id = R.id.linearLayoutGuardOffline;
      LinearLayout linearLayoutGuardOffline = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutGuardOffline == null) {
        break missingId;
      }

      id = R.id.linearLayoutGuardOnline;
      LinearLayout linearLayoutGuardOnline = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutGuardOnline == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      FrameLayout llToolBar = (FrameLayout) rootView.findViewById(id);
      if (llToolBar == null) {
        break missingId;
      }

      // The resource id uses the underscore name toolbar_title while the field is camel-case
      // toolbarTitle, so renaming either one means keeping the other in step.
      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.txtGuardianBadge;
      TextView txtGuardianBadge = (TextView) rootView.findViewById(id);
      if (txtGuardianBadge == null) {
        break missingId;
      }

      id = R.id.txtGuardianStarName;
      TextView txtGuardianStarName = (TextView) rootView.findViewById(id);
      if (txtGuardianStarName == null) {
        break missingId;
      }

      id = R.id.txtOffline;
      TextView txtOffline = (TextView) rootView.findViewById(id);
      if (txtOffline == null) {
        break missingId;
      }

      id = R.id.txtOnline;
      TextView txtOnline = (TextView) rootView.findViewById(id);
      if (txtOnline == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = (Toolbar) rootView.findViewById(id);
      if (upToolbar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot and as the public layoutRoot field, and
      // the argument order must match the constructor's parameter list exactly.
      return new GuardianSeatsBinding(layoutRoot, btnConfirm, btnConfirmOpen,
          ivGuardAvatar, ivGuardAvatarBorder, ivUserAvatar, ivUserOpenMessage, layoutAudience,
          layoutAvatar, layoutGuardOffline, layoutGuardOnline, layoutHost, layoutRoot,
          layoutNoGuardian, linearLayoutGuardOffline, linearLayoutGuardOnline, llToolBar,
          toolbarTitle, tvRight, txtGuardianBadge, txtGuardianStarName, txtOffline, txtOnline,
          upToolbar);
    }
    // Reached only through a break, with id still holding the failed lookup. Because the checks
    // run in a fixed order, only the first missing view is reported: if txtOffline and upToolbar
    // are both absent, the message names txtOffline and upToolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
