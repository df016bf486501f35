/*
 * Binds the family_modify layout: an apply button, two confirmation image views, a nested family
 * card, a divider view and three ConstraintLayout tip sections. Inflating hands the root to bind,
 * which checks each ID in order and builds the instance once all are found. On the first miss it
 * throws a NullPointerException carrying that ID's resource name. The family container is not
 * stored as a view; it is wrapped right away by FamilyCardSmallBinding.bind, and only that binding
 * is kept.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FamilyModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageView confirmIcon1;

  @NonNull
  public final ImageView confirmIcon2;

  @NonNull
  public final FamilyCardSmallBinding familyCard;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final ConstraintLayout tip1Layout;

  @NonNull
  public final ConstraintLayout tip2Layout;

  private FamilyModifyBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button applyButton,
      @NonNull ImageView confirmIcon1, @NonNull ImageView confirmIcon2,
      @NonNull FamilyCardSmallBinding familyCard, @NonNull View line1,
      @NonNull ConstraintLayout tipLayout, @NonNull ConstraintLayout tip1Layout,
      @NonNull ConstraintLayout tip2Layout) {
    this.rootLayout = rootLayout;
    this.applyButton = applyButton;
    this.confirmIcon1 = confirmIcon1;
    this.confirmIcon2 = confirmIcon2;
    this.familyCard = familyCard;
    this.line1 = line1;
    this.tipLayout = tipLayout;
    this.tip1Layout = tip1Layout;
    this.tip2Layout = tip2Layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FamilyModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so inflate returns its root; adding it to parent happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.family_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyModifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_apply;
      Button applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.confirm_ico_1;
      ImageView confirmIcon1 = rootView.findViewById(id);
      if (confirmIcon1 == null) {
        break missingId;
      }

      id = R.id.confirm_ico_2;
      ImageView confirmIcon2 = rootView.findViewById(id);
      if (confirmIcon2 == null) {
        break missingId;
      }

      // Looked up as a plain View, since it is only null-checked and then handed to
      // FamilyCardSmallBinding.bind.
      id = R.id.family_container;
      View familyContainer = rootView.findViewById(id);
      if (familyContainer == null) {
        break missingId;
      }
      // Nothing here catches a failure inside this nested bind, so it propagates out of this
      // method instead of taking the missing-ID path.
      FamilyCardSmallBinding familyCard = FamilyCardSmallBinding.bind(familyContainer);

      // Unlike the other IDs here, line1 is resolved through the com.facebook R class, so the
      // layout's divider must carry that ID value.
      id = com.facebook.R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tip;
      ConstraintLayout tipLayout = rootView.findViewById(id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip1;
      ConstraintLayout tip1Layout = rootView.findViewById(id);
      if (tip1Layout == null) {
        break missingId;
      }

      id = R.id.tip2;
      ConstraintLayout tip2Layout = rootView.findViewById(id);
      if (tip2Layout == null) {
        break missingId;
      }

      return new FamilyModifyBinding((ConstraintLayout) rootView, applyButton, confirmIcon1,
          confirmIcon2, familyCard, line1, tipLayout, tip1Layout, tip2Layout);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the message; an ID
    // unknown to these resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
