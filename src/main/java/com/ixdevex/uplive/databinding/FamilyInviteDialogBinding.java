/*
 * Binds the views of the family_invite_dialog layout to typed fields. The inflate overloads create
 * the layout from the resource and pass its root to bind. bind looks up four child views by id and
 * builds the holder only when all four are found. Callers either inflate through this class or
 * hand an already inflated root to bind; either way the root must be a ConstraintLayout, because
 * bind casts it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FamilyInviteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout detailLayout;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtTitle;

  private FamilyInviteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout detailLayout, @NonNull ConstraintLayout layout,
      @NonNull View line, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.layout = layout;
    this.line = line;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand afterwards lets parent supply layout
    // parameters without LayoutInflater attaching it. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.family_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyInviteDialogBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.detailLayout;
      FrameLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, which the missing-id branch does not report.
      return new FamilyInviteDialogBinding((ConstraintLayout) rootView, detailLayout, layout, line,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
