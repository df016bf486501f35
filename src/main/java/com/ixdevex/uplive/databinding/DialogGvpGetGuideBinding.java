/*
 * Exposes the three views of the dialog_gvp_get_guide layout, two TextViews and a ShapeTextView
 * under a ConstraintLayout root, as final fields. A holder comes from inflate, which inflates the
 * layout and calls bind, or from bind on an already inflated root; getRoot returns that same root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.ShapeTextView;

public final class DialogGvpGetGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView while the next field is a ShapeTextView; findViewById's result is cast to the
   * declared type, so a view of an unrelated type under this ID fails with a ClassCastException
   * rather than the missing-ID error.
   */
  @NonNull
  public final TextView btnDiamondsReceiveDialog;

  @NonNull
  public final ShapeTextView btnDiamondsReceiveDialogBg;

  @NonNull
  public final TextView tvGvpGuideNumber;

  private DialogGvpGetGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDiamondsReceiveDialog,
      @NonNull ShapeTextView btnDiamondsReceiveDialogBg, @NonNull TextView tvGvpGuideNumber) {
    this.rootView = rootView;
    this.btnDiamondsReceiveDialog = btnDiamondsReceiveDialog;
    this.btnDiamondsReceiveDialogBg = btnDiamondsReceiveDialogBg;
    this.tvGvpGuideNumber = tvGvpGuideNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGvpGetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGvpGetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated into a detached root; only when attachToParent is set is it added to
    // parent, which then must be non-null.
    View root = inflater.inflate(R.layout.dialog_gvp_get_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGvpGetGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDiamondsReceiveDialog;
      TextView btnDiamondsReceiveDialog = rootView.findViewById(id);
      if (btnDiamondsReceiveDialog == null) {
        break missingId;
      }

      id = R.id.btnDiamondsReceiveDialogBg;
      ShapeTextView btnDiamondsReceiveDialogBg = rootView.findViewById(id);
      if (btnDiamondsReceiveDialogBg == null) {
        break missingId;
      }

      id = R.id.tvGvpGuideNumber;
      TextView tvGvpGuideNumber = rootView.findViewById(id);
      if (tvGvpGuideNumber == null) {
        break missingId;
      }

      return new DialogGvpGetGuideBinding((ConstraintLayout) rootView, btnDiamondsReceiveDialog,
          btnDiamondsReceiveDialogBg, tvGvpGuideNumber);
    }
    // getResourceName gives the full resource name, of the form package:id/entry, for the ID
    // stored by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
