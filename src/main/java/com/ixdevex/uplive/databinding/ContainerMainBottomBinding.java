/*
 * Wraps the container_main_bottom layout, a FrameLayout root holding text buttons, their
 * FrameLayout holders, a ConstraintLayout, a dot image and a badge text. Both inflate overloads
 * pass the new tree to bind. bind looks up eleven views by id in field order and takes
 * layoutMainTab straight from the root. The first null lookup stops the sequence and raises a
 * NullPointerException that names that id. A binding is returned only when every view is present.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ContainerMainBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnBattle;

  @NonNull
  public final ImageView btnBattleDot;

  @NonNull
  public final TextView btnFocus;

  @NonNull
  public final TextView btnLive;

  @NonNull
  public final TextView btnSocial;

  @NonNull
  public final FrameLayout layoutBattle;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutFocus;

  @NonNull
  public final FrameLayout layoutLive;

  /**
   * Same object as getRoot's result, assigned from rootView in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout layoutMainTab;

  @NonNull
  public final FrameLayout layoutSocial;

  @NonNull
  public final TextView txtBadge;

  private ContainerMainBottomBinding(@NonNull FrameLayout rootView, @NonNull TextView btnBattle,
      @NonNull ImageView btnBattleDot, @NonNull TextView btnFocus, @NonNull TextView btnLive,
      @NonNull TextView btnSocial, @NonNull FrameLayout layoutBattle,
      @NonNull ConstraintLayout layoutBottom, @NonNull FrameLayout layoutFocus,
      @NonNull FrameLayout layoutLive, @NonNull FrameLayout layoutMainTab,
      @NonNull FrameLayout layoutSocial, @NonNull TextView txtBadge) {
    this.rootView = rootView;
    this.btnBattle = btnBattle;
    this.btnBattleDot = btnBattleDot;
    this.btnFocus = btnFocus;
    this.btnLive = btnLive;
    this.btnSocial = btnSocial;
    this.layoutBattle = layoutBattle;
    this.layoutBottom = layoutBottom;
    this.layoutFocus = layoutFocus;
    this.layoutLive = layoutLive;
    this.layoutMainTab = layoutMainTab;
    this.layoutSocial = layoutSocial;
    this.txtBadge = txtBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then optionally calls addView, so the binding always
    // wraps the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.container_main_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerMainBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Each null lookup breaks here with id left at the failing view. Example: if btnLive is
    // missing, the message names R.id.btnLive, and btnSocial onward are never looked up.
    missingId: {
      id = R.id.btnBattle;
      TextView btnBattle = rootView.findViewById(id);
      if (btnBattle == null) {
        break missingId;
      }

      id = R.id.btnBattleDot;
      ImageView btnBattleDot = rootView.findViewById(id);
      if (btnBattleDot == null) {
        break missingId;
      }

      id = R.id.btnFocus;
      TextView btnFocus = rootView.findViewById(id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.btnLive;
      TextView btnLive = rootView.findViewById(id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btnSocial;
      TextView btnSocial = rootView.findViewById(id);
      if (btnSocial == null) {
        break missingId;
      }

      id = R.id.layoutBattle;
      FrameLayout layoutBattle = rootView.findViewById(id);
      if (layoutBattle == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutFocus;
      FrameLayout layoutFocus = rootView.findViewById(id);
      if (layoutFocus == null) {
        break missingId;
      }

      id = R.id.layoutLive;
      FrameLayout layoutLive = rootView.findViewById(id);
      if (layoutLive == null) {
        break missingId;
      }

      // The cast happens mid-sequence, after nine successful lookups. If the root is not a
      // FrameLayout, bind throws ClassCastException here, and layoutSocial and txtBadge are never
      // checked; a missing view among the first nine is still reported as a missing id.
      FrameLayout layoutMainTab = (FrameLayout) rootView;

      id = R.id.layoutSocial;
      FrameLayout layoutSocial = rootView.findViewById(id);
      if (layoutSocial == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView txtBadge = rootView.findViewById(id);
      if (txtBadge == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so every argument is non-null.
      return new ContainerMainBottomBinding((FrameLayout) rootView, btnBattle, btnBattleDot,
          btnFocus, btnLive, btnSocial, layoutBattle, layoutBottom, layoutFocus, layoutLive,
          layoutMainTab, layoutSocial, txtBadge);
    }
    // Translates the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
