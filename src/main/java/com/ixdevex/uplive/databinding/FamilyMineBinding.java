/*
 * Binds the family_mine layout to typed fields, so callers reach its apply button, family
 * container and menu views without repeated lookups. Either inflate overload parses the layout and
 * hands the root to bind. Bind looks up each required child by ID and builds the instance only
 * when all five are found. The first absent ID ends the lookup and is reported by resource name in
 * a NullPointerException. The root must be a ConstraintLayout, because bind casts it before
 * passing it to the constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FamilyMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final FrameLayout familyContainer;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final View menuShade;

  @NonNull
  public final View menuTriangle;

  private FamilyMineBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button applyButton,
      @NonNull FrameLayout familyContainer, @NonNull LinearLayout menuLayout,
      @NonNull View menuShade, @NonNull View menuTriangle) {
    this.rootLayout = rootLayout;
    this.applyButton = applyButton;
    this.familyContainer = familyContainer;
    this.menuLayout = menuLayout;
    this.menuShade = menuShade;
    this.menuTriangle = menuTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FamilyMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand means inflate returns the layout root rather
    // than the parent; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.family_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMineBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found,
    // so the code after the block can name it.
    missingId: {
      id = R.id.button_apply;
      Button applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.family_container;
      FrameLayout familyContainer = rootView.findViewById(id);
      if (familyContainer == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menuShade;
      View menuShade = rootView.findViewById(id);
      if (menuShade == null) {
        break missingId;
      }

      id = R.id.menuTriangle;
      View menuTriangle = rootView.findViewById(id);
      if (menuTriangle == null) {
        break missingId;
      }

      return new FamilyMineBinding((ConstraintLayout) rootView, applyButton, familyContainer,
          menuLayout, menuShade, menuTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
