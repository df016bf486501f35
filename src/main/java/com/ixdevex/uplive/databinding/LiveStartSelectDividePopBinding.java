/*
 * Binds the live_start_select_divide_pop layout: a Button, a plain View, a RecyclerView and two
 * TextViews under a ConstraintLayout root. Both inflate methods end in bind, which checks btnOk,
 * line, rvDivide, tvHint and tvTitle in that order. It throws naming the first one missing, and
 * otherwise builds the binding through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveStartSelectDividePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnOk;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvDivide;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private LiveStartSelectDividePopBinding(@NonNull ConstraintLayout root, @NonNull Button btnOk,
      @NonNull View line, @NonNull RecyclerView rvDivide, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.btnOk = btnOk;
    this.line = line;
    this.rvDivide = rvDivide;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveStartSelectDividePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartSelectDividePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a given parent only supplies layout params; attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.live_start_select_divide_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartSelectDividePopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Each failed lookup jumps past the return with id still holding the id just searched, so the
    // exception names that view.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvDivide;
      RecyclerView rvDivide = rootView.findViewById(id);
      if (rvDivide == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's outermost view must be a ConstraintLayout, or this cast throws
      // ClassCastException instead of the missing-view error.
      return new LiveStartSelectDividePopBinding((ConstraintLayout) rootView, btnOk, line, rvDivide,
          tvHint, tvTitle);
    }
    // getResourceName gives a name of the form package:id/rvDivide for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
