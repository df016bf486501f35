/*
 * Binds pk_punish_select_pop, whose top view is a ConstraintLayout, exposing two Buttons, an
 * ImageView, a LinearLayout, an AutoNewLineLayout and two TextViews. inflate creates the layout
 * and passes its top view to bind. bind searches for each child by id in field order and throws a
 * NullPointerException naming the first one it cannot find. The private constructor is reached
 * only when all seven are present, and getRoot returns the stored top view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class PkPunishSelectPopBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRandom;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivhistory;

  @NonNull
  public final LinearLayout llBtns;

  /**
   * Typed as AutoNewLineLayout, so the view with this id must be that class or a subclass; any
   * other type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AutoNewLineLayout llOptionsView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private PkPunishSelectPopBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRandom,
      @NonNull Button btnStart, @NonNull ImageView ivhistory, @NonNull LinearLayout llBtns,
      @NonNull AutoNewLineLayout llOptionsView, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRandom = btnRandom;
    this.btnStart = btnStart;
    this.ivhistory = ivhistory;
    this.llBtns = llBtns;
    this.llOptionsView = llOptionsView;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkPunishSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkPunishSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.pk_punish_select_pop, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkPunishSelectPopBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // The throw below is reached only by break. For example, if llOptionsView is missing, four
    // lookups succeed, id is R.id.llOptionsView, and tvHint and tvTitle are never searched.
    missingId: {
      id = R.id.btnRandom;
      Button btnRandom = rootView.findViewById(id);
      if (btnRandom == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivhistory;
      ImageView ivhistory = rootView.findViewById(id);
      if (ivhistory == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.llOptionsView;
      AutoNewLineLayout llOptionsView = rootView.findViewById(id);
      if (llOptionsView == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new PkPunishSelectPopBinding((ConstraintLayout) rootView, btnRandom, btnStart,
          ivhistory, llBtns, llOptionsView, tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
