/*
 * Binds the grade layout, a LinearLayout root holding a grade image and a grade text. It serves
 * standalone through inflate and also as a nested binding, since GameUserProfilePopBinding.bind
 * passes its included layoutGrade view here. bind looks up ivGrade and txtGrade and throws, naming
 * the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class GradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivGrade;

  /**
   * Refers to the same object as rootView; the field gives callers the root under a typed, public
   * name.
   */
  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final TextView txtGrade;

  private GradeBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivGrade,
      @NonNull LinearLayout gradeLayout, @NonNull TextView txtGrade) {
    this.rootView = rootView;
    this.ivGrade = ivGrade;
    this.gradeLayout = gradeLayout;
    this.txtGrade = txtGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater, so the result is the layout's LinearLayout root; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.ivGrade;
      SimpleDraweeView ivGrade = rootView.findViewById(id);
      if (ivGrade == null) {
        break missingId;
      }

      // The root itself serves as gradeLayout, so no lookup or null check is needed. The cast
      // throws ClassCastException for a non-LinearLayout root, which also applies when an
      // including layout passes its grade view here.
      LinearLayout gradeLayout = (LinearLayout) rootView;

      id = R.id.txtGrade;
      TextView txtGrade = rootView.findViewById(id);
      if (txtGrade == null) {
        break missingId;
      }

      return new GradeBinding((LinearLayout) rootView, ivGrade, gradeLayout, txtGrade);
    }
    // id is the ID whose lookup returned null: ivGrade if the first check broke out, otherwise
    // txtGrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
