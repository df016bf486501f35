/*
 * Binds the family_mine_empty layout, exposing its create and join buttons and two text views as
 * fields. The inflate overloads parse the layout and pass the root to bind. Bind resolves the four
 * children by ID in order and stops at the first one missing, throwing a NullPointerException that
 * names it. Bind casts the root to ConstraintLayout, so a root of another type fails with
 * ClassCastException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FamilyMineEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout createButton;

  @NonNull
  public final LinearLayout joinButton;

  @NonNull
  public final TextView lineView;

  @NonNull
  public final TextView textView;

  private FamilyMineEmptyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout createButton, @NonNull LinearLayout joinButton,
      @NonNull TextView lineView, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.createButton = createButton;
    this.joinButton = joinButton;
    this.lineView = lineView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FamilyMineEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMineEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below only when requested,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.family_mine_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMineEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_create;
      LinearLayout createButton = rootView.findViewById(id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.btn_join;
      LinearLayout joinButton = rootView.findViewById(id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.line;
      TextView lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // This ID is read from the com.facebook R class rather than the app's R, so the lookup
      // succeeds only if the layout's view carries that same ID value.
      id = com.facebook.R.id.text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new FamilyMineEmptyBinding((ConstraintLayout) rootView, createButton, joinButton,
          lineView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
