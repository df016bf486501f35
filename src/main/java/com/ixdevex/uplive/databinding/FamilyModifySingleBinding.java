/*
 * Binds the family_modify_single layout, giving typed access to an edit field, its tip text, a
 * nested family card, a tip text view and a tip section. Inflation feeds the root to bind, which
 * resolves the IDs in declaration order. It constructs the binding only after all five lookups
 * succeed. The first missing ID aborts the block and is reported through a NullPointerException
 * naming it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FamilyModifySingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView editTipView;

  @NonNull
  public final FamilyCardSmallBinding familyCard;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final ConstraintLayout tip1Layout;

  private FamilyModifySingleBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText editText,
      @NonNull TextView editTipView, @NonNull FamilyCardSmallBinding familyCard,
      @NonNull TextView tipView, @NonNull ConstraintLayout tip1Layout) {
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.editTipView = editTipView;
    this.familyCard = familyCard;
    this.tipView = tipView;
    this.tip1Layout = tip1Layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FamilyModifySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyModifySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root of family_modify_single is what bind receives; with
    // attachToParent true the caller must supply a parent.
    View root = inflater.inflate(R.layout.family_modify_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyModifySingleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor; id at that point is the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.edit;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTip;
      TextView editTipView = rootView.findViewById(id);
      if (editTipView == null) {
        break missingId;
      }

      id = R.id.family_container;
      View familyContainer = rootView.findViewById(id);
      if (familyContainer == null) {
        break missingId;
      }
      // The container is kept only through this nested binding; exceptions thrown by
      // FamilyCardSmallBinding.bind pass straight through, since nothing here catches them.
      FamilyCardSmallBinding familyCard = FamilyCardSmallBinding.bind(familyContainer);

      id = R.id.tip;
      TextView tipView = rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tip1;
      ConstraintLayout tip1Layout = rootView.findViewById(id);
      if (tip1Layout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown after all lookups have succeeded.
      return new FamilyModifySingleBinding((ConstraintLayout) rootView, editText, editTipView,
          familyCard, tipView, tip1Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
