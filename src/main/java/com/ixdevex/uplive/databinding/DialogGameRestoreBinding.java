/*
 * Binds the dialog_game_restore layout: a ConstraintLayout root with three TextViews and a Button,
 * found by ID in bind and passed to the private constructor. Both inflate overloads route through
 * bind, which checks every view for null before building the binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogGameRestoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView while btnOK is a Button; since Button extends TextView, a Button under this ID
   * would also pass the cast.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView tip;

  private DialogGameRestoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull Button btnOK, @NonNull TextView hint, @NonNull TextView tip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.hint = hint;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_restore, parent, false);
    // parent may be null only when attachToParent is false, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameRestoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks run btnCancel, btnOK, hint, tip, and the first one not found is the one named in the
    // exception.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      // A view under btnOK that is not a Button throws ClassCastException at this assignment.
      Button btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new DialogGameRestoreBinding((ConstraintLayout) rootView, btnCancel, btnOK, hint, tip);
    }
    // If hint were absent, id would still hold R.id.hint when the block is left, so the message
    // would end in id/hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
