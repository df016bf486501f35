/*
 * Binds pk_theme_select_pop. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves four required children, one of them the app's AutoNewLineLayout, and wraps them
 * with the ConstraintLayout root in an immutable object. A missing child stops the lookups and
 * raises a NullPointerException carrying that child's resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class PkThemeSelectPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AutoNewLineLayout llOptionsView;

  @NonNull
  public final TextView tvTitle;

  private PkThemeSelectPopBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView ivClose, @NonNull AutoNewLineLayout llOptionsView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivClose = ivClose;
    this.llOptionsView = llOptionsView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkThemeSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkThemeSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation. Attaching happens
    // afterwards, so bind still receives the layout root whichever attachToParent value the caller
    // passes.
    View root = inflater.inflate(R.layout.pk_theme_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkThemeSelectPopBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the code after the block with id still set to the ID just tried,
    // so one throw serves all four views.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llOptionsView;
      // findViewById's generic result is assigned without an explicit check, so a view of another
      // class under llOptionsView makes this assignment throw ClassCastException instead of
      // reaching the null test.
      AutoNewLineLayout llOptionsView = rootView.findViewById(id);
      if (llOptionsView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PkThemeSelectPopBinding((ConstraintLayout) rootView, btnStart, ivClose,
          llOptionsView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
